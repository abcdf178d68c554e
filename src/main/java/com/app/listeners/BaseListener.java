package com.app.listeners;

import android.view.ViewGroup;

/**
 * Hears the result of a full-screen native ad load: the ad's view, a failure, or the ad closed.
 */
public interface BaseListener {
    void onAdLoaded(ViewGroup adView);

    void onAdFailed();

    void onAdClosed();
}
