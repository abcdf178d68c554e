package com.lantavel.common.hev.iosemoji;

import android.support.v7.widget.RecyclerView;

/**
 * 该视图的滚动监听器。
 */
class EmojiScrollListener extends RecyclerView.OnScrollListener {

    final ScrollEmojiRecyclerView owner;

    EmojiScrollListener(ScrollEmojiRecyclerView view)
    {
        super();
        this.owner = view;
    }

    /**
     * 滚动状态改变时的回调。<br />
     * <strong><i>newState</i></strong> 取值为
     * {@link RecyclerView#SCROLL_STATE_IDLE}、{@link RecyclerView#SCROLL_STATE_DRAGGING}
     * 或 {@link RecyclerView#SCROLL_STATE_SETTLING}。
     *
     * @param rv 该视图的参数。
     * @param newState 滚动状态。
     */
    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState)
    {
        /*
          回到第一页时，用最近使用的表情项刷新“Recently Used”页面。
        */
        if (!owner.recentSaved && owner.layoutManager.findFirstVisibleItemPosition() == 0) {
            // The flag is cleared before restoreRecent, so a run of clicks leads to one refresh,
            // not one per state change.
            owner.recentSaved = true;
            owner.restoreRecent();
        }

        /*
          转发滚动状态改变事件。
        */
        if (owner.listener != null) {
            // The distance passed on is the running total kept by onScrolled.
            owner.listener.onScrollStateChanged(newState, owner.scrolledX);
        }

    }

    /**
     * 视图滚动时的回调，累计水平滚动距离并通知监听器。<br />
     *
     * @param rv 一个正在滚动的视图.
     * @param dx 滚动的水平方向的量。
     * @param dy 滚动的垂直方向的量。
     */
    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy)
    {
        // scrolledX is the sum of every dx since creation. It is not read back from the layout.
        owner.scrolledX += dx;

        if (owner.listener != null) {
            owner.listener.onScrolledDistance(owner.scrolledX);
        }

    }
}
