/*
 * Callback given the repeating view, the time elapsed and a repeat count.
 */
package com.android.inputmethod.emojimodule;

import android.view.View;

public abstract interface RepeatListener {

	public abstract void onRepeat(View view, long elapsed, int count);
}
