package com.android.common.facebookads;

import android.content.Context;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.common.inbuymodule.R;
import com.facebook.ads.ad;
import com.facebook.ads.b_2;
import com.facebook.ads.i;

/**
 * Fills FbEmojiTextAdsView with the loaded native ad's texts and image, then slides the view in.
 */
class FbEmojiAdListener extends FbAdsListener {
    FbEmojiAdListener(FbEmojiTextAdsView ui, Context context, String type) {
        super(context, type);
        view = ui;
    }

    @Override
    public void a(b_2 ad, i error) {
        if (error.a() == 1001) ;
        super.a(ad, error);
    }

    @Override
    public void a(b_2 loadedAd) {
        // Ignores callbacks for any ad other than the view's current nativeAd, such as one from an
        // earlier request.
        if (loadedAd != ((FbEmojiTextAdsView) view).nativeAd) {
            return;
        } else {
            // The interval is set before super.a so the load-ok event carries it. adsController is
            // static and shared by all these views.
            if (FbEmojiTextAdsView.adsController != null)
                setRefreshInterval(FbEmojiTextAdsView.adsController.getShowInterval());
            super.a(loadedAd);
            if (((FbEmojiTextAdsView) view).titleView != null)
                ((FbEmojiTextAdsView) view).titleView.setText(((FbEmojiTextAdsView) view).nativeAd.g());
            if (((FbEmojiTextAdsView) view).summaryView != null)
                ((FbEmojiTextAdsView) view).summaryView.setText(((FbEmojiTextAdsView) view).nativeAd.h());
            if (((FbEmojiTextAdsView) view).actionView != null)
                ((FbEmojiTextAdsView) view).actionView.setText(((FbEmojiTextAdsView) view).nativeAd.j());
            if (((FbEmojiTextAdsView) view).avatarView != null)
                ad.a(((FbEmojiTextAdsView) view).nativeAd.e(), ((FbEmojiTextAdsView) view).avatarView);
            Log.e("TITLE", String.valueOf(((FbEmojiTextAdsView) view).nativeAd.g()));
            Log.e("BODY", String.valueOf(((FbEmojiTextAdsView) view).nativeAd.i()));
            Log.e("SocialContent", String.valueOf(((FbEmojiTextAdsView) view).nativeAd.k()));
            // The container is emptied first so it holds only the newly built view.
            if (((FbEmojiTextAdsView) view).flagIconContainer != null) {
                ((FbEmojiTextAdsView) view).adView = new com.facebook.ads.c_2(view.getContext().getApplicationContext(), ((FbEmojiTextAdsView) view).nativeAd, true);
                ((FbEmojiTextAdsView) view).flagIconContainer.removeAllViews();
                ((FbEmojiTextAdsView) view).flagIconContainer.addView(((FbEmojiTextAdsView) view).adView, 0);
            }
            ((FbEmojiTextAdsView) view).nativeAd.a(view);
            Log.e("LOADADS", "ok:");
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_bottom);
            // 400 ms slide-in. The view is made visible (0 is VISIBLE) before the animation
            // starts.
            animation.setDuration(400L);
            view.setVisibility(0);
            view.startAnimation(animation);
        }
    }

    @Override
    public void b(b_2 ad) {
        super.b(ad);
        Log.e("LOADADS", "click:");
        // 4 is INVISIBLE: the view is hidden but keeps its space in the layout.
        view.setVisibility(4);
        if (FbEmojiTextAdsView.adsController != null)
            FbEmojiTextAdsView.adsController.onAdClicked();
    }

    final FbEmojiTextAdsView view;
}
