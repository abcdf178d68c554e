package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's NativeAd under its plain name: the same object as the obfuscated ad,
 * with the plain names the code calls.
 */
public class NativeAd extends ad {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(j listener) {
        a(listener);
    }

    public void loadAd() {
        b();
    }

    public void unregisterView() {
        u();
    }

    public void registerViewForInteraction(View view) {
        a(view);
    }
}
