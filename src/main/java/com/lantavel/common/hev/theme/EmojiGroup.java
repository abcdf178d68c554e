/*
 * One picker group; EmojiLoader puts the default icon at index 0 and the highlighted one at index
 * 1.
 */
package com.lantavel.common.hev.theme;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class EmojiGroup {
	public ArrayList emojis;
	public String name;
	public Drawable[] icons;

	public EmojiGroup(ArrayList emojis, String name, Drawable[] icons) {
		this.emojis = emojis;
		this.name = name;
		this.icons = icons;
	}
}
