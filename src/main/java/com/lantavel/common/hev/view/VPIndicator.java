/*
 * A single-row GridView of page icons, with an optional trailing placeholder cell. setIndicator,
 * setIndicatorWithPlaceholder and refreshIndicator rebuild items from each EmojiGroup's icons and
 * set one column per item. onMeasure forces the size given to setFixedSize and derives the cell
 * and icon sizes that IndicatorAdapter reads. Taps reach VPIndicatorListener through onItemClick
 * on KitKat and newer, and through IndicatorAdapter below that.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.util.VersionUtils;

import java.util.ArrayList;

public class VPIndicator extends GridView implements AdapterView.OnItemClickListener{

    /**
     * Each element is a Drawable array: either a group's icons or, as the last entry, the shared
     * placeholderDrawables.
     */
    ArrayList items;
    int currentPage;
    VPIndicatorListener listener;

    int iconSize;
    int itemWidth;
    int itemHeight;

    /**
     * True only while the placeholder entry is actually in items; placeholderEnabled remembers the
     * caller's choice for refreshIndicator.
     */
    boolean hasPlaceholder;
    private boolean placeholderEnabled;
    private Drawable[] placeholderDrawables;

    private int fixedWidth;
    private int fixedHeight;

    private int paddingTop;
    private int paddingBottom;

    private IndicatorAdapter adapter;

    Drawable iconBackground;
    Drawable selectedIconBackground;

    Drawable itemBackground;
    Drawable selectedItemBackground;

    public VPIndicator(Context context) {
        super(context);
        initView();
    }

    public VPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VPIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        itemWidth = itemHeight = 0;
        items = new ArrayList();
        hasPlaceholder = false;
        placeholderEnabled = false;
        // A single slot that items holds by reference whenever the placeholder is added, so a new
        // drawable stored here is seen by the placeholder entry already in items.
        placeholderDrawables = new Drawable[1];
        adapter = new IndicatorAdapter(this);
        setAdapter(adapter);

        setSelector(DrawableRes.transparent_drawable);
        // On KitKat and newer the GridView item-click callback handles taps; older versions rely
        // on the listeners IndicatorAdapter sets on each cell.
        if (VersionUtils.isKitKatOrNewer()) {
            setOnItemClickListener(this);
        }
    }

    public void clearItems() {
        items.clear();
    }

    public void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from setFixedSize is always used, ignoring the parent's specs, and cell sizes
        // are recomputed before the grid measures its children.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
        computeItemSize();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void computeItemSize() {
        // With no fixed width or no items, the previous sizes are kept.
        if (fixedWidth > 0 && items != null && items.size() > 0) {
            int indicatorItemCount = items.size();
            int paddingVertical = paddingTop + paddingBottom;
            int height = fixedHeight - paddingVertical;
            // Cells split the width evenly and fill the height left after padding, falling back to
            // square cells when no height is left. For example, width 720 with 6 items, height 100
            // and padding 10 and 10 gives 120 by 80 cells and 80 pixel icons. Integer division
            // drops any remainder pixels.
            itemWidth = fixedWidth / indicatorItemCount;
            if (height > 0) {
                itemHeight = height;
            } else {
                itemHeight = itemWidth;
            }
            iconSize = Math.min(itemWidth, itemHeight);
        }
    }

    public void setVPIndicatorListener(VPIndicatorListener l) {
        listener = l;
    }

    public void setCurrentPager(int index) {
        currentPage = index;
        notifyAdapterChanged();
    }

    /**
     * Ignore placeholder
     */
    public void setIndicator(ArrayList emojiPagerDataList) {
        if (emojiPagerDataList != null) {
            this.items.clear();
            for (int i = 0; i < emojiPagerDataList.size(); i++) {
                this.items.add(((EmojiGroup) emojiPagerDataList.get(i)).icons);
            }
            setNumColumns(this.items.size());
            adapter.notifyDataSetChanged();
        }
    }

    public void setIndicatorWithPlaceholder(ArrayList emojiPagerDataList, boolean is, Drawable drawable) {
        if (emojiPagerDataList != null) {
            this.items.clear();
            for (int i = 0; i < emojiPagerDataList.size(); i++) {
                this.items.add(((EmojiGroup) emojiPagerDataList.get(i)).icons);
            }
            placeholderEnabled = is;
            // The placeholder is appended only when it is enabled and there are at most 6 groups,
            // so 7 groups get no placeholder even when it is enabled.
            hasPlaceholder = 6 >= this.items.size() && this.placeholderEnabled;
            if (placeholderEnabled) {
                // The drawable is stored only when the placeholder is enabled, so a disabled call
                // keeps the previous placeholder drawable.
                placeholderDrawables[0] = drawable;
            }
            if (hasPlaceholder) {
                this.items.add(placeholderDrawables);
            }
            setNumColumns(this.items.size());
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshIndicator(ArrayList emojiPagerDataList) {
        if (emojiPagerDataList != null) {
            this.items.clear();
            for (int i = 0; i < emojiPagerDataList.size(); i++) {
                this.items.add(((EmojiGroup) emojiPagerDataList.get(i)).icons);
            }
            // Reuses the placeholder choice and drawable from the last setIndicatorWithPlaceholder
            // call, and recomputes sizes now instead of waiting for the next measure.
            hasPlaceholder = 6 >= this.items.size() && this.placeholderEnabled;
            if (hasPlaceholder) {
                this.items.add(placeholderDrawables);
            }
            setNumColumns(this.items.size());
            computeItemSize();
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemBackgrounds(Drawable normal, Drawable selected) {
        itemBackground = normal;
        selectedItemBackground = selected;
        adapter.notifyDataSetChanged();
    }

    public void setIconBackgrounds(Drawable normal, Drawable selected) {
        iconBackground = normal;
        selectedIconBackground = selected;
        adapter.notifyDataSetChanged();
    }

    public void setVerticalPadding(int verticalSpacing, int bottomPadding) {
        this.paddingTop = verticalSpacing;
        this.paddingBottom = bottomPadding;
        // Stored separately because computeItemSize subtracts these from the fixed height.
        setPadding(0, verticalSpacing, 0, bottomPadding);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (listener != null) {
            // A placeholder tap also triggers onIndicatorSelected with its index, which is one
            // past the last group.
            if (hasPlaceholder && position == items.size() - 1) {
                listener.onPlaceholderClick(view);
            }
            this.listener.onIndicatorSelected(position);
        }
    }

    private void notifyAdapterChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
