/*
 * Callbacks that AdsWallHeadView forwards for its current native ad: loaded, failed with an error,
 * and clicked.
 */
package com.selrorex.common.adsmodule.load.view;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

public interface AdsWallListener {
	
	void onAdLoaded(Ad loadedAd);
	void onAdError(Ad failedAd, AdError error);
	void onAdClicked( NativeAd clickedAd);

}
