/*
 * Builds the settings screen and looks up the emoji keyboard switch list preference. Setting it to
 * "1" must write that string to the default shared preferences and change the summary from Classic
 * to New.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheEmojiKeyboardSwitchAndSavesAChange() {
        // setup() runs the activity through create, start and resume, so the preference tree
        // exists before findPreference is called.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference emoji = (ListPreference) activity.findPreference("pref_switch_new_emoji_keyboard");
        assertEquals("Classic", emoji.getSummary().toString());
        // the pages read it as a string: "0" until an emoji plugin is chosen
        emoji.setValue("1");
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_switch_new_emoji_keyboard", "0"));
        assertEquals("New", emoji.getSummary().toString());
    }
}
