/*
 * Supplies the icon cells of HorizontalIndicator's list, one per entry of its items. Each cell is
 * sized itemWidth × itemHeight and holds a centred itemSize square icon. The entry at currentPager
 * shows icons[1] on itemBackground, and the others show icons[0] on a transparent background.
 * Sizes and selection are read from the indicator on every getView, so a change shows after
 * notifyDataSetChanged redraws the cells.
 */
package com.lantavel.common.hev.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lantavel.common.hev.DrawableRes;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;

class HorizontalIndicatorAdapter extends BaseAdapter {

    final HorizontalIndicator indicator;

    HorizontalIndicatorAdapter(HorizontalIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing beyond the base class call.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return indicator.items != null ? indicator.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not an entry of items.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so getLayoutParams is null on first use and the branch
            // below creates AbsListView params.
            convertView = LayoutInflater.from(indicator.appContext).inflate(LayoutIds.hev_indicator_item_layout, null);
        }

        ImageView iconView = (ImageView) convertView.findViewById(IdRes.hev_indicator_icon);

        // A reused view keeps its params object and only has width and height rewritten, so new
        // indicator sizes apply on the next bind.
        AbsListView.LayoutParams alp = (AbsListView.LayoutParams) convertView.getLayoutParams();
        if (alp == null) {
            alp = new AbsListView.LayoutParams(indicator.itemWidth, indicator.itemHeight);
        } else {
            alp.width = indicator.itemWidth;
            alp.height = indicator.itemHeight;
        }
        convertView.setLayoutParams(alp);

        // The cast requires the icon's parent in hev_indicator_item_layout to be a FrameLayout.
        FrameLayout.LayoutParams ilp = (FrameLayout.LayoutParams) iconView.getLayoutParams();
        if (ilp == null) {
            ilp = new FrameLayout.LayoutParams(indicator.itemSize, indicator.itemSize, Gravity.CENTER);
        } else {
            ilp.width = indicator.itemSize;
            ilp.height = indicator.itemSize;
            ilp.gravity = Gravity.CENTER;
        }
        iconView.setLayoutParams(ilp);

        // The selected entry reads icons[1], so each entry's icons needs at least two elements.
        if (position == indicator.currentPager) {
            // 选中状态
            iconView.setImageDrawable(indicator.items.get(position).icons[1]);
            if (indicator.itemBackground != null) {
                iconView.setBackgroundDrawable(indicator.itemBackground);
            } else {
                // With no itemBackground set, the selected cell falls back to the transparent
                // resource.
                iconView.setBackgroundDrawable(indicator.getContext().getResources().getDrawable(DrawableRes.hev_indicator_item_background_transparent));
            }
        } else {
            iconView.setImageDrawable(indicator.items.get(position).icons[0]);
            // Unselected cells are always reset to transparent, so a recycled view that was
            // selected loses its highlight.
            iconView.setBackgroundDrawable(indicator.getContext().getResources().getDrawable(DrawableRes.hev_indicator_item_background_transparent));
        }

        return convertView;
    }

}
