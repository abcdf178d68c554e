package com.lantavel.common.remotemodule.core.zero;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event hub for its modules: the listeners that hear module and entry events.
 */
public class ModuleEventManager {
    private static final List<ModuleEventListener> listeners = new CopyOnWriteArrayList<ModuleEventListener>();

    public static void registerListener(ModuleEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterListener(ModuleEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Lets go of what the hub holds for the window of view: the listeners that are the activity
     * of that window.
     */
    public static void releaseView(View view) {
        if (view == null) {
            return;
        }
        View root = view.getRootView();
        for (ModuleEventListener listener : listeners) {
            if (listener instanceof Activity) {
                Window window = ((Activity) listener).getWindow();
                if (window != null && window.peekDecorView() == root) {
                    listeners.remove(listener);
                }
            }
        }
    }
}
