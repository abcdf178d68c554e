package com.android.inputmethod.latin.settings.theme;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.android.inputmethod.latin.settings.sound.SoundPackManager;
import com.app.resources.DrawableIds;
import com.lantavel.common.remotemodule.core.model.RemoteContent;
import com.lantavel.common.remotemodule.core.model.RemoteEntry;
import com.lantavel.common.remotemodule.core.model.RemoteItem;
import com.lantavel.common.remotemodule.core.util.PackageHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ItemViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.RemoteListListener;

import java.util.ArrayList;

/**
 * Listener for the sound list. Unlike the wallpaper list, onInit never calls loadData here.
 */
class SoundPickerCallback implements RemoteListListener {
    final BaseThemeActivity activity;
    
    SoundPickerCallback(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	public void onInit() {
        if (activity.soundList != null) {
            Resources localResources = activity.getResources();
            Drawable localDrawable = null;
            if (!BaseThemeActivity.noShadow) {
                localDrawable = localResources.getDrawable(DrawableIds.theme_item_shadow_bk);
            }
            Drawable localDrawable2 = localDrawable;
            activity.soundList.setItemDrawables(localDrawable, localDrawable2, null,
                    localResources.getDrawable(DrawableIds.ic_loading),
                    localResources.getDrawable(DrawableIds.ic_load_error));
            activity.soundList.setDisplayOptions(true, true, false);
            activity.soundList.setItemScale(2.56F, 1.45F);
            activity.soundList.setItemBackgrounds(
                    localResources.getDrawable(DrawableIds.sound_list_item_background),
                    localResources.getDrawable(DrawableIds.remote_list_item_selected_line),
                    localResources.getDrawable(DrawableIds.sound_item_title_background),
                    null);
            activity.soundList.setThemeColors(activity.selectedTitleColor, activity.unselectedTitleColor);
            // Further setup is deferred: message 105 reaches the activity handler one second after
            // the list is configured.
            activity.handler.sendEmptyMessageDelayed(105, 1000L);
        }
    }

    @Override
	public void onItemClick(RemoteItem paramAppItem) {
        if ((paramAppItem != null) && (paramAppItem.id != null)) {
            // The "more_sounds" entry only opens the store page for the sound download app. When
            // that app is already installed, the click does nothing.
            if (paramAppItem.id.equals("more_sounds")) {
                if (!PackageHelper.isAppInstalled(activity.getApplicationContext(), "com.lantavel.application.sound.sounddownload")) {
                    PackageHelper.openMarket(activity.getApplicationContext(), "com.lantavel.application.sound.sounddownload", activity.getPackageName(), "sound_fragment");
                }
            } else {
                // Saves the sound by item id, then marks that item selected. The event is tracked
                // with the title, not the id.
                SoundPackManager.getInstance(activity.getApplicationContext()).saveSoundPath(activity.getApplicationContext(), paramAppItem.id);
                activity.soundList.setSelectedItem(paramAppItem.id);
                BaseThemeActivity.trackThemeEvent(activity, "sound", paramAppItem.title);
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
