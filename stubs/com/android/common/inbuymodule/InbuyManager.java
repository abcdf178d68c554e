package com.android.common.inbuymodule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the billing module's purchase store (InbuyManager): no billing service can be had here. It answers
 * unpaid; only a test's own call (setVip) marks the user paid. The state lives in the app's "inbuy_manager"
 * preferences.
 */
public class InbuyManager {
    private static InbuyManager instance;

    private final Context context;

    private InbuyManager(Context context) {
        this.context = context;
    }

    public static synchronized InbuyManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new InbuyManager(appContext);
        }
        return instance;
    }

    /** Whether the user has paid (VIP: no ads). */
    public boolean isVip() {
        return prefs().getBoolean("vip", false);
    }

    public void setVip(boolean vip) {
        prefs().edit().putBoolean("vip", vip).commit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("inbuy_manager", Context.MODE_PRIVATE);
    }
}
