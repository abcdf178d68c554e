package com.android.inputmethod.emojimodule;

import android.text.TextUtils;
import android.view.View;

import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.ConfigItem;

import java.util.ArrayList;

/**
 * Opens the app named by the first ConfigItem's packageName, then reports the click under
 * "emojiview".
 */
class EmojiInbuyClickListener implements View.OnClickListener {
	final EmojiKeyboard keyboard;
	final ArrayList items;

	EmojiInbuyClickListener(EmojiKeyboard keyboard,ArrayList items) {
		this.keyboard = keyboard;
		this.items=items;
	}

	@Override
	public void onClick(View v) {
    	String pn="";
    	if (items.size() >= 1)
    	{
    		ConfigItem item = (ConfigItem) items.get(0);
    		pn=item.packageName;
    	}
    	// An empty items list or an empty packageName leaves pn empty, so the click does nothing.
    	if (!TextUtils.isEmpty(pn))
    	{
        	AppUtils.openApp(keyboard.getContext(),pn);
        	AppUtils.reportClick(keyboard.getContext(), pn, "emojiview");
		}
	}
}
