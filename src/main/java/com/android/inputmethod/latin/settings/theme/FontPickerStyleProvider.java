/*
 * Supplies the font picker's title style: a typeface resolved once and cached on the shared
 * activity, and a title text size read from an integer resource.
 */
package com.android.inputmethod.latin.settings.theme;

import android.graphics.Typeface;

import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.resources.IntegerIds;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.sms.common.fontpickermodule.TitleStyleProvider;

class FontPickerStyleProvider implements TitleStyleProvider {
    final BaseThemeActivity activity;
    
    FontPickerStyleProvider(BaseThemeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Typeface getTitleTypeface() {
        // The typeface is fetched only while activity.typeface is null, so the first call fixes
        // the custom-or-default choice; later changes to SettingsConstants.useCustomFont have no
        // effect until that field is null again.
        if (activity.typeface == null) {
            if (SettingsConstants.useCustomFont) {
                activity.typeface = FontManager.getInstance(activity.getApplicationContext()).getCustomTypeface();
            } else {
                activity.typeface = FontManager.getInstance(activity.getApplicationContext()).getDefaultTypeface();
            }
        }
        return activity.typeface;
    }

    @Override
    public int getTitleTextSize() {
        return activity.getResources().getInteger(IntegerIds.theme_item_title_size);
    }
}
