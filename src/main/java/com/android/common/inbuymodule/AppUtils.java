package com.android.common.inbuymodule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lantavel.common.util.AppConfig;

/**
 * The app's shared helpers.
 */
public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();

    /** Where the app's check log is written; the application sets it at start. */
    public static String checkLogPath;

    /** The app's channel: the manifest's UMENG_CHANNEL meta-data, "" when it has none. */
    public static String getChannelId(Context context) {
        return AppConfig.getString(context, "UMENG_CHANNEL", "");
    }

    /** The online parameter under key (AnalyticsHelper.getConfigParams), "" when there is none. */
    public static String getConfigValue(Context context, String key) {
        return AnalyticsHelper.getConfigParams(context, key);
    }

    public static int getLaunchCount(Context context) {
        return AppConfig.getLaunchCount(context, context.getPackageName());
    }

    /**
     * Whole days since the app was first used. The first call stores the time of first use.
     */
    public static int getNewUseDays(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("app_utils", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long firstUse = pref.getLong("first_use_time", 0);
        if (firstUse == 0) {
            firstUse = now;
            pref.edit().putLong("first_use_time", firstUse).commit();
        }
        return (int) ((now - firstUse) / (24L * 60 * 60 * 1000));
    }

    /** 1 for a paid user, 0 for an unpaid one (billing's answer). */
    public static int getPurchaseState(Context context) {
        return isBuyUser(context) ? 1 : 0;
    }

    public static boolean isBuyUser(Context context) {
        return InbuyManager.getInstance(context).isVip();
    }

    /** A paid user sees no ads. */
    public static boolean isAdFree(Context context) {
        return isBuyUser(context);
    }

    public static boolean isAdsBlocked(Context context) {
        return isBuyUser(context);
    }

    public static boolean isBannerDisabled(Context context) {
        return isBuyUser(context);
    }

    /** A string of the default preferences, "" when unset. */
    public static String getStringPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    /**
     * Opens the store page of an install source: a package name, optionally followed by '&'-separated parameters
     * such as a referrer. The market app takes it, else the web store.
     */
    public static void openInstallSource(Context context, String source) {
        try {
            startView(context, "market://details?id=" + source);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + source);
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            startView(context, url);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + url);
        }
    }

    private static void startView(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
