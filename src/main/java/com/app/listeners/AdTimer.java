package com.app.listeners;

import android.content.Context;

import com.android.common.facebookads.AdsFrequencyController;

/**
 * Spaces the showings of one ad: an AdsFrequencyController under the given placement, whose show
 * interval is the timer's interval.
 */
public class AdTimer extends AdsFrequencyController {

    public AdTimer(Context context, String placement, int interval) {
        super(context);
        setPlacement(placement);
        setShowInterval(interval);
    }

    public void setInterval(int interval) {
        setShowInterval(interval);
    }

    /** True once the interval has passed since the last showing; the time is then marked. */
    public boolean canShow() {
        return shouldLoadAd();
    }

    /** Starts the interval anew from now (the ad is showing). */
    public void start() {
        markLoadTime(System.currentTimeMillis());
    }
}
