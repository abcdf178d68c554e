/*
 * Tests the emoji theme setting and the resource managers built from the emoji data table. The
 * theme name lives in the hev_theme_config preferences, which are cleared before each test so a
 * theme left by an earlier test cannot change the result. initThemePreference carries an old
 * numeric emoji class from the default preferences over to that store, and saveTheme and
 * readThemeName write and read it. init builds the manager that getInstance returns, and the
 * unicode manager is built through getUnicodeInstance.
 */
package com.android.inputmethod.emojimodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiResourceManagerTest {
    private Context context;

    @Before
    public void clearThemeConfig() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void oldEmojiClassMovesToThemeConfigOnce() {
        // Old class 2 is expected to become the twemoji plugin package.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_emoji_class", 2).commit();
        EmojiResourceManager.initThemePreference(context);
        assertEquals("com.crazygame.emojiplugin.twemoji", EmojiResourceManager.readThemeName(context));

        EmojiResourceManager.saveTheme(context, "com.crazygame.emojiplugin.samemoji");
        // A theme is already saved, so this second migration leaves it in place even though the
        // old class now differs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("pref_emoji_class", 5).commit();
        EmojiResourceManager.initThemePreference(context);
        assertEquals("com.crazygame.emojiplugin.samemoji", EmojiResourceManager.readThemeName(context));
    }

    @Test
    public void managerLinesUpTextsAndIdsOfTheFiveClasses() {
        // The theme is saved before reset and init so the manager read below is built after it.
        EmojiResourceManager.saveTheme(context, "com.crazygame.emojiplugin.twemoji");
        EmojiResourceManager.reset(context);
        EmojiResourceManager.init(context);
        EmojiResourceManager manager = EmojiResourceManager.getInstance();
        assertEquals(EmojiDataTable.emojiEntries.length, manager.getEmojiTexts().size());
        assertEquals(manager.getEmojiTexts().size(), manager.getDrawableIds().size());
        // countEmojisBefore(k) is the sum of the counts of the classes below k; for k = 2 that is
        // classes 0 and 1.
        assertEquals(manager.countEmojis(0) + manager.countEmojis(1), manager.countEmojisBefore(2));
        // Column 1 of a data table row holds the text the manager lists first.
        assertEquals(EmojiDataTable.emojiEntries[0][1], manager.getEmojiTexts().get(0));
    }

    @Test
    public void unicodeInstanceIsBuiltOnFirstRequest() {
        EmojiResourceManager.init(context);
        UnicodeEmojiResourceManager manager = UnicodeEmojiResourceManager.getUnicodeInstance(context);
        assertNotNull(manager);
        assertEquals(EmojiDataTable.emojiEntries.length, manager.getEmojiTexts().size());
    }
}
