package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's AdChoicesView under its plain name: the same view as c_2.
 */
public class AdChoicesView extends c_2 {
    public AdChoicesView(Context context, ad nativeAd, boolean expandable) {
        super(context, nativeAd, expandable);
    }
}
