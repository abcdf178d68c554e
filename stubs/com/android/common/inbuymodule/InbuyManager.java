package com.android.common.inbuymodule;

import android.content.Context;

/**
 * Stand-in for the billing module's purchase store (InbuyManager): no billing service can be had here. It answers
 * unpaid; only a test's own call (setVip) marks the user paid, for the life of the process. Nothing is stored, so no
 * setting or saved file can mark a user paid.
 */
public class InbuyManager {
    private static InbuyManager instance;

    private final Context context;
    private boolean vip;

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
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
