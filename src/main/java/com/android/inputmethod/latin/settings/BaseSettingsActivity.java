package com.android.inputmethod.latin.settings;

import android.content.Context;

import com.android.common.facebookads.BaseAdActivity;
import com.app.listeners.ServiceBridge;

/**
 * Base of the pages the drawer opens (emoji plugins, fonts, sounds, more apps): setupPage names the
 * page's banner (its ad ids and placement), initPage then shows it in the page's mainLayoutMain,
 * when the layout has one.
 */
public class BaseSettingsActivity extends BaseAdActivity {
    private String fbAdsId;
    private String publishAdsId;
    private String placement;

    public static ServiceBridge getServiceBridge(Context context) {
        return new KeyboardServiceBridge();
    }

    protected void setupPage(String fbAdsId, String publishAdsId, String placement) {
        this.fbAdsId = fbAdsId;
        this.publishAdsId = publishAdsId;
        this.placement = placement;
    }

    protected void initPage(Context context) {
        showBanner(fbAdsId, publishAdsId, placement);
    }
}
