/*
 * Shows a list of other apps on a settings screen and opens or installs the one the user taps.
 * onCreate wires up the MoreAppFragment declared in the layout: it sets title colors, item
 * drawables and this activity as the listener. It then sets up the page, logs the open and
 * configures the toolbar, whose navigation button finishes the activity through
 * MoreAppBackListener. Taps come back through onItemClick, which launches an app that is already
 * installed or opens the store listing for it. The pause and resume hooks forward to MobclickAgent
 * and AnalyticsLogger.
 */
package com.android.inputmethod.latin.settings.moreapp;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.inputmethod.latin.analytics.AnalyticsLogger;
import com.android.inputmethod.latin.settings.BaseSettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.resources.Colors;
import com.app.resources.Drawables;
import com.app.resources.Layouts;
import com.app.resources.ViewIds;
import com.lantavel.common.moreappmodule.MoreAppFragment;
import com.lantavel.common.moreappmodule.MoreAppItem;
import com.lantavel.common.moreappmodule.MoreAppListener;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.util.AppConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MoreAppActivity extends BaseSettingsActivity implements MoreAppListener {

    /**
     * Comes from the inflated layout rather than being created here, so it only exists after
     * setContentView in onCreate.
     */
    private MoreAppFragment moreAppFragment;

    private int selectedTitleColor = 0;
    private int unselectedTitleColor = 0;

    /**
     * The app's own package name, passed to openMarket alongside the target package when a tapped
     * app is not installed.
     */
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layouts.more_apps_layout);

        selectedTitleColor = getResources().getColor(Colors.remote_theme_item_title_color_selected);
        unselectedTitleColor = getResources().getColor(Colors.remote_theme_item_title_color_unselected);

        packageName = this.getPackageName();

        // The cast and the setters below depend on the layout declaring a MoreAppFragment at
        // more_app_content. If it doesn't, findFragmentById returns null and the next line throws.
        moreAppFragment = (MoreAppFragment) getFragmentManager().findFragmentById(ViewIds.more_app_content);

        moreAppFragment.setTitleColors(selectedTitleColor, unselectedTitleColor);
        Resources rs = getResources();
        moreAppFragment.setItemDrawables(rs.getDrawable(Drawables.new_remote_item_click_background), rs.getDrawable(Drawables.remote_list_item_selected_line), rs.getDrawable(Drawables.download_icon_normal));

        moreAppFragment.setListener(this);

        setupPage(SettingsConstants.FB_ADS_ID, SettingsConstants.PUBLISH_ADS_ID, "moreapp");

        initPage(getApplicationContext());

        // getStringExtra returns null when the extra is absent, so the logged label can read
        // "moreapp:onCreate:null".
        String position = "";
        if (getIntent() != null) {
            position = getIntent().getStringExtra("position");
        }
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "moreapp:onCreate:" + position);

        TextView toolbar_title = (TextView) findViewById(ViewIds.toolbar_title);
        toolbar_title.setText("More apps");
        toolbar_title.setGravity(Gravity.LEFT);
        toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(Drawables.return_icon);
        ImageButton button = (ImageButton) findViewById(ViewIds.toolbar_button);
        button.setVisibility(View.VISIBLE);
        toolbar.setNavigationOnClickListener(new MoreAppBackListener(this));
    }

    @Override
    public String getAppId() {
        // Falls back to "no_use" when the config has no MORE_APP_APPID entry.
        return AppConfig.getString(this, "MORE_APP_APPID", "no_use");
    }

    @Override
    public void onItemClick(MoreAppItem item, ArrayList items) {
        // The target package is parsed from the item's URL. A URL that yields null makes the tap
        // do nothing at all.
        String packageAppName = PackageUtils.parsePackageName(item.appItem.url);
        if (packageAppName != null) {
            if (PackageUtils.isInstalled(this, packageAppName)) {
                PackageUtils.launchApp(this, packageAppName);
                // Only this branch sets the installed flag. The store branch leaves it unchanged.
                item.installed = true;
            } else {
                PackageUtils.openMarket(this, packageAppName, packageName, "keyboard7_more_app");
            }
        }
    }

    @Override
    public void onListLoaded(ArrayList items) {

    }

    @Override
    public void onListUpdated(ArrayList items) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Moreapp:onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Moreapp:onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
