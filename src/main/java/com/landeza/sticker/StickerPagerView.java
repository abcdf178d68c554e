/*
 * One page of the pager; it shows either a sticker grid or a poster image, chosen by the page
 * type, and relays events to a StickerEventListener. It is its own grid's callback, so sticker
 * taps and URI cache calls pass through to the listener, and a poster tap becomes onPagerClick
 * with the current page. The children are looked up in onFinishInflate, so the view must be
 * inflated from a layout holding both ids before any setter runs.
 */
package com.landeza.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.landeza.R;

public class StickerPagerView extends FrameLayout implements View.OnClickListener, StickerCallback {

    private StickerEventListener listener;
    private StickerPagerData pagerData;
    private StickerPosterView poster;
    private StickerGridView grid;


    public StickerPagerView(Context context) {
        super(context);
        init();
    }

    public StickerPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

    }

    @Override
    protected void onFinishInflate() {
        poster = (StickerPosterView) findViewById(R.id.sticker_pager_poster);
        grid = (StickerGridView) findViewById(R.id.sticker_pager_grid);

        poster.setOnClickListener(this);
        // The grid's callback is this page, which keeps the grid unaware of the outer listener.
        grid.setCallback(this);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setEmojiPagerData(StickerPagerData data) {
        // A null page leaves the current content showing; otherwise visibility is changed only
        // when it differs from the target.
        pagerData = data;
        if (pagerData != null) {
            if (pagerData.type != StickerPagerData.TYPE_POSTER) {
                grid.setPagerData(pagerData);
                if (!(grid.getVisibility() == VISIBLE)) {
                    grid.setVisibility(VISIBLE);
                }
                if (!(poster.getVisibility() == GONE)) {
                    poster.setVisibility(GONE);
                }
            } else {
                poster.setPagerData(pagerData);
                if (!(grid.getVisibility() == GONE)) {
                    grid.setVisibility(GONE);
                }
                if (!(poster.getVisibility() == VISIBLE)) {
                    poster.setVisibility(VISIBLE);
                }
            }
        }
    }

    public StickerPagerData getPagerData() {
        return pagerData;
    }

    public void setStickerPagerListener(StickerEventListener listener) {
        this.listener = listener;
    }

    public void setGridItemBackground(Drawable drawable) {
        grid.setItemBackground(drawable);
    }

    public void setItemSpanSpace(float space) {
        grid.setItemSpanSpace(space);
    }

    public void setGridNumColumns(int numColumns) {
        grid.setNumColumns(numColumns);
    }

    @Override
    public void onStickerClick(View v, StickerData data) {
        if (listener != null) {
            listener.onStickerClick(v, data);
        }
    }

    @Override
    public Uri getCachedUri(String key) {
        // Without a listener, lookups return null and stores are dropped, so the adapter
        // recomputes URIs on every bind.
        return listener != null ? listener.getCachedUri(key) : null;
    }

    @Override
    public void putCachedUri(String key, Uri uri) {
        if (listener != null) {
            listener.putCachedUri(key, uri);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the poster is handled here; grid taps arrive through onStickerClick.
        if (v.equals(poster)) {
            if (listener != null) {
                listener.onPagerClick(v, pagerData);
            }
        }
    }


}
