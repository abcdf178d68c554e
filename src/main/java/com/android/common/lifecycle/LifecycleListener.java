/*
 * Callbacks that LifecycleManager calls for each activity lifecycle step, with the activity as the
 * context.
 */
package com.android.common.lifecycle;

import android.content.Context;

public interface LifecycleListener {

    void onActivityCreate(Context ctx);

    void onActivityStart(Context ctx);

    void onActivityStop(Context ctx);

    void onActivityResume(Context ctx);

    void onActivityPause(Context ctx);
}
