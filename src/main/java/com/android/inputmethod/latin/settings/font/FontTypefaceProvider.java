/*
 * An adapter that supplies the font picker's title typeface and title size, using its
 * FontActivity's application context and resources.
 */
package com.android.inputmethod.latin.settings.font;

import android.graphics.Typeface;

import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.resources.IntegerIds;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.sms.common.fontpickermodule.TitleStyleProvider;

/**
 * Gives the font picker its item typeface and title size, using the same rules as
 * EmojiPluginActivity's FontStyleProvider methods.
 */
class FontTypefaceProvider implements TitleStyleProvider {

    final FontActivity activity;

    FontTypefaceProvider(FontActivity activity) {
        this.activity = activity;
    }

    public Typeface getTitleTypeface() {
        // When the USE_PRIMARY_TYPEFACE build flag is true, the primary typeface is used;
        // otherwise the secondary one is.
        return SettingsConstants.USE_PRIMARY_TYPEFACE ? FontManager.getInstance(this.activity.getApplicationContext()).getPrimaryTypeface() : FontManager.getInstance(this.activity.getApplicationContext()).getSecondaryTypeface();
    }

    public int getTitleTextSize() {
        // Returns the raw integer resource value, the same one EmojiPluginActivity returns.
        return this.activity.getResources().getInteger(IntegerIds.theme_item_title_size);
    }
}
