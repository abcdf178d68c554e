/*
 * Shows emoji groups as one continuous horizontal pager: each group is cut into pages of rows
 * times columns cells, and the pages of all groups are laid end to end. A page indicator, plus a
 * title for one-page groups, describes only the pages of the group that holds the current page.
 * buildPages fills pageLists and pageIndexRanges. The page-change path (onPageSelected,
 * setDoublePagerPosition) and the category jump (setCurrentCategoryPagerIndex) use them to map
 * between global page numbers and groups. Clicked emojis go into a recent list that is copied into
 * group 0 when that group becomes current, and saveRecent persists the list. A non-zero grid from
 * setGridSize is needed before any pages exist; data set earlier is paged when the grid arrives.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.hev.theme.RecentEmojiStore;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.uimodule.coolviewpager.CoolViewPager;
import com.lantavel.common.uimodule.coolviewpager.OnPageChangeListener;
import com.lantavel.common.uimodule.customsize.CustomSizeFrameLayout;
import com.lantavel.common.uimodule.customsize.CustomSizePageIndicator;

import java.util.ArrayList;

/**
 * Passed to its own adapter at construction and registered as the pager's page-change listener;
 * clicks and drawable requests are forwarded to the EmojiImageListener given to
 * setVPDoubleListener.
 */
public class VPDoubleEmojiView extends LinearLayout implements EmojiImageProvider, OnPageChangeListener {
    /**
     * Index of the group whose page range holds currentPosition.
     */
    private int currentCategory;
    /**
     * Global page index across all groups.
     */
    private int currentPosition;
    private CustomSizePageIndicator pageIndicator;
    private CoolViewPager viewPager;
    /**
     * One Integer[] per group listing that group's consecutive global page indexes, e.g. [0,1,2],
     * [3], [4,5].
     */
    private ArrayList pageIndexRanges;
    /**
     * One list of emoji items per global page, in global page order.
     */
    ArrayList pageLists;
    private VPDoubleEmojiAdapter pagerAdapter;
    private int totalPages;
    private TextView indicatorTitleView;
    private EmojiImageListener listener;
    private CustomSizeFrameLayout indicatorContainer;
    /**
     * Exact size forced on this view in onMeasure; zero until setCellSize is called.
     */
    private int cellWidth;
    private int cellHeight;
    private int indicatorHeight;
    private int indicatorContainerHeight;
    private ArrayList dataList;
    /**
     * Last viewed page offset within each group, indexed by group and zero-filled on every new
     * data set.
     */
    private int pageSelections[];

    private boolean showCategoryTitle;
    int columns;
    int rows;
    float itemSpanSpace;
    Drawable emojiItemBackground;
    Drawable suggestEmoji;

    /**
     * Most recent first, capped by ThemeManager.getMaxCount() in onItemClick.
     */
    private ArrayList recentItems;
    private boolean hasRecentPage;
    private int pageSize;
    LayoutInflater layoutInflater;
    /**
     * Localized name used to recognize group 0 as the recent group.
     */
    private String recentTitle;
    /**
     * Set by clicks that change recentItems and cleared once updateRecentPage has run.
     */
    private boolean recentDirty;

    public VPDoubleEmojiView(Context context) {
        super(context);
        initView();
    }

