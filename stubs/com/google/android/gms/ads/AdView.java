package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' banner AdView. The ad service cannot be had here: a load answers "no fill"
 * (ERROR_CODE_NO_FILL) on the main thread, to the listener set at that time, unless a test's own call (offer)
 * handed an ad for the view's ad unit id, which the next load then delivers (onAdLoaded).
 */
public class AdView extends FrameLayout {
    private static final Map<String, Integer> offers = new HashMap<String, Integer>();

    /** Hands the stand-in one ad for adUnitId. */
    public static void offer(String adUnitId) {
        Integer n = offers.get(adUnitId);
        offers.put(adUnitId, n == null ? 1 : n + 1);
    }

    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Integer n = offers.get(adUnitId);
                boolean filled = n != null && n > 0;
                if (filled) {
                    offers.put(adUnitId, n - 1);
                }
                if (listener != null) {
                    if (filled) {
                        listener.onAdLoaded();
                    } else {
                        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                    }
                }
            }
        });
    }
}
