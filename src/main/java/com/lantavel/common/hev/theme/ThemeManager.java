/*
 * Decides where emoji groups come from and passes the work to EmojiLoader: the theme package
 * stored under "current_theme" in the "hev_theme_config" preferences, the host package, or cached
 * EmojiData. Both loaders read the stored theme afresh on each call, and maxCount caps how many
 * recents EmojiLoader.loadRecent reads.
 */
package com.lantavel.common.hev.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.lantavel.common.hev.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ThemeManager {

	private static String themeName = "";

    private static EmojiData cachedData = null;

    private static int maxCount = 30;

	public static void setThemeName(Context context, String theme) {
		themeName = theme;
	}

	/**
	 * Falls back to the host package name when no theme has been stored.
	 */
	public static String getCurrentTheme(Context context) {
		return context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE)
				.getString("current_theme", context.getPackageName());
	}

	/**
	 * Null or empty themes are ignored; commit writes synchronously.
	 */
	public static void setCurrentTheme(Context context, String theme) {
		if (!TextUtils.isEmpty(theme)) {
			context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE)
					.edit()
					.putString("current_theme", theme)
					.commit();
		}
	}

	/**
	 * If the stored theme equals themeName or is not installed, cached data is used when present,
	 * and otherwise the host asset. In the remaining case the cache serves a stored theme equal to
	 * the host package, and any other theme loads from its own package.
	 */
	public static ArrayList loadCurrentData(Context context) {
		ArrayList result;
		String current = ThemeManager.getCurrentTheme(context);
		if (themeName.equals(current) || !ResourceUtils.hasPackage(context,
				current)) {
            if(cachedData != null) {
                result = EmojiLoader.buildFromData(context, current, null, cachedData);
            }else {
                result = EmojiLoader.loadTheme(context, context.getPackageName());
            }
		} else {
            if(TextUtils.equals(getCurrentTheme(context), context.getPackageName()) && cachedData != null) {
                result = EmojiLoader.buildFromData(context, current, null, cachedData);
            }else{
                result = EmojiLoader.loadTheme(context, current);
            }
		}
		return result;
	}

	public static ArrayList loadThemeData(Context context, String type) {
		ArrayList result;
		String theme = getCurrentTheme(context);
		// A stored theme that is not installed falls back to the host package.
		if (!ResourceUtils.hasPackage(context, theme)) {
			theme = context.getPackageName();
		}
        if(TextUtils.equals(getCurrentTheme(context), context.getPackageName()) && cachedData != null) {
            result = EmojiLoader.buildFromData(context, theme, type, cachedData);
        }else {
            result = EmojiLoader.loadThemeInSkin(context, theme, type);
        }
		return result;
	}

	public static ArrayList loadDataFromTheme(Context context, String theme, String type) {
		return EmojiLoader.loadAssetTheme(context, theme, type);
	}

	public static int STYLE_DEFAULT = 0;
	public static int STYLE_ALT = 1;

	private static Typeface typeface = null;
	private static HashMap cache = null;

	public static int getMaxCount() {
		return maxCount;
	}

	/**
	 * A count of zero or less makes loadRecent return no recents.
	 */
	public static void setMaxCount(int count) {
		maxCount = count;
	}
}
