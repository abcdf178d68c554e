/*
 * Callback pair telling an implementer which position became selected or deselected.
 */
package com.android.inputmethod.emojimodule;

public interface SelectionListener {

	public abstract void onDeselected(int position);

	public abstract void onSelected(int position);
}
