/*
 * Feeds a list widget one image cell per emoji in the emojis list of the VPEmojiPagerView's
 * emojiPagerData, reading data, inflater, listener, sizes and drawables from that shared view.
 * getView reuses or inflates a VPItemImageView and loads its drawable through
 * listener.loadDrawable(uri). It then sets the cell to itemHeightWidth square, applies backgrounds
 * and pads it. When VersionUtils.isKitKatOrNewer() is false, cells are tagged with their position
 * and use this adapter as click handler. onClick then turns the tag back into the emoji and
 * forwards it to listener.onItemClick.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.util.VersionUtils;

public class SingleEmojiPagerAdapter extends BaseAdapter implements OnClickListener {

    final VPEmojiPagerView pagerView;

    public SingleEmojiPagerAdapter(VPEmojiPagerView view) {
        pagerView = view;
    }

    @Override
    public void onClick(View v) {
        // Only an Integer tag, as getView stores it, counts as a position; other views are
        // ignored.
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (Integer)v.getTag();
            if (pagerView.listener != null && pagerView.emojiPagerData != null) {
                if (pagerView.emojiPagerData.emojis != null) {
                    // The range check covers a recycled cell whose tag dates from a longer list.
                    if (position >= 0 && position < pagerView.emojiPagerData.emojis.size()) {
                        pagerView.listener.onItemClick(v, pagerView.emojiPagerData.emojis.get(position));
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return (pagerView.emojiPagerData != null && pagerView.emojiPagerData.emojis != null) ? pagerView.emojiPagerData.emojis.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, emojiPagerData itself is not null-checked here, so it has to be set
        // before getItem is called; past the end an Integer 0 is returned.
        if (pagerView.emojiPagerData.emojis != null && position < pagerView.emojiPagerData.emojis.size()) {
            return pagerView.emojiPagerData.emojis.get(position);
        } else {
            return Integer.valueOf(0);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no pager data the method returns null without inflating.
        if (pagerView.emojiPagerData != null) {
            if (convertView == null) {
                convertView = pagerView.inflater.inflate(LayoutIds.hev_vp_item_layout, null);
            }

            // The position is re-tagged on every bind because a reused convertView may carry an
            // earlier position.
            if (!VersionUtils.isKitKatOrNewer()) {
                convertView.setOnClickListener(this);
                convertView.setTag(position);
            }

            // Without a listener nothing is loaded, and a reused cell keeps its previous drawable,
            // size and padding.
            if (pagerView.listener != null) {
                final String uri = pagerView.emojiPagerData.emojis.get(position).uri;
                final Drawable drawable = pagerView.listener.loadDrawable(uri);
                // 设置 Drawable
                ((VPItemImageView) convertView).setImageDrawable(drawable);
                ((VPItemImageView) convertView).setWidth(pagerView.itemHeightWidth);
                ((VPItemImageView) convertView).setHeight(pagerView.itemHeightWidth);

                // suggestIcon, when set, replaces whatever loadDrawable returned for the
                // "LinkToApp" uri.
                if ("LinkToApp".equals(uri) && pagerView.suggestIcon != null) {
                    ((VPItemImageView) convertView).setImageDrawable(pagerView.suggestIcon);
                }

                if (pagerView.emojiItemBackground != null) { // 有设置背景
                    // newDrawable() gives each cell its own Drawable instance, so cells do not
                    // share state or bounds.
                    convertView.setBackgroundDrawable(pagerView.emojiItemBackground.getConstantState().newDrawable()); // 拷贝背景
                }
                // The cast applies before the division; e.g. itemSpanSpace 10 gives 5 on each
                // side, 9 gives 4.
                int padding = (int) pagerView.itemSpanSpace / 2;
                convertView.setPadding(padding, padding, padding, padding);

            }
        } else {
            return null;
        }

        return convertView;
    }

}
