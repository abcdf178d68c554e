/*
 * Checks ThemeManager's layout preference. It starts as the default layout id in string form. A
 * number such as "7" counts as an extended layout and marks the theme changed. A package name
 * counts as a theme package and leaves KeyboardLayoutConfig on the default id.
 */
package com.android.inputmethod.latin.settings.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.inputmethod.keyboard.KeyboardLayoutConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void layoutPreferenceTellsBuiltInExtendedAndThemePackageLayoutsApart() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeManager manager = ThemeManager.getInstance(context);
        // The empty-string prefix turns the id into its string form, which is how the preference
        // is stored and read.
        assertEquals("" + KeyboardLayoutConfig.DEFAULT_LAYOUT_ID, ThemeManager.getKeyboardLayoutPref(context));

        manager.setKeyboardLayout(context, "7");
        assertTrue(manager.isExtendedLayout(context));
        assertFalse(manager.isThemePackageSet());
        assertTrue(manager.isThemeChanged());

        manager.setKeyboardLayout(context, "com.lantavel.themestudio.ocean");
        assertTrue(manager.isThemePackageSet());
        assertFalse(manager.isExtendedLayout(context));
        // With a package name set, the numeric layout id falls back to the default rather than
        // keeping 7.
        assertEquals(KeyboardLayoutConfig.DEFAULT_LAYOUT_ID, KeyboardLayoutConfig.getLayoutId(context));
    }
}
