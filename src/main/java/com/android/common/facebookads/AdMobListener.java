/*
 * Reacts to AdMob ad events for one optional banner view. It shows the view when an ad loads, and
 * hides it on open and on error codes 0 to 3. Each event is sent as a Umeng analytics event with
 * user parameters added. Every analytics call goes through trackEvent, which drops the event when
 * no view was given, because the view supplies the Context.
 */
package com.android.common.facebookads;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.common.inbuymodule.UserParamsHelper;
import com.google.android.gms.ads.AdListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AdMobListener extends AdListener{
	private static final String TAG = AdMobListener.class.getSimpleName(); 
	private View adView = null;
	/**
	 * Placement label; onAdOpened sends its extra fetch_stats event only when both this and the
	 * view are set.
	 */
	private String placement = null;
	private String adsId;
	private String adType;

	public AdMobListener(View ad, String where) {
		adView = ad;
		placement = where;
	}

	public AdMobListener() {				
		// Resolves to the single-View constructor with a null view, so this listener logs but
		// sends no analytics events.
		this(null);		
	}
	
	public AdMobListener(View ad) {				
		this(ad, null);		
	}
	
	@Override
	public void onAdClosed() {
		Log.d(TAG, "onAdClosed");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", "close");
		trackEvent(map, "admob_ads_click");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d(TAG, "onAdFailed: errorCode=" + errorCode);
		// Codes outside 0 to 3 are only logged: the view keeps its visibility and no load error
		// event is sent.
		switch(errorCode) {
		case 0:			
		case 1:
		case 2:
		case 3:
			if (adView != null) adView.setVisibility(View.GONE);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("error", "" + errorCode);
			trackEvent(map, "admob_ads_load_error");
			break;
		}
	}

	@Override
	public void onAdLeftApplication() {
		Log.d(TAG, "onAdLeftApplication");
	}

	@Override
	public void onAdOpened() {		
		Log.d(TAG, "onAdOpened");
		if (null != placement && null != adView) {
			HashMap<String, String> statsMap = new HashMap<String, String>();
			statsMap.put("type", "admob_banner");		
			statsMap.put("where", placement);
			UserParamsHelper.fillUserParams(adView.getContext(), statsMap);
			MobclickAgent.onEvent(adView.getContext(), "fetch_stats", statsMap);
		}
		if (adView != null) adView.setVisibility(View.GONE);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", "open");
		trackEvent(map, "admob_ads_click");
	}

	@Override
	public void onAdLoaded() {
		Log.d(TAG, "onAdLoaded");
		if (adView != null) adView.setVisibility(View.VISIBLE);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("success", "true");
		trackEvent(map, "admob_ads_load_ok");
	}
	
	private void trackEvent(HashMap<String, String> map, String event) {
		if(null != adView) {
			// The optional keys are added only when they are non-empty, so unset ids leave the map
			// as the caller built it.
			if (!TextUtils.isEmpty(adsId)) map.put("adsid", adsId);
			if (!TextUtils.isEmpty(adType)) map.put("type", adType);
			UserParamsHelper.fillUserParams(adView.getContext(), map);
			MobclickAgent.onEvent(adView.getContext(), event, map);	
		}
	}
}
