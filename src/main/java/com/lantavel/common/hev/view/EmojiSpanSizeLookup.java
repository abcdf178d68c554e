/*
 * Span sizing for the horizontal emoji grid: each position's adapter view type decides whether it
 * takes all spans (type 0) or one.
 */
package com.lantavel.common.hev.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HorizontalEmojiAdapter adapter;
    /**
     * Kept as the general type; getSpanSize casts it, which holds because HorizontalEmojiAdapter
     * installs this lookup only on a GridLayoutManager.
     */
    final RecyclerView.LayoutManager layoutManager;

    EmojiSpanSizeLookup(HorizontalEmojiAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Type 0 items take the whole span count; every other type takes one span.
        return adapter.getItemViewType(position) == 0 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

}
