/*
 * Lazily created singleton that passes activity lifecycle events to a list of LifecycleListener
 * objects, in list order. Each dispatch method first checks the initialized flag. While the flag
 * is false, it logs a message and returns without calling any listener. The first getInstance call
 * fixes the application context for the rest of the process.
 */
package com.android.common.lifecycle;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class LifecycleManager {
	private static final String TAG = LifecycleManager.class
			.getSimpleName();

	private static LifecycleManager instance = null;

    private boolean initialized = false;
    private Context appContext = null;
    private ArrayList listeners = null;


	private LifecycleManager(Context ctx) {
        // Stores the application context rather than the caller, so an activity passed in is not
        // kept alive.
        appContext = ctx.getApplicationContext();
    }

	public static LifecycleManager getInstance(Context ctx) {
		// Double-checked creation: the lock is taken only while no instance exists, and the second
		// check stops two threads that both passed the first check from building two instances.
		if (instance == null) {
			synchronized (LifecycleManager.class) {
				if (instance == null) {
					instance = new LifecycleManager(ctx);
				}
			}
		}
		return instance;
	}

    public void dispatchCreate(Context ctx) {
        if (! isInitialized()) return;
        Iterator it = listeners.iterator();
        while(it.hasNext()) {
            LifecycleListener listener = (LifecycleListener) it.next();
            // Null entries in the list are skipped.
            if (listener != null) {
                listener.onActivityCreate(ctx);
            }
        }
    }

    public void dispatchStart(Context ctx) {
        if (! isInitialized()) return;
        Iterator it = listeners.iterator();
        while(it.hasNext()) {
            LifecycleListener listener = (LifecycleListener) it.next();
            if (listener != null) {
                listener.onActivityStart(ctx);
            }
        }
    }

    public void dispatchStop(Context ctx) {
        if (! isInitialized()) return;
        Iterator it = listeners.iterator();
        while(it.hasNext()) {
            LifecycleListener listener = (LifecycleListener) it.next();
            if (listener != null) {
                listener.onActivityStop(ctx);
            }
        }
    }

    public void dispatchResume(Context ctx) {
        if (! isInitialized()) return;
        Iterator it = listeners.iterator();
        while(it.hasNext()) {
            LifecycleListener listener = (LifecycleListener) it.next();
            if (listener != null) {
                listener.onActivityResume(ctx);
            }
        }
    }

    public void dispatchPause(Context ctx) {
        if (! isInitialized()) return;
        Iterator it = listeners.iterator();
        while(it.hasNext()) {
            LifecycleListener listener = (LifecycleListener) it.next();
            if (listener != null) {
                listener.onActivityPause(ctx);
            }
        }
    }

	private boolean isInitialized() {
		boolean ready = true;

		// This flag gates all five dispatch methods.
		if (!initialized) {
			Log.d(TAG,
				"before you TrackManager, you must call init first !!");
			ready = false;
		}

		return ready;
	}
}
