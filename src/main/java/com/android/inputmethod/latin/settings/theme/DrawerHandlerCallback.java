/*
 * Main-looper handler callback for KeyboardDrawerView. Message 201, which the view posts after
 * creating its native ad, starts the ad load; any other message is reported as unhandled.
 */
package com.android.inputmethod.latin.settings.theme;

import android.os.Handler;
import android.os.Message;

class DrawerHandlerCallback implements Handler.Callback {

	final KeyboardDrawerView drawerView;

	DrawerHandlerCallback(KeyboardDrawerView drawerView) {
		this.drawerView = drawerView;
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean ret = true;

		switch (msg.what) {
		case 201: // load the native ad
            if (drawerView.nativeAd != null) {
                drawerView.nativeAd.loadAd();
			}
			break;

		default:
			ret = false;
			break;
		}

		return ret;
	}
}
