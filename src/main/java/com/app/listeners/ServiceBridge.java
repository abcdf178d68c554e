/*
 * Declares a Session getter plus Context-taking initialize and start, and stop.
 */
package com.app.listeners;

import android.content.Context;

public interface ServiceBridge {
    Session getSession();

    void initialize(Context context);

    void start(Context context);

    void stop();
}
