/*
 * Process-wide holder of the current keyboard theme, which is identified by a value stored in
 * shared preferences under the layout key. Boolean, color and drawable lookups resolve the named
 * resource inside that package's Resources through PackageManager. They return false, 0 or null
 * when no theme package is set or the name is not defined. The key background StateListDrawable
 * and the wallpaper stay cached until setKeyboardLayout switches layouts or clearCachedDrawables
 * runs. A custom typeface comes from the theme package's font.ttf or font.otf, or from a
 * "package:assetPath" preference, and mIsChanged lets callers notice a switch until they reset it.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.inputmethod.keyboard.KeyboardLayoutConfig;
import com.lantavel.common.util.LogTimer;
import com.lantavel.common.util.ResourceUtils;
import com.resources.app.ids.StyleableIds;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ThemeManager {
	private static final String TAG = ThemeManager.class.getSimpleName();
	/**
	 * Resources of the theme package, filled by reloadResources; a failed lookup leaves the
	 * previous value.
	 */
	private Resources mResources;

	private static ThemeManager sInstance;
	private Typeface mTypeface;

	private String mCurrentKeyboardLayout = null;
	/**
	 * Set when setKeyboardLayout receives a different layout; cleared only through
	 * setThemeChanged.
	 */
	private boolean mIsChanged = false;
	// Last font file name found in a theme package's assets.
	private String mTtfFontName = null;
	/**
	 * Application context, replaced on every getInstance call.
	 */
	private Context mContext;
	private SharedPreferences mPreference;
	/**
	 * Cached drawables; null means rebuild on the next request.
	 */
	private Drawable mWallpaperDrawable;
	private Drawable mKeyDrawable;

	/**
	 * Reads the saved layout and font once; afterwards mCurrentKeyboardLayout changes only through
	 * setKeyboardLayout.
	 */
	private ThemeManager(Context context) {
		mContext = context.getApplicationContext();
		mPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
		mCurrentKeyboardLayout = getKeyboardLayoutPref(context);
		loadTypeface(getTtfFontPref());
	}

	/**
	 * Lazy singleton. reloadResources must run after the assignment, because it writes into
	 * sInstance and would throw NullPointerException before it.
	 */
	public static ThemeManager getInstance(Context context) {
		if (sInstance == null) {
			synchronized (ThemeManager.class) {
				if (sInstance == null) {
					sInstance = new ThemeManager(context.getApplicationContext());
					reloadResources(context);
				}
			}

		}
		// Each call swaps in the caller's application context, which is shared by every user of
		// the singleton.
		sInstance.mContext = context.getApplicationContext();
		return sInstance;
	}

	/**
	 * Requires sInstance to exist. When no package by the stored name exists, the exception is
	 * swallowed and mResources is left unchanged.
	 */
	public static void reloadResources(Context context) {
		PackageManager pm = context.getPackageManager();
		String name = getKeyboardLayoutPref(context);
		if (pm != null) {
			try {
				sInstance.mResources = pm.getResourcesForApplication(name);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Theme packages are stored as package names, which contain a dot, so "com.example.theme"
	 * gives true and "3" gives false.
	 */
	public boolean isThemePackageSet() {
		String name = getKeyboardLayoutPref(mContext);

		return name.contains(".");
	}

	public static String getKeyboardLayoutPref(Context context) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to the built-in default layout id as text when the key was never written.
		return p.getString("pref_keyboard_layout_20110916", "" + KeyboardLayoutConfig.DEFAULT_LAYOUT_ID);
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	/**
	 * The value is persisted even when unchanged, but only a real change flags the theme and drops
	 * the cached drawables; commit writes synchronously.
	 */
	public void setKeyboardLayout(Context context, String keyboardLayout) {
		if (!keyboardLayout.equals(mCurrentKeyboardLayout)) {
			mCurrentKeyboardLayout = keyboardLayout;
			mIsChanged = true;
			clearCachedDrawables();
		}

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		sharedPreferences.edit().putString("pref_keyboard_layout_20110916", keyboardLayout).commit();
	}

	public boolean isThemeChanged() {
		return mIsChanged;
	}

	public void setThemeChanged(boolean isChanged) {
		mIsChanged = isChanged;
	}

	public String getTtfFontPref() {
		return mPreference.getString("pref_key_ttffont_select", "");
	}

	/**
	 * A null name means: search the current theme package's root assets for font.ttf or font.otf,
	 * then store and load what was found, or null if neither exists.
	 */
	public void setTtfFont(Context context, String ttfFontName) {
		if (ttfFontName == null) {
			String name = getKeyboardLayoutPref(context);
			ttfFontName = findFontFileName(context, name, "");
		}
		mPreference.edit().putString("pref_key_ttffont_select", ttfFontName).commit();
		loadTypeface(ttfFontName);
	}

	/**
	 * Accepts two formats. The bare names font.ttf and font.otf load from the current theme
	 * package, trying .ttf first and then .otf whichever name was stored. Any other value is split
	 * as "package:assetPath", so "com.example.fonts:fonts/a.ttf" loads fonts/a.ttf from
	 * com.example.fonts. An empty or malformed value leaves mTypeface null.
	 */
	private void loadTypeface(String ttfFontName) {
		mTypeface = null;
		if ("font.ttf".equals(ttfFontName) || "font.otf".equals(ttfFontName)) {
			String name = getKeyboardLayoutPref(mContext);

			Resources resources = ResourceUtils.getResources(mContext, name);
			if (resources != null) {
				try {
					mTypeface = Typeface.createFromAsset(resources.getAssets(), "font.ttf");
				} catch (Exception e) {
					mTypeface = null;
				}
				if (mTypeface == null) {
					try {
						mTypeface = Typeface.createFromAsset(resources.getAssets(), "font.otf");
					} catch (Exception e) {
						mTypeface = null;
					}
				}
			}
		} else {
			if (ttfFontName != null) {
				String[] nameParts = ttfFontName.split(":");
				if (nameParts != null && nameParts.length >= 2) {
					String packageName = nameParts[0];
					String fullpath = nameParts[1];
					Resources resources = ResourceUtils.getResources(mContext, packageName);
					if (resources != null) {
						try {
							mTypeface = Typeface.createFromAsset(resources.getAssets(), fullpath);
						} catch (Exception e) {
							mTypeface = null;
						}
					}
				}
			}
		}
	}

	/**
	 * Scans the given asset directory for font.ttf or font.otf; when both exist, the one later in
	 * the listing wins. The result is also kept in mTtfFontName, and null is returned when the
	 * package or directory cannot be read.
	 */
	private String findFontFileName(Context context, String packageName, String assetDir) {
		String fontFile = null;
		PackageManager pm = context.getPackageManager();
		Resources themeRes = null;
		try {
			themeRes = pm.getResourcesForApplication(packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (themeRes != null) {
			AssetManager am = themeRes.getAssets();
			String[] assets;
			try {
				assets = am.list(assetDir);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			mTtfFontName = null;
			if (assets.length >= 1) {
				for (int i = 0; i < assets.length; i++) {
					if (assets[i].equals("font.ttf"))
						mTtfFontName = "font.ttf";
					else if (assets[i].equals("font.otf"))
						mTtfFontName = "font.otf";
				}
			}

			fontFile = mTtfFontName;
		}

		return fontFile;
	}

	/**
	 * Resolves the name in the theme package on each call, without caching; an undefined name
	 * gives id 0 and so false.
	 */
	public boolean getThemeBoolean(Context context, String type, String name) {
		PackageManager pm = context.getPackageManager();
		String packageName = mCurrentKeyboardLayout;
		boolean isEnable = false;

		if (pm != null //
				&& !TextUtils.isEmpty(mCurrentKeyboardLayout)//
				&& isThemePackageSet()) {
			try {
				Resources res = pm.getResourcesForApplication(packageName);

				int id = res.getIdentifier(name, type, packageName);
				if (id > 0) {
					isEnable = res.getBoolean(id);
				}
			} catch (PackageManager.NameNotFoundException e) {
			}

		}
		return isEnable;
	}

	/**
	 * Returns null when no theme package is set, the package is missing or the name is undefined.
	 * Elapsed time is logged only when a lookup was attempted.
	 */
	public Drawable getThemeDrawable(Context context, String type, String name) {
		Drawable drawable = null;

		long loadStartTime = System.currentTimeMillis();

		PackageManager pm = context.getPackageManager();

		if (pm != null //
				&& !TextUtils.isEmpty(mCurrentKeyboardLayout)//
				&& isThemePackageSet()) {
			try {
				String packageName = mCurrentKeyboardLayout;
				Resources res = pm.getResourcesForApplication(packageName);
				int id = res.getIdentifier(name, type, packageName);
				if (id > 0) {
					drawable = res.getDrawable(id);
				}
			} catch (PackageManager.NameNotFoundException e) {
			}

			LogTimer.logElapsed(TAG, "LoadRes:    name: " + name + "   cost time: ", loadStartTime);

		}

		return drawable;
	}

	/**
	 * Returns 0, fully transparent as an ARGB color, when the color cannot be resolved.
	 */
	public int getThemeColor(Context context, String type, String name) {
		int result = 0;

		long loadStartTime = System.currentTimeMillis();

		PackageManager pm = context.getPackageManager();
		String packageName = mCurrentKeyboardLayout;
		if (pm != null //
				&& !TextUtils.isEmpty(mCurrentKeyboardLayout)//
				&& isThemePackageSet()) {
			try {
				Resources res = pm.getResourcesForApplication(packageName);

				int id = res.getIdentifier(name, type, packageName);
				if (id > 0) {
					result = res.getColor(id);
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
			LogTimer.logElapsed(TAG, "LoadResColor:    name: " + name + "   cost time: ", loadStartTime);

		}

		return result;
	}

	/**
	 * Layout ids above 5 count as extended, so 6 is extended and 5 is not.
	 */
	public boolean isExtendedLayout(Context context) {
		int layoutNumber = KeyboardLayoutConfig.getLayoutId(context);
		return layoutNumber > 5;
	}

	/**
	 * A StateListDrawable uses the first state set that matches, so the specific sets come first
	 * and the empty set comes last as the catch-all. For example, a pressed, checked, checkable
	 * key matches the checkable+checked+pressed entry before the plain pressed one. Single-state
	 * keys prefer the func_ drawables and checkable keys prefer the _on/_off ones, each falling
	 * back to the generic pressed or normal drawable.
	 */
	public Drawable createKeyDrawable(Context context) {
		StateListDrawable keyDrawable = new StateListDrawable();
		Drawable drawable = null;

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_func_pressed");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed");
		}
		keyDrawable.addState(new int[] { android.R.attr.state_single, android.R.attr.state_pressed }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_func_normal");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal");
		}
		keyDrawable.addState(new int[] { android.R.attr.state_single }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed");
		keyDrawable.addState(new int[] { android.R.attr.state_active, android.R.attr.state_pressed }, drawable);
		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal");
		keyDrawable.addState(new int[] { android.R.attr.state_active }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed_on");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed");
		}
		keyDrawable.addState(new int[] { android.R.attr.state_checkable, android.R.attr.state_checked,
				android.R.attr.state_pressed }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed_off");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed");
		}

		keyDrawable.addState(new int[] { android.R.attr.state_checkable, android.R.attr.state_pressed }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal_on");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal");
		}
		keyDrawable.addState(new int[] { android.R.attr.state_checkable, android.R.attr.state_checked }, drawable);
		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal_off");
		if (drawable == null) {
			drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal");
		}
		keyDrawable.addState(new int[] { android.R.attr.state_checkable }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_pressed");
		keyDrawable.addState(new int[] { android.R.attr.state_pressed }, drawable);

		drawable = getThemeDrawable(context, "drawable", "btn_keyboard_key_normal");
		keyDrawable.addState(new int[] {}, drawable);

		return keyDrawable;
	}

	/**
	 * Applies a package name left in a file on external storage, then empties the file so the name
	 * is applied only once.
	 */
	public void applyThemeFromLog() {
		String packageName = readFileText("/sdcard/.keyboard7_theme.log");
		if (!TextUtils.isEmpty(packageName)) {
			setKeyboardLayout(mContext, packageName);
			writeFileText("/sdcard/.keyboard7_theme.log", "");
		}
	}

	/**
	 * Reads the file in one read, sized by available(), using the platform default charset. Any
	 * failure, such as a missing file, returns an empty string.
	 */
	public static String readFileText(String fileName) {
		String result = "";
		try (InputStream is = new FileInputStream(fileName)) {
			int size = is.available();
			byte[] buffer = new byte[size];
			if(is.read(buffer) > 0){
				result = new String(buffer);
			}
		} catch (Exception e) {
		}
		return result;

	}

	/**
	 * Overwrites the file with the text's default-charset bytes; errors are ignored.
	 */
	public static void writeFileText(String fileName, String text) {
		try (FileOutputStream fout = new FileOutputStream(fileName)) {
			fout.write(text.getBytes());
		} catch (Exception e) {

		}
	}

	/**
	 * A non-empty result of BaseThemeActivity.readTextFile is used as a bitmap path and wins. The
	 * theme package's "background" drawable comes next, then the view's styled myBackground
	 * attribute. If the chosen source yields null, nothing is cached and the next call tries
	 * again.
	 */
	public Drawable getWallpaperDrawable(TypedArray mainKeyboardViewAttr) {
		if (mainKeyboardViewAttr == null) {
			return null;
		}

		if (mWallpaperDrawable == null) {
			String wallpaperPath =  BaseThemeActivity.readTextFile(mContext, "/sdcard/.keyboard7_wallpaper_bg.png");
			if (!TextUtils.isEmpty(wallpaperPath)) {
				mWallpaperDrawable = new BitmapDrawable(mContext.getResources(), wallpaperPath);
			} else if (isThemePackageSet()) {
				mWallpaperDrawable = getThemeDrawable(mContext, "drawable", "background");
			}else {
				mWallpaperDrawable = mainKeyboardViewAttr.getDrawable(StyleableIds.KeyboardView_myBackground);
			}
		}

		return mWallpaperDrawable;
	}

	/**
	 * Built lazily from the current theme; clearCachedDrawables forces a rebuild.
	 */
	public Drawable getKeyDrawable() {
		if (mKeyDrawable == null) {
			mKeyDrawable = createKeyDrawable(mContext);
		}
		return mKeyDrawable;
	}

	public void clearCachedDrawables() {
		mKeyDrawable = null;
		mWallpaperDrawable = null;
	}
}
