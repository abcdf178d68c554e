package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (the pre-20 callbacks the code overrides); every callback does nothing.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
