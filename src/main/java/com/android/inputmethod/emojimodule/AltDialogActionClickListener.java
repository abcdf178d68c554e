/*
 * On click, tells the shared keyboard callback that the emoji keyboard is closing, then closes it.
 * The callback must already be set.
 */
package com.android.inputmethod.emojimodule;

import android.view.View;

class AltDialogActionClickListener implements View.OnClickListener {
        final EmojiKeyboard keyboard;

        AltDialogActionClickListener(EmojiKeyboard keyboard) {
                this.keyboard = keyboard;
        }

        @Override
        public void onClick(View v) {
        	EmojiKeyboard.callback.onClose();
        	keyboard.closeKeyboard();
        }
}
