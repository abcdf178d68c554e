package com.android.inputmethod.latin.settings.theme;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.resources.DrawableIds;
import com.lantavel.common.remotemodule.core.download.DownloadCache;
import com.lantavel.common.remotemodule.core.model.RemoteContent;
import com.lantavel.common.remotemodule.core.model.RemoteEntry;
import com.lantavel.common.remotemodule.core.model.RemoteItem;
import com.lantavel.common.remotemodule.core.util.ResourceUriHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ItemViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.RemoteListListener;

import java.util.ArrayList;

/**
 * Listener that sets up the wallpaper list and applies picked wallpapers. All state it touches
 * lives on the owning activity.
 */
class WallpaperPickerCallback implements RemoteListListener {
    final BaseThemeActivity activity;
    
    WallpaperPickerCallback(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInit() {
        // When the activity has no wallpaper list, the list is never configured or loaded.
        if (activity.wallpaperList != null) {
            ArrayList localArrayList = new ArrayList();
            // Builds a "Customize Image" entry with id "default". Its icon is a drawable of this
            // package, given as a resource URI.
            RemoteItem localAppItem = new RemoteItem();
            localAppItem.id = "default";
            localAppItem.title = "Customize Image";
            localAppItem.imageUrl = ResourceUriHelper.getResourceUri(
                    activity.getApplicationContext(), "ic_wallpaper_customize_img",
                    "drawable", activity.getPackageName());
            Resources localResources = activity.getResources();
            Drawable localDrawable2 = null;
            if (!BaseThemeActivity.noShadow) {
                localDrawable2 = localResources.getDrawable(DrawableIds.theme_item_shadow_bk);
            }
            // The same drawable fills both of the first two item drawables. It is null when
            // noShadow is set.
            Drawable localDrawable1 = localDrawable2;
            activity.wallpaperList.setItemDrawables(localDrawable2, localDrawable1, null,
                    localResources.getDrawable(DrawableIds.ic_loading),
                    localResources.getDrawable(DrawableIds.ic_load_error));
            activity.wallpaperList.setItemBackgrounds(
                    localResources.getDrawable(DrawableIds.new_remote_item_click_background),
                    localResources.getDrawable(DrawableIds.remote_list_item_selected_line),
                    localResources.getDrawable(DrawableIds.new_remote_item_title_background),
                    null);
            activity.wallpaperList.setThemeColors(activity.selectedTitleColor, activity.unselectedTitleColor);
            // Items come from the shared wallpaper URL, and the empty local list is passed
            // alongside.
            activity.wallpaperList.setRemoteSource(BaseThemeActivity.wallpaperAppId, 20, false, null, localArrayList);
            activity.wallpaperList.setDisplayOptions(true, false, true);
            activity.wallpaperList.setItemScale(2.56F, 1.45F);
            String keyboardLayoutPref = ThemeManager.getKeyboardLayoutPref(
                    activity.getApplicationContext());
            // The last chosen id is read back from a file. It is marked selected only when it
            // equals the current keyboard layout preference, so an outdated file highlights
            // nothing.
            String str = BaseThemeActivity.readTextFile(
                    activity.getApplicationContext(),
                    "/sdcard/.keyboard7_wallpaper.log");
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(keyboardLayoutPref) && keyboardLayoutPref.equals(str)) {
                activity.wallpaperList.setSelectedItem(str);
            }
            // Loading runs last, so drawables, colors, scale and selection are already in place
            // when items arrive.
            activity.wallpaperList.loadData();
        }
    }

    @Override
    public void onItemClick(RemoteItem paramAppItem) {
        // Clicks with no item or no id are ignored.
        if ((paramAppItem != null) && (paramAppItem.id != null)) {
            // The "default" id, matched ignoring case, opens the system image picker. The result
            // comes back to the activity with request code 1, and the layout is set to "default"
            // before any image is chosen.
            if (paramAppItem.id.equalsIgnoreCase("default")) {
                BaseThemeActivity.writeLogFile("/sdcard/.keyboard7_wallpaper.log",
                        paramAppItem.id);
                activity.wallpaperList.setSelectedItem(paramAppItem.id);
                Intent localIntent = new Intent("android.intent.action.PICK");
                localIntent.setType("image/*");
                activity.startActivityForResult(localIntent, 1);
                ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                        activity.getApplicationContext(), paramAppItem.id);
            } else if (paramAppItem.imageUrl != null) {
                // Only an item whose image is already in the download cache can be applied.
                // Otherwise a short toast is shown and nothing is saved.
                String localPath = DownloadCache.getDownloadedPath(paramAppItem.imageUrl);
                if (!TextUtils.isEmpty(localPath)) {
                    BaseThemeActivity.applyWallpaperItem(activity, paramAppItem);
                    BaseThemeActivity.writeLogFile("/sdcard/.keyboard7_wallpaper.log",
                            paramAppItem.id);
                    BaseThemeActivity.writeLogFile(
                            "/sdcard/.keyboard7_wallpaper_bg.png",
                            localPath);
                    ThemeManager.getInstance(activity.getApplicationContext()).setKeyboardLayout(
                            activity.getApplicationContext(), paramAppItem.id);
                    BaseThemeActivity.trackThemeEvent(activity, "wallpaper:" + paramAppItem.id, "wallpaper");
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity.getApplicationContext(),
                            "not download yet ... ", 0).show();
                }
            }
        }
    }

    @Override
    public void onItemRemoved(String paramString) {
    }

    @Override
    public void onBindItem(ItemViewHolder paramStyle,
            RemoteEntry paramAppItem,
            com.e.a.b.f.a_2 paramListener) {
    }

    @Override
    public void onItemsLoaded(ArrayList paramArrayList) {
    }

    @Override
    public void onBindContent(ViewGroup paramZips, RemoteContent paramUnzipHelper,
            com.e.a.b.f.a_2 paramListener) {
    }

    @Override
    public void onContentShown(ViewGroup paramZips, RemoteContent paramUnzipHelper) {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public RemoteItem getLocalItem(String paramString) {
        return null;
    }

    @Override
    public void onItemUpdated(String paramString) {
    }

    @Override
    public void onItemStateChanged(String paramString, boolean paramBoolean) {
    }

    @Override
    public void onProgressChanged(int paramInt1, int paramInt2) {
    }

	@Override
	public void onTimeChanged(long paramLong) {
	}
}
