package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Integer resource ids, as the generated R gives them.
 */
public final class Integers {
    public static final int theme_item_title_size = R.integer.theme_item_title_size;
}
