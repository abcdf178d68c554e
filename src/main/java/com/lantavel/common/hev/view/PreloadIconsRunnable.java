/*
 * Walks a list of EmojiItems and asks the HorizontalEmojiView to load each item's drawable by uri,
 * passing false as the second argument; null items and empty uris are skipped.
 */
package com.lantavel.common.hev.view;

import java.util.ArrayList;

import com.lantavel.common.hev.theme.EmojiItem;

class PreloadIconsRunnable implements Runnable{
    final HorizontalEmojiView emojiView;
    final ArrayList items;

    PreloadIconsRunnable(HorizontalEmojiView view,ArrayList list){
        emojiView = view;
        items = list;
    }

    @Override
    public void run() {
        for(EmojiItem item : (ArrayList<EmojiItem>) items){
            if(item!=null && !item.uri.isEmpty()) {
                emojiView.loadDrawable(item.uri, false);
            }
        }
    }
}
