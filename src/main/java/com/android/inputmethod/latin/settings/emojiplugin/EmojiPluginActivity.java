/*
 * A settings page that lists emoji plugin apps in a MoreAppFragment and lets the user pick one as
 * the current theme. onCreate makes this activity the fragment's listener and font provider, marks
 * the current theme as selected, sets up the toolbar and page, and logs the open. Clicking an
 * installed item makes it the theme, updates the selection and a preference flag. Clicking an item
 * that is not installed opens the market for it. Both paths show the shared loading dialog and
 * record a preview detail through trackEvent. The lifecycle methods log pause and resume and
 * release the dialog on destroy.
 */
package com.android.inputmethod.latin.settings.emojiplugin;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.inputmethod.latin.analytics.AnalyticsLogger;
import com.android.inputmethod.latin.settings.BaseSettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.android.inputmethod.latin.settings.theme.ThemePreviewDialog;
import com.app.resources.ColorIds;
import com.app.resources.DrawableIds;
import com.app.resources.IntegerIds;
import com.app.resources.LayoutIds;
import com.app.resources.ViewIds;
import com.lantavel.common.util.AppConfig;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.moreappmodule.MoreAppFragment;
import com.lantavel.common.moreappmodule.MoreAppItem;
import com.lantavel.common.moreappmodule.MoreAppListener;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class EmojiPluginActivity extends BaseSettingsActivity implements MoreAppListener, FontStyleProvider {
    private MoreAppFragment moreAppFragment;
    private ThemePreviewDialog loadingDialog;
    private String packageName;
    /**
     * Read from color resources in onCreate and passed to the fragment. They stay zero until then.
     */
    private int selectedTitleColor = 0;
    private int unselectedTitleColor = 0;
    /**
     * A raw list created empty in onCreate and given to the fragment through setAppList. This
     * class never adds to it.
     */
    private ArrayList pluginApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pluginApps = new ArrayList();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.emojiplugin_layout);
        selectedTitleColor = getResources().getColor(ColorIds.remote_theme_item_title_color_selected);
        unselectedTitleColor = getResources().getColor(ColorIds.remote_theme_item_title_color_unselected);
        packageName = getPackageName();
        moreAppFragment = (MoreAppFragment) getFragmentManager().findFragmentById(ViewIds.emojiplugin_content);
        // The listener is registered before loadApps, so any callback from the load reaches this
        // activity.
        moreAppFragment.setListener(this);
        moreAppFragment.loadApps();
        moreAppFragment.setAppList(pluginApps);
        moreAppFragment.setTitleColors(selectedTitleColor, unselectedTitleColor);
        moreAppFragment.setFontProvider(this);
        Resources resources = getResources();
        moreAppFragment.setItemDrawables(resources.getDrawable(DrawableIds.new_remote_item_click_background), resources.getDrawable(DrawableIds.remote_list_item_selected_line), resources.getDrawable(DrawableIds.download_icon_normal));
        Toolbar toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableIds.return_icon);
        toolbar.setNavigationOnClickListener(new EmojiPluginBackListener(this));
        // Package names identify items, so the stored current theme's package is the one that
        // shows as selected.
        moreAppFragment.setSelectedApp(ThemeManager.getCurrentTheme(this));
        // This starts empty, but it becomes null when the intent has no "position" extra. The
        // logged action then reads "Emoji:onCreate:null" through string concatenation.
        String launchFrom = "";
        if (getIntent() != null) {
            launchFrom = getIntent().getStringExtra("position");
        }
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Emoji:onCreate:" + launchFrom);
        // The dialog is shown by trackEvent on each item click and released in onDestroy.
        this.loadingDialog = new ThemePreviewDialog(this, true);
        this.setupPage(SettingsConstants.FB_ADS_ID, SettingsConstants.PUBLISH_ADS_ID, "emojiplugin");
        this.initPage(this.getApplicationContext());
        TextView titleView = (TextView)this.findViewById(ViewIds.toolbar_title);
        titleView.setGravity(Gravity.LEFT);
        titleView.setText("Emoji");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        ((ImageButton)this.findViewById(ViewIds.toolbar_button)).setVisibility(View.VISIBLE);
    }

    @Override
    public String getAppId() {
        // Looks up EMOJI_PLUGIN_APPID in AppConfig, with "no_use" as the default value.
        return AppConfig.getString(this, "EMOJI_PLUGIN_APPID", "no_use");
    }

    /**
     * Neither list callback uses the list it receives.
     */
    @Override
    public void onListLoaded(ArrayList arrayList) {
    }

    @Override
    public void onListUpdated(ArrayList arrayList) {
    }

    @Override
    public void onItemClick(MoreAppItem item, ArrayList apps) {
        // The plugin's package name is parsed from the item's URL. The install check on it decides
        // between making the plugin the theme and sending the user to the market.
        String pluginPackage = PackageUtils.parsePackageName(item.appItem.url);
        if (PackageUtils.isInstalled(this, pluginPackage)) {
            ThemeManager.setCurrentTheme(this, pluginPackage);
            moreAppFragment.setSelectedApp(pluginPackage);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            String switchNewEmoji = prefs.getString("pref_switch_new_emoji_keyboard", "0");
            // A missing preference counts as "0". The flag goes from "0" to "1" only when the
            // chosen package is not this app's own, so choosing this app leaves it at "0". Once
            // the flag is "1", later clicks leave it alone.
            if ("0".equals(switchNewEmoji) && !pluginPackage.equals(this.getPackageName())) {
                prefs.edit().putString("pref_switch_new_emoji_keyboard", "1").commit();
            }

            // The detail is the package with a prefix: "emojiinstalled:" + package here,
            // "emojinoinstall:" + package in the other branch.
            this.trackEvent("emojiinstalled:" + pluginPackage, "emojiplugin");
        } else {
            // Along with the plugin package, this passes this app's package name, saved in
            // onCreate, and a fixed source label.
            PackageUtils.openMarket(this, pluginPackage, this.packageName, "keyboard7_emojiplugin");
            this.trackEvent("emojinoinstall:" + pluginPackage, "emojiplugin");
        }

    }

    /**
     * The pause is sent to MobclickAgent before the open-activity event is logged. onResume keeps
     * the same order.
     */
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Emojiplugin:onPause");
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "EmojipluginEmoji:onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released, dismissed and cancelled in that order. The null check covers a
        // destroy that happens before onCreate created it.
        if (this.loadingDialog != null) {
            this.loadingDialog.release();
            this.loadingDialog.dismiss();
            this.loadingDialog.cancel();
        }

    }

    /**
     * Shows the loading dialog if it exists, then records the page and detail through
     * ThemePreviewDialog's static tracker. Every item click passes "emojiplugin" as the page.
     */
    private void trackEvent(String detail, String page) {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }

        ThemePreviewDialog.trackPreviewDetail(this, page, detail);
    }

    /**
     * A build constant picks the primary or the secondary typeface from the shared
     * FontManager.
     */
    public Typeface getTypeface() {
        return SettingsConstants.USE_PRIMARY_TYPEFACE ? FontManager.getInstance(this.getApplicationContext()).getPrimaryTypeface() : FontManager.getInstance(this.getApplicationContext()).getSecondaryTypeface();
    }

    /**
     * The title size is the raw value of an integer resource. FontTypefaceProvider reads the same
     * resource.
     */
    public int getTitleTextSize() {
        return this.getResources().getInteger(IntegerIds.theme_item_title_size);
    }
}
