package com.android.inputmethod.latin.settings;

import android.content.Context;

import com.app.listeners.ServiceBridge;
import com.app.listeners.Session;

/**
 * Ties a preview of the keyboard to a session: start opens one (a second start keeps it), initialize
 * closes it so the next start opens a fresh one, and stop closes it for good.
 */
final class KeyboardServiceBridge implements ServiceBridge {
    private PreviewSession session;

    @Override
    public synchronized Session getSession() {
        return session;
    }

    @Override
    public synchronized void initialize(Context context) {
        session = null;
    }

    @Override
    public synchronized void start(Context context) {
        if (session == null) {
            session = new PreviewSession(System.currentTimeMillis());
        }
    }

    @Override
    public void stop() {
        initialize(null);
    }

    /** One open preview, from the time it started. */
    static final class PreviewSession extends Session {
        final long startTime;

        PreviewSession(long startTime) {
            this.startTime = startTime;
        }
    }
}
