package com.android.common.inbuymodule;

import android.content.Context;

/**
 * Opens an app's store page: the same job as MarketUtils.rateApp.
 */
public class StoreUtils {
    public static void openStorePage(Context context, String packageName) {
        MarketUtils.rateApp(context, packageName);
    }
}
