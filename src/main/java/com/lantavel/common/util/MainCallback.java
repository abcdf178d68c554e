/*
 * Forwards each message handled on the main-looper Handler to the owning BackgroundWorker's
 * handleMainMessage and returns its result.
 */
package com.lantavel.common.util;

import android.os.Handler;
import android.os.Message;

class MainCallback implements Handler.Callback {
	final BackgroundWorker worker;

	MainCallback(BackgroundWorker worker) {
		this.worker = worker;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return worker.handleMainMessage(msg);
	}
}
