package com.sms.common.fontpickermodule;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * Loads the typeface of a font id "package:asset path" from that package's assets (this app's
 * own or an installed font package's).
 */
public class FontLoader {

    /** Returns null for a null or malformed id, or a package or file that cannot be read. */
    public static Typeface load(Context context, String fontId) {
        if (context == null || TextUtils.isEmpty(fontId)) {
            return null;
        }
        int split = fontId.indexOf(':');
        if (split <= 0 || split == fontId.length() - 1) {
            return null;
        }
        String packageName = fontId.substring(0, split);
        String path = fontId.substring(split + 1);
        try {
            AssetManager assets;
            if (packageName.equals(context.getPackageName())) {
                assets = context.getAssets();
            } else {
                assets = context.getPackageManager().getResourcesForApplication(packageName).getAssets();
            }
            return Typeface.createFromAsset(assets, path);
        } catch (Exception e) {
            return null;
        }
    }
}
