/*
 * Callback contract for native-banner ad events: load failure, successful load and click.
 */
package com.android.common.facebookads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public interface AdEventListener {
    public abstract void onError(Ad ad, AdError error);

    public abstract void onAdLoaded(Ad ad);

    public abstract void onAdClicked(Ad ad);
}
