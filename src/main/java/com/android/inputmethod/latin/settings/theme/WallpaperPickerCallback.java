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

/**
 * Listener that sets up the wallpaper list and applies picked wallpapers. All state it touches
 * lives on the owning activity.
 */
class WallpaperPickerCallback implements ThemeViewListener {
    final BaseThemeActivity activity;
    
    WallpaperPickerCallback(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onViewReady() {
        // When the activity has no wallpaper list, the list is never configured or loaded.
        if (activity.wallpaperList != null) {
            ArrayList localArrayList = new ArrayList();
            // Builds a "Customize Image" entry with id "default". Its icon is a drawable of this
            // package, given as a resource URI.
            ThemeItem localAppItem = new ThemeItem();
            localAppItem.packageName = "default";
            localAppItem.title = "Customize Image";
            localAppItem.previewUri = ResourceUris.getResourceUri(
                    activity.getApplicationContext(), "ic_wallpaper_customize_img",
                    "drawable", activity.getPackageName());
            Resources localResources = activity.getResources();
            Drawable localDrawable2 = null;
            if (!ThemeStyleHelper.shadowDisabled) {
                localDrawable2 = localResources.getDrawable(DrawableIds.theme_item_shadow_bk);
            }
            // The same drawable fills both of the first two item drawables. It is null when
            // shadows are disabled.
            Drawable localDrawable1 = localDrawable2;
            activity.wallpaperList.setStateDrawables(localDrawable2, localDrawable1, null,
                    localResources.getDrawable(DrawableIds.ic_loading),
                    localResources.getDrawable(DrawableIds.ic_load_error));
            activity.wallpaperList.setTabDrawables(
                    localResources.getDrawable(DrawableIds.new_remote_item_click_background),
                    localResources.getDrawable(DrawableIds.remote_list_item_selected_line),
                    localResources.getDrawable(DrawableIds.new_remote_item_title_background),
                    null);
            activity.wallpaperList.setTitleColors(activity.selectedTitleColor, activity.unselectedTitleColor);
            // Items come from the shared wallpaper URL, after the local "Customize Image" entry.
            localArrayList.add(localAppItem);
            activity.wallpaperList.initData(BaseThemeActivity.wallpaperAppId, 20, false, null, localArrayList);
            activity.wallpaperList.setFeatureFlags(true, false, true);
            activity.wallpaperList.setRatios(2.56F, 1.45F);
            String keyboardLayoutPref = ThemeManager.getKeyboardLayoutPref(
                    activity.getApplicationContext());
            // The last chosen id is read back from a file. It is marked selected only when it
            // equals the current keyboard layout preference, so an outdated file highlights
            // nothing.
            String str = BaseThemeActivity.readTextFile(
                    activity.getApplicationContext(),
                    "/sdcard/.keyboard7_wallpaper.log");
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(keyboardLayoutPref) && keyboardLayoutPref.equals(str)) {
                activity.wallpaperList.setCurrentTheme(str);
            }
            // Loading runs last, so drawables, colors, scale and selection are already in place
            // when items arrive.
            activity.wallpaperList.loadData();
        }
    }

    @Override
    public void onThemeClick(ThemeItem paramAppItem) {
        // Clicks with no item or no id are ignored.
        if ((paramAppItem != null) && (paramAppItem.packageName != null)) {
            // The "default" id, matched ignoring case, opens the system image picker. The result
            // comes back to the activity with request code 1, and the layout is set to "default"
            // before any image is chosen.
            if (paramAppItem.packageName.equalsIgnoreCase("default")) {
                BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper.log",
                        paramAppItem.packageName);
                activity.wallpaperList.setCurrentTheme(paramAppItem.packageName);
                Intent localIntent = new Intent("android.intent.action.PICK");
                localIntent.setType("image/*");
                activity.startActivityForResult(localIntent, 1);
                ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                        activity.getApplicationContext(), paramAppItem.packageName);
            } else if (paramAppItem.previewUri != null) {
                // Only an item whose image is already in the download cache can be applied.
                // Otherwise a short toast is shown and nothing is saved.
                String localPath = DownloadCache.getDownloadedPath(paramAppItem.previewUri);
                if (!TextUtils.isEmpty(localPath)) {
                    BaseThemeActivity.applyThemeStyle(activity, paramAppItem);
                    BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper.log",
                            paramAppItem.packageName);
                    BaseThemeActivity.writeTextFile(
                            "/sdcard/.keyboard7_wallpaper_bg.png",
                            localPath);
                    ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                            activity.getApplicationContext(), paramAppItem.packageName);
                    BaseThemeActivity.trackThemeEvent(activity, "wallpaper:" + paramAppItem.packageName, "wallpaper");
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity.getApplicationContext(),
                            "not download yet ... ", 0).show();
                }
            }
        }
    }

    @Override
    public void onPosterClick(String paramString) {
    }

    @Override
    public void onBindAd(AdViewHolder paramStyle,
            AdItem paramAppItem,
            DisplayImageOptions paramListener) {
    }

    @Override
    public void filterAppItems(ArrayList paramArrayList) {
    }

    @Override
    public void onBindAdContent(ViewGroup paramZips, AdContent paramUnzipHelper,
            DisplayImageOptions paramListener) {
    }

    @Override
    public void onShowAdContent(ViewGroup paramZips, AdContent paramUnzipHelper) {
    }

    @Override
    public void onFetchNoData() {
    }

    @Override
    public ThemeItem createThemeItem(String paramString) {
        return null;
    }

    @Override
    public void onListFetchStatus(String paramString) {
    }

    @Override
    public void onUrlFetched(String paramString, boolean paramBoolean) {
    }

    @Override
    public void onImageFetchStat(int paramInt1, int paramInt2) {
    }

	@Override
	public void onListFetchTime(long paramLong) {
	}
}
