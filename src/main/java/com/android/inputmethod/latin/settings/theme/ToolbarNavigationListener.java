/*
 * Opens the activity's navigation drawer from the start edge whenever the toolbar's navigation
 * icon is tapped.
 */
package com.android.inputmethod.latin.settings.theme;

import android.view.Gravity;
import android.view.View;

class ToolbarNavigationListener implements View.OnClickListener {
    final BaseThemeActivity activity;

    ToolbarNavigationListener(BaseThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
