/*
 * A preference screen that can show only the debug settings fragment: the intent it reports names
 * that fragment, and fragment checks refuse every other name.
 */
package com.android.inputmethod.latin.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.app.resources.StringResourceIds;

/**
 * Settings screen that hosts the debug settings fragment.
 */
public final class DebugSettingsActivity extends PreferenceActivity {
    @Override
    public Intent getIntent() {
        // The launch intent is copied rather than changed, so each call to getIntent returns a new
        // Intent carrying the extra.
        final Intent intent = new Intent(super.getIntent());
        // Always open the debug settings fragment.
        intent.putExtra(EXTRA_SHOW_FRAGMENT, DebugSettingsFragment.class.getName());
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringResourceIds.english_ime_debug_settings);
    }

    @Override
    protected boolean isValidFragment(final String fragmentName) {
        // PreferenceActivity asks this before it attaches a fragment by name. Any name other than
        // the debug fragment's class name returns false.
        return DebugSettingsFragment.class.getName().equals(fragmentName);
    }
}
