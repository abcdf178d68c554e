/*
 * Handles the emoji plugin list of a more-apps module for BaseThemeActivity by supplying the
 * list's app id and reacting to taps on its items. A tapped item whose package is installed is
 * marked installed, tracked under "coloremoji" and marked selected in the activity. An uninstalled
 * one is tracked the same way and then opened in the app market. The list update and load
 * callbacks do nothing.
 */
package com.android.inputmethod.latin.settings.theme;

import com.lantavel.common.moreappmodule.MoreAppItem;
import com.lantavel.common.moreappmodule.MoreAppListener;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.util.AppConfig;

import java.util.ArrayList;

class EmojiPluginCallback implements MoreAppListener {
	final BaseThemeActivity activity;
	EmojiPluginCallback(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public String getAppId() {
		// The app id is read from AppConfig under EMOJI_PLUGIN_APPID, with "no_use" passed as the
		// default.
		return AppConfig.getString(activity.getApplicationContext(), "EMOJI_PLUGIN_APPID", "no_use");
	}
	@Override
	public void onListUpdated(ArrayList list) {
	}
	@Override
	public void onItemClick(MoreAppItem item, ArrayList list) {
		// An item whose URL yields no package name is ignored.
		final String pkgName = PackageUtils.parsePackageName(item.appItem.url);
		if (pkgName != null) {
			if (PackageUtils.isInstalled(activity.getApplicationContext(), pkgName)) {
				item.installed = true;
				BaseThemeActivity.trackThemeEvent(activity, pkgName, "coloremoji");
				BaseThemeActivity.markAppSelected(activity, pkgName);
			} else {
				BaseThemeActivity.trackThemeEvent(activity, pkgName, "coloremoji");
				PackageUtils.openMarket(activity.getApplicationContext(), pkgName, activity.getPackageName(), "remote_ui_keyboard7");
			}
		}
	}
	@Override
	public void onListLoaded(ArrayList list) {
	}
}
