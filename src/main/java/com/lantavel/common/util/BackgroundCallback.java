/*
 * Forwards each message handled on the worker thread's Handler to the owning BackgroundWorker's
 * handleWorkerMessage and returns its result.
 */
package com.lantavel.common.util;

import android.os.Handler;
import android.os.Message;

class BackgroundCallback implements Handler.Callback {
	final BackgroundWorker worker;

	BackgroundCallback(BackgroundWorker worker) {
		this.worker = worker;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return worker.handleWorkerMessage(msg);
	}
}
