package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Layout resource ids, as the generated R gives them.
 */
public final class Layouts {
    public static final int more_apps_layout = R.layout.more_apps_layout;
    public static final int sound_layout = R.layout.sound_layout;
}
