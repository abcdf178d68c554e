/*
 * Callbacks a host supplies: item clicks, page selection, and loading a drawable for an emoji uri.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

public interface EmojiImageListener {

    void onItemClick(View v, EmojiItem pagerItem);

    void onPageSelected(int selectedPosition);

    Drawable loadDrawable(String uri);

}
