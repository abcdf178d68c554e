/*
 * Drives the online theme list held in the activity's onlineThemeFragment. onViewReady configures
 * and loads the list for the app id from getThemeAppId, marks the saved layout as current and
 * picks the ad slot from the launch count. Unless the app is ad-free, it also creates the top
 * native ad that message 100 loads 500 ms later. Taps on uninstalled themes or posters open the
 * market, while installed ones are applied or launched. onBindAd ties topAd to the row view that
 * shows it, and most fetch callbacks only log.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.android.common.inbuymodule.AppUtils;
import com.app.resources.ids.DrawableResourceIds;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.AppItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.ui.themestyle.AdViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeViewListener;
import com.lantavel.common.util.AppConfig;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Iterator;

class RemoteThemeListener implements ThemeViewListener {
	final BaseThemeActivity activity;
	RemoteThemeListener(BaseThemeActivity activity) {
		this.activity = activity;
	}
  @Override
  public void onViewReady() {
      final Resources resources = activity.getResources();
      Drawable itemBackground = null;
      if (!ThemeStyleHelper.shadowDisabled) {
          itemBackground = resources.getDrawable(DrawableResourceIds.theme_item_shadow_bk);
      }
      activity.onlineThemeFragment.initData(BaseThemeActivity.getThemeAppId(), 20, true, null, null);
      activity.onlineThemeFragment.setStateDrawables(itemBackground, itemBackground, null,
              resources.getDrawable(DrawableResourceIds.ic_loading),
              resources.getDrawable(DrawableResourceIds.ic_load_error));
      // Unlike the local list, the third flag is on here and the tab drawables include a download
      // icon.
      activity.onlineThemeFragment.setFeatureFlags(true, true, true);

      activity.onlineThemeFragment.setRatios(2.56f, 1.45f);
      activity.onlineThemeFragment.setTabDrawables(resources
              .getDrawable(DrawableResourceIds.new_remote_item_click_background), resources
              .getDrawable(DrawableResourceIds.remote_list_item_selected_line),
              resources.getDrawable(DrawableResourceIds.new_remote_item_title_background), resources
                      .getDrawable(DrawableResourceIds.download_icon_normal));

      activity.onlineThemeFragment.setItemSpacing(activity.itemWidth, activity.itemHeight);

      final String currentLayout = ThemeManager.getKeyboardLayoutPref(activity.getApplicationContext());
      // An empty or null saved layout leaves no theme marked current.
      if (!TextUtils.isEmpty(currentLayout)) {
    	  activity.onlineThemeFragment.setCurrentTheme(currentLayout);
      }
      
      activity.onlineThemeFragment.loadData();
      
      if (!AppUtils
				.isAdFree(activity.getApplicationContext())) {	
    	  // The activity listens to the ad. loadAd runs in ThemeMessageHandler when message 100
    	  // arrives, and only if topAd is still set.
    	  activity.topAd = new NativeAd(BaseThemeActivity.getActivityContext(), BaseThemeActivity.getRemoteAdPlacementId());
    	  activity.topAd.setAdListener(activity);
    	  activity.handler.sendEmptyMessageDelayed(100, 500);		
      }  
      
      // A launch count of 0 or 1 puts the ad slot at position 0, and any higher count puts it at
      // position 1.
      if(AppConfig.getLaunchCount(BaseThemeActivity.getActivityContext(), activity.getPackageName()) <= 1){
    	  activity.onlineThemeFragment.setAdsPosition(0);
      }else{
    	  activity.onlineThemeFragment.setAdsPosition(1);
      }

  }

  @Override
  public void onThemeClick(ThemeItem theme) {
      if (theme == null || theme.packageName == null) {
          return;
      }
      Log.d(BaseThemeActivity.TAG, "theme click: " + theme.packageName);
      // Installed themes are applied only while onlineThemeFragment exists; otherwise the tap is ignored.
      if (!PackageUtils.isInstalled(activity, theme.packageName)) {
          // The market is opened with getAppPackageName as the referring package, and the event is
          // tracked with a "themenoinstall:" prefix.
          PackageUtils.openMarket(activity,
                  theme.packageName, BaseThemeActivity.getAppPackageName(), "remote_ui_keyboard7");
          BaseThemeActivity.trackThemeEvent(activity, "themenoinstall:" + theme.packageName, "onlinetheme:noinstall");
      } else {
          if (activity.onlineThemeFragment != null) {
        	  // Applying follows the local list: theme style, layout pref, cleared TTF font and a
        	  // reset wallpaper file. It ends with a "themeinstalled:" event.
        	  BaseThemeActivity.applyThemeStyle(activity, theme);

              final ThemeManager manager = ThemeManager.getInstance(activity.getApplicationContext());
              manager.setKeyboardLayout(activity.getApplicationContext(), theme.packageName);
              manager.setTtfFont(activity.getApplicationContext(), null);

              BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper_bg.png", null); //reset wallpaper
              
              BaseThemeActivity.trackThemeEvent(activity, "themeinstalled:" + theme.packageName, "onlinetheme:installed");
          }
      }

  }

  @Override
  public void onPosterClick(String packageName) {
      if (packageName == null) {
          return;
      }
      Log.d(BaseThemeActivity.TAG, "poster click: " + packageName);
      // A poster package that is already installed is launched instead of being opened in the
      // market.
      if (!PackageUtils.isInstalled(activity, packageName)) {
          PackageUtils.openMarket(activity, packageName,
        		  BaseThemeActivity.getAppPackageName(), "remote_ui_keyboard7");
      } else {
          PackageUtils.launchApp(activity, packageName);
      }

  }

  @Override
  public void onBindAd(AdViewHolder viewHolder, AdItem ad,
          DisplayImageOptions imgOptions) {

      // A call without a holder or ad data leaves the row unchanged.
      if (viewHolder == null || ad == null) {
          return;
      }

      // Only a MediaView from the ad library gets topAd and autoplay.
      if(viewHolder.mediaView instanceof MediaView){
          ((MediaView)viewHolder.mediaView).setNativeAd(activity.topAd);
          ((MediaView)viewHolder.mediaView).setAutoplay(true);
      }
      
      // Loading is skipped when the view's tag already equals the ad image URL.
      if (!TextUtils.equals((String) viewHolder.imageView.getTag(), ad.imageUrl)) {
          RemoteImageLoader.displayImage(ad.imageUrl, viewHolder.imageView, imgOptions, null);
      }
      viewHolder.titleView.setText(ad.title);
      viewHolder.bodyView.setText(ad.body);
      viewHolder.actionButton.setBackgroundResource(DrawableResourceIds.btn_ads_action_bk);
      viewHolder.actionButton.setText(ad.callToAction);
      
      if(activity.topAd != null){
    	  // topAdView holds the view topAd is registered on. A different view gets a fresh
    	  // AdChoices badge, and the ad is unregistered from the old view before being registered
    	  // on the new one. The same view is left as it is.
    	  if(!viewHolder.adView.equals(activity.topAdView)){
    	          AdChoicesView adView = new AdChoicesView(BaseThemeActivity.getActivityContext(), activity.topAd, true);
    	  	      viewHolder.adChoicesContainer.removeAllViews();
    	  	      viewHolder.adChoicesContainer.addView(adView);    
    	  	      activity.topAd.unregisterView();
    	  	      activity.topAd.registerViewForInteraction(viewHolder.adView);
    	  	  }
    	  	activity.topAdView = viewHolder.adView;
      }

  }

	@Override
	public void onBindAdContent(ViewGroup parent, AdContent ad, DisplayImageOptions imgOptions) {
	}

	@Override
	public void onShowAdContent(ViewGroup parent, AdContent ad) {
	}

  @Override
  public void onFetchNoData() {

      Log.d(BaseThemeActivity.TAG, "onCompatFragmentThemeFetchNoData");
  }

	@Override
	public void filterAppItems(ArrayList appItemList) {
		
        // Removes at most one item: the first whose URL parses to a fixed package name. The loop
        // breaks right after list.remove, because advancing the iterator after the list has
        // changed would throw ConcurrentModificationException. A null list, or one without a
        // match, is left unchanged.
        if(appItemList != null ) {
        	Iterator<AppItem> iterator = appItemList.iterator();
        	while(iterator.hasNext()) {
        		AppItem next = iterator.next();
        		if(next != null && TextUtils.equals(PackageUtils.parsePackageName(next.url), "com.cleanmaster.mguard")) {
        			appItemList.remove(next);
        			break;
        		}
        	}
        }
        
	}

	@Override
	public ThemeItem createThemeItem(String pkgName) {
		// Returns null for every package name.
		return null;
	}

	@Override
	public void onUrlFetched(String url, boolean isSuccess) {
		// Only the success flag is logged, not the URL.
		Log.d(BaseThemeActivity.TAG, "url: isSuccess="+isSuccess);
  }

	@Override
	public void onImageFetchStat(int fetchTime, int successPercent) {
        // With fetchTime 1200 and successPercent 90 the log reads "ThemeImgFetchStat:
        // fetchTime1200, successPre=90", with no separator after the word fetchTime.
        StringBuilder sb = new StringBuilder();
        sb.append("ThemeImgFetchStat: ");
        sb.append("fetchTime");
        sb.append(fetchTime);
        sb.append(", successPre=");
        sb.append(successPercent);
      
        Log.d(BaseThemeActivity.TAG, sb.toString());
		
	}

	@Override
	public void onListFetchTime(long fetchTime) {
        // Logs the list fetch time appended directly after its label.
        StringBuilder sb = new StringBuilder();
        sb.append("ThemeListFetchTime: ");
        sb.append(fetchTime);
      
        Log.d(BaseThemeActivity.TAG, sb.toString());
		
	}

	@Override
	public void onListFetchStatus(String status) {
        StringBuilder sb = new StringBuilder();
        sb.append("ThemeListFetchStatus: ");
        sb.append(status);
      
        Log.d(BaseThemeActivity.TAG, sb.toString());
		
	}
	
}
