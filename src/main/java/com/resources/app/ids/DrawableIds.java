package com.resources.app.ids;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Drawable resource ids, as the generated R gives them.
 */
public final class DrawableIds {
    public static final int splash_picture_list = R.drawable.splash_picture_list;
}
