/*
 * Holds one emoji page view for the pager and keeps a reference to the adapter that created it,
 * which binds the page with its group data.
 */
package com.lantavel.common.hev.iosemoji;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 该视图项的容器，保存一个表情包分页视图。
 */
class EmojiPagerViewHolder extends RecyclerView.ViewHolder {

    /**
     * 创建该容器的数据适配器。
     */
    final EmojiPagerAdapter adapter;

    /**
     * 初始化该项的容器，并指定其视图及其所属的适配器。
     *
     * @param adapter 该容器所属的数据适配器。
     * @param itemView 该容器保存的视图。
     */
    public EmojiPagerViewHolder(EmojiPagerAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
    }
}
