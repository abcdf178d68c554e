/*
 * Handler callback for ThemePreviewDialog. Message 100 starts the dialog's shake animator. Message
 * 101 loads ads and binds the service bridge with the application context, yet returns false like
 * any unknown message.
 */
package com.android.inputmethod.latin.settings.theme;

import android.os.Handler;
import android.os.Message;

class LoadingHandlerCallback implements Handler.Callback {

	final ThemePreviewDialog owner;

	LoadingHandlerCallback(ThemePreviewDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean ret = true;

		switch (msg.what) {
		case 100:
			/* 抖动动画 */
			owner.shakeAnimator.start();
			break;

		case 101:
			owner.loadAds();
			owner.bindServiceBridge(owner.getContext().getApplicationContext());
			// falls through: this message is reported as not handled

		default:
			ret = false;
			break;
		}

		return ret;
	}
}
