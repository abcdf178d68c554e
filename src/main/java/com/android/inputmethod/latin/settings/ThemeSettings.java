package com.android.inputmethod.latin.settings;

import android.os.Environment;

/**
 * Where the keyboard's background image lives when no private copy exists.
 */
public final class ThemeSettings {
    /** An image file (PNG) on external storage, read by PictureSelectActivity.loadDrawable. */
    public static String BACKGROUND_IMAGE_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/.keyboard7_background.png";

    private ThemeSettings() {
    }
}
