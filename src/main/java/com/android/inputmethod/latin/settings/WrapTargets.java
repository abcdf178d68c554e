package com.android.inputmethod.latin.settings;

import android.app.Activity;

/**
 * The screens a wrapper activity (TabbedThemeActivity) stands for: MAIN, the theme manager it
 * opens, and EXTRA, the older theme screen.
 */
public final class WrapTargets {
    public static final Class<? extends Activity> MAIN =
            com.android.inputmethod.latin.settings.theme.ThemeActivity.class;
    public static final Class<? extends Activity> EXTRA = ThemeActivity.class;

    private WrapTargets() {
    }
}
