package com.android.common.inbuymodule;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigItemParser {
    private static final String TAG = ConfigItemParser.class.getSimpleName();

    public static ArrayList items = new ArrayList();
    public static ArrayList backupItems = new ArrayList();

    /**
     * The config value read under key must hold a JSON array under that same key, whose
     * entries have string title, summary, url and pkg. New items go in at indexes 0..n-1, ahead of
     * anything already in out. Empty config leaves out unchanged. A bad entry stops the loop but
     * keeps the items added so far.
     */
    public static ArrayList loadItemsFromConfig(Context context, String key, ArrayList out) {
        try {
            String configData = MobclickAgent.getConfigParams(context, key);
            if (!TextUtils.isEmpty(configData)) {
                JSONObject configObject = new JSONObject(configData);
                JSONArray itemsConfig = configObject.getJSONArray(key);
                for (int i = 0; i < itemsConfig.length(); i++) {
                    JSONObject jsonObject = (JSONObject)itemsConfig.get(i);
                    out.add(i, new ConfigItem(
                            (String)jsonObject.get("title"),
                            (String)jsonObject.get("summary"),
                            (String)jsonObject.get("url"),
                            (String)jsonObject.get("pkg")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out;
    }
}
