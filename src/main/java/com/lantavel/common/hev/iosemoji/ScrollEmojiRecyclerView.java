/*
 * Shows emoji groups as pages that scroll horizontally, one group per page, and passes clicks,
 * scroll distances and drawable lookups between the pages and an EmojiViewListener. init sets the
 * spacing and line count, a horizontal LinearLayoutManager, the adapter, a right-spacing
 * decoration and a scroll listener. setHorizontalEmojiViewData copies groups into the pages list
 * that the adapter reads. Clicks edit a private recently-used list and mark it unsaved; the scroll
 * listener later calls restoreRecent, once the first page is visible, to copy that list into page
 * 0. Drawables come from the package set by setEmojiThemePkgName, and the listener fallback is
 * used when that lookup yields nothing.
 */
package com.lantavel.common.hev.iosemoji;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.ResStyleables;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.view.EmojiPagerListener;

import java.util.ArrayList;

/**
 * Implementing EmojiPagerListener lets every bound page report clicks and ask for drawables here.
 * The package-private fields are read directly by the adapter and the scroll listener.
 */
public class ScrollEmojiRecyclerView extends RecyclerView implements EmojiPagerListener {

    /**
     * 声明应用程序的上下文对象。
     */
    private Context appContext;

    /**
     * 应用程序的资源。
     */
    private Resources resources;

    /**
     * 名为“Recently Used”在当前语言中的结果。
     */
    private String recentTitle;

    /**
     * 声明页面之间的间距，单位为像素。默认值为：50个像素。
     */
    private int pagerSpanSpace;

    /**
     * 声明表情项的间距，单位为像素。默认值为：10个像素。
     */
    int itemSpanSpace;

    /**
     * 声明视图的行数，默认值为：3行。
     */
    int lineCount;

    /**
     * 声明视图的测量宽度。默认值为：0个像素。
     */
    private int measuredWidth;

    /**
     * 声明视图的测量高度。默认值为：0个像素。
     */
    int measuredHeight;

    /**
     * 声明该视图项背景的样式。
     */
    Drawable itemBackground;

    /**
     * 声明该视图滚动的水平距离，默认值为：0个像素。
     */
    int scrolledX;

    /**
     * “Recently Used”页面中是否有表情项？
     */
    private boolean hasRecent;

    /**
     * “Recently Used”页面是否已与最近使用列表同步？
     */
    boolean recentSaved;

    /**
     * 声明表情项文字的可选大小。
     */
    float textSize;

    /**
     * 声明表情项文字的可选风格。
     */
    Typeface textTypeface;

    /**
     * 声明该视图的项布局模式。
     */
    int itemLayoutMode;

    /**
     * 指定视图的页面间距装饰。
     */
    private EmojiItemDecoration pagerDecoration;

    /**
     * 最近使用的表情项缓存。
     */
    private ArrayList recentEmojis;

    /**
     * 构建所指定表情项的缓存数据的列表。
     */
    private ArrayList pages;

    /**
     * 声明视图项的数据适配器。
     */
    private EmojiPagerAdapter adapter;

    /**
     * 声明视图的监听器。
     */
    EmojiViewListener listener;

    /**
     * 声明项视图的滚动监听器。
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * 声明该视图的布局管理器。
     */
    LinearLayoutManager layoutManager;

    /**
     * 声明要应用资源的上下文。
     */
    private Context themeContext;

    /**
     * 要应用的应用程序资源。
     */
    private Resources themeResources;

    /**
     * 宽度是否已被显式设置？
     */
    private boolean widthSet;

    /**
     * 高度是否已被显式设置？
     */
    private boolean heightSet;

