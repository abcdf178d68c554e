/*
 * Text-link native ad view that loads a Facebook native ad only when a shared frequency controller
 * allows it. All instances share one static controller, set to placement textlink with the load
 * limit on. tryShowAd is the entry point: it asks the controller, starts a load, and reloads the
 * controller's state every 50 minutes. The ad id comes from the fb_convlist_adsid config when that
 * value is present.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.AdsTracker;
import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.ViewIds;
import com.facebook.ads.NativeAd;

public class FbEmojiTextAdsView extends LinearLayout {

	com.facebook.ads.AdChoicesView adChoicesView;
	NativeAd nativeAd;

	TextView titleView = null;
	TextView summaryView = null;
	TextView actionView = null;	
	LinearLayout flagIconContainer = null;
	ImageView avatarView = null;
	private String adsId = "FB_TEXTLINK_PLACEMENT_ID";
	private long lastShowTime = 0;
	/**
	 * Static and shared, so every constructor call re-runs setPlacement and resets the same
	 * controller's intervals.
	 */
	static AdsFrequencyController adsController = null;
	
	public FbEmojiTextAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		if(adsController == null){
			adsController = new AdsFrequencyController(getContext().getApplicationContext());
		}
		adsController.setPlacement("textlink");
		adsController.setLimitEnabled(true);
		lastShowTime = System.currentTimeMillis();
		
		String id = AppUtils.getConfigValue(context, "fb_convlist_adsid");
		if(!TextUtils.isEmpty(id) && id.length() > 0) {
    		adsId = id;
    	}
		
		setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
	}
	
	public void setFbAdsId(String id) {
		// The config id takes priority; the argument is used only when no config value exists.
		String adsIdFromCfg = AppUtils.getConfigValue(getContext(), "fb_convlist_adsid");
		
		if(!TextUtils.isEmpty(adsIdFromCfg) && adsIdFromCfg.length() > 0) {
			adsId = adsIdFromCfg;
		} else {
    		adsId = id;
    	}
    }
	
	@Override 
	protected void onFinishInflate() {
		titleView = (TextView) findViewById(ViewIds.native_ads_title);
		summaryView = (TextView) findViewById(ViewIds.native_ads_summary);
		actionView= (TextView) findViewById(ViewIds.native_ads_action);
		flagIconContainer = (LinearLayout)findViewById(ViewIds.native_ads_flag_icon);
		avatarView = (ImageView)findViewById(ViewIds.avatar);
	}
	
	private void loadNativeAd(){
		// The previous ad is unregistered and destroyed first, so only the newest ad stays bound
		// to this view.
		if (nativeAd != null){
			nativeAd.unregisterView();
			nativeAd.setAdListener(null);			
			nativeAd.destroy();
		}
		nativeAd = new NativeAd(getContext().getApplicationContext(), adsId);
		nativeAd.setAdListener(new FbEmojiAdListener(this, 
			getContext().getApplicationContext(), "fbtextlink_nativeads"));
		nativeAd.loadAd();	
		
		AdsTracker.trackAdRequest(
			getContext(), 
			"fbtextlink_nativeads", 
			adsId, "fbtextlink_native");
	}
	
	/**
	 * The argument is passed unchanged to setShowInterval, which stores it as both the default and
	 * the current interval.
	 */
	public void setShowadsInterval(int second) {
		if(adsController != null) {
			adsController.setShowInterval(second);
		}
	}
	
	public boolean tryShowAd() {
		boolean adLoading = false;
		if( adsController.shouldLoadAd()) {
			loadNativeAd();
			adLoading = true;
		}
		
		resetIfStale();
		
		return adLoading;
	}
	
	public void resetIfStale() {
		// 50 minutes in ms. setPlacement re-reads the config and the stored times, so a click
		// block that has expired is lifted.
		if(adsController != null && Math.abs(System.currentTimeMillis() - lastShowTime) > 50 * 60 * 1000) { //50 mins		
			adsController.setPlacement("textlink");
			lastShowTime = System.currentTimeMillis();
		}
	}
	
	public boolean isAdReady() {
		boolean ready = false;
		if(adsController != null && adsController.isAdReady()) {
			ready = true;
		}
		return ready;
	}
}
