/*
 * Drives the RecyclerView of HorizontalEmojiView, laying positions out as a fixed block of
 * recentCapacity recent slots followed by every entry of allEmojis. getItemViewType classifies
 * each position. When the adapter is attached to a grid, EmojiSpanSizeLookup uses that type for
 * span widths. HorizontalEmojiViewHolder.bind reads the same type again to fill the cell. No data
 * is held here; lists, capacity and pageIndex are all read from the shared HorizontalEmojiView at
 * call time.
 */
package com.lantavel.common.hev.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.common.hev.LayoutIds;

class HorizontalEmojiAdapter extends RecyclerView.Adapter {

    final HorizontalEmojiView emojiView;

    HorizontalEmojiAdapter(HorizontalEmojiView view) {
        emojiView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((HorizontalEmojiViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new EmojiSpanSizeLookup(this, lm));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types: 2 is a filled recent slot, 3 an empty recent slot, 1 an entry with a non-empty
        // uri, 0 an entry with an empty uri (placeholder); e.g. capacity 8 with 3 recents gives 2
        // for 0-2, 3 for 3-7, and position 8 reads allEmojis[0].
        if (position < emojiView.recentCapacity) {
            return position < emojiView.recentEmojis.size() ? 2 : 3;
        } else {
            return emojiView.allEmojis.get(position - emojiView.recentCapacity).uri.length() > 0 ? 1 : 0;
        }
    }

    public HorizontalEmojiViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The layout is picked by pageIndex, not viewType: page 1 uses the text cell, other pages
        // the image cell, and every type shares one holder class.
        if (emojiView.pageIndex == 1) {
            view = LayoutInflater.from(emojiView.context).inflate(LayoutIds.hev_item_text_layout, null);
        } else {
            view = LayoutInflater.from(emojiView.context).inflate(LayoutIds.hev_item_image_layout, null);
        }
        return new HorizontalEmojiViewHolder(emojiView, view);
    }

    public void bindItemHolder(HorizontalEmojiViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Recent slots count even when empty, e.g. 40 emojis and capacity 8 give 48 items; with
        // allEmojis null the count is 0 whatever the recents are.
        return emojiView.allEmojis == null ? 0 : emojiView.allEmojis.size() + emojiView.recentCapacity;
    }

}
