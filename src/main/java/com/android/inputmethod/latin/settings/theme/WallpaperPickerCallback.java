/*
 * Drives the wallpaper list through the ThemeViewListener callbacks. When the list view is ready,
 * onViewReady styles it and seeds it with a local "Customize Image" entry. It then restores the
 * selection recorded in a log file when that still matches the keyboard layout preference, and
 * starts loading. Tapping the custom entry opens the system image picker; tapping a downloaded
 * wallpaper applies its style, records its id and image path in two files and sets it as the
 * keyboard layout. The remaining callbacks are empty.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.resources.DrawableIds;
import com.lantavel.common.remotemodule.core.download.DownloadCache;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.util.ResourceUris;
import com.lantavel.common.remotemodule.ui.themestyle.AdViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeViewListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

class WallpaperPickerCallback implements ThemeViewListener {
    final BaseThemeActivity activity;
    
    WallpaperPickerCallback(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onViewReady() {
        // Skipped entirely while the activity has no wallpaperList.
        if (activity.wallpaperList != null) {
            ArrayList localItems = new ArrayList();
            ThemeItem customItem = new ThemeItem();
            // The id "default" is what onThemeClick recognizes as the custom-image entry.
            customItem.packageName = "default";
            customItem.title = "Customize Image";
            // Its preview is the drawable named ic_wallpaper_customize_img from this app's own
            // package.
            customItem.previewUri = ResourceUris.getResourceUri(
                    activity.getApplicationContext(), "ic_wallpaper_customize_img",
                    "drawable", activity.getPackageName());
            Resources resources = activity.getResources();
            Drawable itemBackground = null;
            if (!ThemeStyleHelper.shadowDisabled) {
                itemBackground = resources.getDrawable(DrawableIds.theme_item_shadow_bk);
            }
            // The same drawable fills both of the first two item drawables. It is null when
            // shadows are disabled.
            activity.wallpaperList.setStateDrawables(itemBackground, itemBackground, null,
                    resources.getDrawable(DrawableIds.ic_loading),
                    resources.getDrawable(DrawableIds.ic_load_error));
            activity.wallpaperList.setTabDrawables(
                    resources.getDrawable(DrawableIds.new_remote_item_click_background),
                    resources.getDrawable(DrawableIds.remote_list_item_selected_line),
                    resources.getDrawable(DrawableIds.new_remote_item_title_background),
                    null);
            activity.wallpaperList.setTitleColors(activity.selectedTitleColor, activity.unselectedTitleColor);
            // Items come from the shared wallpaper URL, after the local "Customize Image" entry.
            localItems.add(customItem);
            // Arguments: the shared wallpaper app id, 20, false, no extra value and the local
            // items; initData runs before the flags, ratios and the final loadData call.
            activity.wallpaperList.initData(BaseThemeActivity.wallpaperAppId, 20, false, null, localItems);
            activity.wallpaperList.setFeatureFlags(true, false, true);
            // Same ratios as the sound list, but the feature flags differ (true, false, true
            // here).
            activity.wallpaperList.setRatios(2.56F, 1.45F);
            String keyboardLayoutPref = ThemeManager.getKeyboardLayoutPref(
                    activity.getApplicationContext());
            // The log holds the id of the last chosen wallpaper, written by onThemeClick.
            String savedWallpaper = BaseThemeActivity.readTextFile(
                    activity.getApplicationContext(),
                    "/sdcard/.keyboard7_wallpaper.log");
            // The saved id is marked current only if it equals the keyboard layout preference; for
            // example, preference "x" against log "y" marks nothing.
            if (!TextUtils.isEmpty(savedWallpaper) && !TextUtils.isEmpty(keyboardLayoutPref) && keyboardLayoutPref.equals(savedWallpaper)) {
                activity.wallpaperList.setCurrentTheme(savedWallpaper);
            }
            // Loading starts last, after the selection is set.
            activity.wallpaperList.loadData();
        }
    }

    @Override
    public void onThemeClick(ThemeItem theme) {
        // Null items or items without packageName are ignored.
        if ((theme != null) && (theme.packageName != null)) {
            // The "default" id, matched ignoring case, opens the system image picker. The result
            // comes back to the activity with PHOTO_REQUEST_GALLERY, and the layout is set to
            // "default" before any image is chosen.
            if (theme.packageName.equalsIgnoreCase("default")) {
                // The log and the list selection are updated before the picker opens, so they
                // already point at "default" even if the user backs out.
                BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper.log",
                        theme.packageName);
                activity.wallpaperList.setCurrentTheme(theme.packageName);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, BaseThemeActivity.PHOTO_REQUEST_GALLERY);
                ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                        activity.getApplicationContext(), theme.packageName);
            } else if (theme.previewUri != null) {
                // A wallpaper counts as ready only when the download cache maps its previewUri to
                // a non-empty local path; items without previewUri are ignored.
                String localPath = DownloadCache.getDownloadedPath(theme.previewUri);
                if (!TextUtils.isEmpty(localPath)) {
                    // Order: apply the style, record the id, write the local image path as text
                    // into the background file, set the layout, then log "wallpaper:<id>".
                    BaseThemeActivity.applyThemeStyle(activity, theme);
                    BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper.log",
                            theme.packageName);
                    BaseThemeActivity.writeTextFile(
                            "/sdcard/.keyboard7_wallpaper_bg.png",
                            localPath);
                    ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                            activity.getApplicationContext(), theme.packageName);
                    BaseThemeActivity.trackThemeEvent(activity, "wallpaper:" + theme.packageName, "wallpaper");
                } else {
                    // Items not yet downloaded only show a short toast; nothing is saved.
                    Toast.makeText(activity.getApplicationContext(),
                            "not download yet ... ", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onPosterClick(String packageName) {
    }

    @Override
    public void onBindAd(AdViewHolder viewHolder,
            AdItem ad,
            DisplayImageOptions imgOptions) {
    }

    @Override
    public void filterAppItems(ArrayList appItemList) {
    }

    @Override
    public void onBindAdContent(ViewGroup parent, AdContent ad,
            DisplayImageOptions imgOptions) {
    }

    @Override
    public void onShowAdContent(ViewGroup parent, AdContent ad) {
    }

    @Override
    public void onFetchNoData() {
    }

    @Override
    public ThemeItem createThemeItem(String packageName) {
        return null;
    }

    @Override
    public void onListFetchStatus(String status) {
    }

    @Override
    public void onUrlFetched(String url, boolean isSuccess) {
    }

    @Override
    public void onImageFetchStat(int fetchTime, int successPercent) {
    }

	@Override
	public void onListFetchTime(long fetchTime) {
	}
}
