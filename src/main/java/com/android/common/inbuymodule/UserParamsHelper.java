/*
 * Adds shared user attributes (new-use days, installed days and country) to analytics parameter
 * maps. The country is the network operator's ISO code, cached in a static field once it is
 * non-empty. If no code is found, the device locale's language is used, and after that "unknown".
 */
package com.android.common.inbuymodule;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lantavel.common.util.AppConfig;

import java.util.HashMap;
import java.util.Locale;

public class UserParamsHelper {

    /**
     * Empty means not yet found, so the telephony lookup repeats until it returns a non-empty
     * code; after that the value is kept.
     */
    private static String countryCode = "";

    /***
     * 填充用户拥有的共同信息
     */
    public static void fillUserParams(Context context, HashMap<String, String> props) {
        // A null map is ignored; existing values under these keys are overwritten.
        if (props != null) {
            props.put("newusedays", ""+AppUtils.getNewUseDays(context));
            props.put("installeddays", ""+AppConfig.getInstalledDays(context, context.getPackageName()));
            props.put("country", getCountry(context));
        }
    }

    public static String getCountry(Context context) {

        if (context == null) {
            return "unknown";
        }

        //先检测网络运营商的国家
        String countryISO = getNetworkCountry(context);
        if (countryISO == null || TextUtils.isEmpty(countryISO)) {
            // The fallback is a language code such as "en", so "country" can hold a language
            // rather than a country.
            countryISO = getLocaleLanguage(context);
            if (countryISO == null || TextUtils.isEmpty(countryISO)) {
                countryISO = "unknown";
            }
        }

        return countryISO;
    }

    private static String getNetworkCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = tm.getNetworkCountryIso();
        }

        return countryCode;
    }

    // 设备系统语言
    private static String getLocaleLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage();
    }
}
