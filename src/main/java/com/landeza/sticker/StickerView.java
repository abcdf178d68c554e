/*
 * A swipeable pager of sticker pages that also keeps the recent-sticker list and a URI cache
 * shared by all grids. StickerContainer gives it a size through setSize, which onMeasure forces
 * exactly, and the page list through setEmojiPagerDataList. Page 0 counts as the recent page when
 * its title equals recentTitle. A sticker tap moves that sticker to the front of recentItems, but
 * the change is copied into page 0 by syncRecent only when page 0 is selected. saveRecent persists
 * the list and clearCache empties it.
 */
package com.landeza.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.landeza.util.StickerUtils;
import com.lantavel.common.uimodule.coolviewpager.CoolViewPager;
import com.lantavel.common.uimodule.coolviewpager.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StickerView extends CoolViewPager implements StickerEventListener {
    StickerPagerListener listener;

    private LayoutInflater inflater;
    private OnPageChangeListener pageChangeListener;
    ArrayList pagerDataList;
    private StickerPagerAdapter adapter;
    Drawable itemBackground;

    private int width;
    private int height;
    int numColumns;
    float itemSpanSpace;

    /**
     * Updated by StickerPageListener on selection and by updatePage after new data arrives.
     */
    int currentPage;

    private boolean hasRecent;
    private String recentTitle;
    private ArrayList recentItems;
    /**
     * Set by each sticker tap and cleared by syncRecent.
     */
    private boolean recentChanged;
    /**
     * Keyed by "group_key" strings from the grid adapter, and shared by every page through
     * getCachedUri and putCachedUri.
     */
    private HashMap uriCache;


    public StickerView(Context context) {
        super(context);
        init();
    }

    public StickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        hasRecent = false;
        recentChanged = false;
        currentPage = 0;
        recentTitle = "Recent";
        recentItems = new ArrayList();
        uriCache = new HashMap();
        inflater = LayoutInflater.from(getContext());
        adapter = new StickerPagerAdapter(this);
        setAdapter(adapter);
        pageChangeListener = new StickerPageListener(this);
        setOnPageChangeListener(pageChangeListener);
    }

    public void clearCache() {
        if (recentItems != null) {
            recentItems.clear();
        }
        if (uriCache != null) {
            uriCache.clear();
        }
    }


    /**
     * Only stored; onMeasure reads these values in place of the parent's measure specs.
     */
    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored, and the size StickerContainer computed is used as an
        // exact size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setEmojiPagerDataList(ArrayList data) {
        // A null or empty list is ignored. The list reference is kept, so it is the same object
        // StickerContainer fills and clears.
        if (data != null && data.size() > 0) {
            pagerDataList = data;
            adapter.refresh();
            // The recent list is seeded with a copy of page 0's stickers, so that clicks reorder
            // this copy and not the page directly.
            if (recentTitle.equals(((StickerPagerData) pagerDataList.get(0)).title) && ((StickerPagerData) pagerDataList.get(0)).stickers != null) {
                recentItems.clear();
                recentItems.addAll(((StickerPagerData) pagerDataList.get(0)).stickers);
                if (recentItems.size() > 0) {
                    hasRecent = true;
                }
            }
            updatePage();
        }
    }

    private void updatePage() {
        int oldPage = currentPage;
        // Example: with 4 pages, starting on page 0, page 1 is selected and the selection event
        // notifies the listener. If page 1 was already current, no event fires and the block below
        // notifies. With a single page it stays on 0, so the block below notifies and syncs.
        if (1 < getAdapter().getCount()) {
            currentPage = 1;
            setCurrentItem(currentPage, false);
        }

        // no page change event follows when the page stayed the same, so notify here
        if ((oldPage == currentPage) && listener != null) {
            listener.onPagerChanged(currentPage);
            if (currentPage == 0) {
                syncRecent();
            }
        }
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        adapter.refresh();
    }

    public void setItemSpanSpace(float space) {
        this.itemSpanSpace = space;
    }

    public void setEmojiItemBackground(Drawable drawable) {
        itemBackground = drawable;

    }

    @Override
    public void onStickerClick(View v, StickerData data) {
        if (listener != null) {
            listener.onStickerClick(v, data);
        }
        // Taps are passed on before the recent list is updated.
        if (recentItems != null && data.key != null) {
            // move the clicked sticker to the front of the recent list
            Iterator iter = recentItems.iterator();
            while (iter.hasNext()) {
                StickerData e = (StickerData) iter.next();
                if (e.group.equals(data.group) && e.key.equals(data.key)) {
                    iter.remove();
                }
            }
            // Example: 12 recent items and a new sticker, so index 11 is dropped and the new one
            // inserted, leaving 12. If the sticker was already listed, removing it leaves 11,
            // nothing is trimmed, and reinserting it gives 12 again.
            int limit = 12;
            if (recentItems.size() >= limit) {
                recentItems.remove(limit - 1);
            }
            recentItems.add(0, data);
            recentChanged = true;
        }

    }

    @Override
    public void onPagerClick(View v, StickerPagerData data) {
        if (listener != null) {
            listener.onPagerClick(v, data);
        }
    }

    @Override
    public Uri getCachedUri(String key) {
        return uriCache != null ? (Uri) uriCache.get(key) : null;
    }

    @Override
    public void putCachedUri(String key, Uri uri) {
        if (uriCache != null) {
            uriCache.put(key, uri);
        }
    }

    public void setStickerListener(StickerPagerListener listener) {
        this.listener = listener;

    }

    /**
     * Copies the recent list into page 0's stickers only if a click changed it since the last
     * sync and page 0 is the recent page, then refreshes the adapter.
     */
    final void syncRecent() {
        if (recentChanged) {
            if (pagerDataList != null && recentTitle.equals(((StickerPagerData) pagerDataList.get(0)).title) && ((StickerPagerData) pagerDataList.get(0)).stickers != null) {
                ((StickerPagerData) pagerDataList.get(0)).stickers.clear();
                ((StickerPagerData) pagerDataList.get(0)).stickers.addAll(recentItems);
                adapter.refresh();
            }
            // The flag is cleared even when page 0 is not the recent page, so the next copy waits
            // for another tap.
            recentChanged = false;
        }
    }

    public void saveRecent() {
        // Saves the current recentItems, including taps not yet copied into page 0.
        StickerUtils.saveRecentStickers(getContext(), recentItems);
    }

}
