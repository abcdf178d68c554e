package com.lantavel.common.hev.view;

import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

/**
 * Host callbacks of HorizontalEmojiView: a chosen emoji, and clicks on the left, right and rich
 * buttons, the link title and the LinkToApp entry.
 */
public interface EmojiItemListener {

  void onLeftButtonClick(View v);

  void onEmojiSelected(View v, EmojiItem item);

  void onRightButtonClick(View v);

  void onLinkTitleClick(View v);

  void onLinkToAppClick(View v);

  void onRichButtonClick(View v);

}