    /**
     * All three constructors run init after the superclass constructor. With null attributes the
     * defaults of 50 px page spacing, 10 px item spacing and 3 lines apply.
     */
    public ScrollEmojiRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public ScrollEmojiRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScrollEmojiRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 初始化视图。
     *
     * @param context 上下文对象。
     * @param attrs   属性集，可为null。
     */
    public void init(Context context, AttributeSet attrs) {

        // Resources and the adapter use the application context, so pages are created with it
        // rather than with the caller's context.
        this.appContext = context.getApplicationContext();
        this.resources = appContext.getResources();
        /*
           获得在当前语言中的“Recently Used”字符串。
        */
        recentTitle = resources.getString(StringIds.hev_recent);

        /* 如果属性不为空 */
        if (attrs != null) {
            /* 获取该属性的数组 */
            TypedArray a = context.obtainStyledAttributes(attrs, ResStyleables.EmojiView);
            /* 获取页面间距的大小。默认：50个像素 */
            pagerSpanSpace = (int) a.getDimension(ResStyleables.EmojiView_hev_pager_span_space, 50f);
            /* 获取表情项间距的大小。默认：10个像素 */
            itemSpanSpace = (int) a.getDimension(ResStyleables.EmojiView_hev_item_span_space, 10f);
            /* 获取行数。默认：3行*/
            lineCount = a.getInteger(ResStyleables.EmojiView_hev_line_count, 3);

        } else {
            /* 设置页面间距为50个像素 */
            pagerSpanSpace = 50;
            /* 设置表情项间距为10个像素 */
            itemSpanSpace = 10;
            /* 设置行数为3 */
            lineCount = 3;
        }

        /* 设置项背景样式 */
        this.itemBackground = getContext().getResources().getDrawable(DrawableRes.hev_white_item_click);
        /* 设置该视图滚动的水平距离默认为0个像素。 */
        this.scrolledX = 0;

        /*
           尚无“Recently Used”表情项。
        */
        this.hasRecent = false;
        /*
           “Recently Used”页面初始时与最近使用列表一致。
         */
        this.recentSaved = true;
        /*
           宽度和高度尚未被显式设置。
         */
        this.widthSet = false;
        this.heightSet = false;
        /*
           存储“Recently Used”（最近使用过的表情项）与表情包页面的容器。
         */
        this.recentEmojis = new ArrayList();
        // This same list object goes to the adapter below. Afterwards it is only cleared and
        // refilled, never replaced, so the adapter always reads the current pages.
        this.pages = new ArrayList();
        /* 初始化该视图项的适配器 */
        this.adapter = new EmojiPagerAdapter(this, appContext, pages);
        /* 设置适配器到该视图上 */
        setAdapter(this.adapter);
        /*
           设置水平方向、从左到右的布局管理器。
        */
        layoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        /* 设置该视图的布局管理器。 */
        setLayoutManager(layoutManager);

        /* 设置页面右侧的间距，单位：像素 */
        pagerDecoration = new EmojiItemDecoration(this, pagerSpanSpace);
        /* 添加页面间距装饰 */
        addItemDecoration(pagerDecoration);
        /*
           添加滚动监听器，用于同步“Recently Used”页面并转发滚动事件。
        */
        scrollListener = new EmojiScrollListener(this);
        /* 设置滚动监听器 */
        setOnScrollListener(scrollListener);
    }

    /**
     * 将源页面（表情包结构）复制到新的结构中。
     *
     * @param source 资源对象。
     */
    private void copyPages(ArrayList source) {
        // Each group gets a new list holding the source's emoji items, so clearing and refilling
        // page 0 in restoreRecent leaves the caller's lists untouched. The items, name and icons
        // themselves are shared with the source.
        if (this.pages != null && source != null) {
            for (int i = 0; i < source.size(); i++) {
                ArrayList emojies = new ArrayList();
                emojies.addAll(((EmojiGroup) source.get(i)).emojis);
                EmojiGroup eg = new EmojiGroup(
                    emojies, ((EmojiGroup) source.get(i)).name, ((EmojiGroup) source.get(i)).icons);
                this.pages.add(eg);
            }
        }
    }

