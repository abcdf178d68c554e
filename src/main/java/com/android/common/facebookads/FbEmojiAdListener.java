/*
 * Fills an FbEmojiTextAdsView from a loaded Facebook native ad and slides it in, then hides it
 * when the ad is clicked. Load, error and click events are still reported through FbAdsListener's
 * analytics. Clicks are also counted in the static adsController shared by all such views.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.common.inbuymodule.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

class FbEmojiAdListener extends FbAdsListener {
    FbEmojiAdListener(FbEmojiTextAdsView ui, Context context, String type) {
        super(context, type);
        view = ui;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Errors get only the base logging; the view is left as it is.
        super.onError(ad, error);
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // A load for any ad other than the view's current nativeAd is ignored, so a stale request
        // neither overwrites the view nor sends a load-ok event.
        if (loadedAd != view.nativeAd) {
            return;
        } else {
            // The interval is set before super.onAdLoaded so the load-ok event carries it.
            // adsController is static and shared by all these views.
            if (FbEmojiTextAdsView.adsController != null)
                setRefreshInterval(FbEmojiTextAdsView.adsController.getShowInterval());
            super.onAdLoaded(loadedAd);
            // Each text and image view is optional and is filled only when present.
            if (view.titleView != null)
                view.titleView.setText(view.nativeAd.getAdTitle());
            if (view.summaryView != null)
                view.summaryView.setText(view.nativeAd.getAdSubtitle());
            if (view.actionView != null)
                view.actionView.setText(view.nativeAd.getAdCallToAction());
            if (view.avatarView != null)
                NativeAd.downloadAndDisplayImage(view.nativeAd.getAdIcon(), view.avatarView);
            Log.e("TITLE", String.valueOf(view.nativeAd.getAdTitle()));
            Log.e("BODY", String.valueOf(view.nativeAd.getAdBody()));
            Log.e("SocialContent", String.valueOf(view.nativeAd.getAdSocialContext()));
            // A new AdChoices view is built on each load and placed first in its container after
            // the old children are cleared.
            if (view.flagIconContainer != null) {
                view.adChoicesView = new com.facebook.ads.AdChoicesView(view.getContext().getApplicationContext(), view.nativeAd, true);
                view.flagIconContainer.removeAllViews();
                view.flagIconContainer.addView(view.adChoicesView, 0);
            }
            // Registers the whole view with the SDK, so taps on it are handled as ad clicks.
            view.nativeAd.registerViewForInteraction(view);
            Log.e("LOADADS", "ok:");
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_bottom);
            // 400 ms slide-in. The view is made visible before the animation starts.
            animation.setDuration(400L);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        Log.e("LOADADS", "click:");
        // INVISIBLE: the view is hidden but keeps its space in the layout.
        view.setVisibility(View.INVISIBLE);
        if (FbEmojiTextAdsView.adsController != null)
            FbEmojiTextAdsView.adsController.onAdClicked();
    }

    final FbEmojiTextAdsView view;
}
