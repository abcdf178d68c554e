/*
 * When the view is clicked, opens the app named by the first ConfigItem in the given list, then
 * reports the click with the source label emojiview. Only the first item counts; later items are
 * ignored.
 */
package com.android.inputmethod.emojimodule;

import android.text.TextUtils;
import android.view.View;

import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.ConfigItem;

import java.util.ArrayList;

class EmojiInbuyClickListener implements View.OnClickListener {
	final EmojiKeyboard keyboard;
	final ArrayList items;

	EmojiInbuyClickListener(EmojiKeyboard keyboard,ArrayList items) {
		this.keyboard = keyboard;
		this.items=items;
	}

	@Override
	public void onClick(View v) {
    	String packageName="";
    	if (items.size() >= 1)
    	{
    		// Items must be ConfigItem instances; anything else throws ClassCastException here.
    		ConfigItem item = (ConfigItem) items.get(0);
    		packageName=item.packageName;
    	}
    	// An empty items list or an empty packageName leaves it empty, so the click does nothing.
    	if (!TextUtils.isEmpty(packageName))
    	{
        	AppUtils.openApp(keyboard.getContext(),packageName);
        	AppUtils.reportClick(keyboard.getContext(), packageName, "emojiview");
		}
	}
}
