/*
 * Pairs a pager page's title and view with a reference to the owning activity.
 */
package com.android.inputmethod.latin.settings.theme;

import android.view.View;

class PageItem {
    String title;
    View view;
    
    final BaseThemeActivity activity;

    PageItem(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }
}
