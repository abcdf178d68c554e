/*
 * Saves the picked font under the key that initFontPicker reads, updates the picker's selection,
 * passes the font to ThemeManager, and records a font event through the activity's bridge.
 */
package com.android.inputmethod.latin.settings.theme;

import com.android.inputmethod.latin.settings.font.FontPreferences;
import com.sms.common.fontpickermodule.OnFontSelectedListener;

class FontPickerCallbackListener implements OnFontSelectedListener {
    final BaseThemeActivity activity;

    FontPickerCallbackListener(BaseThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFontSelected(String fontPath) {
        FontPreferences fontPreferences = FontPreferences.getInstance(activity.getApplicationContext());
        fontPreferences.saveFont("pref_key_ttffont_select", fontPath);
        activity.fontPickerFragment.setSelectedFont(fontPath);

        // The font is also passed to ThemeManager, separately from the saved preference.
        ThemeManager.getInstance(activity.getApplicationContext()).setTtfFont(activity.getApplicationContext(), fontPath);
        BaseThemeActivity.trackThemeEvent(activity, "font" + fontPath, "font");
    }

    @Override
    public boolean onFontClicked(String fullFontPath, String pureFontPath) {
        return false;
    }


}
