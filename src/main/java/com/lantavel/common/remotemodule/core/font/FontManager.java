package com.lantavel.common.remotemodule.core.font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of the app's screens, from the font files the app ships in its assets under
 * fonts/ (primary.ttf, secondary.ttf, title.ttf, content.ttf, custom.ttf). A typeface whose file
 * the app does not ship is null, and the views keep their own.
 */
public class FontManager {
    private static FontManager instance = null;
    private final Context context;

    private FontManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager(context);
        }
        return instance;
    }

    private Typeface load(String name) {
        return TypefaceCache.getInstance().get(context.getAssets(), "fonts/" + name + ".ttf");
    }

    public Typeface getPrimaryTypeface() {
        return load("primary");
    }

    public Typeface getSecondaryTypeface() {
        return load("secondary");
    }

    public Typeface getTitleTypeface() {
        return load("title");
    }

    public Typeface getContentTypeface() {
        return load("content");
    }

    public Typeface getCustomTypeface() {
        return load("custom");
    }

    public Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }

    /** Lets the next getInstance start over (with its own context). */
    public void release() {
        synchronized (FontManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
