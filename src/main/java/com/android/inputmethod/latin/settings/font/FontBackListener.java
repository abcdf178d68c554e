/*
 * A click listener that closes its FontActivity by calling finish. It serves as the toolbar's back
 * navigation.
 */
package com.android.inputmethod.latin.settings.font;

import android.view.View;

class FontBackListener implements View.OnClickListener {

    final FontActivity activity;

    FontBackListener(FontActivity fontActivity) {
        this.activity = fontActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }

}
