/*
 * Turns a grid cell click into an emoji: it reads the cell's Integer tag as the emoji index,
 * commits that emoji and then records it, in that order.
 */
package com.android.inputmethod.emojimodule;

import android.view.View;

class EmojiGridClickListener implements View.OnClickListener {
	final EmojiGridAdapter adapter;

	EmojiGridClickListener(EmojiGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int index=(Integer) v.getTag();
		EmojiKeyboard.commitEmoji(v.getContext(), index);
		EmojiKeyboard.recordEmoji(v.getContext(),index);
	}
}
