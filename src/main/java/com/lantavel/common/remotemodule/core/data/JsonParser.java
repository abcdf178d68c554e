package com.lantavel.common.remotemodule.core.data;

import android.content.Context;

import com.lantavel.common.remotemodule.core.model.AppItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads the lists of the theme server: {"items":[...]}. A null or malformed reply adds nothing.
 */
public class JsonParser {

    /** Apps: {"url", "image", "title"} each, as AppItem. */
    public static void parsePosters(List list, JSONObject json) {
        JSONArray items = json == null ? null : json.optJSONArray("items");
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            if (o == null) {
                continue;
            }
            AppItem app = new AppItem();
            app.url = o.optString("url", null);
            app.imageUrl = o.optString("image", null);
            app.title = o.optString("title", null);
            list.add(app);
        }
    }

    /**
     * Themes or wallpapers: {"id", "title", "preview"} each, as ThemeItem; the one whose id is
     * currentTheme is marked selected.
     */
    public static void parseThemes(List list, JSONObject json, Context context, String currentTheme) {
        JSONArray items = json == null ? null : json.optJSONArray("items");
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            if (o == null) {
                continue;
            }
            ThemeItem theme = new ThemeItem(o.optString("preview", null), o.optString("id", null),
                    o.optString("title", null));
            theme.isExternal = true;
            theme.isBuiltIn = false;
            theme.isSelected = theme.packageName != null && theme.packageName.equals(currentTheme);
            list.add(theme);
        }
    }
}
