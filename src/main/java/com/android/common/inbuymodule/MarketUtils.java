package com.android.common.inbuymodule;

import android.content.Context;

/**
 * Opens an app's store page (to rate it).
 */
public class MarketUtils {
    public static void rateApp(Context context, String packageName) {
        InstallSourceUtils.sendInstallSource(context, packageName);
    }
}
