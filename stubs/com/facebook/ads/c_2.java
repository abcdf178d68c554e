package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for Facebook Audience Network's AdChoicesView (obfuscated name c_2): a small marker view for the ad.
 */
public class c_2 extends ImageView {
    public c_2(Context context, ad nativeAd, boolean expandable) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
