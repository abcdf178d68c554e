/*
 * Timer task fired once per second by the splash countdown; it only hops to the UI thread, where
 * CountdownUpdater changes the view.
 */
package com.android.inputmethod.latin.settings.theme;

import android.widget.TextView;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final SplashFragment owner;
    final TextView countdownView;

    CountdownTask(SplashFragment splashFragment, TextView countdownView) {
        owner = splashFragment;
        this.countdownView = countdownView;
    }

    @Override
    public void run() {
        owner.mainActivity.runOnUiThread(new CountdownUpdater(this));
    }

}
