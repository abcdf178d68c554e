/*
 * Handles a click on the all-emoji tab. It maps each stored position in
 * EmojiKeyboard.allEmojiIndexes to a drawable id from the refreshed resource manager, shows those
 * ids with the keyboard's all-emoji tags, selects the clicked tab and rewinds the pages to screen
 * 0. It then uses the callback's answers to decide whether the extra view and the history view are
 * shown.
 */
package com.android.inputmethod.emojimodule;

import android.view.View;

class AllTabClickListener implements View.OnClickListener {
	final EmojiKeyboard keyboard;

	AllTabClickListener(EmojiKeyboard keyboard) {
		this.keyboard = keyboard;
	}

	@Override
	public void onClick(View v) {
		EmojiResourceManager resourceManager = EmojiResourceManager.getInstance().refresh();
		int showIds[] = new int[EmojiKeyboard.allEmojiIndexes.size()];
		for(int i=0;i<showIds.length;i++)
		{
			// Each stored value is a position in the manager's drawable id list, not an id itself.
			showIds[i]=(Integer) resourceManager.getDrawableIds().get((Integer) EmojiKeyboard.allEmojiIndexes.get(i));
		}
		keyboard.resetTabSelection();      
        keyboard.updateEmojiPages(showIds, keyboard.allEmojiTags);
        v.setSelected(true);
        keyboard.scrollLayout.moveToScreen(0, false);
        keyboard.pageIndicator.setMode(0);
		keyboard.pageIndicator.setCurrentIndex(0);
		String history = "false";
		if (EmojiKeyboard.callback != null) history = EmojiKeyboard.callback.getEmojiAt(4);
		// The extra view is toggled only for class type 0, based on keyboard.checkCount with a
		// count of 10.
		if (EmojiKeyboard.classType == 0)
		{
			int count = 10;
			if (keyboard.checkCount(keyboard.getContext(),count))
			{
				keyboard.setExtraVisible(true);
			}
			else
				keyboard.setExtraVisibility(View.GONE);
		}
		history = "false";
		if (EmojiKeyboard.callback != null) {
			history = EmojiKeyboard.callback.getEmojiAt(5);
		}
		// Only the text true, in any letter case, shows the history view. Without a callback the
		// value stays false.
		if (history.equalsIgnoreCase("true"))
		{
			keyboard.showHistoryView();
		}
		else
		{
			keyboard.updateHistoryView(false);			
		}
	}
}
