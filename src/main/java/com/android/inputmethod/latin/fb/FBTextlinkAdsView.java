/*
 * A LinearLayout that shows a text-link native ad. On inflation it finds its title, summary,
 * action, icon and avatar views, and starts an ad request only if the shared switch reports ads as
 * enabled. The switch is a static field. The first constructed view creates it with the
 * application context, and every instance then shares it. The placement id defaults to a fixed
 * string and is replaced by the remote config value when that value is non-empty.
 */
package com.android.inputmethod.latin.fb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.AdsReporter;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.yhadsmodule.config.RemoteConfig;

public class FBTextlinkAdsView extends LinearLayout {
	TextView titleView = null;
	TextView summaryView = null;
	TextView actionView = null;
	LinearLayout flagIconView = null;
	ImageView avatarView = null;
	/**
	 * Shared by all instances, and each constructor sets its ads type to "textlink" again.
	 * onFinishInflate relies on it being non-null, which holds because the constructor always runs
	 * first.
	 */
	static FBAdsSwitch sharedAdsLoader = null;
	AdChoicesView adContainer;
	NativeAd nativeAd;
	private String adsId = "YOUR_TEXTLINK_PLACEMENT_ID";
	Animation.AnimationListener animationListener = null;

	public FBTextlinkAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (sharedAdsLoader == null) {
			sharedAdsLoader = new FBAdsSwitch(getContext().getApplicationContext());
		}
		sharedAdsLoader.setAdsType("textlink");
		// A null or empty remote value keeps the default id, so the placement id used in
		// loadNativeAd is never empty.
		String dynamicAdsId = RemoteConfig.getString(context, "fb_convlist_adsid");
		if (!TextUtils.isEmpty(dynamicAdsId) && dynamicAdsId.length() > 0) {
			adsId = dynamicAdsId;
		}
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onFinishInflate() {
		titleView = (TextView) findViewById(R.id.native_ads_title);
		summaryView = (TextView) findViewById(R.id.native_ads_summary);
		actionView = (TextView) findViewById(R.id.native_ads_action);
		flagIconView = (LinearLayout) findViewById(R.id.native_ads_flag_icon);
		avatarView = (ImageView) findViewById(R.id.avatar);
		// If ads are disabled, no NativeAd is created, and nativeAd stays null.
		if (sharedAdsLoader.isAdsEnabled()) {
			loadNativeAd();
		}   
	}

	private void loadNativeAd() {
		// A previous instance has its view unregistered and its listener set to null before being
		// replaced, so it can no longer call back into this view.
		if (nativeAd != null) {
			nativeAd.unregisterView();
			nativeAd.setAdListener(null);
		}
		// The ad and its listener both get the application context rather than the view's context.
		// The listener also receives this view, so the callbacks can reach it.
		nativeAd = new NativeAd(getContext().getApplicationContext(), adsId);
		nativeAd.setAdListener(new FBTextlinkAdListener(this, getContext().getApplicationContext(), 
				"fbtextlink_nativeads"));
		nativeAd.loadAd();
		// The report is sent as soon as loadAd is started, so it is counted whether or not the
		// load later succeeds.
		AdsReporter.report(getContext(), "fbtextlink_nativeads", adsId, 
				"fbtextlink_native");
	}
}
