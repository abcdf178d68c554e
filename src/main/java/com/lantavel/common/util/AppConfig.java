package com.lantavel.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * The app's own settings (the manifest's meta-data) and its launch and install counts.
 */
public class AppConfig {
    private static final String TAG = AppConfig.class.getSimpleName();

    /** The application whose launch has been counted. */
    private static WeakReference<Context> countedLaunch;

    /** The app's setting under key: its meta-data in the manifest, or def when it has none. */
    public static String getString(Context context, String key, String def) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
        }
        return def;
    }

    /**
     * How many times the app has been launched, this launch included. A launch is counted the first time the
     * running application asks.
     */
    public static synchronized int getLaunchCount(Context context, String pkg) {
        Context app = context.getApplicationContext();
        SharedPreferences pref = app.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        String key = "launch_count_" + pkg;
        int count = pref.getInt(key, 0);
        if (countedLaunch == null || countedLaunch.get() != app) {
            countedLaunch = new WeakReference<Context>(app);
            count++;
            pref.edit().putInt(key, count).commit();
        }
        return count;
    }

    /** Whole days since the package was first installed, 0 when it is not installed. */
    public static int getInstalledDays(Context context, String pkg) {
        try {
            long installed = context.getPackageManager().getPackageInfo(pkg, 0).firstInstallTime;
            return (int) ((System.currentTimeMillis() - installed) / (24L * 60 * 60 * 1000));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
        }
    }
}
