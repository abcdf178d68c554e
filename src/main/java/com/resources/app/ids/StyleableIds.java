package com.resources.app.ids;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Styleable attribute indexes, as the generated R gives them.
 */
public final class StyleableIds {
    public static final int KeyboardView_myBackground = R.styleable.KeyboardView_myBackground;
}
