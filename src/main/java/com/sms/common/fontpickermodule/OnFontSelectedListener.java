package com.sms.common.fontpickermodule;

/**
 * Taps in the font picker. A font id is "package:asset path", e.g.
 * "com.example.app:fonts/Arvo-Regular.ttf".
 */
public interface OnFontSelectedListener {
    /** The font of fontPath was chosen. */
    void onFontSelected(String fontPath);

    /**
     * Called first on every tap with the font id and its bare asset path; returning true takes the
     * tap, and onFontSelected is then not called.
     */
    boolean onFontClicked(String fullFontPath, String pureFontPath);
}
