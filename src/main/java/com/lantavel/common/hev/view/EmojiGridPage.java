/*
 * Lays out one emoji group as a horizontal grid whose width grows with the number of emojis. The
 * page is configured through its setters and then bindPager, which creates an EmojiGridAdapter and
 * computes cell and grid sizes. The adapter reads the package-visible fields here, such as
 * itemLayoutParams, itemSpacing, pagerData and pagerListener, on every bind, so bindPager must
 * succeed before the grid is shown.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.hev.util.EmojiSkinUtils;

public class EmojiGridPage extends LinearLayout {
    private Context appContext;

    private EmojiGridAdapter gridAdapter;

    RecyclerView gridView;
    private int columnCount;
    private int rowHeight;

    int itemSpacing;
    private int itemWidth;
    private int itemHeight;
    private int gridWidth;
    private int itemCount;

    Drawable itemBackground;

    EmojiGroup pagerData;
    EmojiPagerListener pagerListener;

    Animation shakeAnimation;
    FrameLayout.LayoutParams itemLayoutParams;

    int layoutMode;
    Typeface textTypeface;
    float textSize;

    private String recentTitle;

    public EmojiGridPage(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        appContext = context.getApplicationContext();
        recentTitle = appContext.getResources().getString(StringIds.hev_recent);
        layoutMode = 0;

        LayoutInflater.from(appContext).inflate(LayoutIds.hev_pager_layout, this);
        gridView = (RecyclerView) findViewById(IdRes.hev_pager_grid_view);
    }

    /**
     * Spacing, columns and background are stored even when the call returns early; the data,
     * height and adapter change only when the height is positive and both the data and the grid
     * exist.
     */
    public void bindPager(EmojiGroup groupData, int height, int spacing, int columns, Drawable drawable) {
        itemSpacing = spacing;
        columnCount = columns;
        itemBackground = drawable;
        if (height <= 0 || groupData == null || gridView == null) {
            return;
        }
        pagerData = groupData;
        rowHeight = height;
        // With no emoji list, itemCount keeps its previous value, which is 0 on a fresh page.
        if(pagerData.emojis != null) {
            itemCount = pagerData.emojis.size();
        }
        gridAdapter = new EmojiGridAdapter(this, appContext, itemCount);
        // In a horizontal GridLayoutManager the span count is the number of cells stacked in each
        // vertical line, so columnCount cells sit above each other and the grid scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(appContext, columnCount, GridLayoutManager.HORIZONTAL, false);
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(gridAdapter);

        int gridHeight = rowHeight;
        itemHeight = EmojiSkinUtils.quotient(gridHeight, columnCount);
        itemWidth = EmojiSkinUtils.ratio(gridHeight, columnCount);

        // The recent group is sized for ThemeManager.getMaxCount() items, not its current count,
        // rounding up to whole lines. For example, a maximum of 20 with 3 columns gives 6
        // remainder 2, so the grid is 7 item widths wide.
        if(recentTitle.equals(groupData.name)) {//recent
            int rows = ThemeManager.getMaxCount() / columnCount;
            if(ThemeManager.getMaxCount() % columnCount>0){
                this.gridWidth = (rows+1) * itemWidth;
            } else {
                this.gridWidth = rows * itemWidth;
            }
        } else {
            // Other groups use the same rounding up: 10 emojis in 4 columns need 3 item widths.
            if (itemCount % columnCount > 0) {
                this.gridWidth = (itemCount / columnCount + 1) * itemWidth;
            } else {
                this.gridWidth = (itemCount / columnCount) * itemWidth;
            }
        }

        itemLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);

        LayoutParams params = new LayoutParams(gridWidth, rowHeight);
        gridView.setLayoutParams(params);
        // The page's own width follows the grid only when the page already has layout params;
        // otherwise only the grid is resized.
        if (getLayoutParams() != null) {
            getLayoutParams().width = gridWidth;
        }
    }

    /**
     * Values other than 0 and 1 are ignored; the mode is read only when cells are created.
     */
    public void setItemLayoutMode(int mode) {
        if (mode == 0)
            layoutMode = 0;
        else if (mode == 1)
            layoutMode = 1;
    }

    public void setTextLayoutModeTypeface(Typeface typeface) {
        textTypeface = typeface;
    }

    public void setTextLayoutModeSize(float size) {
        textSize = size;
    }

    /**
     * A null listener is ignored, so once a listener is set it cannot be cleared here.
     */
    public void setEmojiPagerListener(EmojiPagerListener l) {
        if (l != null) {
            pagerListener = l;
        }
    }

    /**
     * Throws NullPointerException until a bindPager call has stored group data.
     */
    public String getTitle() {
        return pagerData.name;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec);
    }

}
