package com.android.inputmethod.latin.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * The keyboard's settings page: the preferences the program itself reads or writes, saved in the
 * default shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_preferences);
    }
}
