/*
 * Repeat step for a RepeatButton: each run calls doRepeat(false), then reposts itself after
 * repeatInterval only while the button is pressed, so releasing the button ends the chain.
 */
package com.android.inputmethod.emojimodule;

import android.util.Log;

class RepeatRunnable implements Runnable {

	final RepeatButton button;

	RepeatRunnable(final RepeatButton repeatbutton) {
		super();
		this.button = repeatbutton;
	}

	public void run() {
		Log.d("RepeatButton", "mRepeaterThread run()");
		button.doRepeat(false);
		// keep repeating while the button is held down
		if (button.isPressed()) {
			Log.d("RepeatButton", "mRepeaterThread run() press");
			button.postDelayed(this, button.repeatInterval);
		}
	}
}
