/*
 * Callback an EmojiGridPage uses to get an emoji's drawable from its uri and to report a tapped
 * emoji together with its view.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

public interface EmojiPagerListener {
    Drawable getEmojiDrawable(String url);

    void onEmojiClick(View v, EmojiItem emoji);
}
