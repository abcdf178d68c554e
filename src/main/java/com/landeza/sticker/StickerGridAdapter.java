/*
 * Supplies the cells of one sticker grid page and reads the grid's package-private fields for the
 * page data, callback, inflater, spacing and background. getView picks each sticker's image URI
 * from the page type, binds that URI and the sticker's data into a StickerItemView, and sets the
 * adapter as the item's click listener. onClick then forwards the tapped item's data to the grid's
 * callback.
 */
package com.landeza.sticker;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landeza.R;
import com.landeza.util.StickerUtils;

public class StickerGridAdapter extends BaseAdapter implements View.OnClickListener {

    final StickerGridView grid;

    public StickerGridAdapter(StickerGridView view) {
        grid = view;
    }

    @Override
    public int getCount() {
        // With no page or a null sticker list the count is 0, so the grid shows no cells.
        return grid.pagerData != null && grid.pagerData.stickers != null ? grid.pagerData.stickers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return grid.pagerData != null && grid.pagerData.stickers != null && position < grid.pagerData.stickers.size() ? grid.pagerData.stickers.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (grid.pagerData == null) {
            return null;
        }
        // Recycled cells are reused; a new cell is inflated without a parent.
        if (convertView == null) {
            convertView = grid.inflater.inflate(R.layout.sticker_item, null);
        }
        StickerItemView sticker = (StickerItemView) convertView.findViewById(R.id.sticker_element_stickerItem);
        String name = ((StickerData) grid.pagerData.stickers.get(position)).key;
        Uri uri = null;
        // For these three types the URI is looked up under the key "group_key" (group "cats", key
        // "c01" gives "cats_c01"). On a miss it is computed by StickerUtils and stored, so later
        // binds of that sticker reuse it. Without a callback it is computed on every bind.
        if (grid.pagerData.type == StickerPagerData.TYPE_TE || grid.pagerData.type == StickerPagerData.TYPE_VIDEO || grid.pagerData.type == StickerPagerData.TYPE_ANIMATE_POSTER) {
            if (grid.listener != null) {
                String fullKey = ((StickerData) grid.pagerData.stickers.get(position)).group + "_" + ((StickerData) grid.pagerData.stickers.get(position)).key;
                uri = grid.listener.getCachedUri(fullKey);
            }
            if (uri == null) {
                uri = StickerUtils.getStickerUri(grid.getContext(), ((StickerData) grid.pagerData.stickers.get(position)).group, ((StickerData) grid.pagerData.stickers.get(position)).key);
                if (grid.listener != null) {
                    String fullKey = ((StickerData) grid.pagerData.stickers.get(position)).group + "_" + ((StickerData) grid.pagerData.stickers.get(position)).key;
                    grid.listener.putCachedUri(fullKey, uri);
                }
            }


        } else {
            // bundled stickers are drawables named after their key
            int imageResource = grid.getContext().getResources().getIdentifier(name, "drawable", grid.getContext().getPackageName());
            // getIdentifier returns 0 when no drawable has that name, and that id still ends up in
            // the URI.
            uri = new Uri.Builder().scheme("res").path(String.valueOf(imageResource)).build();
        }

        sticker.setDraweeViewUri(uri);
        // The spacing is halved here and halved again as padding in StickerItemView: a spacing of
        // 10 gives 5, then 2 px of padding on each side, so neighbouring cells end up 4 px apart.
        sticker.setSpanSpace((int) grid.spanSpace / 2);
        sticker.setItemRatio(1f);
        sticker.setStickerViewData((StickerData) grid.pagerData.stickers.get(position));
        sticker.setOnClickListener(this);
        if (grid.itemBackground != null) {
            // Each cell gets its own Drawable built from the shared constant state, because a
            // single Drawable instance placed on many views would share its bounds and callback.
            ConstantState cs = grid.itemBackground.getConstantState();
            Drawable background = cs.newDrawable();
            convertView.setBackgroundDrawable(background);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The data comes from the tapped item itself, so a recycled cell reports the sticker it is
        // bound to now.
        if (v instanceof StickerItemView && grid.listener != null) {
            grid.listener.onStickerClick(v, ((StickerItemView) v).getStickerViewData());
        }
    }
}
