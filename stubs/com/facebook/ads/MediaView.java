package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Facebook Audience Network's MediaView: shows the native ad's cover image (as
 * NativeAd.downloadAndDisplayImage shows images).
 */
public class MediaView extends ImageView {
    private boolean autoplay;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null) {
            NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(), this);
        }
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }
}
