/*
 * Thin static pass-throughs to Umeng's MobclickAgent for session pause and resume, online config
 * refresh and lookup, and event tracking. Pause and resume are meant to be called in pairs.
 */
package com.android.common.inbuymodule;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/***
 * 统计的helper
 */
public class AnalyticsHelper {

    public static void pauseAnalytics(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void resumeAnalytics(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void fetchOnlineConfig(Context context) {
        MobclickAgent.updateOnlineConfig(context);
    }

    public static void trackEvent(Context context, String eventId, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    /**
     * Returns whatever value Umeng holds for the key in its online config.
     */
    public static String getConfigParams(Context context, String key) {
        return MobclickAgent.getConfigParams(context, key);
    }
}
