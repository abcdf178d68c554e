/*
 * Static helpers that send analytics events. Each one builds a new string map of event attributes,
 * lets UserParamsHelper.fillUserParams add its entries to that same map, and then passes the map
 * to MobclickAgent.onEvent under a fixed event name. The methods keep no state, so they can be
 * called in any order by any caller that holds a Context.
 */
package com.android.inputmethod.latin.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.android.common.inbuymodule.UserParamsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsLogger {

    public static void logQuickEntryClick(Context context, String type) {
        HashMap<String,String> hashMap = new HashMap<String,String>();
        hashMap.put("type",type);
        UserParamsHelper.fillUserParams(context, hashMap);
        MobclickAgent.onEvent(context,"click_quickentry",hashMap);
    }

    /**
     * The theme is added only when it is not empty. The two emoji values are put even when they
     * are null or empty, so the map can hold null values.
     */
    public static void logPopupKeyboard(Context context, String curentTheme, String curentEmojiStyle, String currentEmojiType) {
        HashMap<String,String> hashMap = new HashMap<String,String>();
        if(!TextUtils.isEmpty(curentTheme)){
            hashMap.put("theme",curentTheme);
        }

        hashMap.put("emojistyle",curentEmojiStyle);
        hashMap.put("currentemojitype",currentEmojiType);
        UserParamsHelper.fillUserParams(context, hashMap);
        MobclickAgent.onEvent(context,"popup_keyboard",hashMap);
    }

    public static void logOpenActivity(Context context, String name, String action) {
        HashMap<String,String> hashMap = new HashMap<String,String>();
        hashMap.put("activity",name);
        hashMap.put("action",action);
        UserParamsHelper.fillUserParams(context, hashMap);
        MobclickAgent.onEvent(context,"open_activity",hashMap);
    }


    /**
     * Both theme counts arrive as strings and go under the same "count" key. Only the event name,
     * online or local, tells them apart.
     */
    public static void logOnlineThemeCount(Context context, String onlineTheme) {
        HashMap<String,String> hashMap = new HashMap<String,String>();
        hashMap.put("count",onlineTheme);
        UserParamsHelper.fillUserParams(context, hashMap);
        MobclickAgent.onEvent(context,"onlinetheme_num",hashMap);
    }

    public static void logLocalThemes(Context context, String localThemes) {
        HashMap<String,String> hashMap = new HashMap<String,String>();
        hashMap.put("count",localThemes);
        UserParamsHelper.fillUserParams(context, hashMap);
        MobclickAgent.onEvent(context,"localtheme_num",hashMap);
    }
}
