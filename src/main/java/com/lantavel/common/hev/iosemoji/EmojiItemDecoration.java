package com.lantavel.common.hev.iosemoji;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 这是表情包分页视图的页面间距装饰器。
 */
class EmojiItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 每个页面右侧的间距，单位：像素。
     */
    private int spacing;

    /**
     * 声明该间距要装饰的归属视图对象。
     */
    final ScrollEmojiRecyclerView owner;

    /**
     * 构造器。
     * @param view 这是{@link EmojiItemDecoration}的拥有者视图。
     * @param spacing 这是该视图产生的间距，单位：像素。
     */
    public EmojiItemDecoration(ScrollEmojiRecyclerView view, int spacing)
    {
        // spacing cannot change later, which is why setPagerSpanSpace builds a new decoration.
        super();
        this.owner = view;
        this.spacing = spacing;
    }

    /**
     * 为每个页面设置右侧间距。
     *
     * @param outRect 接收间距的 {@link Rect}。
     * @param view 页面视图。
     * @param recyclerView 页面所在的视图。
     * @param state 列表状态。
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        // Only the right edge is set, so every page, including the last, is followed by the gap.
        // With spacing 50, there are 50 pixels after each page.
        outRect.right = spacing;
    }
}
