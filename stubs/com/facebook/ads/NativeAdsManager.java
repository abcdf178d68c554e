package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Stand-in for Facebook Audience Network's NativeAdsManager: loads up to count native ads of one placement. As with
 * NativeAd, a load answers "no fill" on the main thread unless a test's own call offered ads.
 */
public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private Listener listener;
    private final LinkedList<NativeAd> loadedAds = new LinkedList<NativeAd>();

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (loadedAds.size() < count) {
                    NativeAd next = new NativeAd(context, placementId);
                    if (!NativeAd.take(placementId, next)) {
                        break;
                    }
                    loadedAds.add(next);
                }
                if (listener != null) {
                    if (loadedAds.isEmpty()) {
                        listener.onAdError(AdError.NO_FILL);
                    } else {
                        listener.onAdsLoaded();
                    }
                }
            }
        });
    }

    /** Hands the loaded ads out in turn. */
    public NativeAd nextNativeAd() {
        NativeAd next = loadedAds.removeFirst();
        loadedAds.addLast(next);
        return next;
    }

    public boolean isLoaded() {
        return !loadedAds.isEmpty();
    }

    /**
     * Stand-in for NativeAdsManager.Listener.
     */
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
