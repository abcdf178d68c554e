/*
 * AdMob banner listener for FbAdsManager: opening an ad hides the layout and counts a click in the
 * frequency controller, and a load notifies the callback and shows the layout.
 */
package com.android.common.facebookads;

import android.view.View;

class FbBannerAdListener extends AdMobListener {
    FbBannerAdListener(FbAdsManager manager, View layout, String identification) {
        super(layout, identification);
        owner = manager;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        owner.setLayoutVisible(false);
        if (owner.refresher != null)
            owner.refresher.onAdClicked();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (owner.callback != null)
            owner.callback.onLoaded(null);
        owner.setLayoutVisible(true);
    }

    final FbAdsManager owner;
}
