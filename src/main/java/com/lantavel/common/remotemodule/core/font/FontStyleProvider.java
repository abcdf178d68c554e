package com.lantavel.common.remotemodule.core.font;

import android.graphics.Typeface;

/**
 * Gives a list its item typeface and title size: the callers' core.util.TitleStyleProvider is
 * this interface (its getTitleSize is getTitleTextSize).
 */
public interface FontStyleProvider {
    Typeface getTypeface();

    int getTitleTextSize();
}
