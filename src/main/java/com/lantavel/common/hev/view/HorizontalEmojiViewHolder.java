/*
 * One cell of the horizontal emoji list: a TextView showing the emoji code when pageIndex is 1, an
 * ImageView with the loaded drawable otherwise. bind turns an adapter position into a recentEmojis
 * entry or an allEmojis entry (offset by recentCapacity). It refreshes skinIndex for state-1
 * entries, shows resolveSkin()'s code or uri and attaches this holder as a listener. On a click
 * the entry is found again from the RecyclerView's adapter position, saved in selectedPosition and
 * passed to handleEmojiClick. A long click opens the skin popup when skinEnabled is set and the
 * entry's state is 1.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.util.EmojiSkinUtils;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.theme.EmojiItem;

class HorizontalEmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    final HorizontalEmojiView emojiView;

    private TextView textView;
    private ImageView imageView;
    /**
     * Half of itemSpanSpace on each side of the image, so neighbouring images sit itemSpanSpace
     * apart.
     */
    private int padding;

    public HorizontalEmojiViewHolder(HorizontalEmojiView view, View itemView) {
        super(itemView);
        padding = view.itemSpanSpace / 2;
        emojiView = view;
        if (view.pageIndex == 1) {
            textView = (TextView) itemView.findViewById(IdRes.hev_emoji_item);
            textView.setLayoutParams(view.itemLayoutParams);
            textView.setText("");
            // setTextSize(float) takes scaled pixels, so scaleFactor is used directly as that
            // size.
            textView.setTextSize(view.scaleFactor);
        } else {
            imageView = (ImageView) itemView.findViewById(IdRes.hev_emoji_item);
            imageView.setLayoutParams(view.itemLayoutParams);
            imageView.setPadding(this.padding, padding, padding, padding);
            // A new holder starts blank; bind fills the drawable only when one loads.
            imageView.setBackgroundDrawable(null);
            imageView.setImageDrawable(null);
        }

        if (view.itemClickBackground != null) {
            // The shared field is overwritten with ResourceUtils.copyDrawable's result each time a
            // holder is created, and that result becomes this item's background.
            view.itemClickBackground = ResourceUtils.copyDrawable(view.getContext(), view.itemClickBackground);
            itemView.setBackgroundDrawable(view.itemClickBackground);
        }
    }

    final void bind(int position) {
        final HorizontalEmojiView view = emojiView;

        EmojiItem item = null;
        // The type is asked again here so binding agrees with the span size EmojiSpanSizeLookup
        // gave this position.
        int viewType = view.adapter.getItemViewType(position);
        // The placeholder is pagerSpanSpace wide with MATCH_PARENT height, and it gets no
        // content or listeners.
        if (viewType == 0) { // placeholder
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(view.pagerSpanSpace, FrameLayout.LayoutParams.MATCH_PARENT);
            if (view.pageIndex == 1) {
                textView.setLayoutParams(flp);
            } else {
                imageView.setLayoutParams(flp);
            }
            return;
        } else if (viewType == 1) {
            item = view.allEmojis.get(position - view.recentCapacity);
        } else if (viewType == 2) { // recent
            // Type 2 already means position < recentEmojis.size(); the check repeats it before
            // indexing.
            if (view.recentEmojis.size() > position) {
                item = view.recentEmojis.get(position);
            } else {
                return;
            }
        }

        // Empty recent slots (type 3) arrive with item still null and are left unfilled, as are
        // entries lacking code or uri.
        if (item == null || TextUtils.isEmpty(item.code) || TextUtils.isEmpty(item.uri)) {
            return;
        }

        // State 1 is also the state that enables the skin popup on long click; skinIndex is
        // reloaded on every bind so resolveSkin() reflects the saved choice.
        if (item.getState() == 1) {
            item.skinIndex = EmojiSkinUtils.loadSkinTone(emojiView.getContext(), item);
        }

        // The resolved variant's code and uri, not the base item's, are what the cell shows.
        String code = item.resolveSkin().code;
        String uri = item.resolveSkin().uri;

        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(uri)) {
            return;
        }
        if (view.pageIndex == 1) {
            textView.setText(code);
            // Text cells get no long-click listener, so the skin popup is reachable only from
            // image cells.
            textView.setOnClickListener(this);
        } else {
            // With suggestEmoji unset, a "LinkToApp" uri falls through to loadDrawable like any
            // other uri.
            if (uri.equals("LinkToApp") && view.suggestEmoji != null) {
                imageView.setImageDrawable(view.suggestEmoji);
                imageView.setOnClickListener(this);
            } else {
                Drawable drawable = view.loadDrawable(uri, false);
                // When no drawable loads, no listeners are attached in this bind.
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                    imageView.setOnClickListener(this);
                    this.imageView.setOnLongClickListener(this);
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        final HorizontalEmojiView view = emojiView;
        final RecyclerView recycler = emojiView.recyclerView;

        // The position comes from the RecyclerView, not from bind, so it follows inserts and
        // moves; RecyclerView.NO_POSITION (-1) means the view has no current adapter position.
        final int position = recycler.getChildAdapterPosition(v);
        if (position < 0) {
            return;
        }
        view.selectedPosition = position;

        EmojiItem item = null;
        // Below recentCapacity the position indexes recentEmojis directly; otherwise the offset is
        // removed, e.g. capacity 8 and position 10 read allEmojis[2].
        if (position < view.recentCapacity) { // from recent list
            item = view.recentEmojis.get(position);
        } else {
            item = view.allEmojis.get(position - view.recentCapacity);
        }
        // selectedPosition is already updated even when an entry without uri or code produces no
        // callback.
        if (!TextUtils.isEmpty(item.uri) && !TextUtils.isEmpty(item.code)) {
            view.handleEmojiClick(v, item);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == null) {
            // A null view consumes the long press (true), while a missing adapter position below
            // returns false and leaves it unconsumed.
            return true;
        }
        final HorizontalEmojiView view = emojiView;
        final RecyclerView recycler = view.recyclerView;
        final int position = recycler.getChildAdapterPosition(v);
        if (position < 0) { // Invalid position
            return false;
        }


        // selectedPosition changes on every long press with a valid position, whether or not the
        // popup opens.
        view.selectedPosition = position;
        EmojiItem item = null;
        if (position < view.recentCapacity) { // from recent list
            item = view.recentEmojis.get(position);
        } else {
            item = view.allEmojis.get(position - view.recentCapacity);
        }

        // 显示肤色选择的 PopupWindow
        if (view.skinEnabled && item.getState() == 1) {
            view.showSkinPopup(v, item);
        }
        return true;
    }

}
