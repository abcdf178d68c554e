/*
 * A click listener that holds its EmojiPluginActivity and calls finish on it. It serves as the
 * toolbar's back navigation.
 */
package com.android.inputmethod.latin.settings.emojiplugin;

import android.view.View;

class EmojiPluginBackListener implements View.OnClickListener {

    final EmojiPluginActivity activity;

    EmojiPluginBackListener(EmojiPluginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
