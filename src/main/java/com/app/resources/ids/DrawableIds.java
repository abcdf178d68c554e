package com.app.resources.ids;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Drawable resource ids, as the generated R gives them.
 */
public final class DrawableIds {
    public static final int theme_drawer_select = R.drawable.theme_drawer_select;
}
