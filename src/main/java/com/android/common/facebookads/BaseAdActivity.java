/*
 * Activity base that can show a banner ad in the layout view named mainLayoutMain and releases it
 * in onDestroy. It also has static helpers for ad decisions: a network-country check, whether ads
 * should be hidden, and an integer config read that defaults to 5.
 */
package com.android.common.facebookads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.inbuymodule.AppUtils;

public class BaseAdActivity extends Activity {

	private FbAdsManager banner = null;
	/**
	 * Lower-case ISO codes; the check ignores case, so a network ISO of "US" also matches.
	 */
	private static String[] countryCodes={
		"us", "it", "es", "de", "fr",
		"pt", "nl", "at", "ch", "se",
		"dk", "no", "fi", "gb"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (null != banner) {
			banner.release();
		}	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The manager is built once, on the first call that finds the container; later calls reuse it
	 * and only make it visible, attach it and start another load.
	 */
	protected void showBanner(String fbid, String adid, String placement) {
		if (!AppUtils.isBannerDisabled(getApplicationContext())) {
			View container = findViewById(this.getResources().getIdentifier("mainLayoutMain", "id", this.getPackageName()));
			if ((null != container) && (container instanceof ViewGroup) && (null == banner)) {
				banner = new FbAdsManager((ViewGroup)container, placement, shouldHideAds(getApplicationContext()), false);

				// The Facebook id is set only on API level 17 and above; on older devices only the
				// publisher id is given.
				if (Build.VERSION.SDK_INT > 16) banner.setFbAdsId(fbid);
				banner.setPublishAdsId(adid);
			}

			if (null != banner) {
				banner.setLayoutVisible(true);
				banner.attach(getApplicationContext(), (ViewGroup)container);
				banner.loadAds();
			}
		}
	}

	public static boolean isTargetCountry(Context context) {
		boolean inTargetCountry = false;		
		String countryCode= getCountryCode(context);		
		for(int i=0; i<countryCodes.length; i++) {
			if(countryCodes[i].equalsIgnoreCase(countryCode)) {
				inTargetCountry = true;
				break;
			}
		}
		return inTargetCountry;
	}

	public static String getCountryCode(Context context) {
		String countryCode="default";
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Read from the system first, fall back to "default" if no valid value
		if (tm != null) {
			// The network ISO can be empty, for example with no network, and then the fallback
			// below applies.
			countryCode = tm.getNetworkCountryIso(); //NetworkCountryIso
		} 

		if(TextUtils.isEmpty(countryCode)) {
			countryCode = "default";
		}

		return countryCode;
	}

	protected void onBannerHidden(Context context) {
	}

	public static boolean shouldHideAds(Context context) {
		boolean shouldHide = false;
		boolean netFail = AppUtils.isAdsBlocked(context);
		boolean vip = com.android.common.inbuymodule.InbuyManager.getInstance(context.getApplicationContext()).isVip();

		// Ads are hidden when they are blocked, when the user is VIP, or both.
		shouldHide = (netFail | vip);
		return shouldHide;
	}

	/**
	 * The ads dialog's setting: the online parameter zero_ads_config as a number, 5 when unset.
	 */
	public static int getAdConfig(Context context) {
		return parseIntOrDefault(AppUtils.getConfigValue(context, "zero_ads_config"));
	}

	public static int parseIntOrDefault(String str) {
		// Returns 5 for null or non-numeric text, because Integer.parseInt throws and the default
		// is kept.
		int value = 5;
		try {
			value = Integer.parseInt(str);
		} catch (Exception e) {

		}

		return value;
	}
}
