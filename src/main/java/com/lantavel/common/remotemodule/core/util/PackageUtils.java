package com.lantavel.common.remotemodule.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Installed apps and the market.
 */
public class PackageUtils {
    private static final String TAG = "PackageUtils";

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the market page of packageName; the referrer names the app that sends the user
     * (referrerPackage) and the place in it (source). Without a market app, the page opens in the
     * browser.
     */
    public static void openMarket(Context context, String packageName, String referrerPackage, String source) {
        String query = "id=" + packageName + "&referrer="
                + Uri.encode("utm_source=" + referrerPackage + "&utm_medium=" + source);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?" + query));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "no market app, opening the web page");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?" + query));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                Log.w(TAG, "cannot open the market page of " + packageName);
            }
        }
    }

    /** Starts the launcher activity of packageName; false when it has none. */
    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * The package of a market address (market://details?id=PKG&..., or the store's web page with
     * id=PKG); null when the address names none.
     */
    public static String parsePackageName(String url) {
        if (url == null) {
            return null;
        }
        try {
            String id = Uri.parse(url).getQueryParameter("id");
            return id == null || id.length() == 0 ? null : id;
        } catch (UnsupportedOperationException e) {
            // an opaque URI (mailto:...) has no query
            return null;
        }
    }
}