    /**
     * 指定该视图项的数据，并重设该视图的数据。
     *
     * @param data 设置适配器的数据。
     */
    public void setHorizontalEmojiViewData(ArrayList data) {
        // A null or empty list is ignored, and the current pages stay as they are.
        if (data != null && data.size() > 0) {
            /*
              清理当前的项数据
            */
            this.pages.clear();
            /* 复制数据到该视图项数据的缓存中 */
            copyPages(data);
            /* 通知适配器数据已改变 */
            this.adapter.notifyDataSetChanged();

            /*
               若第一页为“Recently Used”，则缓存其中的表情项。
            */
            if (recentTitle.equals(((EmojiGroup) this.pages.get(0)).name) &&
                ((EmojiGroup) this.pages.get(0)).emojis != null) {
                /*
                  释放当前的项数据并填充数据中的项数据
                */
                this.recentEmojis.clear();
                // The recently-used cache starts as a copy of page 0's items. Clicks edit the
                // cache, not the page, until restoreRecent copies it back.
                this.recentEmojis.addAll(((EmojiGroup) this.pages.get(0)).emojis);
                /*
                  当其项数大于0时，说明存在“Recently Used”（最近使用过的）的项了。
                */
                if (this.recentEmojis.size() > 0) {
                    hasRecent = true;
                }
            }

            /* 重设该视图项的缓存大小 */
            updateItemCache();
        }
    }

    /**
     * 指定提供表情资源的包名。
     *
     * @param pkg 提供资源的包名。<br/>
     */
    public void setEmojiThemePkgName(String pkg) {
        /*
         * 如果其包名并不相等。
         */
        if (!this.getContext().getPackageName().equals(pkg)) {
            // If no context can be created, getPackageContext returns null and the getResources
            // call below throws. themeContext is then null, so loadDrawableNamed returns null and
            // getEmojiDrawable uses the listener fallback.
            try {
                /* 获取其包对应的上下文对象 */
                themeContext = ResourceUtils.getPackageContext(this.getContext(), pkg);
                /* 获取其包对应的资源对象 */
                themeResources = themeContext.getResources();

            } catch (Exception e) {
                /* 异常，打印错误信息 */
                e.printStackTrace();
            }

            /*
             * 否则上下文就是当前应用程序的上下文。
             */
        } else {
            /* 那么该上下文为当前应用程序的上下文对象 */
            themeContext = this.getContext().getApplicationContext();
            /* 获取当前应用程序的资源 */
            themeResources = themeContext.getResources();
        }
    }

    /**
     * 将视图项的缓存数量设置为页面数量。
     */
    private void updateItemCache() {
        /* 设置该视图项的缓存大小为其页面的数量 */
        setItemViewCacheSize(this.pages.size());
    }

    /**
     * 设置该视图的测量宽度。
     *
     * @param w 视图的宽度，单位：像素
     */
    public void setWidth(int w) {
        /* 设置该视图的测量宽度 */
        this.measuredWidth = w;
        /* 宽度已被显式设置 */
        this.widthSet = true;
    }

    /**
     * 设置该视图的测量高度。
     *
     * @param h 视图的高度，单位：像素
     */
    public void setHeight(int h) {
        /* 设置该视图的测量高度 */
        this.measuredHeight = h;
        /* 高度已被显式设置 */
        this.heightSet = true;
    }

    /**
     * 设置该视图的页面间距。
     *
     * @param space 页面间距，单位：像素
     */
    public void setPagerSpanSpace(int space) {
        /* 设置页面间距 */
        this.pagerSpanSpace = space;
        /* 移除先前定义的间距 */
        if (this.pagerDecoration != null) {
            // The old decoration is removed before the new one is added; otherwise both right
            // offsets would be added together for every page.
            removeItemDecoration(this.pagerDecoration);
        }

        /* 设置该视图的页面间距 */
        this.pagerDecoration = new EmojiItemDecoration(this, space);
        /* 添加页面间距装饰 */
        addItemDecoration(this.pagerDecoration);
    }

