package com.sms.common.fontpickermodule;

import android.graphics.Typeface;

/**
 * Gives the font picker the typeface and the text size (sp) of its item titles: the callers'
 * TypefaceProvider is this interface (its getTypeface, getTitleSize).
 */
public interface TitleStyleProvider {
    Typeface getTitleTypeface();

    int getTitleTextSize();
}
