/*
 * Click handler that ends the splash through the fragment's finishSplash, stopping the countdown
 * and requesting an activity reload.
 */
package com.android.inputmethod.latin.settings.theme;

import android.view.View;

class CancelAdListener implements View.OnClickListener {
    final SplashFragment fragment;

    CancelAdListener(SplashFragment splashFragment) {
        fragment = splashFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishSplash();
    }
}
