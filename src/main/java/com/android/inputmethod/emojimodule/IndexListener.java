/*
 * One-method callback through which an implementer receives a new int index.
 */
package com.android.inputmethod.emojimodule;

public interface IndexListener {

	public abstract void onIndexChanged(int index);
}
