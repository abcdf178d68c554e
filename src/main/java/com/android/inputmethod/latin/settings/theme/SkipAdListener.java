/*
 * Listener for the countdown's skip control; a tap ends the splash at once through finishSplash,
 * the same path as the ad's close button.
 */
package com.android.inputmethod.latin.settings.theme;

import android.view.View;

class SkipAdListener implements View.OnClickListener {

    final SplashFragment fragment;

    SkipAdListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishSplash();
    }

}
