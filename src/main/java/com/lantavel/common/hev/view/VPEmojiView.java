/*
 * Shows emoji groups as pages of a CoolViewPager; VPEmojiAdapter builds each page and
 * VPPageChangeListener tracks the selection. Data arrives through setEmojiPagerDataList or
 * setEmojiPagerDataWithRefresh, which seed recentList from group 0 when it is the recent group and
 * then move to page 1 when there is more than one page. Taps from pages return through
 * onItemClick, which reports them and reorders recentList; persistRecent writes recentList through
 * RecentEmojiStore.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.hev.theme.RecentEmojiStore;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.uimodule.coolviewpager.CoolViewPager;

import java.util.ArrayList;

/**
 * Pager with one page per EmojiGroup. When group 0's name equals the recent title, it is the
 * recent page. Clicks are first collected in recentList and are copied into that page only when
 * page 0 is selected.
 */
public class VPEmojiView extends CoolViewPager implements SingleEmojiImageProvider{

    private VPEmojiAdapter pagerAdapter;
    /**
     * Elements are EmojiGroup; the list stays null until data with at least one group is set.
     */
    ArrayList pagerDataList;

    int currentPage;
    VPEmojiListener listener;

    int numColumns;
    int horizontalNumColumns;
    float itemSpanSpace;
    Drawable itemBackground;
    Drawable suggestDrawable;
    LayoutInflater inflater;
    private com.lantavel.common.uimodule.coolviewpager.OnPageChangeListener pageListener;

    private int fixedWidth;
    private int fixedHeight;

    /**
     * Kept most recent first by onItemClick; this is the working copy that saveRecent later copies
     * into group 0.
     */
    private ArrayList recentList;
    private String recentTitle;
    private boolean hasRecentItems;
    /**
     * Set by onItemClick and cleared by saveRecent; it marks that group 0 is behind recentList.
     */
    private boolean recentChanged;

    public VPEmojiView(Context context) {
        super(context);
        initView();
    }

    public VPEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        hasRecentItems = false;
        recentChanged = false;
        currentPage = 0;
        recentTitle = getContext().getResources().getString(StringIds.hev_recent);
        recentList = new ArrayList();

        inflater = LayoutInflater.from(getContext());
        pagerAdapter = new VPEmojiAdapter(this);
        setAdapter(pagerAdapter);

        pageListener = new VPPageChangeListener(this);
        setOnPageChangeListener(pageListener);
    }

    public void clearRecent(){
        if(recentList != null){
            recentList.clear();
        }
    }

    public void setFixedSize(int width, int height){
        fixedWidth = width;
        fixedHeight = height;
    }

    /**
     * The pager is always measured at the size given to setFixedSize, ignoring the parent's specs,
     * and it is 0 by 0 until that call.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(fixedWidth, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setEmojiPagerDataList(ArrayList datas){
        // Null or empty lists are ignored and the previous data stays.
        if(datas != null && datas.size() > 0){
            pagerDataList = datas;
            pagerAdapter.notifyDataSetChanged();

            // Only a non-empty recent group sets hasRecentItems; an empty one still clears
            // recentList but leaves the flag unchanged.
            if(recentTitle.equals(((EmojiGroup)pagerDataList.get(0)).name) && ((EmojiGroup)pagerDataList.get(0)).emojis != null){
                recentList.clear();
                recentList.addAll(((EmojiGroup)pagerDataList.get(0)).emojis);
                if(recentList.size() > 0){
                    hasRecentItems = true;
                }
            }

            updateCurrentPage();
        }
    }

    public void setEmojiPagerDataWithRefresh(ArrayList datas){
        if(datas != null && datas.size() > 0){
            pagerDataList = datas;
            pagerAdapter.notifyDataSetChanged();

            if(recentTitle.equals(((EmojiGroup)pagerDataList.get(0)).name) && ((EmojiGroup)pagerDataList.get(0)).emojis != null){
                recentList.clear();
                recentList.addAll(((EmojiGroup)pagerDataList.get(0)).emojis);
                if(recentList.size() > 0){
                    hasRecentItems = true;
                }
            }

            updateCurrentPage();
            // This differs from setEmojiPagerDataList only in this second notify, which runs after
            // the page index has been moved.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With more than one page, the pager jumps to page 1 without animation; with one page, the
     * index stays as it was.
     */
    private void updateCurrentPage(){
        int previousPage = currentPage;
        if(1 < getAdapter().getCount()){
            currentPage = 1;
            setCurrentItem(currentPage, false);
        }
        // When the index did not change here, the listener is told directly, and page 0 also has
        // its recents saved, so a selection that does not move the pager is still reported. For
        // example, a single group while on page 0 reports index 0 and runs saveRecent.
        if(previousPage == currentPage && listener != null){
            listener.onEmojiPageSelected(currentPage);
            if(currentPage == 0){
                saveRecent();
            }
        }
    }

    public void setNumColumns(int count){
        numColumns = count;
    }

    public void setHorizontalNumColumns(int count){
        horizontalNumColumns = count;
    }

    public void setItemSpanSpace(float margin){
        itemSpanSpace = margin;
    }

    public void setEmojiItemBackground(Drawable drawable) {
        itemBackground = drawable;
    }

    public void setSuggestEmoji(Drawable drawable) {
        suggestDrawable = drawable;
    }

    public void notifyDataChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public Drawable loadDrawable(String url) {
        return listener != null ? listener.getEmojiDrawable(url) : null;
    }

    @Override
    public void onItemClick(View view, EmojiItem emoji){
        if(listener != null){
            listener.onEmojiClick(view, emoji);
        }

        // "LinkToApp" taps and items without a uri are reported but never recorded as recent.
        if(recentList != null && emoji.uri != null && !emoji.uri.equals("LinkToApp")){
            recentList.remove(emoji);
            // Removing by equality first moves an existing emoji to the front instead of
            // duplicating it, and a full list drops index max-1 before the insert. For example,
            // with a maximum of 20 and 20 entries, a new emoji removes entry 19 and becomes entry
            // 0, leaving 20.
            if(recentList.size() >= ThemeManager.getMaxCount()){
                recentList.remove(ThemeManager.getMaxCount()-1);
            }
            recentList.add(0, emoji);
            recentChanged = true;
        }
    }

    public void setVPListener(VPEmojiListener l){
        listener = l;
    }

    /**
     * Reads the first child page and returns 0 when there is no child or the child is not a
     * VPEmojiPagerView.
     */
    public int getItemHeightWidth(){
        if(getChildCount() > 0){
            if(getChildAt(0) instanceof VPEmojiPagerView){
                return ((VPEmojiPagerView)getChildAt(0)).getItemHeightWidth();
            }

        }

        return 0;
    }

    /**
     * Runs only when page 0 is selected. When group 0 carries the recent title, it replaces group
     * 0's emojis in place with the collected list, so the recent page does not reorder while
     * another page is in view.
     */
    final void saveRecent(){
        if(recentChanged){
            if(pagerDataList != null){
                if(recentTitle.equals(((EmojiGroup)pagerDataList.get(0)).name) && ((EmojiGroup)pagerDataList.get(0)).emojis != null){
                    ((EmojiGroup)pagerDataList.get(0)).emojis.clear();
                    ((EmojiGroup)pagerDataList.get(0)).emojis.addAll(recentList);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            recentChanged = false;
        }
    }
    /**
     * Stores the working recentList, which may be ahead of group 0 when page 0 has not been
     * selected since the last tap.
     */
    public void persistRecent(){
        RecentEmojiStore.save(getContext(),recentList);
    }
}
