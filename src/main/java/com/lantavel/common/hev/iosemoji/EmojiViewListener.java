package com.lantavel.common.hev.iosemoji;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiItem;

/**
 * 这是一个监听表情视图事件的接口类型。
 */
public interface EmojiViewListener {

    /**
     * Called when an emoji item is clicked.<br/>
     * @param view The view that was clicked.<br/>
     * @param item The emoji item that was clicked.<br/>
     */
    void onEmojiClicked(View view, EmojiItem item);

    /**
     * Returns a drawable for the given name when the theme resources do not contain it.
     * <br/>
     * @param name Name of the drawable.<br/>
     * @return The {@link Drawable} to use, or null.<br/>
     */
    Drawable getFallbackDrawable(String name);

    /**
     * Called while the view is scrolled, with the total horizontal scroll distance in pixels.
     * <br/>
     * @param scrolledX Total horizontal scroll distance.
     */
    void onScrolledDistance(int scrolledX);

    /**
     * Called when the scroll state of the emoji view changes.<br/>
     * The state is one of {@link android.support.v7.widget.RecyclerView#SCROLL_STATE_IDLE},
     * {@link android.support.v7.widget.RecyclerView#SCROLL_STATE_DRAGGING} or
     * {@link android.support.v7.widget.RecyclerView#SCROLL_STATE_SETTLING}.
     * <br/>
     * @param state The new scroll state of the emoji view.<br/>
     * @param scrolledX Total horizontal scroll distance in pixels.<br/>
     */
    void onScrollStateChanged(int state, int scrolledX);

}
