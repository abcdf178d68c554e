/*
 * Supplies one VPEmojiPagerView page for each EmojiGroup in a VPEmojiView. Each page gets the
 * view's column counts, spacing, backgrounds and suggest drawable when it is bound, so later
 * setter calls take effect only when pages are bound again.
 */
package com.lantavel.common.hev.view;

import android.view.View;

import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.uimodule.coolviewpager.CoolPagerAdapter;

class VPEmojiAdapter extends CoolPagerAdapter{
    final VPEmojiView emojiView;

    VPEmojiAdapter(VPEmojiView view){
        emojiView = view;
    }

    @Override
    public int getCount() {
        return (emojiView.pagerDataList != null) ? emojiView.pagerDataList.size() : 0;
    }

    @Override
    protected View createView() {
        // The root of hev_vp_pager_layout must be a VPEmojiPagerView, otherwise this cast throws.
        return (VPEmojiPagerView) emojiView.inflater.inflate(LayoutIds.hev_vp_pager_layout, null);
    }

    @Override
    protected void releaseView(View v, int position) {

    }

    @Override
    protected void bindView(View view, int position) {
        if (view instanceof VPEmojiPagerView && emojiView.pagerDataList != null) {
            VPEmojiPagerView vpEmojiPagerView = (VPEmojiPagerView) view;
            // The page's listener is the VPEmojiView itself, so page clicks flow through its
            // onItemClick and its recent tracking.
            vpEmojiPagerView.setEmojiPagerData((EmojiGroup) emojiView.pagerDataList.get(position));
            vpEmojiPagerView.setListener(emojiView);
            vpEmojiPagerView.setNumColumns(emojiView.numColumns);
            vpEmojiPagerView.setHorizontalNumColumns(emojiView.horizontalNumColumns);
            vpEmojiPagerView.setItemSpanSpace(emojiView.itemSpanSpace);
            vpEmojiPagerView.setEmojiItemBackground(emojiView.itemBackground);
            vpEmojiPagerView.setSuggestEmoji(emojiView.suggestDrawable);
        }
    }
}
