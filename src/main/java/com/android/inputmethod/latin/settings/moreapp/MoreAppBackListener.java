/*
 * Toolbar navigation click handler that closes the given MoreAppActivity by calling finish on it.
 */
package com.android.inputmethod.latin.settings.moreapp;

import android.view.View;

class MoreAppBackListener implements View.OnClickListener {
    final MoreAppActivity activity;

    MoreAppBackListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
