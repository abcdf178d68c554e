package com.app.resources;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Dimen resource ids, as the generated R gives them.
 */
public final class DimenIds {
    public static final int tpd_rate_anim_range = R.dimen.tpd_rate_anim_range;
}
