/*
 * Shows one theme tab as a ListView whose adapter maps positions to three row kinds: an optional
 * poster strip at position 0, an optional ad row, and item rows of COLUMNS items each. Every
 * setter stores its state and calls refreshItems, so the visible rows are bound again with the new
 * values. Images go through RemoteImageLoader with shared options and one ImageStats listener.
 * ImageStats keeps the timing and success counts read by the two fetch getters and forwards each
 * result to the listener. release empties the data and detaches the adapter.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.AppItem;
import com.lantavel.common.remotemodule.core.model.NativeAdInfo;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;
import com.lantavel.common.remotemodule.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of a theme tab: a strip of posters on top, then the items two to a row, with one ad
 * slot among the rows once an ad is given. Taps and image results go to its CompatListListener.
 */
public class CompatListView extends ListView {
    /**
     * Items per row. rowCount, the cell index in itemRow and cellWidth all derive from it, and
     * itemRow inflates this many cells per line.
     */
    private static final int COLUMNS = 2;
    /**
     * The view type values must stay below getViewTypeCount (3), because ListView recycles views
     * by type index.
     */
    private static final int TYPE_POSTERS = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEMS = 2;

    /**
     * Replaced by setPosterList. The strip row exists only while this list is non-empty.
     */
    private final ArrayList<AppItem> posters = new ArrayList<AppItem>();
    /**
     * markCurrent writes isSelected on these ThemeItem objects themselves, so the caller's items
     * are marked too.
     */
    private final ArrayList<ThemeItem> items = new ArrayList<ThemeItem>();
    private final Adapter adapter = new Adapter();
    private CompatListListener listener;
    private FontStyleProvider fontProvider;
    /**
     * While non-null, the adapter adds one ad row; setAdsInfo builds it from a NativeAdInfo.
     */
    private AdItem adItem;
    /**
     * Item rows requested above the ad. adRow clamps it to rowCount, so a large value puts the ad
     * after the last row.
     */
    private int adsPosition = 0;
    /**
     * While null, markCurrent leaves every isSelected flag as it is.
     */
    private String currentTheme;

    private Drawable itemBackground;
    private Drawable posterBackground;
    private Drawable emptyImage;
    private Drawable loadingImage;
    private Drawable failedImage;
    private Drawable clickBackground;
    private Drawable selectedLine;
    private Drawable titleBackground;
    private Drawable downloadIcon;
    private int hSpacing;
    private int vSpacing;
    private boolean zoomImage = true;
    private boolean emulationTouch = true;
    /**
     * At a list width of 1080 px, the default poster ratio gives a poster height of 1080 / 2.56 =
     * 421 px.
     */
    private float posterRatio = 2.56f;
    private float themeRatio = 1.45f;
    /**
     * Both default to black, so the current item's title looks like the others until
     * setTitleColors is called.
     */
    private int selectedTitleColor = 0xFF000000;
    private int unselectedTitleColor = 0xFF000000;
    /**
     * Built lazily by imageOptions() from the three state drawables, and reset to null when they
     * change.
     */
    private DisplayImageOptions imageOptions;

    /**
     * Keyed by image URI. Two views loading the same URI share one entry, and the later start
     * overwrites the earlier one.
     */
    private final Map<String, Long> imageStarts = new HashMap<String, Long>();
    private long imageTime = 0;
    private int imagesLoaded = 0;
    private int imagesFailed = 0;
    private final ImageStats imageStats = new ImageStats();

    public CompatListView(Context context) {
        super(context);
        init();
    }

