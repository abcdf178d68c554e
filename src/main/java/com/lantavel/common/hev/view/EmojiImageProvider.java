/*
 * Host callbacks for a clicked emoji item and for loading a drawable by uri.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

public interface EmojiImageProvider {

  void onItemClick(View v, EmojiItem pagerItem);

  Drawable loadDrawable(String uri);

}
