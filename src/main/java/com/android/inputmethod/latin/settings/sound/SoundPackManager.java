/*
 * Finds keyboard sound files shipped as assets, both in this app and in installed packages whose
 * names carry the sound-pack prefix, and stores the chosen one in default shared preferences. A
 * single process-wide instance, bound to the application context, holds two parallel lists filled
 * by scanSoundPackage: display names and "package:asset" paths. reloadSounds must run before
 * loadSoundsFromPackages, because it clears the lists that the second call appends to. clear
 * empties both lists again.
 */
package com.android.inputmethod.latin.settings.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lantavel.common.remotemodule.core.util.PackageCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SoundPackManager {
	private Context context;
	private static SoundPackManager instance = null;

	private PackageManager packageManager = null;
	private SharedPreferences preferences;

	private ArrayList<String> soundFilePaths = null;
	private ArrayList<String> soundNames = null;

	private String currentSoundPath = null;

	/**
	 * Keeps only the application context, so the singleton does not hold on to an activity passed
	 * in by a caller.
	 */
	private SoundPackManager(Context context) {
		this.context = context.getApplicationContext();

		packageManager = this.context.getPackageManager();

		soundFilePaths = new ArrayList<String>();
		soundNames = new ArrayList<String>();

		preferences = PreferenceManager.getDefaultSharedPreferences(this.context);

	}

	/**
	 * Double-checked creation. Only the first caller's context is used; later contexts are
	 * ignored.
	 */
	public static SoundPackManager getInstance(Context context) {
		if (instance == null) {
			synchronized (SoundPackManager.class) {
				if (instance == null) {
					instance = new SoundPackManager(context);
				}
			}
		}

		return instance;
	}

	public void clear() {
		if (soundNames != null) {
			soundNames.clear();
		}
		if (soundFilePaths != null) {
			soundFilePaths.clear();
		}
	}
	
	/**
	 * Returns the live list, not a copy, so callers see later scans and clears.
	 */
	public ArrayList<String> getSoundFilePaths() {
		return soundFilePaths;
	}

	public ArrayList<String> getSoundNames() {
		return soundNames;
	}

	public void reloadSounds() {
		soundFilePaths.clear();
		soundNames.clear();
		scanSoundPackage(context.getPackageName(), "");
	}

	public void loadSoundsFromPackages() {
		List<String> soundPkgNames = findSoundPackages(context);
		if (soundPkgNames != null) {
			for (String pkgName : soundPkgNames) {
				scanSoundPackage(pkgName, "");
			}
		}
	}

	/**
	 * path is the asset folder to list, and "" lists the asset root; both callers here pass "". A
	 * package whose resources cannot be loaded, or whose assets cannot be listed, adds nothing.
	 */
	private void scanSoundPackage(String packageName, String path) {
		Resources targetResources = null;

		try {
			targetResources = packageManager.getResourcesForApplication(packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (targetResources != null) {
			AssetManager assetManager = targetResources.getAssets();
			String[] files = null;
			try {
				files = assetManager.list(path);
				if (files == null) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			for (int i = 0; i < files.length; i++) {
				try {

					if (files[i].startsWith("sound_")) {
						// For "sound_click.ogg", start is 5 and end is 11, so the name is "click".
						// A file with no dot gives end -1, substring throws, and the catch below
						// skips just that file.
						int start = files[i].indexOf("_");
						int end = files[i].indexOf(".");
						// Skips a bare "sound_", whose underscore is the last character and leaves
						// no name.
						if (start >= 0 && start < files[i].length() - 1) {
							if (start >= 0 && start < files[i].length()) {
								String sound_file_name = files[i].substring(start + 1, end);

								soundNames.add(sound_file_name);

								String path_file = files[i];
								if (!TextUtils.isEmpty(path)) {
									path_file = path + File.separator + files[i];
								}

								// The path is added right after the name, so both lists stay
								// index-aligned.
								soundFilePaths.add(packageName + ":" + path_file);
							}
						}
					}
				} catch (Exception e2) {
				}
			}
		}
	}

	public static String getSavedSoundPath(Context context) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to an empty string when no sound has been saved yet.
		return sharedPreferences.getString("pref_keyboard_key_sound_path", "");
	}

	public void saveSoundPath(Context context, String soundPath) {
		if (!soundPath.equals(this.currentSoundPath)) {
			this.currentSoundPath = soundPath;
		}
		// commit writes synchronously, so the calling thread blocks until the preference is
		// stored. A null soundPath would already have thrown at the equals check above.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_keyboard_key_sound_path", soundPath).commit();
	}

	/**
	 * Returns null only for a null context. Packages match by the "com.lantavel.application.sound"
	 * name prefix, using applicationInfo's name when packageName is empty.
	 */
	public List<String> findSoundPackages(Context context) {
		if (context == null) {
			return null;
		}
		ArrayList<String> soundPackages = new ArrayList<String>();
		context.getPackageManager();
		List installedPackages = PackageCache.getInstance().getInstalledPackages(context);
		for (int k = 0; k < installedPackages.size(); k++) {
			PackageInfo info = (PackageInfo) installedPackages.get(k);
			String packageName = info.packageName;
			if (TextUtils.isEmpty(packageName)) {
				packageName = info.applicationInfo.packageName;
			}
			if (packageName.startsWith("com.lantavel.application.sound")) {
				soundPackages.add(packageName);
			}
		}
		return soundPackages;
	}
}
