/*
 * Handles a broadcast carrying a "wallpaper_path" extra. It hands the path to
 * BaseThemeActivity.writeTextFile for two fixed external-storage files, applies it as the keyboard
 * layout through ThemeManager, then broadcasts "action_SHOW_INPUT_METHOD".
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChangeWallpaperReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String fullName = intent.getStringExtra("wallpaper_path");
		BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper_bg.png", fullName);
		BaseThemeActivity.writeTextFile("/sdcard/.keyboard7_wallpaper.log", fullName);

		ThemeManager.getInstance(context.getApplicationContext()).setKeyboardLayout(context, fullName);
		context.sendBroadcast(new Intent("action_SHOW_INPUT_METHOD"));
	}
}
