/*
 * Holds font choices for the whole process in the default SharedPreferences. getInstance creates
 * one instance under a class lock the first time it is needed. saveFont commits an id under a key
 * the caller gives and loads the matching typeface through FontLoader. getSavedFont reads the id
 * back.
 */
package com.android.inputmethod.latin.settings.font;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.sms.common.fontpickermodule.FontLoader;

public class FontPreferences {

    private static FontPreferences instance;
    private SharedPreferences preferences;
    private Context appContext;
    private Typeface typeface = null;

    private FontPreferences(Context context) {
        // Only the first caller's application context is kept. Contexts passed to getInstance
        // later are ignored.
        appContext = context.getApplicationContext();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static FontPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (FontPreferences.class) {
                if (instance == null) {
                    instance = new FontPreferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * 把字体的ID号保存起来
     *
     * @param key ： 偏好设置的键
     * @param id ： 字体的ID号
     */
    public void saveFont(String key, String id) {

        storeFont(key, id);

    }

    /**
     * 获取保存好的字体ID号
     *
     * @param key ：偏好设置的键
     */
    public String getSavedFont(String key) {
        // Returns null when nothing has been saved under the key.
        return preferences.getString(key, null);
    }


    /**
     * 私有方法，把字体ID号保存好并加载该字体
     */
    private void storeFont(String key, String id) {
        preferences.edit().putString(key, id).commit();
        typeface = FontLoader.load(appContext, id);

    }


}
