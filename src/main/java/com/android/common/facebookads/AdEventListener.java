package com.android.common.facebookads;

import com.facebook.ads.b_2;
import com.facebook.ads.i;

/**
 * Load, error and click callbacks. FbAdsManager registers one on its native banner through
 * setListenerEx.
 */
public interface AdEventListener {
    public abstract void onError(b_2 ad, i error);

    public abstract void onAdLoaded(b_2 ad);

    public abstract void onAdClicked(b_2 ad);
}
