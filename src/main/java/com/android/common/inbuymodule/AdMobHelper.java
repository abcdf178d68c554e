package com.android.common.inbuymodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Places and loads AdMob banners.
 */
public class AdMobHelper {

    /**
     * Puts the banner into containerView's layoutId view and loads it; a null adView makes a new one, which is
     * returned. The ad unit is publishAdsId, unless the online parameter allowKey is "true" and the one under
     * adsIdKey names another unit. A banner keeps the unit it was first given.
     */
    public static AdView loadBanner(Context context, AdView adView, View containerView, int layoutId,
                                    String allowKey, String adsIdKey, String publishAdsId) {
        if (adView == null) {
            adView = new AdView(context);
        }
        if (adView.getAdUnitId() == null) {
            String adsId = publishAdsId;
            if ("true".equalsIgnoreCase(AnalyticsHelper.getConfigParams(context, allowKey))) {
                String configId = AnalyticsHelper.getConfigParams(context, adsIdKey);
                if (!TextUtils.isEmpty(configId)) {
                    adsId = configId;
                }
            }
            adView.setAdUnitId(adsId);
        }
        ViewGroup layout = (ViewGroup) containerView.findViewById(layoutId);
        if (layout != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            layout.removeAllViews();
            layout.addView(adView);
        }
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
