/*
 * On click, tells the static callback that the keyboard is closing and then closes it. The
 * callback must be non-null here.
 */
package com.android.inputmethod.emojimodule;

import android.view.View;

class DialogActionClickListener implements View.OnClickListener {
	final EmojiKeyboard keyboard;

	DialogActionClickListener(EmojiKeyboard keyboard) {
		this.keyboard = keyboard;
	}

	@Override
	public void onClick(View v) {
		EmojiKeyboard.callback.onClose();
		keyboard.closeKeyboard();
	}
}
