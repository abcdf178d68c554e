/*
 * Receives AdMob ad lifecycle callbacks, shows or hides an optional target view depending on
 * whether the ad loaded, and reports load results and overlay open or close as Umeng events. Every
 * report goes through reportEvent, which adds the ad id and type when set, plus the shared user
 * params, before sending. When debugMode is true, each callback also shows a short toast naming
 * itself.
 */
package com.android.common.inbuymodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AdEventListener extends AdListener {

    private Context context;
    /**
     * Optional view shown when an ad loads and set to GONE on failure, so a failed ad takes no
     * layout space; while null, visibility is left alone.
     */
    private View targetView;
    private boolean debugMode = false;

    /**
     * Sent as "type" and "adsid" only when non-empty.
     */
    private String adType;
    private String adId;

    public AdEventListener(Context context) {
        this.context = context;
    }

    /**
     * Must be set before the load callbacks fire for them to toggle the view; passing null turns
     * the visibility handling off.
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        if (debugMode) {
            Toast.makeText(this.context, "onAdLoaded()", Toast.LENGTH_SHORT).show();
        }
        if (this.targetView != null) {
            this.targetView.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("success", "true");
        reportEvent(params, "admob_ads_load_ok");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.

        String err = "";
        // Only the four known AdRequest codes get a label, for example ERROR_CODE_NO_FILL gives
        // "No fill"; any other code leaves err empty, so the toast reads "onAdFailedToLoad()".
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                err = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                err = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                err = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                err = "No fill";
                break;
        }

        if (this.targetView != null) {
            this.targetView.setVisibility(View.GONE);
        }

        if (debugMode) {
            String msg = String.format("onAdFailedToLoad(%s)", err);
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
        }

        HashMap<String, String> params = new HashMap<>();
        // An unknown code sends the error event with no "error" key rather than an empty value.
        if (!TextUtils.isEmpty(err)) {
            params.put("error", err);
        }
        reportEvent(params, "admob_ads_load_error");
    }

    /**
     * Adds keys to the caller's map in place, then UserParamsHelper adds newusedays, installeddays
     * and country before the map is sent under eventId.
     */
    private void reportEvent(HashMap<String, String> params, String eventId) {
        if(!TextUtils.isEmpty(this.adId)) {
            params.put("adsid", this.adId);
        }
        if(!TextUtils.isEmpty(this.adType)) {
            params.put("type", this.adType);
        }

        UserParamsHelper.fillUserParams(this.context, params);
        MobclickAgent.onEvent(this.context, eventId, params);
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        if (this.debugMode) {
            Toast.makeText(this.context, "onAdOpened()", Toast.LENGTH_SHORT).show();
        }

        // send analytics event
        HashMap<String, String> params = new HashMap<>();
        // Open and close share the event id admob_ads_click and differ only in the "action" value.
        params.put("action", "open");
        reportEvent(params, "admob_ads_click");
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when when the user is about to return
        // to the app after tapping on an ad.
        if (this.debugMode) {
            Toast.makeText(this.context, "onAdClosed()", Toast.LENGTH_SHORT).show();
        }

        // send analytics event
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "close");
        reportEvent(params, "admob_ads_click");
    }

    /**
     * Reports no event; only the debug toast runs here.
     */
    @Override
    public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
        if (this.debugMode) {
            Toast.makeText(this.context, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
        }
    }
}
