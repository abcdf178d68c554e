/*
 * Builds the icon cells of a VPIndicator grid and, below KitKat, handles taps on them. Each entry
 * in indicator.items is a Drawable array: index 0 holds the normal icon and index 1 the selected
 * icon, and a trailing placeholder entry shows only its first drawable. Cell and icon sizes come
 * from the indicator's computed itemWidth, itemHeight and iconSize, and the selected cell is the
 * one whose position matches currentPage.
 */
package com.lantavel.common.hev.view;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.util.VersionUtils;

class IndicatorAdapter extends BaseAdapter implements View.OnClickListener {
    final VPIndicator indicator;

    IndicatorAdapter(VPIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        // Only views that getView has tagged with an Integer position reach the listener, and that
        // tag is set only below KitKat.
        if (v.getTag() == null) {
            return;
        }
        if (v.getTag() instanceof Integer) {
            int position = (Integer) v.getTag();
            if (indicator.listener != null) {
                // Taps whose position no longer exists after the items list shrank are dropped.
                if (position >= indicator.items.size() || position < 0) {
                    return;
                }
                // A placeholder tap first reports onPlaceholderClick and then also
                // onIndicatorSelected with the placeholder's index, matching
                // VPIndicator.onItemClick.
                if (indicator.hasPlaceholder && position == indicator.items.size() - 1) {
                    indicator.listener.onPlaceholderClick(v);
                }
                indicator.listener.onIndicatorSelected(position);
            }
        }
    }

    @Override
    public int getCount() {
        return (indicator.items != null) ? indicator.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position doubles as item and id; cells read their data from indicator.items
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(indicator.getContext());
            convertView = inflater.inflate(LayoutIds.hev_indicator_item_layout, null);
        }
        // Below KitKat each cell carries its own click listener and position tag; on KitKat and
        // newer the indicator's GridView item-click callback is used instead.
        if (!VersionUtils.isKitKatOrNewer()) {
            convertView.setTag(Integer.valueOf(position));
            convertView.setOnClickListener(this);
        }
        ImageView imageView = (ImageView) convertView.findViewById(IdRes.hev_indicator_icon);
        // Cells inflated with a null parent start without layout params, so the params are created
        // here; recycled cells get their size updated in place.
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(indicator.itemWidth, indicator.itemHeight);
        } else {
            params.width = indicator.itemWidth;
            params.height = indicator.itemHeight;
        }
        convertView.setLayoutParams(params);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(indicator.iconSize, indicator.iconSize, Gravity.CENTER);
        } else {
            layoutParams.width = indicator.iconSize;
            layoutParams.height = indicator.iconSize;
            layoutParams.gravity = Gravity.CENTER;
        }
        imageView.setLayoutParams(layoutParams);
        // The placeholder is checked first, so it never shows as selected even when currentPage
        // points at it.
        if (position == (indicator.items.size() - 1) && indicator.hasPlaceholder) {
            imageView.setImageDrawable(((Drawable[]) indicator.items.get(position))[0]);
            imageView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.iconBackground));
            convertView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.itemBackground));
        } else {
            if (position == indicator.currentPage) {
                if (indicator.items.get(position) != null) {
                    // The selected icon is set only when the array has a second drawable;
                    // otherwise the cell keeps whatever image it already had, possibly from
                    // recycling.
                    if (1 < ((Drawable[]) indicator.items.get(position)).length) {
                        imageView.setImageDrawable(((Drawable[]) indicator.items.get(position))[1]);
                    }
                }
                imageView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.selectedIconBackground));
                convertView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.selectedItemBackground));
            } else {
                if (indicator.items.get(position) != null) {
                    if (((Drawable[]) indicator.items.get(position)).length > 0) {
                        imageView.setImageDrawable(((Drawable[]) indicator.items.get(position))[0]);
                    }
                }
                imageView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.iconBackground));
                convertView.setBackgroundDrawable(ResourceUtils.cloneDrawable(indicator.itemBackground));
            }
        }
        return convertView;
    }
}
