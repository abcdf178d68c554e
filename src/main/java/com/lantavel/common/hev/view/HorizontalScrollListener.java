/*
 * Keeps a HorizontalEmojiView's title and indicator following its horizontal grid as it scrolls.
 * Each scroll step adds dx to the view's shared scrollOffset and pushes the new total to both. A
 * scroll state change hides the link title, hands the state to setAlignScroll and closes the skin
 * popup once dragging starts.
 */
package com.lantavel.common.hev.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HorizontalScrollListener extends RecyclerView.OnScrollListener {
    final HorizontalEmojiView emojiView;

    HorizontalScrollListener(HorizontalEmojiView view) {
        emojiView = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // scrollOffset is a running sum of dx, so it stays correct only if every scroll step
        // reaches this listener.
        emojiView.scrollOffset += dx;
        emojiView.title.setScrollPosition(emojiView.scrollOffset);
        emojiView.indicator.setScrollPosition(emojiView.scrollOffset);
        if (emojiView.suggestTitleEnabled && emojiView.linkTitleView.getVisibility() == View.VISIBLE) {
            emojiView.title.refreshSuggestTitle();
        }

        if (emojiView.backgroundShown) {
            emojiView.touchScrolling = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (emojiView.linkTitleView.getVisibility() == View.VISIBLE) {
            emojiView.linkTitleView.setVisibility(View.GONE);
        }

        emojiView.setAlignScroll(newState);

        if(newState== RecyclerView.SCROLL_STATE_DRAGGING){
            emojiView.dismissSkinPopup();
        }
    }
}