    public VPDoubleEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VPDoubleEmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        layoutInflater = LayoutInflater.from(getContext());
        // Inflated into this view, so the children below are found by id from here.
        layoutInflater.inflate(LayoutIds.hev_vp_double_layout, this);
        pageIndicator = (CustomSizePageIndicator) findViewById(IdRes.hev_vp_double_indicator);
        viewPager = (CoolViewPager) findViewById(IdRes.hev_vp_double_viewpager);
        indicatorTitleView = (TextView) findViewById(IdRes.hev_vp_double_indicator_title);
        indicatorContainer = (CustomSizeFrameLayout) findViewById(IdRes.hev_vp_double_indicator_container);
        pageLists = new ArrayList();
        pageIndexRanges = new ArrayList();
        pagerAdapter = new VPDoubleEmojiAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Default indicator drawables; setIndicatorDrawables can replace them later.
        Drawable normalDrawable = getContext().getResources().getDrawable(DrawableRes.hev_vp_double_indicator_normal);
        Drawable selectedDrawable = getContext().getResources().getDrawable(
                DrawableRes.hev_vp_double_indicator_selected);
        pageIndicator.setIndicatorDrawables(normalDrawable, selectedDrawable);
        viewPager.setOnPageChangeListener(this);
        currentPosition = 0;
        currentCategory = 0;
        hasRecentPage = false;
        recentDirty = false;
        recentTitle = getContext().getResources().getString(StringIds.hev_recent);
        recentItems = new ArrayList();
        showCategoryTitle = true;
    }

    /**
     * Empties pages, page ranges and recents but keeps dataList and pageSelections, so refresh or
     * setGridSize can rebuild pages from the same data.
     */
    public void clear() {
        clearPages();
        clearPageIndexes();
        if (recentItems != null) {
            recentItems.clear();
        }
    }

    public void setCellSize(int width, int height) {
        this.cellWidth = width;
        this.cellHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent specs are ignored and the view always measures to cellWidth by cellHeight; the
        // indicator sizes are pushed to the children before super measures them.
        int realWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int realHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        pageIndicator.setCustomSize(cellWidth, indicatorHeight);

        indicatorContainer.setCustomSize(cellWidth, indicatorContainerHeight);

        super.onMeasure(realWidthSpec, realHeightSpec);
    }

    /**
     * A null or empty list is ignored and the previous data stays. Pages are built only if
     * setGridSize has already supplied a non-zero grid.
     */
    public void setEmojiPagerDataList(ArrayList list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        dataList = list;
        buildPages();
        // Group 0 counts as the recent group when its name equals recentTitle; its emojis then
        // replace recentItems.
        if (recentTitle.equals(((EmojiGroup) dataList.get(0)).name)) {
            if (((EmojiGroup) dataList.get(0)).emojis != null) {
                recentItems.clear();
                recentItems.addAll(((EmojiGroup) dataList.get(0)).emojis);
                if (recentItems.size() > 0) {
                    hasRecentPage = true;
                }
            }
        }
        // A fresh array sends every group back to its first page on the next category jump.
        pageSelections = new int[dataList.size()];
        updateCurrentPage();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as setEmojiPagerDataList.
     */
    public void setEmojiPagerData(ArrayList list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        dataList = list;
        buildPages();
        if (recentTitle.equals(((EmojiGroup) dataList.get(0)).name)) {
            if (((EmojiGroup) dataList.get(0)).emojis != null) {
                recentItems.clear();
                recentItems.addAll(((EmojiGroup) dataList.get(0)).emojis);
                if (recentItems.size() > 0) {
                    hasRecentPage = true;
                }
            }
        }
        pageSelections = new int[dataList.size()];
        updateCurrentPage();
        pagerAdapter.notifyDataSetChanged();
    }

    // Splits each group's emojis into pages of rows * columns items and records
    // the range of global page indexes belonging to each group.
    private void buildPages() {
        // Without data or a grid nothing is cleared, so the previous pages stay.
        if (dataList == null || dataList.size() <= 0 || rows == 0 || columns == 0) {
            return;
        }

        clearPageIndexes();
        clearPages();
        pageSize = rows * columns;

        if (pageSize == 0) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            ArrayList emojiList = ((EmojiGroup) dataList.get(i)).emojis;
            int size = (emojiList == null ? 0 : emojiList.size());
            int pageCount = 1;
            // An empty or null group still gets one empty page, so every group owns at least one
            // page index.
            if (size == 0) {
                ArrayList page = new ArrayList();
                pageLists.add(page);// 加入页中
            } else {

                // Ceiling division: with pageSize 8, 20 emojis give 2 + 1 = 3 pages of 8, 8 and 4,
                // while 16 give exactly 2.
                if ((size % pageSize) == 0) {
                    pageCount = (size / pageSize);
                } else {
                    pageCount = (size / pageSize) + 1;
                }
                int emojiIndex = 0;

                for (int j = 0; j < pageCount; j++) {
                    ArrayList page = new ArrayList();
                    for (int k = 0; k < pageSize; k++) {
                        page.add(emojiList.get(emojiIndex++));
                        // Breaking after the last emoji leaves the final page short instead of
                        // reading past the list.
                        if (emojiIndex >= emojiList.size()) {
                            break;
                        }
                    }

                    pageLists.add(page); // 加入页中
                }
            }
            totalPages += pageCount;

            Integer[] pageRange = new Integer[pageCount];
            // Group 0 starts at page 0 and each later group starts one past the previous group's
            // last index; page counts 3, 1, 2 give [0,1,2], [3], [4,5].
            if (i == 0) {
                for (int j = 0; j < pageRange.length; j++)
                    pageRange[j] = j;
            } else {
                int Max = ((Integer[]) pageIndexRanges.get(i - 1))[((Integer[]) pageIndexRanges.get(i - 1)).length - 1]
                        .intValue();
                for (int j = 0; j < pageRange.length; j++)
                    pageRange[j] = j + 1 + Max;
            }
            pageIndexRanges.add(pageRange);
        }
    }

    private void updateCurrentPage() {
        // 0, 1, 2 || 3,4, 5 || 6, 7, 8
        int currentPage = currentPosition;
        // With more than one pager page and more than one group, jump without animation to group
        // 1's first page, passing over group 0.
        if (1 < viewPager.getAdapter().getCount()) {
            if (1 < pageIndexRanges.size()) {
                viewPager.setCurrentItem(((Integer[]) pageIndexRanges.get(1))[0].intValue(), false);
                currentPosition = ((Integer[]) pageIndexRanges.get(1))[0].intValue();
            }
        }
        // The group lookup runs only when the position did not move, e.g. with a single group, or
        // when currentPosition already was group 1's first page.
        if (currentPage == currentPosition) {
            for (int i = 0; i < pageIndexRanges.size(); i++) {
                if (((Integer[]) pageIndexRanges.get(i))[0].intValue() <= currentPosition
                        && currentPosition <= ((Integer[]) pageIndexRanges.get(i))[(((Integer[]) pageIndexRanges
                        .get(i)).length - 1)].intValue()) {

                    currentCategory = i;
                    pageIndicator.setTotalPage(((Integer[]) pageIndexRanges.get(currentCategory)).length);
                    if (null != listener) {
                        listener.onPageSelected(currentCategory);
                    }

                    // Making group 0 current pulls pending click recents into it.
                    if (currentCategory == 0) {
                        updateRecentPage();
                    }
                    pageIndicator.setCurrentPage(currentPosition
                            - ((Integer[]) pageIndexRanges.get(currentCategory))[0].intValue());
                }
            }
        }

    }

    /**
     * Each page list is emptied in place before the outer list is cleared, so a page list
     * reference held elsewhere also sees it empty.
     */
    private void clearPages() {
        if (pageLists != null) {
            for (int i = 0; i < pageLists.size(); i++) {
                ((ArrayList) pageLists.get(i)).clear();
            }
            pageLists.clear();
        }
    }

    private void clearPageIndexes() {
        if (pageIndexRanges != null && pageIndexRanges.size() > 0) {
            pageIndexRanges.clear();
        }
    }

    public void setIndicatorDrawables(Drawable normal, Drawable selected) {
        pageIndicator.setIndicatorDrawables(normal, selected);
    }

    /**
     * Jumps without animation to a group's remembered page, or else to its first page. Choosing
     * the group that is already current resets its remembered page, so it returns to page 0.
     * Example: ranges [0,1,2], [3,4], group 0 current, remembered offset 1 for group 1: category 1
     * goes to page 4. An index at or past the group count does nothing.
     */
    public void setCurrentCategoryPagerIndex(int category) {
        if (pageSelections != null && category == currentCategory && category < pageSelections.length) {
            pageSelections[category] = 0;
        }
        if (pageSelections != null && category < pageIndexRanges.size() && category < pageSelections.length
                && pageSelections[category] > 0 && pageSelections[category] < ((Integer[])pageIndexRanges.get(category)).length) {
            viewPager.setCurrentItem(((Integer[]) pageIndexRanges.get(category))[pageSelections[category]].intValue(), false);
        } else {
            if (category < pageIndexRanges.size()) {
                viewPager.setCurrentItem(((Integer[]) pageIndexRanges.get(category))[0].intValue(), false);
            }
        }
        return;
    }

    public void setVPDoubleListener(EmojiImageListener l) {
        this.listener = l;
    }

    @Override
    public Drawable loadDrawable(String url) {
        if (null != listener) {
            return listener.loadDrawable(url);
        }
        return null;
    }

    public void setItemSpanSpace(float val) {
        this.itemSpanSpace = val;
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, EmojiItem item) {
        if (null != listener) {
            listener.onItemClick(view, item);
        }

        if (recentItems != null) {
            if (item.uri != null && !"LinkToApp".equals(item.uri)) {
                recentItems.remove(item);
                if (recentItems.size() >= ThemeManager.getMaxCount()) {
                    recentItems.remove(ThemeManager.getMaxCount() - 1);
                }
                recentItems.add(0, item);
                recentDirty = true;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setDoublePagerPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Finds the group of a global page by scanning the ranges. Indicator total and title change
     * only when the group changes: a one-page group gets zero dots and shows its name if it has
     * one, while a longer group gets one dot per page and a blank title. Example: ranges [0,1,2],
     * [3], [4,5] and page 5 give group 2, offset 1.
     */
    private void setDoublePagerPosition(int position) {
        int currentPageCategory = currentCategory;
        currentPosition = position;

        for (int i = 0; i < pageIndexRanges.size(); i++) {
            if (((Integer[]) pageIndexRanges.get(i))[0].intValue() <= currentPosition
                    && currentPosition <= ((Integer[]) pageIndexRanges.get(i))[(((Integer[]) pageIndexRanges
                    .get(i)).length - 1)].intValue()) {
                currentCategory = i;

                if (currentPageCategory != currentCategory) {
                    if (1 == ((Integer[]) pageIndexRanges.get(currentCategory)).length) {
                        pageIndicator.setTotalPage(0);
                        if (showCategoryTitle) {
                            String title = ((EmojiGroup) dataList.get(currentCategory)).name;
                            if (title != null) {
                                indicatorTitleView.setText(title);
                            }
                        }
                    } else {
                        pageIndicator.setTotalPage(((Integer[]) pageIndexRanges.get(currentCategory)).length);
                        indicatorTitleView.setText("");
                    }

                    if (null != listener) {
                        listener.onPageSelected(currentCategory);
                    }

                    if (currentCategory == 0) {
                        updateRecentPage();
                    }
                }
                // The offset stored here is the page that setCurrentCategoryPagerIndex returns to
                // for this group.
                if (pageSelections != null && i < pageSelections.length) {
                    pageSelections[i] = (currentPosition - ((Integer[]) pageIndexRanges.get(i))[0].intValue());
                }
                pageIndicator.setCurrentPage(currentPosition
                        - ((Integer[]) pageIndexRanges.get(currentCategory))[0].intValue());
            }
        }
    }

    public int getItemHeightWidth() {
        // Returns 0 while the pager has no child or its first child is not a
        // VPDoubleEmojiPagerView.
        if (viewPager.getChildCount() > 0) {
            if (viewPager.getChildAt(0) instanceof VPDoubleEmojiPagerView)
                return ((VPDoubleEmojiPagerView) viewPager.getChildAt(0)).getItemHeightWidth();
        }
        return 0;
    }

    public void saveRecent() {
        // Persists recentItems, including clicks not yet copied into group 0; clicks never call
        // this themselves.
        RecentEmojiStore.save(getContext(), recentItems);
    }

    public void setIndicatorTitleViewTextColor(int color) {
        indicatorTitleView.setTextColor(color);
    }

    public void setIndicatorTitleViewTextSize(float val) {
        indicatorTitleView.setTextSize(val);
    }

    /**
     * Rebuilds pages for the new grid and repositions the pager; a zero in either value leaves the
     * old pages in place.
     */
    public void setGridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        buildPages();
        updateCurrentPage();
        pagerAdapter.notifyDataSetChanged();
    }

    public void setDoubleIndicatorHeight(int height) {
        // Applied to the indicator in onMeasure, so it takes effect on the next measure pass.
        indicatorHeight = height;
    }

    public void setEmojiItemBackground(Drawable d) {
        emojiItemBackground = d;
    }

    public void setSuggestEmoji(Drawable d) {
        suggestEmoji = d;
    }

    public void setDoubleIndicatorContainerHeight(int val) {
        // Applied to the indicator container in onMeasure, like the indicator height.
        this.indicatorContainerHeight = val;
    }

    public void setContainerPadding(int topPadding, int bottomPadding) {
        // Left and right padding are always set to zero.
        indicatorContainer.setPadding(0, topPadding, 0, bottomPadding);
    }

    private void updateRecentPage() {
        // Recents collected by clicks are copied into group 0 only here, which runs when group 0
        // becomes the current group, and only when group 0 is the recent group.
        if (recentDirty) {
            if (dataList != null) {
                if (recentTitle.equals(((EmojiGroup) dataList.get(0)).name) && ((EmojiGroup) dataList.get(0)).emojis != null) {
                    ((EmojiGroup) dataList.get(0)).emojis.clear();
                    ((EmojiGroup) dataList.get(0)).emojis.addAll(recentItems);

                    pageSize = rows * columns;
                    // If group 0 has one page and the recents still fit in it, that page is
                    // refilled in place; otherwise every page is rebuilt, because group 0's page
                    // count can change and shift all later ranges. With pageSize 8, 5 recents
                    // refill page 0, while 9 recents rebuild group 0 into 2 pages.
                    if (1 >= ((Integer[]) pageIndexRanges.get(0)).length
                            && pageSize >= ((EmojiGroup) dataList.get(0)).emojis.size()) {
                        ((ArrayList) pageLists.get(0)).clear();
                        ((ArrayList) pageLists.get(0)).addAll(((EmojiGroup) dataList.get(0)).emojis);
                    } else {
                        buildPages();
                    }
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            // The flag clears even when nothing was copied, such as when group 0 is not the recent
            // group.
            recentDirty = false;
        }
    }

    /**
     * Rebuilds pages from the current data and grid and notifies the adapter without moving the
     * pager.
     */
    public void refresh() {
        buildPages();
        pagerAdapter.notifyDataSetChanged();
    }
}
