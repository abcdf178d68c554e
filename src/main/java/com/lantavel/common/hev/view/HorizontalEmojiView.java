/*
 * Shows emoji groups as one horizontally scrolling grid of square cells, with a title strip and an
 * indicator bar kept in step with a shared pixel scroll offset. setHorizontalEmojiViewData copies
 * the groups into pages (page 0 is the recent list), puts a blank item at the head of each later
 * group, collects allEmojis, binds title and indicator, and starts a background preload thread.
 * onMeasure derives itemSize from the height left after title and indicator, and computes
 * pageBounds, the pixel start and end of each page. findPageIndex, scrollToEmoji, setAlignScroll
 * and onLayoutChanged read those bounds, while getPageStart turns a page into an adapter position.
 * Emoji clicks go to the EmojiItemListener, and emoji picked outside the recent page are moved to
 * the front of the recent list.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantavel.common.hev.ColorRes;
import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.ResStyleables;
import com.lantavel.common.hev.util.EmojiSkinUtils;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.skin.EmojiPanel;
import com.lantavel.common.hev.skin.EmojiSkinPopup;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.uimodule.customsize.CustomSizeFrameLayout;
import com.lantavel.common.uimodule.customsize.CustomSizeLinearLayout;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Serves as its own button click listener, skin panel, scroll position listener for the title and
 * indicator, and indicator marker, so most state is kept in fields these callbacks share.
 */
