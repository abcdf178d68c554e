/*
 * Shows one cell per emoji group in a single-row grid, marks the current group's icon, and turns
 * taps and horizontal drags into calls on an IndicatorListener. bind supplies the groups and
 * creates or refreshes the adapter. setPositonWithSpan supplies each group's [start, end] range in
 * scroll units, and onMeasure uses it to derive cell size and the ratio between scroll length and
 * view width. setScrollPosition maps an outside scroll position to a group index through those
 * ranges. A drag resets every icon, and setScrollPosition skips icon redraws while the drag lasts.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.lantavel.common.hev.DimenRes;
import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.util.EmojiSkinUtils;
import com.lantavel.common.hev.theme.EmojiGroup;

import java.util.ArrayList;

public class HorizontalIndicator extends GridView implements AdapterView.OnItemClickListener{

    private HorizontalIndicatorAdapter adapter;
    private IndicatorListener navigationListener;
    private IndicatorMarker indicatorCallback;
    ArrayList items;
    int itemWidth, itemHeight, itemSize;
    private int scrollPosition;
    /**
     * A row stays all zeros until the user leaves that group by tapping another cell.
     */
    private int[][] itemStates; //0 - scroll position, 1 and 2 - listener's current position
    /**
     * Per-group ranges in scroll units; column 1 of the last row is taken as the total scroll
     * length.
     */
    private int[][] positionsWithSpan;
    Context appContext;
    int currentPager;
    /**
     * Horizontal travel in pixels a touch must exceed before it counts as a drag rather than a
     * tap.
     */
    private int scrollOffset;
    /**
     * Scroll units per view pixel, passed to the listener with every drag move.
     */
    private float ratio;
    private boolean dragging;
    /**
     * True from ACTION_DOWN until the first move that starts or continues a drag.
     */
    private boolean pendingTap;
    private float downX, lastX;
    Drawable itemBackground;

    public HorizontalIndicator(Context context) {
        super(context);
        init();
    }

    public HorizontalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        appContext = getContext().getApplicationContext();
        itemWidth = 0;
        itemHeight = 0;
        scrollOffset = appContext.getResources().getDimensionPixelOffset(DimenRes.horizontal_indicator_scroll_offset);
    }

    public void setItemClickListener(IndicatorListener listener) {
        this.navigationListener = listener;
    }


    @Override
    protected void onMeasure(int widthMeaureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeaureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeaureSpec);
        // Guarded so an empty or unbound indicator keeps its old sizes; items and
        // positionsWithSpan must both be set before a non-zero measure, since the last range is
        // read.
        if (width > 0 && items != null && items.size() > 0) {
            int itemsCount = items.size();
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Cells share the width evenly with integer division, e.g. 600 px over 8 groups gives
            // 75 px; a zero height spec makes cells square.
            itemWidth = width / itemsCount;
            itemHeight = height > 0 ? height : itemWidth;
            itemSize = Math.min(itemWidth, itemHeight);
            // Converts view pixels to scroll units: if the last group ends at 3000 and the view is
            // 600 px wide, ratio is 5.0.
            ratio = (float) positionsWithSpan[items.size() - 1][1] / width;
        }
    }


    public void bind(ArrayList items, Drawable itemBackground, IndicatorMarker callback) {
        this.items = items;
        this.itemBackground = itemBackground;
        indicatorCallback = callback;
        // Saved per-group state is discarded, so positions remembered before a rebind are lost.
        itemStates = new int[this.items.size()][3];
        scrollPosition = 0;
        // One column per group keeps everything on one row, so child index i matches group i in
        // updateIcons.
        setNumColumns(this.items.size());
        // The adapter is created once; later binds reuse it and only notify it.
        if (getAdapter() == null) {
            adapter = new HorizontalIndicatorAdapter(this);
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        setOnItemClickListener(this);
    }

    public void setPositonWithSpan(int[][] positions) {
        positionsWithSpan = positions;
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
    }

    public void setScrollPosition(int position) {
        this.scrollPosition = position;
        int positionIndex = EmojiSkinUtils.findRangeIndex(this.positionsWithSpan, this.scrollPosition);
        // During a drag the icons are already reset, so only the index is tracked and nothing is
        // redrawn.
        if (this.dragging) {
            this.currentPager = positionIndex;
        } else {
            // Icons are redrawn only when the group changes, not on every scroll step.
            if (positionIndex != this.currentPager) {
                this.currentPager = positionIndex;
                this.updateIcons();
            }
            this.currentPager = positionIndex;
        }
    }

    public void setCurrentPager(int position) {
        this.currentPager = position;
        this.updateIcons();
    }

    public int getCurrentPager() {
        return currentPager;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.navigationListener == null) {
            return;
        }

        // Before switching, the group being left saves its scroll position and the listener's
        // current position; a scroll position outside every range aborts the tap.
        int currentPosition = this.scrollPosition;
        int positionIndex = EmojiSkinUtils.findRangeIndex(this.positionsWithSpan, currentPosition);
        if (-1 == positionIndex) {
            return;
        }

        this.itemStates[positionIndex][0] = this.scrollPosition;
        int[] location = navigationListener.getCurrentPosition();
        this.itemStates[positionIndex][1] = location[0];
        this.itemStates[positionIndex][2] = location[1];

        // Immediate when tapping the current group or a group with no saved state, e.g. tapping
        // group 3 for the first time finds itemStates[3] all zero, so immediate is true and zeros
        // are passed.
        boolean immediate = positionIndex == position ||
                this.itemStates[position][0] == 0 || this.itemStates[position][1] == 0;
        this.navigationListener.onLayoutChanged(immediate, position, itemStates[position][1], itemStates[position][2], itemStates[position][0]);
        this.currentPager = position;
        this.updateIcons();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.navigationListener != null && navigationListener.isScrollable()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = ev.getX();
                    this.lastX = downX;
                    this.pendingTap = true;
                    this.dragging = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    float x = ev.getX();
                    // Moves that continue past either edge of the view are ignored.
                    if (x < lastX && x > getWidth()) break;
                    if (x > lastX && x < 0) break;
                    // While the touch may still be a tap, moves smaller than scrollOffset either
                    // way are ignored, so a small jitter does not start a drag.
                    if (pendingTap && x - downX < scrollOffset && x - downX > -scrollOffset) break;
                    // The first qualifying move starts the drag: onScrollMove is called once and
                    // every icon drops to its normal state.
                    if (!this.dragging) {
                        this.navigationListener.onScrollMove(x, ratio);
                        resetIcons();
                        this.dragging = true;
                    }
                    // Called on every drag move, including the first, with the raw x and the
                    // ratio.
                    this.navigationListener.onScrollStart(x, ratio);
                    lastX = x;
                    this.pendingTap = false;
                    return true;

                case MotionEvent.ACTION_UP:
                    if (this.dragging) {
                        // On lift, reports the centre of the current group's cell, e.g. itemWidth
                        // 75 and currentPager 2 give 187, with the cell's share of the width, 75 /
                        // 600 = 0.125.
                        int startX = itemWidth * this.currentPager + itemWidth / 2;
                        float scrollSize = (float) itemWidth / this.getWidth();
                        this.navigationListener.onScrollEnd(startX, scrollSize);
                        this.dragging = false;
                        return true;
                    }
                // An UP that ended no drag falls through here and reaches super.onTouchEvent,
                // which lets the GridView deliver the tap to onItemClick.
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    public void updateIcons() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            View iconView = v.findViewById(IdRes.hev_indicator_icon);
            if (iconView != null && iconView instanceof ImageView) {
                // icons[1] is the selected image and icons[0] the normal one; the selected cell
                // gets itemBackground or a transparent fallback.
                if (i == currentPager) {
                    ((ImageView) iconView).setImageDrawable(((EmojiGroup)this.items.get(i)).icons[1]);
                    if (itemBackground != null) {
                        iconView.setBackgroundDrawable(itemBackground);
                    } else {
                        iconView.setBackgroundDrawable(this.getContext().getResources().getDrawable(DrawableRes.hev_indicator_item_background_transparent));
                    }
                } else {
                    ((ImageView) iconView).setImageDrawable(((EmojiGroup)this.items.get(i)).icons[0]);
                    iconView.setBackgroundDrawable(this.getContext().getResources().getDrawable(DrawableRes.hev_indicator_item_background_transparent));
                }
            }
        }
    }

    /**
     * Shows every group in its normal state with a transparent background; called when a drag
     * starts.
     */
    public void resetIcons() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            View iconView = v.findViewById(IdRes.hev_indicator_icon);
            if (iconView != null && iconView instanceof ImageView) {
                ((ImageView) iconView).setImageDrawable(((EmojiGroup)this.items.get(i)).icons[0]);
                iconView.setBackgroundDrawable(this.getContext().getResources().getDrawable(DrawableRes.hev_indicator_item_background_transparent));
            }
        }
    }

}
