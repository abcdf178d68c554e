/*
 * Feeds a list widget one image cell per entry of the pager view's emojiPagerData, reading every
 * setting (data, inflater, listener, sizes, spacing, drawables) live from the shared
 * VPDoubleEmojiPagerView. getView reuses or inflates a VPItemImageView, asks the listener's
 * loadDrawable for the entry's uri, then sizes, backgrounds and pads the cell. When
 * VersionUtils.isKitKatOrNewer() is false, each cell is tagged with its position and uses this
 * adapter as its click handler. onClick then maps that tag back to the entry and forwards it to
 * listener.onItemClick.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.util.VersionUtils;

public class DoubleEmojiPagerAdapter extends BaseAdapter implements OnClickListener {

    final VPDoubleEmojiPagerView pagerView;

    public DoubleEmojiPagerAdapter(VPDoubleEmojiPagerView view) {
        pagerView = view;
    }

    @Override
    public void onClick(View v) {
        // Only an Integer tag, as getView stores it, is treated as a position; a view without one
        // is ignored.
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (Integer)v.getTag();
            if (pagerView.emojiPagerData != null && pagerView.listener != null) {
                // A recycled cell's tag can point past the end if the list shrank since it was
                // bound, so the range is checked before get.
                if (position >= 0 && position < pagerView.emojiPagerData.size()) {
                    pagerView.listener.onItemClick(v, pagerView.emojiPagerData.get(position));
                }
            }
        }
    }

    @Override
    public int getCount() {
        return pagerView.emojiPagerData != null ? pagerView.emojiPagerData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With no data, or a position past the end, an Integer 0 is returned in place of an entry.
        if (pagerView.emojiPagerData != null && position < pagerView.emojiPagerData.size()) {
            return pagerView.emojiPagerData.get(position);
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
        // With no data the method returns null without inflating anything.
        if (pagerView.emojiPagerData != null) {
            if (convertView == null) {
                convertView = pagerView.inflater.inflate(LayoutIds.hev_vp_item_layout, null);
            }

            // The position is re-tagged on every bind because a reused convertView may carry the
            // tag of another position.
            if (!VersionUtils.isKitKatOrNewer()) {
                convertView.setOnClickListener(this);
                convertView.setTag(position);
            }

            // Without a listener nothing can be loaded, so a reused cell keeps the drawable, size
            // and padding from its previous bind.
            if (pagerView.listener != null) {
                String uri = pagerView.emojiPagerData.get(position).uri;
                Drawable drawable = pagerView.listener.loadDrawable(uri);
                ((VPItemImageView) convertView).setImageDrawable(drawable);
                ((VPItemImageView) convertView).setWidth(pagerView.itemSize);
                ((VPItemImageView) convertView).setHeight(pagerView.itemSize);
                // For the "LinkToApp" uri, suggestBackground, when set, replaces the drawable just
                // loaded; loadDrawable is still called first.
                if ("LinkToApp".equals(uri) && pagerView.suggestBackground != null)
                    ((VPItemImageView) convertView).setImageDrawable(pagerView.suggestBackground);

                if (pagerView.emojiBackground != null) { // 有设置背景
                    // newDrawable() gives each cell its own Drawable instance, so state and bounds
                    // are not shared between cells using the one background.
                    convertView.setBackgroundDrawable(pagerView.emojiBackground.getConstantState().newDrawable()); // 拷贝背景
                }

                // The cast applies before the division, and half goes on each side so neighbours
                // end up itemSpacing apart; e.g. 10 gives 5 per side, 9 gives 4.
                int padding = (int) pagerView.itemSpacing / 2;
                convertView.setPadding(padding, padding, padding, padding);
            }
        } else {
            return null;
        }

        return convertView;
    }

}
