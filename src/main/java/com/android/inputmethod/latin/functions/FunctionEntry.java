/*
 * Holds a function's display name and its icon, given either as a drawable resource id or as a
 * Drawable.
 */
package com.android.inputmethod.latin.functions;

import android.graphics.drawable.Drawable;

public class FunctionEntry {
	private String name;
	/**
	 * Zero means no resource id, and the grid adapter then tries the Drawable.
	 */
	private int iconResId;
	private Drawable icon;

	public void setName(String name) {
		this.name = name;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}

	public String getName() {
		return this.name;
	}

	public int getIconResId() {
		return this.iconResId;
	}

	public Drawable getIcon() {
		return this.icon;
	}
}
