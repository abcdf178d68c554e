/*
 * Gives drawable ids from the generated R as int constants, each field taking the value of the R
 * field with its name. It overlaps DrawableIds: of the two, only this class has
 * keyboard_sound_default, and only DrawableIds has new_remote_item_title_background.
 */
package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Drawable resource ids, as the generated R gives them.
 */
public final class Drawables {
    public static final int download_icon_normal = R.drawable.download_icon_normal;
    public static final int ic_load_error = R.drawable.ic_load_error;
    public static final int ic_loading = R.drawable.ic_loading;
    /**
     * If this drawable is renamed or removed, its R field goes with it and this line stops
     * compiling.
     */
    public static final int keyboard_sound_default = R.drawable.keyboard_sound_default;
    public static final int new_remote_item_click_background = R.drawable.new_remote_item_click_background;
    public static final int remote_list_item_selected_line = R.drawable.remote_list_item_selected_line;
    public static final int return_icon = R.drawable.return_icon;
    public static final int sound_item_title_background = R.drawable.sound_item_title_background;
    public static final int sound_list_item_background = R.drawable.sound_list_item_background;
    public static final int theme_item_shadow_bk = R.drawable.theme_item_shadow_bk;
}
