package com.selrorex.common.adsmodule.load.view;

import com.facebook.ads.ad;
import com.facebook.ads.b_2;
import com.facebook.ads.i;

/**
 * Called by AdsWallHeadView only for events from its current nativeAd.
 */
public interface AdsWallListener {
	
	void onAdLoaded(b_2 loadedAd);
	void onAdError(b_2 failedAd, i error);
	void onAdClicked( ad clickedAd);

}
