/*
 * Checks that DebugSettingsActivity shows only its own debug fragment and title, even when the
 * intent's EXTRA_SHOW_FRAGMENT names another fragment class.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugSettingsActivityTest {

    @Test
    public void opensTheDebugFragmentWhateverFragmentTheIntentNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugSettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "some.other.Fragment");
        DebugSettingsActivity activity = Robolectric.buildActivity(DebugSettingsActivity.class, intent).setup().get();
        List<Fragment> shown = activity.getFragmentManager().getFragments();
        // Exactly one fragment shows that the named fragment was not added beside the debug one.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof DebugSettingsFragment);
        assertEquals("Debug settings", activity.getTitle().toString());
    }
}
