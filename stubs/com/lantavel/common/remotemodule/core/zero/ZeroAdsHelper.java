package com.lantavel.common.remotemodule.core.zero;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the cross-promotion ad service's dialog helper (an outside service): it has no
 * ads, so show() never opens the dialog.
 */
public class ZeroAdsHelper {
    private static final String TAG = "ZeroAdsHelper";
    private static String appName = null;

    public static void init(Context context, String name) {
        appName = name;
    }

    /**
     * Would open the ads dialog (AdsDialog's layouts) of size width x height at (x, y) over
     * anchor. The service has no ad to show, so nothing opens; the purchase state, channel and
     * ad configuration that it would send are not read.
     */
    public static void show(View anchor, int x, int y, int width, int height, int purchaseState,
            String channel, int adConfig, String style, int count) {
        Log.d(TAG, "no ad for " + appName + " (" + style + ")");
    }
}
