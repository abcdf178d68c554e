/*
 * Hooks the host provides to the emoji keyboard. AllTabClickListener and TabClickListener read
 * getEmojiAt(5) as a true or false flag for the history view.
 */
package com.android.inputmethod.emojimodule;

public interface EmojiKeyboardCallback {
    public abstract String getEmojiAt(int index);
    public abstract void onClose();
    public abstract boolean canInsert(int length); 
    public abstract void onShow();
    public abstract void onHide();
    public abstract void onCharInput (char u);
    public abstract void onSearch();
}
