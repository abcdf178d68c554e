/*
 * Caches an item view's icon and label views and the position that view currently shows.
 */
package com.android.inputmethod.latin.functions;

import android.widget.ImageView;
import android.widget.TextView;

class FunctionViewHolder {
	int position;
	ImageView icon;
	TextView nameText;
	final FunctionGridAdapter adapter;

	FunctionViewHolder(FunctionGridAdapter adapter) {
		this.adapter = adapter;
	}
}
