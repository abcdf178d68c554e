package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Color resource ids, as the generated R gives them.
 */
public final class Colors {
    public static final int remote_theme_item_title_color_selected = R.color.remote_theme_item_title_color_selected;
    public static final int remote_theme_item_title_color_unselected = R.color.remote_theme_item_title_color_unselected;
}
