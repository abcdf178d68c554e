package com.lantavel.common.remotemodule.core.font;

import android.graphics.Typeface;

/**
 * Gives a list its item typeface and title size.
 */
public interface FontStyleProvider {
    Typeface getTypeface();

    int getTitleTextSize();
}
