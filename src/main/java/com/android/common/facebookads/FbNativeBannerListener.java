package com.android.common.facebookads;

import android.view.ViewGroup;

import com.facebook.ads.b_2;
import com.facebook.ads.i;

/**
 * Native banner events for FbAdsManager: shows the layout on load, hides it on click, and logs
 * each event under the given type.
 */
class FbNativeBannerListener implements AdEventListener {
    FbNativeBannerListener(FbAdsManager manager, String type) {
        owner = manager;
        adType = type;
    }

    @Override
    public void onError(b_2 ad, i error) {
        // on this error code fall back to the AdMob banner
        if (com.facebook.ads.i.b.a() == error.a() && owner.containerRef != null) {
            ViewGroup containerView = (ViewGroup) owner.containerRef.get();
            if (containerView != null) {
                owner.loadInbuyAd(containerView);
            }
        }
        // Logging is skipped when the manager was built without a container, since appContext is
        // then null.
        if (owner.appContext != null)
            FbAdsListener.logLoadError(owner.appContext, adType, (new StringBuilder()).append("").append(error.a()).toString());
    }

    @Override
    public void onAdLoaded(b_2 ad) {
        if (owner.callback != null)
            owner.callback.onLoaded(null);
        owner.setLayoutVisible(true);
        // Load-ok is logged only when a frequency controller exists, and carries its show interval
        // as text.
        if (owner.appContext != null && owner.refresher != null) {
            FbAdsListener.logLoadOk(owner.appContext, adType, (new StringBuilder()).append("").append(owner.refresher.getShowInterval()).toString());
        }
    }

    @Override
    public void onAdClicked(b_2 ad) {
        owner.setLayoutVisible(false);
        if (owner.refresher != null)
            owner.refresher.onAdClicked();
        if (owner.appContext != null)
            FbAdsListener.logLoadClick(owner.appContext, adType);
    }

    final FbAdsManager owner;
    final String adType;
}
