package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView (obfuscated name m): the ad service cannot be had here, so
 * a load answers "no fill" (error 1001) on the main thread.
 */
public class m extends RelativeLayout implements b_2 {
    private j listener;

    public m(Context context, String placementId, l size) {
        super(context);
    }

    public void setAdListener(j listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(m.this, i.b);
                }
            }
        });
    }
}
