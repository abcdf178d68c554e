package com.lantavel.common.hev.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecentEmojiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ThemeManager.setMaxCount(30);
    }

    @Test
    public void recentsComeBackWithTheirSkinTonesUpToTheCap() {
        String[] tones = {"", "_1f3fb", "_1f3fc", "_1f3fd", "_1f3fe", "_1f3ff"};
        EmojiItem thumb = new EmojiItem("emoji_u1f44d", "\uD83D\uDC4D");
        EmojiItem[] skins = new EmojiItem[tones.length];
        for (int i = 0; i < tones.length; i++) {
            skins[i] = new EmojiItem("emoji_u1f44d" + tones[i], "t" + i);
        }
        thumb.setSkins(skins);
        ArrayList<EmojiItem> recents = new ArrayList<EmojiItem>();
        recents.add(thumb);
        recents.add(new EmojiItem("emoji_u1f600", "\uD83D\uDE00"));
        recents.add(new EmojiItem("emoji_u1f602", "\uD83D\uDE02"));
        RecentEmojiStore.save(context, recents);

        ThemeManager.setMaxCount(2);
        ArrayList loaded = EmojiLoader.loadRecent(context);
        assertEquals(2, loaded.size());
        EmojiItem first = (EmojiItem) loaded.get(0);
        assertEquals("emoji_u1f44d", first.uri);
        assertEquals("emoji_u1f44d_1f3fd", first.getSkins()[3].uri);
        assertEquals("t5", first.getSkins()[5].code);
        assertNull(((EmojiItem) loaded.get(1)).getSkins());
    }
}
