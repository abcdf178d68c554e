/*
 * Holds one inflated emoji cell view for the grid, together with the EmojiGridAdapter that created
 * it.
 */
package com.lantavel.common.hev.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EmojiViewHolder extends RecyclerView.ViewHolder{
    final EmojiGridAdapter adapter;

    public EmojiViewHolder(EmojiGridAdapter gridAdapter, View itemView) {
        super(itemView);
        adapter = gridAdapter;
    }
}
