package com.fbnative.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.listeners.BaseListener;

/**
 * Stand-in for the native ad module's loader (NativeAdHolder): the ad service cannot be had here, so a load
 * reports no ad (onAdFailed) on the main thread, to the listener set at that time.
 */
public class NativeAdHolder {
    private BaseListener listener;
    private boolean released;

    public NativeAdHolder(Context context, String adsId) {
    }

    public void setListener(BaseListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) {
                    listener.onAdFailed();
                }
            }
        });
    }

    public void release() {
        released = true;
        listener = null;
    }
}
