/*
 * Supplies the built-in keyboard themes to the activity's localThemeFragment and handles what the
 * user does in that list. onViewReady styles the fragment, reads the built-in themes from an array
 * resource, hands them over and starts loading. Unless the app is ad-free, it also creates the
 * bottom native ad, which ThemeMessageHandler loads when message 101 arrives 500 ms later.
 * onThemeClick applies a chosen theme through ThemeManager, onBindAd fills ad rows and ties
 * bottomAd to the row view shown, and createThemeItem builds an entry for an external theme
 * package.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.app.resources.ArrayResourceIds;
import com.app.resources.ids.DrawableResourceIds;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.core.util.ResourceUris;
import com.lantavel.common.remotemodule.ui.themestyle.AdViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeViewListener;
import com.lantavel.common.util.ResourceUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

class LocalThemeListener implements ThemeViewListener {
	final BaseThemeActivity activity;
	LocalThemeListener(BaseThemeActivity activity) {
		this.activity = activity;
	}
  @Override
  public void onViewReady() {
    // Without a local fragment the whole setup is skipped, including ad creation.
    if (activity.localThemeFragment != null) {
        final Resources resources = activity.getResources();
        Drawable itemBackground = null;
        // With shadows disabled, the first two item backgrounds stay null.
        if (!ThemeStyleHelper.shadowDisabled) {
            itemBackground = resources.getDrawable(DrawableResourceIds.theme_item_shadow_bk);
        }
        activity.localThemeFragment.setStateDrawables(itemBackground, itemBackground, null, resources
                .getDrawable(DrawableResourceIds.ic_loading), resources.getDrawable(DrawableResourceIds.ic_load_error));
        
        // The third flag is false here but true in the online list.
        activity.localThemeFragment.setFeatureFlags(true, true, false);
        
        activity.localThemeFragment.setRatios(2.56f, 1.45f);
        activity.localThemeFragment.setTabDrawables(resources
                .getDrawable(DrawableResourceIds.new_remote_item_click_background), resources
                .getDrawable(DrawableResourceIds.remote_list_item_selected_line),
                resources.getDrawable(DrawableResourceIds.new_remote_item_title_background), null);

        activity.localThemeFragment.setItemSpacing(activity.itemWidth, activity.itemHeight);
        
        final ArrayList<ThemeItem> themeItems = new ArrayList<ThemeItem>();
        // Preview drawable names from the array are resolved in the package returned by
        // getAppPackageName.
        final String themeAppPackageName = BaseThemeActivity.getAppPackageName();
        final TypedArray themeData = resources
                .obtainTypedArray(ArrayResourceIds.internal_theme_list);
        final int count = themeData.length();
        
        final String keyboardLayout = ThemeManager.getKeyboardLayoutPref(activity.getApplicationContext());
        
        // entries come in triples: title, package name, preview drawable name
        if (count % 3 == 0) {
            for (int i = 0; i < count; i = i + 3) {
                ThemeItem theme = new ThemeItem();
                // A failure on one entry drops only that theme, and the loop goes on with the next
                // triple.
                try {
                    theme.title = themeData.getString(i);
                    theme.packageName = themeData.getString(i + 1);
                    theme.previewUri = ResourceUris.build(resources.getIdentifier(themeData.getString(i + 2), "drawable", themeAppPackageName), "drawable", themeAppPackageName);
                    theme.isExternal = false;
                    // The entry whose package equals the saved layout pref is shown as selected.
                    theme.isSelected = keyboardLayout.equals(theme.packageName);
                    theme.isBuiltIn = true;
                    themeItems.add(theme);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        // The TypedArray is recycled only after every entry has been read, and it must not be used
        // afterwards.
        themeData.recycle();
        ArrayList<String> selfPkgs = new ArrayList<String>(2);
        selfPkgs.add("com.lantavel.themestudio");
        selfPkgs.add("com.jb.gokeyboard.theme");

        activity.localThemeFragment.setThemeItems(selfPkgs, themeItems);
        
        activity.localThemeFragment.loadData();
        
        themeItems.clear();
        
		if (!com.android.common.inbuymodule.AppUtils
				.isAdFree(activity.getApplicationContext())) {
			// The activity is the ad listener. loadAd is not called here but by
			// ThemeMessageHandler on message 101, half a second later, and only if bottomAd is
			// still set.
			activity.bottomAd = new NativeAd(BaseThemeActivity.getActivityContext(), BaseThemeActivity.localNativeAdsId);
			activity.bottomAd.setAdListener(activity);
			activity.handler.sendEmptyMessageDelayed(101, 500);
        }
    }

  }

  @Override
  public void onThemeClick(ThemeItem theme) {
      if (theme == null || theme.packageName == null) {
          return;
      }
      Log.d(BaseThemeActivity.TAG, "theme click: " + theme.packageName);
      // A theme is applied when parseIntOrDefault gives a value above -1 for its package name or
      // when that package is installed. Any other tap does nothing.
      if (BaseThemeActivity.parseIntOrDefault(activity, theme.packageName) > -1
              || PackageUtils.isInstalled(activity, theme.packageName)) {
    	  BaseThemeActivity.applyThemeStyle(activity, theme);

          final ThemeManager manager = ThemeManager.getInstance(activity.getApplicationContext());
          // The package becomes the keyboard layout, and passing null clears any custom TTF font.
          manager.setKeyboardLayout(activity.getApplicationContext(), theme.packageName);
          manager.setTtfFont(activity.getApplicationContext(), null);

          BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper_bg.png", null); //reset wallpaper
          
          // The event label carries a "localtheme:" prefix before the package name.
          BaseThemeActivity.trackThemeEvent(activity, "localtheme:" + theme.packageName, "localtheme");
      }

  }

	@Override
	public void filterAppItems(ArrayList appItemList) {
	}

  @Override
  public void onPosterClick(String pkg) {

  }

  @Override
  public void onFetchNoData() {

  }

  @Override
  public void onBindAd(AdViewHolder viewHolder, AdItem ad,
          DisplayImageOptions imgOptions) {
      // A call without a holder or ad data leaves the row as it is.
      if(viewHolder == null || ad == null) {
      	return;
      }
      
      // Only a media view of the ad library's MediaView type gets the bottom ad and autoplay.
      // Other media views are left untouched.
      if(viewHolder.mediaView instanceof MediaView){
          ((MediaView)viewHolder.mediaView).setNativeAd(activity.bottomAd);
          ((MediaView)viewHolder.mediaView).setAutoplay(true);
      }
      
      // The image is loaded only when the view's tag differs from the ad's image URL, so a row
      // rebound with the same picture is not reloaded.
      if (!TextUtils.equals((String) viewHolder.imageView.getTag(), ad.imageUrl)) {
          RemoteImageLoader.displayImage(ad.imageUrl, viewHolder.imageView, imgOptions, null);
      }
      
      viewHolder.titleView.setText(ad.title);
      viewHolder.bodyView.setText(ad.body);
      viewHolder.actionButton.setBackgroundResource(DrawableResourceIds.btn_ads_action_bk);
      viewHolder.actionButton.setText(ad.callToAction);
      
      if(activity.bottomAd != null){
    	  
    	  // bottomAdView remembers the row view the ad is registered on. When a different view is
    	  // bound, the AdChoices badge is rebuilt in its container, and the ad is unregistered
    	  // before being registered for clicks on the new view, so it is tied to one view at a
    	  // time. Rebinding the same view skips this.
    	  if(!viewHolder.adView.equals(activity.bottomAdView)){
    	
    	  	  AdChoicesView adView = new AdChoicesView(BaseThemeActivity.getActivityContext(), activity.bottomAd, true);
    	      viewHolder.adChoicesContainer.removeAllViews();
    	      viewHolder.adChoicesContainer.addView(adView);
    	      activity.bottomAd.unregisterView();
    	      activity.bottomAd.registerViewForInteraction(viewHolder.adView);
    	  }
    	  
    	  activity.bottomAdView = viewHolder.adView;
      }


  }

@Override
public void onBindAdContent(ViewGroup parent, AdContent ad, DisplayImageOptions imgOptions) {
}

@Override
public void onShowAdContent(ViewGroup parent, AdContent ad) {
}

@Override
public ThemeItem createThemeItem(String packageName) {
    if (packageName == null) {
        return null;
    }

    ThemeItem theme = null;
    final String keyboardLayout = ThemeManager.getKeyboardLayoutPref(activity.getApplicationContext());
    // The title is the theme package's own app_name string, looked up through ResourceUtils.
    final String themeName = ResourceUtils.getString(activity, "app_name",
    		packageName);
    final int previewId = getPreviewResId(packageName);
    final String previewImgPath = ResourceUris.build(previewId, "drawable", packageName);

    theme = new ThemeItem(previewImgPath, packageName, themeName);
    theme.isExternal = true;
    // TextUtils.equals copes with a null layout pref and leaves the item unselected.
    theme.isSelected = TextUtils.equals(keyboardLayout, packageName);
    theme.isBuiltIn = false;
    
    return theme;
}

/**
 * 返回预览drawable资源ID
 */
private int getPreviewResId(String packageName) {
    // Looks for preview_img first and falls back to preview_art when that id is not positive. The
    // fallback result is returned as is, so it may be zero or below when neither drawable exists.
    int previewId = ResourceUtils.getResId(activity, "preview_img", "drawable",
    		packageName);
    if (previewId <= 0) {
        previewId = ResourceUtils.getResId(activity, "preview_art",
                "drawable", packageName);
    }
    return previewId;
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

@Override
public void onListFetchStatus(String status) {
}

}
