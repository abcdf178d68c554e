package com.android.common.facebookads;

import android.view.View;

/**
 * Told when FbAdsManager's banner has loaded.
 */
public interface AdCallback {
    void onLoaded(View adView);
}
