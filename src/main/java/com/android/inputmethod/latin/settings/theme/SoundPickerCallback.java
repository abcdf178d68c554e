/*
 * Drives the sound list of the theme activity through the ThemeViewListener callbacks. Once the
 * list view is ready, onViewReady styles it with shadow, loading, error and tab drawables, title
 * colours and ratios, then asks the activity's handler for message 105 one second later. A tap on
 * an item either points to the sound download package or saves the tapped sound pack and marks it
 * current. Every other callback is empty, and createThemeItem supplies no item.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.android.inputmethod.latin.settings.sound.SoundPackManager;
import com.app.resources.DrawableIds;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.ui.themestyle.AdViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeViewListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Listener for the sound list. Unlike the wallpaper list, onViewReady never calls loadData here.
 */
class SoundPickerCallback implements ThemeViewListener {
    final BaseThemeActivity activity;
    
    SoundPickerCallback(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	public void onViewReady() {
        // Does nothing while the activity has no soundList.
        if (activity.soundList != null) {
            Resources resources = activity.getResources();
            Drawable itemBackground = null;
            // With shadows disabled the background stays null, so both state slots get no
            // drawable.
            if (!ThemeStyleHelper.shadowDisabled) {
                itemBackground = resources.getDrawable(DrawableIds.theme_item_shadow_bk);
            }
            activity.soundList.setStateDrawables(itemBackground, itemBackground, null,
                    resources.getDrawable(DrawableIds.ic_loading),
                    resources.getDrawable(DrawableIds.ic_load_error));
            activity.soundList.setFeatureFlags(true, true, false);
            activity.soundList.setRatios(2.56F, 1.45F);
            activity.soundList.setTabDrawables(
                    resources.getDrawable(DrawableIds.sound_list_item_background),
                    resources.getDrawable(DrawableIds.remote_list_item_selected_line),
                    resources.getDrawable(DrawableIds.sound_item_title_background),
                    null);
            activity.soundList.setTitleColors(activity.selectedTitleColor, activity.unselectedTitleColor);
            // Configuration ends by queuing message 105 on the activity's handler with a 1000 ms
            // delay; the handler decides what it triggers.
            activity.handler.sendEmptyMessageDelayed(105, 1000L);
        }
    }

    @Override
	public void onThemeClick(ThemeItem theme) {
        // Taps on a null item or on one without packageName are ignored.
        if ((theme != null) && (theme.packageName != null)) {
            // The "more_sounds" entry never changes the selection, and if the download package is
            // already installed the tap has no effect.
            if (theme.packageName.equals("more_sounds")) {
                if (!PackageUtils.isInstalled(activity.getApplicationContext(), "com.lantavel.application.sound.sounddownload")) {
                    PackageUtils.openMarket(activity.getApplicationContext(), "com.lantavel.application.sound.sounddownload", activity.getPackageName(), "sound_fragment");
                }
            } else {
                // For a real pack, the package name is saved as the sound path first, then marked
                // current in the list and reported with the item's title under the "sound"
                // category.
                SoundPackManager.getInstance(activity.getApplicationContext()).saveSoundPath(activity.getApplicationContext(), theme.packageName);
                activity.soundList.setCurrentTheme(theme.packageName);
                BaseThemeActivity.trackThemeEvent(activity, theme.title, "sound");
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
