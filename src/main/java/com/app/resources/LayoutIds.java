package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Layout resource ids, as the generated R gives them.
 */
public final class LayoutIds {
    public static final int emojiplugin_layout = R.layout.emojiplugin_layout;
    public static final int font_picker_layout = R.layout.font_picker_layout;
    public static final int tpd_content = R.layout.tpd_content;
}
