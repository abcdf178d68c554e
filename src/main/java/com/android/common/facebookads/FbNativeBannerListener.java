/*
 * Handles native-banner events for FbAdsManager by reading and driving the manager's shared state.
 * A no-fill error switches the container to the AdMob banner, and a load shows the layout and
 * notifies the callback. A click hides the layout and counts the click in the frequency
 * controller. Analytics events are sent only when appContext is set.
 */
package com.android.common.facebookads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FbNativeBannerListener implements AdEventListener {
    FbNativeBannerListener(FbAdsManager manager, String type) {
        owner = manager;
        adType = type;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // on this error code fall back to the AdMob banner
        if (AdError.NO_FILL.getErrorCode() == error.getErrorCode() && owner.containerRef != null) {
            ViewGroup containerView = (ViewGroup) owner.containerRef.get();
            if (containerView != null) {
                owner.loadInbuyAd(containerView);
            }
        }
        // Every error is logged, a no-fill included, after any fallback has started.
        if (owner.appContext != null)
            FbAdsListener.logLoadError(owner.appContext, adType, (new StringBuilder()).append("").append(error.getErrorCode()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (owner.callback != null)
            owner.callback.onLoaded(null);
        owner.setLayoutVisible(true);
        // Load-ok is logged only when a frequency controller exists, since the reported show
        // interval comes from it.
        if (owner.appContext != null && owner.refresher != null) {
            FbAdsListener.logLoadOk(owner.appContext, adType, (new StringBuilder()).append("").append(owner.refresher.getShowInterval()).toString());
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        owner.setLayoutVisible(false);
        if (owner.refresher != null)
            owner.refresher.onAdClicked();
        if (owner.appContext != null)
            FbAdsListener.logLoadClick(owner.appContext, adType);
    }

    final FbAdsManager owner;
    final String adType;
}
