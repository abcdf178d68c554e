package com.android.inputmethod.latin;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.common.inbuymodule.CheckLogConfig;
import com.lantavel.common.remotemodule.core.util.ApiConfig;
import com.lantavel.common.remotemodule.core.util.RemoteImageLoader;

public class LatinApplication extends Application {
	private static final Bitmap.Config RGB_565_CONFIG = Bitmap.Config.RGB_565;

	@Override
	public void onCreate() {
		super.onCreate();
		initApis();
		CheckLogConfig.logPath = "/sdcard/.emojikeyboard6_check.log";
		// 20971520 is 20 * 1024 * 1024 (20 MB). RGB_565 stores 2 bytes per pixel instead of 4, so
		// more images fit.
		RemoteImageLoader.init(this, 20971520, 1024, 1024, RGB_565_CONFIG);
	}
	
	private void initApis() {
		ApiConfig.setBaseUrl("http://api.vendor.example");
	}
}
