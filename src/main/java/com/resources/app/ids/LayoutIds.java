package com.resources.app.ids;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * Layout resource ids, as the generated R gives them.
 */
public final class LayoutIds {
    public static final int fragment_splash = R.layout.fragment_splash;
    public static final int splash_ads_countdown = R.layout.splash_ads_countdown;
}
