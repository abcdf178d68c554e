/*
 * Runs the steps posted to the activity's handler, all working on activity fields shared with the
 * theme listeners. Messages 100 and 101 come from the remote and local listeners 500 ms after they
 * create their native ads. Message 102 builds the screen and then schedules 103 or 104 to drop the
 * splash. Message 105 fills the sound list from SoundPackManager through the activity's soundNames
 * and soundPaths. Message 106 hands over to showAdsIfNeeded.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.inputmethod.latin.settings.sound.SoundPackManager;
import com.app.resources.ids.DrawableResourceIds;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.util.ResourceUris;
import com.lantavel.common.util.ResourceUtils;

import java.util.ArrayList;

/**
 * Message codes: 100 and 101 load the remote and local native ads, 102 finishes view setup, 103
 * and 104 remove the splash, 105 rebuilds the sound list and 106 shows the ads dialog if needed.
 */
class ThemeMessageHandler implements Handler.Callback {
	final BaseThemeActivity activity;
	ThemeMessageHandler(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // A null ad, as when a listener created none, makes the message a no-op.
            case 100:
                if (activity.topAd != null) {
                	activity.topAd.loadAd();
                }
                return true;
            case 101:
                if (activity.bottomAd != null) {
                	activity.bottomAd.loadAd();
                }
                return true;
		    case 102:
		        activity.initConfigAndAds();

		        activity.initViews();
		        
		        activity.initToolbar();
		        
		        activity.loadingDialog = new ThemePreviewDialog(activity,true);
		        
		        // With no splash fragment, neither 103 nor 104 is posted and the splash step ends
		        // here.
		        if(activity.splashFragment != null){
		        if(activity.splashFragment.isAdReady()){
		        // While a splash ad is on its way, 103 is posted after 5 seconds and removes the
		        // splash only if the ad is not showing at that point.
		        activity.handler.sendEmptyMessageDelayed(103, 5000);
		        }else{
		        	// When the ad is not ready, 104 removes the splash right away.
		        	activity.handler.sendEmptyMessage(104);
		        }
		        }
		        return true;
		    case 103:
		        // The splash is kept while its ad is visible, and nothing in this handler posts
		        // 103 again.
		        if (activity.splashFragment!=null&&!activity.splashFragment.isAdVisible()) {
		        	activity.removeSplash();
		        }
		        return true;
		    case 104:
		        if (activity.splashFragment != null) {
		        	activity.removeSplash();
		        }
		        return true;
		    case 105:
		        // Entries are ordered as follows: "More Sounds" first, added only when looking up
		        // the sound download package throws, then "Default", then one entry for each name
		        // in soundNames.
		        final ArrayList<ThemeItem> soundItems = new ArrayList<ThemeItem>();
		        
		        // reloadSounds and loadSoundsFromPackages both run before getSoundNames and
		        // getSoundFilePaths read the lists.
		        SoundPackManager.getInstance(activity.getApplicationContext()).reloadSounds();
		        SoundPackManager.getInstance(activity.getApplicationContext()).loadSoundsFromPackages();
		        
		        activity.soundNames = SoundPackManager.getInstance(activity.getApplicationContext()).getSoundNames();
		        activity.soundPaths = SoundPackManager.getInstance(activity.getApplicationContext()).getSoundFilePaths();
	
		        try {
		            activity.getPackageManager().getApplicationInfo("com.lantavel.application.sound.sounddownload",
		                    PackageManager.GET_ACTIVITIES);
	
		        } catch (Exception e) {
		            e.printStackTrace();

		            {
		                ThemeItem moreItem = new ThemeItem();
		                moreItem.packageName = "more_sounds";
		                moreItem.title = "More Sounds";
		                moreItem.previewUri = ResourceUris.build(DrawableResourceIds.keyboard_sound_download, "drawable", activity.getPackageName());
		                soundItems.add(moreItem);
		            }
		        }
	
		        {
		            ThemeItem soundItem = new ThemeItem();
		            soundItem.packageName = "default";
		            soundItem.title = "Default";
		            soundItem.previewUri = ResourceUris.build(DrawableResourceIds.keyboard_sound_default, "drawable", activity.getPackageName());
		            soundItems.add(soundItem);
		        }
	
		        if (activity.soundNames != null && activity.soundPaths != null) {
		            // icon id and name carry over from earlier entries when a lookup fails or a name is empty
		            int iconId = 0;
		            String lastSoundName = null;

		            // soundPaths must hold at least as many entries as soundNames, because both
		            // are read at index i.
		            for (int i = 0; i < activity.soundNames.size(); i++) {
		                ThemeItem soundItem = new ThemeItem();
		                // Appending "" turns a null path into the text "null".
		                soundItem.packageName = activity.soundPaths.get(i) + "";
		                if (!TextUtils.isEmpty(activity.soundNames.get(i))) {
		                    lastSoundName = activity.soundNames.get(i);

		                    StringBuilder stb = new StringBuilder(activity.soundNames.get(i));
		                    // The first letter is upper-cased, so "click" becomes "Click". The
		                    // empty check above keeps charAt(0) in range.
		                    stb.setCharAt(0, Character.toUpperCase(stb.charAt(0)));
		                    soundItem.title = stb.toString();
		                }

		                // The resource package is the path up to its first colon, so "a.b:c" gives
		                // "a.b". A path without a colon is used whole.
		                final String pkgName = soundItem.packageName != null ? soundItem.packageName.split(":")[0] : null;
		                try {
		                    // For the name "click", this looks up the drawable
		                    // keyboard_sound_click in that package. An exception leaves iconId at
		                    // its previous value.
		                    iconId = ResourceUtils.getResId(activity.getApplicationContext(), "keyboard_sound_"
		                            + lastSoundName, "drawable", pkgName);
		                } catch (Exception e) {
		                    e.printStackTrace();
		                }

		                // An id of 0 falls back to this app's default sound icon.
		                if (iconId != 0) {
		                    soundItem.previewUri = ResourceUris.build(iconId, "drawable", pkgName);
		                } else {
		                    soundItem.previewUri = ResourceUris.build(DrawableResourceIds.keyboard_sound_default, "drawable", activity.getPackageName());
		                }
		                soundItems.add(soundItem);
		            }
		        }

		        activity.soundList.setItems("com.lantavel.themestudio", soundItems);

		        String currentSound = SoundPackManager.getSavedSoundPath(activity.getApplicationContext());
		        // The saved sound path is marked current only when it is non-empty.
		        if(!TextUtils.isEmpty(currentSound)){
		        activity.soundList.setCurrentTheme(currentSound);
		        }

		        soundItems.clear();

		        return false;
		    case 106:
		    	activity.showAdsIfNeeded();
		        return true;
		    }
		return false;
	}
}
