package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Umeng analytics (MobclickAgent with the old online-parameter calls): the analytics service cannot
 * be had here. Events and sessions go to the log (tag "MobclickAgent"). Online parameters are read from the app's
 * "umeng_online_config" preferences, which nothing fetches: they stay empty, so the code's defaults apply, unless
 * a test's own call (setConfigParams) sets one.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final String ONLINE_CONFIG = "umeng_online_config";

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.i(TAG, "onEvent " + eventId + " " + new TreeMap<String, String>(params));
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    /** Nothing to fetch from: the stored parameters stay as they are. */
    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }

    /** The online parameter under key, or "" when there is none. */
    public static String getConfigParams(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setConfigParams(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(ONLINE_CONFIG, Context.MODE_PRIVATE);
    }
}
