/*
 * Handles the sticker list of the more-apps module for BaseThemeActivity by returning its app id
 * and reacting to item taps. Installed packages are marked installed and tracked under
 * "emojisticker", but unlike in the emoji plugin they are not marked selected. Uninstalled ones
 * open the market without any tracking.
 */
package com.android.inputmethod.latin.settings.theme;

import com.lantavel.common.moreappmodule.MoreAppItem;
import com.lantavel.common.moreappmodule.MoreAppListener;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.util.AppConfig;

import java.util.ArrayList;

class StickerPluginCallback implements MoreAppListener {
	final BaseThemeActivity activity;
	StickerPluginCallback(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public String getAppId() {
		return AppConfig.getString(activity.getApplicationContext(), "STICKER_APPID", "no_use");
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
				BaseThemeActivity.trackThemeEvent(activity, pkgName, "emojisticker");
			} else {
				PackageUtils.openMarket(activity.getApplicationContext(), pkgName, activity.getPackageName(), "remote_ui_keyboard7");
			}
		}
	}
	@Override
	public void onListLoaded(ArrayList list) {
	}
}
