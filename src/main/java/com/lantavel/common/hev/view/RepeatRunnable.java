/*
 * Repeats RepeatButton's action while the button stays pressed: each run performs one repeat and,
 * while still pressed, reposts itself after repeatInterval.
 */
package com.lantavel.common.hev.view;

import android.util.Log;

class RepeatRunnable implements Runnable {

    final RepeatButton button;

    RepeatRunnable(RepeatButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        Log.d("RepeatButton", "mRepeaterThread run()");
        button.performRepeat(false);
        if (button.isPressed()) {
            Log.d("RepeatButton", "mRepeaterThread run() press");
            button.postDelayed(this, button.repeatInterval);
        }
    }

}
