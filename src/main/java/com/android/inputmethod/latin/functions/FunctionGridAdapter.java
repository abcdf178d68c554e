/*
 * Builds one function entry per name in a string array resource, pairs names with icons by index,
 * and serves the entries to a grid. getView inflates or recycles an item view, sizes it to half
 * the keyboard's key height, binds the icon and name, and registers the adapter as click listener,
 * so a tap reports the item's position to the FunctionSelectListener. It also shows or hides the
 * container view, and when an animation is given, the animation listeners finish the change.
 */
package com.android.inputmethod.latin.functions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.app.resources.DrawableIds;
import com.app.resources.ViewIds;
import com.app.resources.LayoutIds;

import java.util.ArrayList;

public class FunctionGridAdapter extends BaseAdapter
		implements View.OnClickListener {
	private Context context;
	private ArrayList items;
	private String[] names;
	private int keyHeight;
	private MainKeyboardView keyboardView;
	/**
	 * Matched to names by index; every name past the sixth gets the settings icon.
	 */
	private final int[] entryIconIds = { DrawableIds.function_entry_settings_selector,
			DrawableIds.function_entry_theme_selector,DrawableIds.function_entry_typeface_selector, DrawableIds.function_entry_color_emoji_selector,
			DrawableIds.function_entry_share_selector,DrawableIds.function_entry_evaluate_selector };
	private FunctionSelectListener listener = null;
	/**
	 * Package-private so the animation listeners can hide and redraw it.
	 */
	View container;

	public FunctionGridAdapter(Context context, View container,
			MainKeyboardView keyboard) {
		this.context = context;
		this.container = container;
		this.keyboardView = keyboard;
		this.items = new ArrayList();
		loadFunctions();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FunctionViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new FunctionViewHolder(this);
			// Inflated without a parent, so the root has no layout params until applyItemHeight
			// creates them.
			convertView = LayoutInflater.from(context).inflate(
					LayoutIds.function_grid_view_item, null);
			viewHolder.icon = (ImageView) convertView
					.findViewById(ViewIds.function_img_view);
			viewHolder.nameText = (TextView) convertView
					.findViewById(ViewIds.function_name_text_view);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FunctionViewHolder) convertView.getTag();
		}
		// Recycled views must report the position they now show
		viewHolder.position = position;
		// Size the item from the keyboard's key height
		applyItemHeight(convertView);
		// A resource id wins over a Drawable; with neither, a recycled view keeps its previous
		// image.
		if (((FunctionEntry) items.get(position)).getIconResId() != 0) {
			viewHolder.icon.setImageResource(((FunctionEntry) items
					.get(position)).getIconResId());
		} else if (((FunctionEntry) items.get(position)).getIcon() != null) {
			viewHolder.icon.setImageDrawable(((FunctionEntry) items
					.get(position)).getIcon());
		}

		viewHolder.nameText.setText(((FunctionEntry) items.get(position))
				.getName());
		// Only views bound after a listener is registered get the click handler.
		if (listener != null)
			convertView.setOnClickListener(this);

		return convertView;
	}

	private void applyItemHeight(View convertView) {
		// Read on every bind, and the integer halving turns a key height of 121 into an item
		// height of 60.
		this.keyHeight = this.keyboardView.getKeyboard().getParams().keyHeight;
		ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
		if (layoutParams == null)
			layoutParams = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, keyHeight / 2);
		else
			layoutParams.height = keyHeight / 2;
		convertView.setLayoutParams(layoutParams);
	}

	/**
	 * Appends to items without clearing it, so another call after construction duplicates every
	 * entry.
	 */
	public void loadFunctions() {
		names = context.getResources().getStringArray(
				com.app.resources.ArrayResourceIds.functions_name);

		for (int i = 0; i < names.length; i++) {
			FunctionEntry functionEntry = new FunctionEntry();
			functionEntry.setName(names[i]);
			if (i < entryIconIds.length)
				functionEntry.setIconResId(entryIconIds[i]);
			else
				functionEntry.setIconResId(DrawableIds.function_entry_settings_selector);
			items.add(functionEntry);
		}
	}

	public void showWithAnimation(ScaleAnimation animation) {
		// Made visible first so the scale animation is drawn.
		container.setVisibility(View.VISIBLE);
		if (animation != null) {
			animation.setAnimationListener(new ShowAnimationListener(this));
			container.startAnimation(animation);
		}
	}

	public void hideWithAnimation(ScaleAnimation animation) {
		// With an animation, GONE waits for HideAnimationListener at the animation's end; without
		// one it applies at once.
		if (animation != null) {
			animation.setAnimationListener(new HideAnimationListener(this));
			container.startAnimation(animation);
		} else {
			container.setVisibility(View.GONE);
		}
	}

	public void setOnFunctionSelectListener(FunctionSelectListener l) {
		this.listener = l;
	}
	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The tag is the holder from getView, whose position is refreshed on each bind.
			FunctionViewHolder holder = (FunctionViewHolder) v.getTag();
			listener.onFunctionSelected(holder.position);
		}
	}

}
