package com.android.common.facebookads;

import android.view.View;

import com.facebook.ads.Ad;

/**
 * On click, hides the text-link view while keeping its space, and notifies the shared static
 * multiAdsController.
 */
class FbTextlinkAdListener extends com.facebook.ads.AbstractAdListener {
    FbTextlinkAdListener(MultiFBTextlinkAdsView ui) {
        owner = ui;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        owner.setVisibility(View.INVISIBLE);
        if (MultiFBTextlinkAdsView.multiAdsController != null) {
            MultiFBTextlinkAdsView.multiAdsController.onAdClicked();
        }
    }

    final MultiFBTextlinkAdsView owner;
}
