package com.lantavel.common.hev.view;

import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

/**
 * Callbacks for clicks, long clicks, double clicks and touch phases on an item view.
 */
public interface EmojiItemListener {

  void onItemClick(View v);

  void onItemLongClick(View v, EmojiItem item);

  void onItemDoubleClick(View v);

  void onItemTouchDown(View v);

  void onItemTouchUp(View v);

  void onItemTouchCancel(View v);

}
