package com.sms.common.fontpickermodule;

import android.graphics.Typeface;

/**
 * Gives the font picker the typeface and the text size (sp) of its item titles.
 */
public interface TitleStyleProvider {
    Typeface getTitleTypeface();

    int getTitleTextSize();
}
