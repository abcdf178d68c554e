/*
 * Callback a VPEmojiView uses to get an emoji drawable by uri, report the selected page index and
 * report a tapped emoji.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

public interface VPEmojiListener {
    Drawable getEmojiDrawable(String url);

    void onEmojiPageSelected(int index);
    void onEmojiClick(View v, EmojiItem emoji);
}
