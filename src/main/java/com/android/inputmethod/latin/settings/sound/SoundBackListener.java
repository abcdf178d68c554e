/*
 * Toolbar navigation click handler that closes the given SoundActivity by calling finish on it.
 */
package com.android.inputmethod.latin.settings.sound;

import android.view.View;

class SoundBackListener implements View.OnClickListener {
    final SoundActivity activity;

    SoundBackListener(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
