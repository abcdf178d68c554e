/*
 * Switches the emoji keyboard to the tab stored in the clicked view's tag. It clears the old
 * selection, loads that tab's pages, jumps without scrolling to the page last shown for the tab,
 * and updates the page indicator. Tab 0 always gets the history view; other tabs show it only when
 * the callback's setting 5 reads true.
 */
package com.android.inputmethod.emojimodule;

import android.util.Log;
import android.view.View;

class TabClickListener implements View.OnClickListener {
	final EmojiKeyboard keyboard;

	TabClickListener(EmojiKeyboard keyboard) {
		this.keyboard = keyboard;
	}

	@Override
	public void onClick(View v) {
		EmojiResourceManager.getInstance();
		EmojiKeyboard.clickTime=System.currentTimeMillis();
		keyboard.resetTabSelection();
		int i;
		String history = "false";
		// Views without a tag stop here, after the previous selection has already been cleared.
		if (v.getTag() == null) return;
		// The tag's text must parse as an integer, or this throws NumberFormatException.
		i = Integer.valueOf(v.getTag().toString());
        v.setSelected(true);
		keyboard.currentTab=i;
		keyboard.updateEmojiPages(i, null);
		int screen = (Integer) keyboard.tabScreens.get(i);
		keyboard.scrollLayout.setNoScroll(true);
		keyboard.scrollLayout.moveToScreen(screen, false);
	    if (keyboard.pageIndicator!=null) {
	        keyboard.pageIndicator.setMode(1);
	        keyboard.pageIndicator.setCurrentIndex(screen);
	    }	
		keyboard.setExtraVisible(false);
		if (keyboard.currentTab == 0)
			keyboard.updateHistoryView(true);
		else {
			history="false";
			if (EmojiKeyboard.callback!=null) history=EmojiKeyboard.callback.getEmojiAt(5);
			if (history.equalsIgnoreCase("true")) {
				keyboard.showHistoryView();
			}
			else
			{
				keyboard.updateHistoryView(false);
			}
		}
		Log.e("Switch emoji","click time:"+(System.currentTimeMillis()-EmojiKeyboard.clickTime));
	}
}
