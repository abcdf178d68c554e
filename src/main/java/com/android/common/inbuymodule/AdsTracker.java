package com.android.common.inbuymodule;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Records ad requests.
 */
public class AdsTracker {

    /** Sends fb_ads_load_detail with the ad's id, type and position and the user's parameters. */
    public static void trackAdRequest(Context context, String type, String adsId, String pos) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("adsid", "" + adsId);
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        if (!TextUtils.isEmpty(pos))
            map.put("pos", pos);
        UserParamsHelper.fillUserParams(context, map);
        MobclickAgent.onEvent(context, "fb_ads_load_detail", map);
    }
}
