package com.lantavel.common.remotemodule.core.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces read from asset font files, each file read once.
 */
public class TypefaceCache {
    private static TypefaceCache instance = null;
    private final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public static synchronized TypefaceCache getInstance() {
        if (instance == null) {
            instance = new TypefaceCache();
        }
        return instance;
    }

    /** The typeface of the asset at path; null when there is no such font. */
    public synchronized Typeface get(AssetManager assets, String path) {
        if (typefaces.containsKey(path)) {
            return typefaces.get(path);
        }
        Typeface typeface = null;
        try {
            assets.open(path).close();
            typeface = Typeface.createFromAsset(assets, path);
        } catch (Exception e) {
            Log.d("TypefaceCache", "no font " + path);
        }
        typefaces.put(path, typeface);
        return typeface;
    }

    public synchronized void clear() {
        typefaces.clear();
    }
}