    /**
     * 设置该视图项的间距。
     *
     * @param space 视图的项间距，单位：像素
     */
    public void setItemSpanSpace(int space) {
        /* 设置该视图的项间距 */
        this.itemSpanSpace = space;
        /* 通知适配器数据已改变，重新绘制该视图 */
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 设置该视图的水平行数。
     *
     * @param count 视图的行数。
     */
    public void setHorizonLineCount(int count) {
        /* 设置该视图项的水平行数 */
        this.lineCount = count;
        /* 重设视图项的缓存大小 */
        updateItemCache();
        /* 通知适配器数据已改变，重新绘制该视图 */
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 设置该视图项的背景。
     *
     * @param background 视图项的背景。
     */
    public void setEmojiItemBackground(Drawable background) {
        /* 设置该视图项的背景 */
        this.itemBackground = background;
        /* 通知适配器数据已改变，重新绘制该视图 */
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 设置该视图的监听器。
     *
     * @param listener 视图监听器。
     */
    public void setEmojiViewListener(EmojiViewListener listener) {
        /* 设置该视图的监听器 */
        this.listener = listener;
    }

    /**
     * 用缓存的最近使用表情项刷新第一页，并重绘适配器的第一项。
     */
    final void restoreRecent() {
        // Page 0 must exist, and is refilled only when it is the "Recently Used" page. Its list is
        // refilled in place, since the same list is bound to the first page.
        if (recentTitle.equals(((EmojiGroup) this.pages.get(0)).name) &&
            ((EmojiGroup) this.pages.get(0)).emojis != null) {
            ((EmojiGroup) this.pages.get(0)).emojis.clear();
            ((EmojiGroup) this.pages.get(0)).emojis.addAll(this.recentEmojis);
            // Only position 0 is rebound, which runs bindPage again with the refilled group.
            this.adapter.notifyItemChanged(0);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Values given through setWidth or setHeight take priority over the parent's specs.
        // Otherwise each measure pass copies the spec size; for example, a 1080 px wide spec gives
        // measuredWidth 1080. The adapter passes measuredHeight to each page, so a page bound
        // before the first measure gets 0 unless setHeight was called.
        if (!this.widthSet) {
            this.measuredWidth = MeasureSpec.getSize(widthSpec);
        }

        if (!this.heightSet) {
            this.measuredHeight = MeasureSpec.getSize(heightSpec);
        }

        // Only these private fields are updated here; the view's own measured size is still set by
        // the superclass.
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * 获取基于当前资源的表情项的Drawable对象。<br />
     * 资源包可通过 {@link #setEmojiThemePkgName}设置。<br />
     * 如果资源中不存在指定的图片，则使用 {@link EmojiViewListener#getFallbackDrawable}的返回值。<br/>
     *
     * @param name 资源名。
     * @return Drawable对象。
     */
    @Override
    public Drawable getEmojiDrawable(String name) {
        // The theme package is tried first. A null context, resources or name, or a missing
        // resource, all yield null here and fall through to the listener.
        Drawable d = ResourceUtils.loadDrawableNamed(themeContext, themeResources, name);

        if (d == null && this.listener != null) {
            d = this.listener.getFallbackDrawable(name);
        }

        return d;
    }

    /**
     * 表情项的事件监听器。
     *
     * @param view 项视图。
     * @param item 表情项。
     */
    @Override
    public void onEmojiClick(View view, EmojiItem item) {

        // The listener is told before the recent list changes.
        if (this.listener != null) {
            this.listener.onEmojiClicked(view, item);
        }

        // Items whose uri is "LinkToApp" never enter the recent list. An equal item is removed
        // first, so it comes back only at the front. A full list loses its last slot. Example with
        // a maximum of 3 and list [A, B, C]: clicking D removes index 2 and gives [D, A, B], and
        // clicking B gives [B, A, C] with no trim.
        if (this.recentEmojis != null && !"LinkToApp".equals(item.uri)) {
            this.recentEmojis.remove(item);

            if (this.recentEmojis.size() >= ThemeManager.getMaxCount()) {
                this.recentEmojis.remove(ThemeManager.getMaxCount() - 1);
            }

            this.recentEmojis.add(0, item);
            // Clearing the flag lets the scroll listener refill page 0 at the next scroll state
            // change that finds the first page visible.
            recentSaved = false;
        }

    }

}
