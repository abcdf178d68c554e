/*
 * Shows one sticker page as a GridView. It owns its StickerGridAdapter and exposes package-private
 * fields that the adapter reads on every bind. StickerPagerView sets the callback, page data,
 * background and spacing; only a spacing change makes the cells rebind.
 */
package com.landeza.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;

class StickerGridView extends GridView {

    private StickerGridAdapter adapter;
    /**
     * Gets sticker taps and serves the URI cache; while it is null, the adapter recomputes URIs
     * and drops clicks.
     */
    StickerCallback listener;
    StickerPagerData pagerData;
    LayoutInflater inflater;
    Drawable itemBackground;
    float spanSpace;

    public StickerGridView(Context context) {
        super(context);
        init();
    }

    public StickerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(getContext());
        adapter = new StickerGridAdapter(this);
        setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCallback(StickerCallback listener) {
        this.listener = listener;
    }

    /**
     * Only stores the page; the adapter reads it the next time it counts or binds cells.
     */
    public void setPagerData(StickerPagerData data) {
        this.pagerData = data;

    }

    public void setItemBackground(Drawable drawable) {
        itemBackground = drawable;
    }

    public void setItemSpanSpace(float space) {
        spanSpace = space;
        // Notifying the adapter makes the visible cells rebind with the new padding.
        adapter.notifyDataSetChanged();
    }


}