    public CompatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // No divider, so the only gaps between rows come from the vSpacing bottom padding.
        setDivider(null);
        setAdapter(adapter);
    }

    public void setCompatListListener(CompatListListener listener) {
        this.listener = listener;
    }

    public void setFontProvider(FontStyleProvider provider) {
        fontProvider = provider;
        refreshItems();
    }

    /** The posters (AppItem) of the strip; an empty list hides it. */
    public void setPosterList(List posterList) {
        posters.clear();
        if (posterList != null) {
            // Elements must be AppItem, since posterRow reads each one as such.
            posters.addAll(posterList);
        }
        refreshItems();
    }

    /** The items (ThemeItem) of the list, in place of the ones shown. */
    public void setThemeInfoList(List themeList) {
        items.clear();
        // Clearing first and then delegating means marking and refresh each happen once.
        appendThemeInfoList(themeList);
    }

    /** Items added after the ones shown, as a further page. */
    public void appendThemeInfoList(List themeList) {
        if (themeList != null) {
            items.addAll(themeList);
        }
        // Runs again on each append, so newly added items also get the current-item flag.
        markCurrent();
        refreshItems();
    }

    public int getThemeCount() {
        return items.size();
    }

    public int getPosterCount() {
        return posters.size();
    }

    /** Items and posters. */
    public int getItemCount() {
        // Counts data entries, not adapter rows; a poster strip with 3 posters and 5 items gives
        // 8.
        return items.size() + posters.size();
    }

    /** Marks the item whose id is themeName, and no other. */
    public void setCurrentTheme(String themeName) {
        currentTheme = themeName;
        markCurrent();
        refreshItems();
    }

    private void markCurrent() {
        if (currentTheme == null) {
            return;
        }
        for (ThemeItem item : items) {
            // Calling equals on currentTheme means an item whose packageName is null is simply not
            // selected.
            item.isSelected = currentTheme.equals(item.packageName);
        }
    }

    /** A loaded native ad for the ad slot; null removes the slot. */
    public void setAdsInfo(NativeAdInfo ads) {
        if (ads == null) {
            adItem = null;
        } else {
            adItem = new AdItem();
            // The cover is preferred and the icon is the fallback. If both are null, the
            // empty-address image shows.
            adItem.imageUrl = ads.coverUrl != null ? ads.coverUrl : ads.iconUrl;
            adItem.title = ads.title;
            adItem.body = ads.body;
            adItem.callToAction = ads.actionText;
        }
        refreshItems();
    }

    /** The number of item rows above the ad slot. */
    public void setAdsPosition(int position) {
        // A negative value becomes 0, which places the ad directly below the poster strip, above
        // the first item row.
        adsPosition = Math.max(0, position);
        refreshItems();
    }

    /** Background of an item and of a poster. */
    public void setItemDrawables(Drawable itemBackground, Drawable posterBackground) {
        this.itemBackground = itemBackground;
        this.posterBackground = posterBackground;
        refreshItems();
    }

    /** The images shown for an empty address, while an image loads and when it fails. */
    public void setFooterDrawables(Drawable emptyImage, Drawable loadingImage, Drawable failedImage) {
        this.emptyImage = emptyImage;
        this.loadingImage = loadingImage;
        this.failedImage = failedImage;
        // The cached options hold the old drawables, so they are dropped here and rebuilt on the
        // next image.
        imageOptions = null;
        refreshItems();
    }

    /**
     * The pressed background of an item, the line under the current one, the background of the
     * titles and the mark of an item whose package is not installed (null: no mark).
     */
    public void setTabDrawables(Drawable clickBackground, Drawable selectedLine, Drawable titleBackground,
            Drawable downloadIcon) {
        this.clickBackground = clickBackground;
        this.selectedLine = selectedLine;
        this.titleBackground = titleBackground;
        this.downloadIcon = downloadIcon;
        refreshItems();
    }

    public void setItemSpacing(int horizontal, int vertical) {
        hSpacing = Math.max(0, horizontal);
        vSpacing = Math.max(0, vertical);
        refreshItems();
    }

    /** Previews fill their frame, cropped (true), or fit into it whole (false). */
    public void setZoomImageEnabled(boolean enabled) {
        zoomImage = enabled;
        refreshItems();
    }

    /** Whether a pressed item shows the pressed background. */
    public void setEmulationTouch(boolean enabled) {
        emulationTouch = enabled;
        refreshItems();
    }

    /** Turns pull-to-refresh of the enclosing refresh layout on or off. */
    public void setPullEnabled(boolean enabled) {
        // Acts only when the direct parent is a SwipeRefreshLayout; otherwise nothing changes.
        if (getParent() instanceof android.support.v4.widget.SwipeRefreshLayout) {
            ((View) getParent()).setEnabled(enabled);
        }
    }

    /** Width to height of a poster. */
    public void setPosterRatio(float ratio) {
        // A ratio of zero or below is ignored, which keeps the height divisions in posterRow and
        // bindItem from dividing by zero.
        if (ratio > 0) {
            posterRatio = ratio;
            refreshItems();
        }
    }

    /** Width to height of an item's preview. */
    public void setThemeRatio(float ratio) {
        if (ratio > 0) {
            themeRatio = ratio;
            refreshItems();
        }
    }

    public void setTitleColors(int selectedColor, int unselectedColor) {
        selectedTitleColor = selectedColor;
        unselectedTitleColor = unselectedColor;
        refreshItems();
    }

    /** Shows the items again, e.g. after a package was installed or removed. */
    public void refreshItems() {
        // The adapter's getCount and getView run again for the visible rows, so layout and
        // bindings pick up the current fields.
        adapter.notifyDataSetChanged();
    }

    /** Mean time (ms) that a loaded image took; 0 before any. */
    public int getSingleImageFetchTime() {
        // Integer mean over loads that had a recorded start: 900 ms total over 4 loads gives 225.
        return imagesLoaded == 0 ? 0 : (int) (imageTime / imagesLoaded);
    }

    /** Share (%) of the images asked for that loaded; 100 before any. */
    public int getImageFetchSuccessPercent() {
        int all = imagesLoaded + imagesFailed;
        // Integer division truncates: 2 loaded and 1 failed gives 200 / 3 = 66.
        return all == 0 ? 100 : imagesLoaded * 100 / all;
    }

    public void release() {
        listener = null;
        fontProvider = null;
        posters.clear();
        items.clear();
        adItem = null;
        imageStarts.clear();
        // After this, the ListView has no adapter, so later setters notify an adapter that is no
        // longer shown.
        setAdapter(null);
    }

    private DisplayImageOptions imageOptions() {
        if (imageOptions == null) {
            imageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(emptyImage)
                    .showImageOnLoading(loadingImage)
                    .showImageOnFail(failedImage)
                    .build();
        }
        return imageOptions;
    }

    private void displayImage(String url, ImageView view) {
        RemoteImageLoader.displayImage(url, view, imageOptions(), imageStats);
    }

    /**
     * A Drawable carries per-view bounds and state. newDrawable gives each view its own instance
     * over the shared constant state; without a ConstantState, the same instance is shared.
     */
    private static Drawable copyOf(Drawable d) {
        if (d == null) {
            return null;
        }
        Drawable.ConstantState state = d.getConstantState();
        return state != null ? state.newDrawable() : d;
    }

    private int rowCount() {
        // Ceiling division: 5 items give (5 + 1) / 2 = 3 rows, and 0 items give 0 rows.
        return (items.size() + COLUMNS - 1) / COLUMNS;
    }

    private int adRow() {
        // With adsPosition 10 and 3 rows this gives 3, so the ad comes after the last item row.
        return Math.min(adsPosition, rowCount());
    }

    private class ImageStats extends SimpleImageLoadingListener {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            imageStarts.put(imageUri, SystemClock.elapsedRealtime());
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Removing the entry keeps the map from growing. A load with no recorded start still
            // counts as loaded but adds no time.
            Long start = imageStarts.remove(imageUri);
            if (start != null) {
                imageTime += SystemClock.elapsedRealtime() - start;
            }
            imagesLoaded++;
            if (listener != null) {
                listener.onUrlFetched(imageUri, true);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            imageStarts.remove(imageUri);
            imagesFailed++;
            if (listener != null) {
                listener.onUrlFetched(imageUri, false);
            }
        }
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            // For example, with posters, an ad and 5 items this is 1 + 1 + 3 = 5 rows.
            return (posters.isEmpty() ? 0 : 1) + (adItem == null ? 0 : 1) + rowCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions after the strip are shifted down by one, so the ad test below works in
            // item-row space.
            if (!posters.isEmpty()) {
                if (position == 0) {
                    return TYPE_POSTERS;
                }
                position--;
            }
            if (adItem != null && position == adRow()) {
                return TYPE_AD;
            }
            return TYPE_ITEMS;
        }

        /** The item row shown at position. */
        private int itemRow(int position) {
            // This is the inverse of getItemViewType. With posters, adRow 1 and position 3: 3 − 1
            // = 2, and since 2 > 1 the result is item row 1. The ad position itself never reaches
            // here.
            if (!posters.isEmpty()) {
                position--;
            }
            if (adItem != null && position > adRow()) {
                position--;
            }
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // ListView item clicks are off; taps come only from the click listeners set on posters
            // and cells.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case TYPE_POSTERS:
                    // The strip ignores convertView and is rebuilt on every bind, so each bind
                    // creates fresh ImageViews and requests every poster image again.
                    return posterRow(parent);
                case TYPE_AD:
                    return adView(convertView, parent);
                default:
                    return itemRow(itemRow(position), convertView, parent);
            }
        }

        private int width(ViewGroup parent) {
            int width = parent.getWidth();
            // Before the first layout the parent reports width 0, so the screen width stands in.
            return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
        }

        private View posterRow(ViewGroup parent) {
            Context context = getContext();
            HorizontalScrollView strip = new HorizontalScrollView(context);
            strip.setHorizontalScrollBarEnabled(false);
            LinearLayout row = new LinearLayout(context);
            strip.addView(row);
            int width = width(parent);
            // Each poster is one full list width wide, and the strip scrolls between posters
            // horizontally.
            int height = (int) (width / posterRatio);
            for (final AppItem poster : posters) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundDrawable(copyOf(posterBackground));
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPosterClick(PackageUtils.parsePackageName(poster.url));
                        }
                    }
                });
                row.addView(image, new LinearLayout.LayoutParams(width, height));
                displayImage(poster.imageUrl, image);
            }
            strip.setPadding(0, 0, 0, vSpacing);
            return strip;
        }

        private View adView(View row, ViewGroup parent) {
            if (row == null) {
                // Inflated and given its holder only once. A recycled convertView here always
                // comes from a TYPE_AD row, so its tag is an AdViewHolder.
                row = LayoutInflater.from(getContext()).inflate(R.layout.remote_theme_ad_item, parent, false);
                row.setTag(new AdViewHolder(row));
            }
            if (listener != null && adItem != null) {
                listener.onBindAd((AdViewHolder) row.getTag(), adItem, imageOptions());
            }
            return row;
        }

        private View itemRow(int rowIndex, View row, ViewGroup parent) {
            // convertView is null or a line built below, since recycling is per view type.
            LinearLayout line = (LinearLayout) row;
            if (line == null) {
                line = new LinearLayout(getContext());
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (int i = 0; i < COLUMNS; i++) {
                    // Width 0 with weight 1 splits the line's width equally among the cells.
                    line.addView(inflater.inflate(R.layout.remote_theme_list_item, line, false),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
            // The left padding plus each cell's right margin gives COLUMNS + 1 horizontal gaps.
            line.setPadding(hSpacing, 0, 0, vSpacing);
            // For example, width 1080 with hSpacing 20 gives (1080 − 60) / 2 = 510 px per cell,
            // and with the default themeRatio a preview height of 510 / 1.45 = 351 px.
            int cellWidth = (width(parent) - hSpacing * (COLUMNS + 1)) / COLUMNS;
            for (int i = 0; i < COLUMNS; i++) {
                View cell = line.getChildAt(i);
                ((LinearLayout.LayoutParams) cell.getLayoutParams()).rightMargin = hSpacing;
                int index = rowIndex * COLUMNS + i;
                if (index < items.size()) {
                    cell.setVisibility(View.VISIBLE);
                    bindItem(cell, items.get(index), cellWidth);
                } else {
                    // INVISIBLE keeps the empty cell's space, so a lone last item stays half
                    // width. Clearing the listener stops a recycled cell from reporting a stale
                    // item.
                    cell.setVisibility(View.INVISIBLE);
                    cell.setOnClickListener(null);
                }
            }
            return line;
        }

        private void bindItem(View cell, final ThemeItem item, int cellWidth) {
            ImageView preview = (ImageView) cell.findViewById(R.id.remote_theme_item_preview);
            TextView title = (TextView) cell.findViewById(R.id.remote_theme_item_title);
            View line = cell.findViewById(R.id.remote_theme_item_line);
            ImageView download = (ImageView) cell.findViewById(R.id.remote_theme_item_download);

            cell.setBackgroundDrawable(copyOf(itemBackground));
            // The pressed foreground applies only when the item layout's root is a FrameLayout.
            if (cell instanceof FrameLayout) {
                ((FrameLayout) cell).setForeground(emulationTouch ? copyOf(clickBackground) : null);
            }
            preview.getLayoutParams().height = (int) (cellWidth / themeRatio);
            preview.setScaleType(zoomImage ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            displayImage(item.previewUri, preview);

            title.setText(item.title);
            title.setBackgroundDrawable(copyOf(titleBackground));
            title.setTextColor(item.isSelected ? selectedTitleColor : unselectedTitleColor);
            if (fontProvider != null) {
                title.setTypeface(fontProvider.getTypeface());
                // A size of 0 or below keeps the size from the item layout.
                if (fontProvider.getTitleTextSize() > 0) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontProvider.getTitleTextSize());
                }
            }

            line.setBackgroundDrawable(copyOf(selectedLine));
            // The current-item line needs both the selected flag and ThemeStyleHelper.useNewStyle.
            line.setVisibility(item.isSelected && ThemeStyleHelper.useNewStyle ? View.VISIBLE : View.INVISIBLE);

            // Built-in or non-external items never show the mark. External ones ask the package
            // manager on each bind, so a refresh after an install or removal updates the mark.
            boolean notInstalled = item.isExternal && !item.isBuiltIn
                    && !PackageUtils.isInstalled(getContext(), item.packageName);
            download.setImageDrawable(copyOf(downloadIcon));
            download.setVisibility(downloadIcon != null && notInstalled ? View.VISIBLE : View.GONE);

            // A new listener on each bind captures the item now shown, since cells are recycled
            // across rows.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onThemeClick(item);
                    }
                }
            });
        }
    }
}
