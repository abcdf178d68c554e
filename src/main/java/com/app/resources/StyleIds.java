package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Style resource ids, as the generated R gives them.
 */
public final class StyleIds {
    public static final int PreviewDialogStyle = R.style.PreviewDialogStyle;
}
