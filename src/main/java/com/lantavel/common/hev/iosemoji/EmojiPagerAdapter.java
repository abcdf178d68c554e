package com.lantavel.common.hev.iosemoji;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.view.EmojiGridPage;

import java.util.ArrayList;

/**
 * 该视图项的数据适配器。
 */
class EmojiPagerAdapter extends RecyclerView.Adapter {

    /**
     * 视图项的所有表情包。
     */
    ArrayList pages;

    /**
     * 该视图适配器的归属的视图对象。
     */
    final ScrollEmojiRecyclerView owner;

    /**
     * 该视图适配器的应用上下文。
     */
    Context context;

    /**
     * Constructs an adapter which will hold the data of the emoji pages provided.
     * @param view The owning {@link ScrollEmojiRecyclerView}.
     * @param context The application context.
     * @param pages The array list holding the emoji pages.
     */
    public EmojiPagerAdapter(ScrollEmojiRecyclerView view, Context context, ArrayList pages)
    {
        super();
        this.owner = view;
        this.context = context;
        // The list is shared with the owner, so changes made there are seen here after a notify.
        this.pages = pages;
    }

    /**
     * 获取当前表情包总数。
     *
     * @return 项的总数。
     */
    @Override
    public int getItemCount()
    {
        int count;
        if (this.pages != null) {
            // A null list is treated as having no pages.
            count = this.pages.size();
        } else {
            count = 0;
        }

        return count;
    }

    /**
     * 获取指定的项的类型，每一项使用其序号作为类型。
     *
     * @param pos 该项的序号。
     * @return 该项的类型。
     */
    @Override
    public int getItemViewType(int pos)
    {
        // Each position is its own view type, so a page's view is never rebound to a different
        // position. That works together with the owner's cache size equal to the page count.
        return pos;
    }

    /**
     * 创建适配器的表情项视图，并返回该项的容器对象。
     *
     * @param parent 视图的父容器。
     * @param viewType 该项的视图类型。
     * @return 创建的容器对象。
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    /**
     * 绑定该项的视图的数据和事件监听。
     *
     * @param holder 该项的容器。
     * @param position 该项的位置。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindPage(((EmojiPagerViewHolder)holder), position);
    }

    /**
     * 将指定位置的表情包数据及视图设置绑定到分页视图上。<br/>
     *
     * @param holder 该项的容器{@link EmojiPagerViewHolder}。<br/>
     * @param position 该项在适配器中的位置。
     */
    public void bindPage(EmojiPagerViewHolder holder, int position)
    {
        EmojiGridPage page = ((EmojiGridPage)holder.itemView);

        // Out-of-range or null pages are left unbound, but they still get the click listener
        // below.
        if (position < this.pages.size() &&
                this.pages.get(position) != null) {
            // Owner settings are read only at bind time, so changing them needs a rebind, as
            // setItemSpanSpace does.
            page.bindPager(((EmojiGroup)this.pages.get(position)), owner.measuredHeight,
                    owner.itemSpanSpace, owner.lineCount,
                    owner.itemBackground);
            page.setItemLayoutMode(owner.itemLayoutMode);
            page.setTextLayoutModeTypeface(owner.textTypeface);
            page.setTextLayoutModeSize(owner.textSize);
        }

        page.setEmojiPagerListener(owner);
    }

    /**
     * 创建一个新的表情包分页视图及其容器。<br/>
     *
     * @param view 父视图组。
     * @param type 该项的视图类型。
     * @return 新创建的容器。
     */
    public EmojiPagerViewHolder createHolder(ViewGroup view, int type)
    {
        // The parent and type are not used. Each page is built with the adapter's application
        // context.
        return new EmojiPagerViewHolder(this, (new EmojiGridPage(this.context)));
    }
}
