package com.lantavel.common.hev.view;

import com.lantavel.common.uimodule.coolviewpager.OnPageChangeListener;

/**
 * Keeps VPEmojiView.currentPage in sync and copies the collected recents into group 0, when it is
 * the recent group, whenever page 0 is selected.
 */
class VPPageChangeListener implements OnPageChangeListener {
    final VPEmojiView emojiView;

    VPPageChangeListener(VPEmojiView emojiview) {
        emojiView = emojiview;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        emojiView.currentPage = position;
        if (emojiView.listener != null) {
            emojiView.listener.onEmojiPageSelected(emojiView.currentPage);
        }
        if(emojiView.currentPage == 0){
            emojiView.saveRecent();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
