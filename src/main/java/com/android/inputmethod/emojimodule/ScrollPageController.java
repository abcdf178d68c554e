/*
 * Hooks a ScrollLayout's screen changes so the keyboard remembers, for each tab, which page was
 * last shown; TabClickListener reads that list to return to the page. keyboard.tabScreens must
 * already hold an entry at currentTab, since set does not add one.
 */
package com.android.inputmethod.emojimodule;

class ScrollPageController {
    private int childCount;
	final EmojiKeyboard keyboard;

	ScrollPageController(EmojiKeyboard keyboard) {
		this.keyboard = keyboard;
	}

    public void attachLayout(ScrollLayout layout) {
        childCount = layout.getChildCount();
        layout.setOnScreenChangeListenerDataLoad(new IndexListener () {
           
            @Override
            public void onIndexChanged(int index) {
                onPageChanged(index);
                // remember the page shown for the current tab
                keyboard.tabScreens.set(keyboard.currentTab, index); 
            }
        });
    }

    private void onPageChanged(int page) {
    }
}
