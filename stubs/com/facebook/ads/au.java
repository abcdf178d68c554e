package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Stand-in for Facebook Audience Network's NativeAdsManager (obfuscated name au): loads up to count native ads of
 * one placement. As with ad, a load answers "no fill" on the main thread unless a test's own call offered ads.
 */
public class au {
    private final Context context;
    private final String placementId;
    private final int count;
    private ax listener;
    private final LinkedList<ad> loadedAds = new LinkedList<ad>();

    public au(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    /** setListener */
    public void a(ax listener) {
        this.listener = listener;
    }

    /** loadAds */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (loadedAds.size() < count) {
                    ad next = new ad(context, placementId);
                    if (!ad.take(placementId, next)) {
                        break;
                    }
                    loadedAds.add(next);
                }
                if (listener != null) {
                    if (loadedAds.isEmpty()) {
                        listener.a(i.b);
                    } else {
                        listener.e();
                    }
                }
            }
        });
    }

    /** nextNativeAd: hands the loaded ads out in turn. */
    public ad b() {
        ad next = loadedAds.removeFirst();
        loadedAds.addLast(next);
        return next;
    }

    /** isLoaded */
    public boolean c() {
        return !loadedAds.isEmpty();
    }
}
