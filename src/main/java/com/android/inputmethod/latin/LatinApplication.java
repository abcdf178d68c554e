/*
 * Sets up process-wide state when the app starts, before any activity or service runs. It first
 * sets the remote API host, then sets a check-log path, and finally initializes the shared remote
 * image loader to decode bitmaps as RGB_565.
 */
package com.android.inputmethod.latin;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.common.inbuymodule.AppUtils;
import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;

public class LatinApplication extends Application {
	private static final Bitmap.Config RGB_565_CONFIG = Bitmap.Config.RGB_565;

	@Override
	public void onCreate() {
		super.onCreate();
		initApis();
		AppUtils.checkLogPath = "/sdcard/.emojikeyboard6_check.log";
		RemoteImageLoader.init(this, 20971520, 1024, 1024, RGB_565_CONFIG);
	}
	
	private void initApis() {
		RemoteApiConfig.setApiHost("https://api.vendor.example");
	}
}
