package com.android.inputmethod.latin.settings;

import android.content.Context;

import com.android.common.facebookads.BaseAdActivity;
import com.app.listeners.ServiceBridge;

/**
 * Base of the pages the drawer opens (emoji plugins, fonts, sounds, more apps): setupPage names the
 * page, initPage then shows the page's banner (placement = the page's name) in its mainLayoutMain,
 * when the layout has one.
 */
public class BaseSettingsActivity extends BaseAdActivity {
    private String placement;

    public static ServiceBridge getServiceBridge(Context context) {
        return new KeyboardServiceBridge();
    }

    /**
     * The pages hand over their SettingsConstants style and mode as well; nothing in the program
     * reads them.
     */
    protected void setupPage(int style, int mode, String placement) {
        this.placement = placement;
    }

    protected void initPage(Context context) {
        showBanner(SettingsConstants.FB_ADS_ID, SettingsConstants.PUBLISH_ADS_ID, placement);
    }
}