public class HorizontalEmojiView extends LinearLayout implements View.OnClickListener, EmojiPanel,
        ScrollPositionListener, IndicatorMarker {
    private static final String TAG = HorizontalEmojiView.class.getSimpleName();
    /**
     * Side in pixels of each square cell, set in every onMeasure; scroll math divides by it, so it
     * must be measured before any touch scroll.
     */
    private int itemSize;
    /**
     * Span count of the horizontal grid, so each column holds lineCount items stacked top to
     * bottom.
     */
    private int lineCount = 5;
    /**
     * After buildPages this is the same list object as page 0's emojis, so addToRecent edits the
     * recent page directly.
     */
    ArrayList recentEmojis;
    /**
     * Items of every page after the first whose uri is non-null, in page order; scrollToEmojiItem
     * maps an index here to adapter position index + recentCapacity.
     */
    ArrayList allEmojis;
    Context context;
    private Resources resources;

    RecyclerView recyclerView;
    HorizontalEmojiAdapter adapter;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * 此变量与getPageStart方法相关
     */
    private int recentRankCount = 5;
    /**
     * Adapter slots reserved for the recent page, lineCount * recentRankCount; with both at 5 that
     * is 25, whatever the actual recent count.
     */
    int recentCapacity;
    HorizontalTitle title;
    HorizontalIndicator indicator;
    private ImageView leftImage;
    private RepeatButton rightButton;
    private ImageView richButton;
    Drawable suggestEmoji;

    private Context themeContext;
    private Resources themeResources;

    private int backgroundColor;

    /**
     * 是否启用表情肤色
     */
    boolean skinEnabled;

    private EmojiSkinPopup skinPopup;
    private int viewWidth;
    private int viewHeight;

    /**
     * 空间大小
     */
    int pagerSpanSpace;

    /**
     * item之间的空隙
     */
    int itemSpanSpace;

    /**
     * indicator_bar高度
     */
    private int indicatorHeight;
    private int titleHeight;

    private Drawable indicatorItemBackground;
    int pageIndex;
    /**
     * 左右按钮是否可用
     */
    private boolean leftVisible;
    private boolean rightVisible;
    /**
     * rich button
     */
    private boolean needRichChooser = false;
    boolean suggestTitleEnabled;
    TextView linkTitleView;
    private boolean suggestEmojiEnabled;
    /**
     * 包含recent和所有icon
     */
    private ArrayList pages;
    private boolean ready;
    private boolean widthFixed;
    private boolean heightFixed;
    private boolean needsRecompute;
    /**
     * Set by scrollToRecent and consumed by the next onMeasure, which then moves scrollOffset to
     * the start of page 1.
     */
    private boolean scrollToFirstPending;

    FrameLayout.LayoutParams itemLayoutParams;
    /**
     * Per page, [0] is the pixel start of its items and [1] their pixel end, built in onMeasure
     * with the span gaps left out of the starts.
     */
    private int[][] pageBounds;
    /**
     * Pixel scroll position mirrored to the title and indicator; onScrollStart scrolls by the
     * difference from it.
     */
    int scrollOffset;
    private GridLayoutManager layoutManager;
    private CustomSizeLinearLayout indicatorBar;
    private CustomSizeFrameLayout titleContainer;
    float scaleFactor;

    private Drawable[][] iconDrawables;
    private EmojiItemListener listener;
    private int titleColor;
    Drawable itemClickBackground;

    /**
     * onScrollStart only scrolls while this is true; onScrollEnd clears it.
     */
    boolean touchScrolling = false;
    /**
     * Marks that onScrollMove revealed the background view, so onScrollEnd knows to animate it
     * away and snap.
     */
    boolean backgroundShown = false;
    /**
     * Adapter position of the clicked cell; a value above recentCapacity means the click came from
     * a page after recent.
     */
    int selectedPosition;
    private int theme;
    /**
     * Passed to the indicator each time showView runs.
     */
    private int currentPager;

    private boolean preloadEnabled = true;

    public HorizontalEmojiView(Context ctx) {
        super(ctx);
        init(ctx, null);
    }

    public HorizontalEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setEmojiViewListener(EmojiItemListener listener) {
        this.listener = listener;
    }

    /**
     * page 0 resets every scroll position to the start. With immediate, page is a page index and
     * needs pageBounds from an earlier measure. Otherwise firstVisible and offset go to
     * layoutManager and scrollPosition becomes scrollOffset.
     */
    @Override
    public void onLayoutChanged(boolean immediate, int page, int firstVisible, int offset, int scrollPosition) {
        // The view is shown before scrolling, so a hidden grid becomes visible along with the
        // title.
        if (!isScrollable()) {
            showView();
        }
        // Stops any running fling so it can't carry the list away from the position set below.
        recyclerView.stopScroll();
        // Page 0 resets the grid, the tracked offset, the title and the indicator together.
        if (page == 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
            scrollOffset = 0;
            title.setScrollPosition(0);
            indicator.setScrollPosition(0);
        } else if (immediate) {
            // Needs pageBounds from an earlier onMeasure; scrollOffset is set to the page's item
            // start, not its span start.
            scrollToPage(page);
            scrollOffset = pageBounds[page][0];
        } else {
            // Restores a position captured by getCurrentPosition; the caller supplies the matching
            // pixel offset.
            layoutManager.scrollToPositionWithOffset(firstVisible, offset);
            scrollOffset = scrollPosition;
        }
    }

    @Override
    public int[] getCurrentPosition() {
        // Returns {first visible adapter position, its left edge less its left decoration}; with
        // nothing visible that is {-1, 0}.
        int vo = 0;
        int fv = -1;
        if ((fv = layoutManager.findFirstVisibleItemPosition()) >= 0) {
            View fiv = layoutManager.findViewByPosition(fv);
            vo = layoutManager.getDecoratedLeft(fiv) - layoutManager.getLeftDecorationWidth(fiv);
        }
        return new int[] { fv, vo };
    }

    @Override
    public void onScrollStart(float x, float y) {
        // x * y is treated as a target pixel offset and only the difference is scrolled, e.g.
        // x=0.5, y=2000, scrollOffset 400 scrolls by 600.
        if (touchScrolling) {
            int r = (int) (x * y - scrollOffset);
            recyclerView.scrollBy(r, 0);
        }
    }

    @Override
    public boolean isScrollable() {
        return recyclerView.isShown();
    }

    @Override
    public void onScrollMove(float x, float y) {
        // Clamps the target into the content range before choosing a page, so a drag past either
        // end lands on the first or last page.
        int p = findPageIndex((int) (x * y));
        if (p < 0) {
            return;
        }
        // The scroll is stopped first so the direct jump in scrollToEmoji isn't overridden by a
        // fling.
        recyclerView.stopScroll();
        backgroundShown = true;
        animateBackgroundIn(x);
        scrollToEmoji((int) (x * y), p);
    }

    private void scrollToEmoji(int x, int p) {
        // Jumps by whole columns: with page start 1200 px, x 1450 and itemSize 100, epos is 2
        // columns, lepos is 2 * lineCount items after the page's first position, and scrollOffset
        // becomes 1400, snapped to the column edge.
        int ps = getPageStart(p);
        int epos = (x - pageBounds[p][0]) / itemSize;
        int lepos = epos * lineCount;
        layoutManager.scrollToPositionWithOffset(ps + lepos, 0);
        scrollOffset = pageBounds[p][0] + epos * itemSize;
    }

    private void animateBackgroundIn(float x) {
        View v = findViewById(IdRes.background_view);
        v.setVisibility(VISIBLE);
        // Scales only horizontally from zero to full width around pivot x in pixels, so the
        // background grows out of the touch point.
        ScaleAnimation sa = new ScaleAnimation(0, 1, 1, 1, x, 0f);
        sa.setDuration(200);
        v.startAnimation(sa);
    }

    @Override
    public void onScrollEnd(float x, float y) {
        if (backgroundShown) {
            final View v = findViewById(IdRes.background_view);
            // Reverse of animateBackgroundIn; the listener receives the view for when the shrink
            // ends.
            ScaleAnimation sa = new ScaleAnimation(1, 0, 1, 1, x,
                    0f);
            sa.setDuration(200);
            sa.setAnimationListener(new HideAnimationListener(this,v));
            v.startAnimation(sa);
            backgroundShown = false;
            touchScrolling = false;
            // The drag ended with the grid on an arbitrary pixel, so it is snapped to a full
            // column as an idle scroll would be.
            setAlignScroll(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /**
     * 滚动停止后对齐到完整的item
     * @param scrollState 为SCROLL_STATE_IDLE时才进行对齐
     */
    final void setAlignScroll(int scrollState) {
        // Does nothing when there are no pages or when scrollOffset is within viewWidth of the
        // last page's end.
        if (pageBounds == null || pageBounds.length == 0) {
            return;
        }

        // Content near the end is not snapped, as the last column can't be scrolled to the left
        // edge.
        if (scrollOffset < pageBounds[pageBounds.length - 1][1] - viewWidth) {
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            int offset = 0;
            int fv = -1;
            if ((fv = layoutManager.findFirstVisibleItemPosition()) >= 0) {
                View fiv = layoutManager.findViewByPosition(fv);
                // Negated so offset is how many pixels of the first visible column are hidden to
                // the left.
                offset = -(layoutManager.getDecoratedLeft(fiv) - layoutManager.getLeftDecorationWidth(fiv));
            }
            if (offset != 0) {
                int scrollX = 0;
                // When the first visible item has view type 0, the grid moves forward past it by
                // pagerSpanSpace minus offset, e.g. 50 - 30 = 20.
                if (adapter.getItemViewType(fv) == 0) {
                    scrollX = pagerSpanSpace - offset;
                } else if (offset <= itemSize / 2 && layoutManager.findLastVisibleItemPosition() != layoutManager.getItemCount()-1) {
                    scrollX = -offset;
                } else {
                    scrollX = itemSize - offset;
                }
                recyclerView.smoothScrollBy(scrollX, 0);
            }
        }
    }

    @Override
    public void onEmojiClick(View v, EmojiItem emoji) {
        if (listener != null) {
            EmojiSkinUtils.saveSkinTone(context, emoji);
            EmojiItem skinApplied = emoji.resolveSkin();
            listener.onEmojiSelected(v, skinApplied);
            if (selectedPosition > recentCapacity) {
                addToRecent(emoji);
            } else {
                scrollToEmojiItem(emoji);
            }
        }
        skinPopup.dismiss();
        // Redraws the clicked cell.
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public Drawable getEmojiDrawable(EmojiItem emoji) {
        // Resolved through the theme package set by setEmojiThemePkgName.
        return ResourceUtils.loadDrawableNamed(themeContext, themeResources, emoji.uri);
    }

    private void init(Context ctx, AttributeSet attrs) {
        context = ctx;
        pages = new ArrayList();
        allEmojis = new ArrayList();
        resources = context.getResources();
        // Used by computePageBounds to recognise the recent page by its name.
        recentTitle = resources.getString(StringIds.hev_recent);
        pageIndex = 0;
        if (attrs != null) {
            TypedArray a = ctx.obtainStyledAttributes(attrs, ResStyleables.EmojiView);
            // These defaults apply only when attrs is given; without attrs lineCount keeps its
            // field's 5, as the grid needs at least one span.
            theme = a.getInt(ResStyleables.EmojiView_hev_theme, 0);
            // These values are read as dimensions in pixels, so the defaults 50, 10, 150 and 70
            // are pixel counts.
            pagerSpanSpace = (int) a.getDimension(ResStyleables.EmojiView_hev_pager_span_space, 50);
            itemSpanSpace = (int) a.getDimension(ResStyleables.EmojiView_hev_item_span_space, 10);
            lineCount = a.getInteger(ResStyleables.EmojiView_hev_line_count, 5);
            indicatorHeight = (int) a.getDimension(ResStyleables.EmojiView_hev_indicator_height, 150);
            titleHeight = (int) a.getDimension(ResStyleables.EmojiView_hev_title_height, 70);
            leftVisible = a.getBoolean(ResStyleables.EmojiView_hev_left_button_visible, true);
            rightVisible = a.getBoolean(ResStyleables.EmojiView_hev_right_button_visible, true);
            // The view's own layout_height is read separately so a height from XML is known before
            // measuring.
            int[] set = { android.R.attr.layout_height };
            TypedArray heightAttrs = ctx.obtainStyledAttributes(attrs, set);
            try {
                // If reading the value throws, the catch leaves viewHeight at 0 so onMeasure takes
                // the height from its spec; the finally recycles both arrays either way.
                int height = heightAttrs.getDimensionPixelSize(0, LayoutParams.MATCH_PARENT);
                viewHeight = height;
            } catch (Exception e) {
                // ignore
            } finally {
                a.recycle();
                heightAttrs.recycle();
            }
        }
        /**
         * theme色值和图片
         */
        switch (theme) {
            // Themes 0 and 1 share the black title and click drawables and theme 2 uses the white
            // ones; any other value leaves titleColor 0 and both drawables null.
            case 0:
                titleColor = resources.getColor(ColorRes.hev_black_title_color);
                indicatorItemBackground = resources.getDrawable(DrawableRes.hev_black_icon_bg_pressed);
                itemClickBackground = getContext().getResources().getDrawable(DrawableRes.hev_black_item_click);
                break;
            case 1:
                titleColor = resources.getColor(ColorRes.hev_black_title_color);
                indicatorItemBackground = resources.getDrawable(DrawableRes.hev_black_icon_bg_pressed);
                itemClickBackground = getContext().getResources().getDrawable(DrawableRes.hev_black_item_click);
                break;
            case 2:
                titleColor = resources.getColor(ColorRes.hev_white_title_color);
                indicatorItemBackground = resources.getDrawable(DrawableRes.hev_white_icon_bg_pressed);
                itemClickBackground = getContext().getResources().getDrawable(DrawableRes.hev_white_item_click);
                break;
            default:
                break;
        }

        LayoutInflater.from(context).inflate(LayoutIds.hev_layout, this);

        recyclerView = (RecyclerView) findViewById(IdRes.hev_linear_view);
        // Horizontal orientation makes lineCount the number of rows; adapter positions fill a
        // column from top to bottom before moving right.
        layoutManager = new GridLayoutManager(context, lineCount, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HorizontalEmojiAdapter(this);
        recyclerView.setAdapter(adapter);

        indicator = (HorizontalIndicator) findViewById(IdRes.hev_indicator);

        title = (HorizontalTitle) findViewById(IdRes.hev_title);
        
        leftImage = (ImageView) findViewById(IdRes.hev_left_img);
        rightButton = (RepeatButton) findViewById(IdRes.hev_right_img);
        richButton = (ImageView) findViewById(IdRes.hev_rich_img);

        indicatorBar = (CustomSizeLinearLayout) findViewById(IdRes.hev_indicator_bar);

        linkTitleView = (TextView) findViewById(IdRes.hev_title_link_app);
        titleContainer = (CustomSizeFrameLayout) findViewById(IdRes.hev_title_container);
        // The indicator sends its taps to this view's onClick.
        indicator.setItemClickListener(this);
        scrollOffset = 0;
        needsRecompute = false;
        ready = true;
        suggestEmojiEnabled = false;
        suggestTitleEnabled = false;
        widthFixed = false;
        heightFixed = false;
        scrollToFirstPending = false;
        skinEnabled = false;
        // Computed again by setHorizonLineCount and setRecentRankCount when either factor changes.
        recentCapacity = lineCount * recentRankCount;
        recentEmojis = new ArrayList();

        rightButton.setVisibility(VISIBLE);
        leftImage.setVisibility(VISIBLE);

        rightButton.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        richButton.setOnClickListener(this);

        // The title keeps its own color when no theme color was set; the link title gets
        // titleColor either way.
        if (titleColor != 0) {
            title.setTextColor(titleColor);
        }
        linkTitleView.setTextColor(titleColor);
        linkTitleView.setPadding(0, 0, itemSpanSpace, 0);
        linkTitleView.setOnClickListener(this);
        if (2 == theme) {
            linkTitleView.setBackgroundColor(resources.getColor(ColorRes.hev_white_theme_bg));
        } else if (1 == theme) {
            linkTitleView.setBackgroundColor(resources.getColor(ColorRes.hev_black_theme_bg));
        }

        // 滚动监听
        scrollListener = new HorizontalScrollListener(this);
        // The listener is given this view, whose setAlignScroll handles snapping once scrolling
        // stops.
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setHorizontalEmojiViewData(ArrayList data) {
        // Null or empty data returns without changes. pages is never cleared, so a second call
        // appends its groups after the existing ones.
        if (data == null || data.size() == 0) return;
        // Order matters: pages must exist before the adapter is notified and the header is bound,
        // and scrollToRecent sets the pending flag the next onMeasure consumes.
        buildPages(data);
        adapter.notifyDataSetChanged();
        updateHeader();
        applyTheme();
        scrollToRecent();
        // The view cache is as large as the item count, so scrolled-out cells are kept rather than
        // rebound.
        recyclerView.setItemViewCacheSize(adapter.getItemCount());
        if (preloadEnabled) {
            preloadIcons();
        }
    }

    /**
     * Each group's emoji list is copied into a new EmojiGroup, so the inserts below leave the
     * caller's lists untouched.
     */
    public void buildPages(ArrayList data) {
        for (int i = 0; i < data.size(); i++) {
            ArrayList emojis = new ArrayList();
            emojis.addAll(((EmojiGroup) data.get(i)).emojis);
            EmojiGroup group = new EmojiGroup(emojis, ((EmojiGroup) data.get(i)).name,
                    ((EmojiGroup) data.get(i)).icons);
            pages.add(group);
        }
        /**
         * 添加链接到应用的表情项
         */
        if (suggestEmojiEnabled) {
            ((EmojiGroup) pages.get(1)).emojis.add(0, new EmojiItem("LinkToApp", "LinkToApp"));
        }

        // Page 0 must be the recent group. With suggest emoji enabled, at least two groups are
        // needed, since the link item goes at the head of page 1.
        recentEmojis = ((EmojiGroup) pages.get(0)).emojis;

        // The link item is inserted first and the blank item after it, so the blank ends up at
        // index 0 and the link item at 1.
        for (int i = 1; i < pages.size(); i++) {
            EmojiGroup group = (EmojiGroup) pages.get(i);
            if (group.emojis == null) {
                break;
            }
            // 每组首位插入一个空项
            group.emojis.add(0, new EmojiItem("", ""));
            // The blank head item is included here whenever its uri is non-null.
            for (EmojiItem emoji : (ArrayList<EmojiItem>) group.emojis) {
                if (emoji.uri != null) {
                    allEmojis.add(emoji);
                }
            }
        }
    }

    private void updateHeader() {
        // Title and indicator receive the pages and the current bar sizes; the setters for those
        // sizes call this again.
        title.setTitles(pages, titleHeight, 0);
        indicator.bind(pages, indicatorItemBackground, this);
    }

    public void setWidth(int width) {
        this.viewWidth = width;
        this.widthFixed = true;
    }

    public void setHeight(int height) {
        this.viewHeight = height;
        heightFixed = true;
    }

    public int getItemHeightWidth() {
        return itemSize;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    /**
     * 设置pageView之间的空隙
     * @param pagerSpanSpace
     */
    public void setPagerSpanSpace(int pagerSpanSpace) {
        this.pagerSpanSpace = pagerSpanSpace;
    }

    /**
     * 设置item之间的空隙
     * @param itemSpanSpace
     */
    public void setItemSpanSpace(int itemSpanSpace) {
        this.itemSpanSpace = itemSpanSpace;
    }

    /**
     * 设置横向一共多少列
     * @param count
     */
    public void setHorizonLineCount(int count) {
        // Changing the row count changes how many items fill a column, so recent capacity and the
        // pending jump to page 1 are reset as well.
        lineCount = count;
        layoutManager.setSpanCount(lineCount);
        recentCapacity = lineCount * recentRankCount;
        this.scrollToRecent();
        recyclerView.invalidate();
    }

    /**
     * 设置recent的行数，默认为5
     * @param recentRankCount
     */
    public void setRecentRankCount(int recentRankCount) {
        // Changes both recentCapacity, and so every page start from getPageStart, and the fixed
        // pixel width of the recent page.
        this.recentRankCount = recentRankCount;
        recentCapacity = lineCount * this.recentRankCount;
    }

    /**
     * 设置title_bar高度
     * @param height
     */
    public void setTitleHeight(int height) {
        titleHeight = height;
        updateHeader();
    }

    /**
     * 设置indicator_bar高度
     * @param height
     */
    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        updateHeader();
    }

    public void setLeftAndRightViewSize(int size) {
        // One square LayoutParams object is shared by all three buttons.
        LayoutParams params = new LayoutParams(size, size);
        if (leftImage != null) {
            leftImage.setLayoutParams(params);
        }
        if (rightButton != null) {
            rightButton.setLayoutParams(params);
        }
        if (richButton != null) {
            richButton.setLayoutParams(params);
        }
    }

    public void setIndicatorItemBackground(Drawable indicatorItemBackground) {
        this.indicatorItemBackground = indicatorItemBackground;
        indicator.setItemBackground(this.indicatorItemBackground);
    }

    public void setEmojiItemBackground(Drawable itemClickBackground) {
        this.itemClickBackground = itemClickBackground;
    }

    public void setTitleTextColor(int color) {
        this.titleColor = color;
        title.setTextColor(titleColor);
    }
    /**
     * 使用该方法设置icon
     * @param icons
     */
    public void setIcons(Drawable[][] icons) {
        this.iconDrawables = icons;
        // Icon rows are assigned only when there is at least one page and at least as many rows as
        // pages; row i goes to page i. Otherwise only iconDrawables is stored.
        if (iconDrawables != null && pages.size() > 0 && pages.size() <= iconDrawables.length) {
            for (int i = 0; i < pages.size(); i++) {
                ((EmojiGroup) pages.get(i)).icons = iconDrawables[i];
            }
        }
        this.invalidate();
    }

    /**
     * 打开或关闭更多（rich）按钮
     * @param needRichChooser
     */
    public void setNeedRichChooser(boolean needRichChooser) {
        this.needRichChooser = needRichChooser;
        // Shown when enabled and removed from layout when disabled.
        richButton.setVisibility(this.needRichChooser ? VISIBLE : GONE);
    }

    public void setRichButtonDrawable(Drawable richDrawable) {
        richButton.setImageDrawable(richDrawable);
    }

    public void setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
    }

    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }

    public void setLeftImgDrawable(Drawable drawable) {
        // Without attrs leftVisible starts false, so this ignores the drawable until
        // setLeftVisible(true) is called.
        if (leftVisible) {
            leftImage.setImageDrawable(drawable);
        }
    }

    public void setRightImgDrawable(Drawable drawbale) {
        // Same rule as the left image, through rightVisible.
        if (rightVisible) {
            rightButton.setImageDrawable(drawbale);
        }
    }

    public void setLeftImgVisibility(int visibility) {
        if (leftVisible) {
            leftImage.setVisibility(visibility);
        }
    }

    public void setRightImgVisibility(int visibility) {
        if (rightVisible) {
            rightButton.setVisibility(visibility);
        }
    }

    public void setEmojiSkinEnable(boolean skinEnabled) {
        this.skinEnabled = skinEnabled;
    }

    public void setSuggestEmoji(Drawable suggestEmoji) {
        this.suggestEmoji = suggestEmoji;
    }

    public void setEnableSuggestEmoji(boolean enableSuggestEmoji) {
        // buildPages reads this, so it must be set before setHorizontalEmojiViewData to add the
        // link item.
        this.suggestEmojiEnabled = enableSuggestEmoji;
    }

    public void setEnableSuggestTitle(boolean enableSuggestTitle) {
        this.suggestTitleEnabled = enableSuggestTitle;
        if (linkTitleView != null) {
            // Visibility changes only when it differs from the requested state.
            if (linkTitleView.getVisibility() != VISIBLE && suggestTitleEnabled) {
                linkTitleView.setVisibility(VISIBLE);
            } else if (linkTitleView.getVisibility() == VISIBLE && !suggestTitleEnabled) {
                linkTitleView.setVisibility(GONE);
            }
        }
    }

    public void setEmojiThemePkgName(String emojiThemePkgName) {
        // Exceptions are printed, not thrown, so theme drawable loading may fail later.
        try {
            themeContext = ResourceUtils.getPackageContext(getContext(), emojiThemePkgName);
            themeResources = themeContext.getResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int desiredHeight = heightSpec;
        int desiredWidth = widthSpec;
        // A size from setHeight or setWidth overrides the spec as EXACTLY; otherwise the spec's
        // size is recorded, so viewWidth and viewHeight always hold the size being measured.
        if (heightFixed && viewHeight > 0) {
            desiredHeight = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        } else {
            viewHeight = MeasureSpec.getSize(desiredHeight);
        }
        if (widthFixed && viewWidth > 0) {
            desiredWidth = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        } else {
            viewWidth = MeasureSpec.getSize(desiredWidth);
        }
        /*
         * 固定title和indicator的高度
         */
        titleContainer.setSize(viewWidth, titleHeight);
        // Title and indicator bars get fixed sizes first, since the cell size depends on the
        // height they leave.
        title.setSize(viewWidth, titleHeight);
        indicatorBar.setSize(viewWidth, indicatorHeight);
        // 计算当前itemSize
        itemSize = EmojiSkinUtils.ratio(viewHeight - indicatorHeight - titleHeight, lineCount);
        // itemSize comes from EmojiSkinUtils.ratio of the height left after both bars and
        // lineCount, and a new square params object is built each measure.
        itemLayoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        // Bounds are rebuilt on every measure: the indicator gets starts that include the span gap
        // before each page, the title gets starts without it.
        if (pages != null && viewHeight > 0) {
            pageBounds = computePageBounds(pages, lineCount, itemSize, pagerSpanSpace, false);
            int[][] boundsWithSpan = computePageBounds(pages, lineCount, itemSize, pagerSpanSpace, true);
            indicator.setPositonWithSpan(boundsWithSpan);
            title.setPositonWithoutSpan(pageBounds);
            if (scrollToFirstPending) {
                // Needs at least two pages; the offset goes to the start of page 1's items.
                scrollOffset = pageBounds[1][0];
                title.setScrollPosition(scrollOffset);
                indicator.setScrollPosition(scrollOffset);
                scrollToFirstPending = false;
            }
        }
        super.onMeasure(desiredWidth, desiredHeight);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity; without a listener clicks are dropped.
        if (listener != null) {
            if (view == leftImage) {
                listener.onLeftButtonClick(view);
            } else if (view == rightButton) {
                listener.onRightButtonClick(view);
            } else if (view == linkTitleView) {
                listener.onLinkTitleClick(view);
            } else if (view == richButton) {
                listener.onRichButtonClick(view);
            }
        }
    }

    private String recentTitle;

    /**
     * 分页
     */
    private int[][] computePageBounds(ArrayList groups, int rows, int rowSizeOnPhone,
                                      int pagerSpanSpace, boolean withSpan) {
        // Widths come from the pages field while the count comes from groups; both calls pass
        // pages. int[n][2] is built through reflection.
        int[] pageWidths = new int[groups.size()];
        int[] dim = { groups.size(), 2 };
        int[][] bounds = (int[][]) Array.newInstance(Integer.TYPE, dim);
        for (int i = 0; i < groups.size(); i++) {
            int count = ((EmojiGroup) pages.get(i)).emojis.size() - 1;
            // The recent page is always recentRankCount columns wide, whatever its item count.
            if (recentTitle.equals(((EmojiGroup) groups.get(i)).name)) {
                pageWidths[i] = recentRankCount * rowSizeOnPhone;
            } else {
                // Other pages take the ceiling of count / rows columns, with the blank head item
                // excluded: 23 items in 5 rows give 4 remainder 3, so 5 columns; at itemSize 100
                // that is 500 px.
                int remainder = count % rows;
                count /= rows;
                if (remainder > 0) {
                    count++;
                }
                pageWidths[i] = count * rowSizeOnPhone;
            }
            if (i == 0) {
                bounds[i][1] = pageWidths[i];
                bounds[i][0] = 0;
            } else {
                // Each end adds the gap and the page width to the previous end. With page 0 at 500
                // px, span 50 and page 1 at 500 px, page 1 ends at 1050 and starts at 550, or at
                // 500 with span.
                bounds[i][1] = bounds[i - 1][1] + pageWidths[i] + pagerSpanSpace;
                if (withSpan) {
                    bounds[i][0] = bounds[i][1] - pageWidths[i] - pagerSpanSpace;
                } else {
                    bounds[i][0] = bounds[i][1] - pageWidths[i];
                }
            }
        }
        return bounds;
    }

    private int findPageIndex(int pos) {
        // The position is clamped to [0, last end]. Page i accepts from the gap before its start
        // through its end, so a gap belongs to the page after it and the first match wins at a
        // shared edge.
        int loc = Math.min(pos,
                pageBounds[pageBounds.length - 1][1]);
        loc = Math.max(0, loc);
        for (int i = 0; i < pageBounds.length; i++) {
            if (loc >= pageBounds[i][0] - pagerSpanSpace && loc <= pageBounds[i][1]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The recent page always takes recentCapacity positions, then each earlier later group adds
     * its full list size, then one more. With capacity 25 and page 1 holding 31 items, page 1
     * starts at 26 and page 2 at 57.
     */
    public int getPageStart(int i) {
        int added = 0;
        if (i == 0) {
            return 0;
        } else {
            added += recentCapacity;
            for (int page = 1; page < i; page++) {
                added += ((EmojiGroup) pages.get(page)).emojis.size();
            }
            added++;
        }
        return added;
    }

    public void scrollToPage(int position) {
        int start = getPageStart(position);
        layoutManager.scrollToPositionWithOffset(start, 0);
    }

    public void scrollToRecent() {
        // Same position as getPageStart(1); the pending flag makes the next onMeasure move the
        // tracked offset to match.
        layoutManager.scrollToPositionWithOffset(recentCapacity + 1, 0);
        scrollToFirstPending = true;
    }

    private void applyTheme() {
        richButton.setImageResource(DrawableRes.rich_transform);
        // Themes 0 and 2 use the white background and buttons, theme 1 the black ones; other
        // values set nothing, and the background is applied only when a color was found.
        if (2 == theme) {
            backgroundColor = resources.getColor(ColorRes.hev_white_theme_bg);
            if (leftVisible) {
                setLeftImgDrawable(resources.getDrawable(DrawableRes.hev_white_keyboard_click));
            }
            if (rightVisible) {
                setRightImgDrawable(resources.getDrawable(DrawableRes.hev_white_delete_click));
            }
        } else if (1 == theme) {
            backgroundColor = resources.getColor(ColorRes.hev_black_theme_bg);
            if (leftVisible) {
                setLeftImgDrawable(resources.getDrawable(DrawableRes.hev_black_keyboard_click));
            }
            if (rightVisible) {
                setRightImgDrawable(resources.getDrawable(DrawableRes.hev_black_delete_click));
            }
        } else if (theme == 0) {
            backgroundColor = resources.getColor(ColorRes.hev_white_theme_bg);
            if (leftVisible) {
                setLeftImgDrawable(resources.getDrawable(DrawableRes.hev_white_keyboard_click));
            }
            if (rightVisible) {
                setRightImgDrawable(resources.getDrawable(DrawableRes.hev_white_delete_click));
            }
        }
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }



    /**
     * 这里加载res
     */
    public Drawable loadDrawable(String drawableName, boolean logTime) {
        // The timer covers only the drawable load, and is logged only when logTime is set.
        long start = System.currentTimeMillis();
        Drawable drawable = ResourceUtils.loadDrawableNamed(themeContext,
                themeResources, drawableName);
        // logTime logs the load time at error level.
        if (logTime)
            Log.e(TAG, "loadRes:   " + drawableName + "    cost time: " + (System.currentTimeMillis() - start));
        return drawable;
    }

    public void showView() {
        // Undoes a hidden state: grid and title visible, background and indicator page reapplied,
        // rich button background removed.
        recyclerView.setVisibility(VISIBLE);
        titleContainer.setVisibility(VISIBLE);
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    indicator.setCurrentPager(currentPager);
        richButton.setBackgroundDrawable(null);
    }

    public ImageView getIndicatorRightView() {
        return rightButton;
    }

    public ImageView getIndicatorLeftView() {
        return leftImage;
    }

    public void dismissSkinPopup() {
        if (skinPopup != null) {
            skinPopup.dismiss();
        }
    }

    private void preloadIcons() {
        // With no emoji there is no thread. Otherwise a copy of allEmojis is handed to a new
        // thread, so the worker's list is separate from the list built by buildPages.
        if (allEmojis == null || allEmojis.size() == 0) return;
        ArrayList emojis = new ArrayList();
        emojis.addAll(allEmojis);
        PreloadIconsRunnable runnable = new PreloadIconsRunnable(this, emojis);
        new Thread(runnable).start();
    }

    private void handleEmojiClick(View v, EmojiItem emoji) {
        if (listener != null) {
            // The "LinkToApp" item added by buildPages goes to onLinkToAppClick. Other items go to
            // the listener and, when picked past the recent page, into recent.
            if (emoji.uri.equals("LinkToApp")) {
                listener.onLinkToAppClick(v);
            } else if (listener != null) {
                listener.onEmojiSelected(v, emoji.resolveSkin());
                if (selectedPosition > recentCapacity) {
                    addToRecent(emoji);
                }
            }
        }
    }

    private void showSkinPopup(View v, EmojiItem emoji) {
        if (skinPopup == null) {
            skinPopup = new EmojiSkinPopup(getContext());
            skinPopup.setListener(this);
            skinPopup.setItemSize(getItemHeightWidth() - v.getPaddingTop() * 2);
        }
        skinPopup.show(emoji, v, getWidth());
    }

    private void scrollToEmojiItem(EmojiItem emoji) {
        int size = allEmojis.size();
        for (int i = 0; i < size; i++) {
            EmojiItem item = (EmojiItem) allEmojis.get(i);
            // The first entry with the same uri and code is redrawn at its adapter position,
            // recentCapacity slots past its index in allEmojis.
            if (emoji.uri.equals(item.uri) && emoji.code.equals(item.code)) {
                adapter.notifyItemChanged(i + recentCapacity);
                break;
            }
        }
    }

    private void addToRecent(EmojiItem emoji) {
        int oldRecentIndex = -1;
        boolean recentEmojiExists = false;
        // Recent entries are matched by both uri and code, so the same uri with another code
        // counts as a new entry.
        for (int i = 0; i < recentEmojis.size(); i++) {
            EmojiItem emojiItemInRecent = (EmojiItem) recentEmojis.get(i);
            if (emojiItemInRecent.uri.equals(emoji.uri)
                    && emojiItemInRecent.code.equals(emoji.code)) {
                recentEmojiExists = true;
                oldRecentIndex = i;
                break;
            }
        }
        if (!recentEmojiExists) { // 不存在于recentEmojis
            if (recentEmojis.size() >= recentCapacity) { // recent 超出容量
                // When full, the item at the last capacity slot is dropped before the new one goes
                // to the front; e.g. with capacity 25, index 24 is removed.
                recentEmojis.remove(recentCapacity - 1);
            }
            recentEmojis.add(0, emoji);
            adapter.notifyItemRangeChanged(0, recentEmojis.size());
        } else {
            if (oldRecentIndex > 0) {
                // The first visible position and its pixel offset are captured before the move and
                // restored after, so reordering recent doesn't shift what the user sees.
                final int fv = layoutManager.findFirstVisibleItemPosition();
                int vo = 0;
                if (fv >= 0) {
                    View fiv = layoutManager.findViewByPosition(fv);
                    vo = layoutManager.getDecoratedLeft(fiv) - layoutManager.getLeftDecorationWidth(fiv);
                }
                recentEmojis.remove(oldRecentIndex);
                recentEmojis.add(0, emoji);
                adapter.notifyItemMoved(oldRecentIndex, 0);
                if (fv >= 0) {
                    layoutManager.scrollToPositionWithOffset(fv, vo);
                }
            }
        }
        // Position 0 is redrawn in every case, including when the emoji was already first and
        // nothing moved.
        adapter.notifyItemChanged(0);
    }
}
