package com.android.inputmethod.latin.settings.font;

import android.graphics.Typeface;

import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.resources.IntegerIds;
import com.lantavel.common.remotemodule.core.util.TypefaceManager;
import com.sms.common.fontpickermodule.TypefaceProvider;

/**
 * Gives the font picker its item typeface and title size, using the same rules as
 * EmojiPluginActivity's TitleStyleProvider methods.
 */
class FontTypefaceProvider implements TypefaceProvider {

    final FontActivity activity;

    FontTypefaceProvider(FontActivity activity) {
        this.activity = activity;
    }

    /**
     * A build constant picks the primary or the secondary typeface.
     */
    public Typeface getTypeface() {
        return SettingsConstants.USE_PRIMARY_TYPEFACE ? TypefaceManager.getInstance(this.activity.getApplicationContext()).getPrimaryTypeface() : TypefaceManager.getInstance(this.activity.getApplicationContext()).getSecondaryTypeface();
    }

    public int getTitleSize() {
        return this.activity.getResources().getInteger(IntegerIds.theme_item_title_size);
    }
}
