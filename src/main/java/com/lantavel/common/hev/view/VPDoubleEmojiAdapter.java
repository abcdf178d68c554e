/*
 * Page adapter that backs each entry of VPDoubleEmojiView's pageLists with a
 * VPDoubleEmojiPagerView inflated from hev_vp_double_pager_layout. On every bind, a page receives
 * its data and the container's listener, grid size, spacing, background and suggest emoji.
 * Settings changed on the container reach a page the next time it is bound.
 */
package com.lantavel.common.hev.view;

import android.view.View;

import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.uimodule.coolviewpager.RecyclingPagerAdapter;

class VPDoubleEmojiAdapter extends RecyclingPagerAdapter {

    final VPDoubleEmojiView view;

    VPDoubleEmojiAdapter(VPDoubleEmojiView view) {
        this.view = view;
    }

    @Override
    public int getPageCount() {
        return view.pageLists != null ? view.pageLists.size() : 0;
    }

    @Override
    protected View createPageView() {
        return (VPDoubleEmojiPagerView) view.layoutInflater.inflate(LayoutIds.hev_vp_double_pager_layout, null);
    }

    @Override
    protected void recyclePageView(View v, int position) {}

    @Override
    protected void bindPageView(View v, int position) {
        if (v instanceof VPDoubleEmojiPagerView) {
            if (position < view.pageLists.size()) { // 必须层有可用的数据
                VPDoubleEmojiPagerView pagerView = (VPDoubleEmojiPagerView) v;
                pagerView.setEmojiPagerData(view.pageLists.get(position));
                // The container view itself is the listener for each page's events.
                pagerView.setListener(view);
                pagerView.setGrid(view.columns, view.rows);
                pagerView.setItemSpanSpace(view.itemSpanSpace);

                pagerView.setEmojiItemBackground(view.emojiItemBackground);
                pagerView.setSuggestEmoji(view.suggestEmoji);
            }
        }
    }

}
