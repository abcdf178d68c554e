/*
 * Turns Facebook ad-listener callbacks into Umeng analytics events, with one event name each for
 * load error, load success and click. Each event map gets the ad type when it is non-empty, plus
 * the shared user parameters from UserParamsHelper. The static log methods are also called
 * directly by FbNativeBannerListener, so they take the context and type as arguments.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.text.TextUtils;

import com.android.common.inbuymodule.UserParamsHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class FbAdsListener implements com.facebook.ads.AdListener {
	public FbAdsListener(Context context, String type) {
		loaded = false;
		this.context = context;
		adType = type;
	}

	@Override
	public void onError(Ad ad, AdError error) {
		logLoadError(context, adType, error.getErrorCode() + "");
		loaded = false;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		loaded = true;
		logLoadOk(context, adType, refreshInterval);
	}

	@Override
	public void onAdClicked(Ad ad) {
		logLoadClick(context, adType);
	}

	public void setRefreshInterval(int interval) {
		// Stored as text; for example 30 becomes "30" and is sent as refreshinterval on every
		// later load-ok event.
		refreshInterval = interval + "";
	}

	public static void logLoadError(Context context, String type, String error) {
		HashMap map = new HashMap();
		map.put("error", error);
		if (!TextUtils.isEmpty(type))
			map.put("type", type);
		UserParamsHelper.fillUserParams(context, map);
		MobclickAgent.onEvent(context, "fb_ads_load_error", map);
	}

	public static void logLoadOk(Context context, String type,
			String refreshInterval) {
		HashMap map = new HashMap();
		if (!TextUtils.isEmpty(type))
			map.put("type", type);
		if (!TextUtils.isEmpty(refreshInterval))
			map.put("refreshinterval", refreshInterval);
		UserParamsHelper.fillUserParams(context, map);
		MobclickAgent.onEvent(context, "fb_ads_load_ok", map);
	}

	public static void logLoadClick(Context context, String type) {
		HashMap map = new HashMap();
		if (!TextUtils.isEmpty(type))
			map.put("type", type);
		UserParamsHelper.fillUserParams(context, map);
		MobclickAgent.onEvent(context, "fb_ads_load_click", map);
	}

	/**
	 * Set true by a successful load and false by an error or construction.
	 */
	protected boolean loaded;
	private Context context;
	private String adType;
	private String refreshInterval = "";
}
