/*
 * Fills the cells of one EmojiGridPage's horizontal grid and turns cell taps into emoji clicks.
 * Nearly all state lives on the owning page: cell size and spacing, the emoji list in pagerData,
 * drawables and click handling through pagerListener, and text styling. createEmojiHolder picks an
 * image or text cell from page.layoutMode, bindEmojiItem fills or clears the cell by its actual
 * view type, and onClick maps the tapped view back to its emoji.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.common.hev.AnimationRes;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.hev.util.ResourceUtils;

class EmojiGridAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    final EmojiGridPage page;

    private int itemCount;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEmojiHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEmojiItem((EmojiViewHolder) holder, position);
    }

    /**
     * The count is fixed here, so later changes to the page's emoji list are not reflected; that
     * is why binding and clicks recheck positions against the list.
     */
    public EmojiGridAdapter(EmojiGridPage gridPage, Context context, int size) {
        page = gridPage;
        itemCount = size;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void bindEmojiItem(EmojiViewHolder emojiViewHolder, int position) {
        View v = emojiViewHolder.itemView.findViewById(IdRes.hev_emoji_item);
        v.setLayoutParams(page.itemLayoutParams);
        // Half the spacing on every side gives a full itemSpacing gap between neighbouring cells;
        // for example, spacing 8 gives padding 4 on each side and an 8 pixel gap.
        v.setPadding(page.itemSpacing / 2,
                page.itemSpacing / 2,
                page.itemSpacing / 2,
                page.itemSpacing / 2);

        // A cell is filled only when the listener, the data, an in-range item and both its uri and
        // code exist; otherwise the cell is emptied so a recycled holder shows no stale emoji.
        if (page.pagerListener != null &&
                page.pagerData != null &&
                page.pagerData.emojis != null &&
                position < page.pagerData.emojis.size() &&
                page.pagerData.emojis.get(position) != null
                && ((EmojiItem) page.pagerData.emojis.get(position)).uri != null
                && ((EmojiItem) page.pagerData.emojis.get(position)).code != null) {
            if (v instanceof ImageView) {
                ImageView iv = (ImageView) v;
                String uri = ((EmojiItem) page.pagerData.emojis.get(position)).uri;
                if (uri != null) {
                    Drawable drawable = page.pagerListener.getEmojiDrawable(uri);
                    // A null drawable clears the recycled view's previous image.
                    iv.setImageDrawable(drawable);
                } else {
                    iv.setImageDrawable(null);
                }
                // The shake animation is loaded once and kept on the page, so every "LinkToApp"
                // cell shares one instance.
                if ("LinkToApp".equals(uri)) {
                    if (page.shakeAnimation == null) {
                        page.shakeAnimation = AnimationUtils.loadAnimation(page.getContext(), AnimationRes.shaking);
                    }
                    iv.startAnimation(page.shakeAnimation);
                }
            } else if (v instanceof TextView) {
                // Without a typeface the text cell is left untouched, so a recycled cell keeps its
                // old text.
                if (page.textTypeface != null){
                    TextView tv = (TextView) v;
                    tv.setTypeface(page.textTypeface);
                    tv.setText(((EmojiItem) page.pagerData.emojis.get(position)).code);
                    if (0 != page.textSize)
                        tv.setTextSize(page.textSize);
                }
            }
        } else if (v instanceof ImageView) {
            ((ImageView) v).setImageDrawable(null);
        } else if (v instanceof TextView) {
            ((TextView) v).setText(null);
        }

        // The listener is set on every bind, including emptied cells; onClick filters out
        // positions that have no emoji.
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The position is looked up from the grid at tap time rather than stored on the view, so
        // it stays correct after recycling.
        int position = page.gridView.getChildAdapterPosition(view);
        // Clicks with no adapter position (-1) or past the end of the group are ignored.
        if (page.pagerListener != null &&
                page.pagerData.emojis != null &&
                position >= 0 &&
                position < page.pagerData.emojis.size()) {
            page.pagerListener.onEmojiClick(view, (EmojiItem) page.pagerData.emojis.get(position));
        }
    }

    public EmojiViewHolder createEmojiHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = null;
        // Mode 1 inflates the text cell; any other value inflates the image cell.
        if (1 == page.layoutMode) {
            layout = inflater.inflate(LayoutIds.hev_item_text_layout, null);
        } else {
            layout = inflater.inflate(LayoutIds.hev_item_image_layout, null);
        }
        EmojiViewHolder emojiViewHolder = new EmojiViewHolder(this, layout);
        if (page.itemBackground != null) {
            // The value returned by copyDrawable replaces the page's background before use, so
            // each new holder starts from the previous holder's result.
            page.itemBackground = ResourceUtils.copyDrawable(context, page.itemBackground);
            layout.setBackgroundDrawable(page.itemBackground);
        }
        return emojiViewHolder;
    }
}
