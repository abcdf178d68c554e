package com.android.inputmethod.keyboard;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The keyboard layout choice. The layout preference holds either the number of a built-in layout
 * (0 to 5; above 5 is an extended layout) or the package name of a theme app.
 */
public class KeyboardLayoutConfig {
    public static final int DEFAULT_LAYOUT_ID = 4;

    /**
     * The built-in layout number in the preference, or DEFAULT_LAYOUT_ID when a theme package
     * (or nothing readable as a number) is stored there.
     */
    public static int getLayoutId(Context context) {
        String layout = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_keyboard_layout_20110916", "" + DEFAULT_LAYOUT_ID);
        try {
            return Integer.parseInt(layout);
        } catch (NumberFormatException e) {
            return DEFAULT_LAYOUT_ID;
        }
    }
}
