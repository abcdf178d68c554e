/*
 * Tests the recent-emoji round trip in the hev theme package. It saves items with RecentEmojiStore
 * and reads them back through EmojiLoader.loadRecent, checking skin tones and the count cap set by
 * ThemeManager.setMaxCount. It also reads a hand-written HEVRecentlyEmoji file larger than 1024
 * bytes and builds groups from EmojiData. The cap is static, so tearDown puts it back to 30 after
 * each test.
 */
package com.lantavel.common.hev.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecentEmojiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The cap is static state, so without this reset a later test would still load at most 2.
        ThemeManager.setMaxCount(30);
    }

    @Test
    public void recentsComeBackWithTheirSkinTonesUpToTheCap() {
        // Index 0 is the base with no suffix, and indexes 1 to 5 add the five tone modifiers.
        String[] tones = {"", "_1f3fb", "_1f3fc", "_1f3fd", "_1f3fe", "_1f3ff"};
        EmojiItem thumb = new EmojiItem("emoji_u1f44d", "\uD83D\uDC4D");
        EmojiItem[] skins = new EmojiItem[tones.length];
        for (int i = 0; i < tones.length; i++) {
            // The codes t0 to t5 are plain markers, so loaded skins can be matched to their index.
            skins[i] = new EmojiItem("emoji_u1f44d" + tones[i], "t" + i);
        }
        thumb.setSkins(skins);
        ArrayList<EmojiItem> recents = new ArrayList<EmojiItem>();
        recents.add(thumb);
        recents.add(new EmojiItem("emoji_u1f600", "\uD83D\uDE00"));
        recents.add(new EmojiItem("emoji_u1f602", "\uD83D\uDE02"));
        RecentEmojiStore.save(context, recents);

        // The cap is set after saving, so all three were written and loading keeps the first two:
        // the thumb with skins and 1f600 without.
        ThemeManager.setMaxCount(2);
        ArrayList loaded = EmojiLoader.loadRecent(context);
        assertEquals(2, loaded.size());
        EmojiItem first = (EmojiItem) loaded.get(0);
        assertEquals("emoji_u1f44d", first.uri);
        // Skin index 3 carries the suffix _1f3fd, so the order must survive the round trip.
        assertEquals("emoji_u1f44d_1f3fd", first.getSkins()[3].uri);
        assertEquals("t5", first.getSkins()[5].code);
        // An item saved without skins loads with null skins, not an empty array.
        assertNull(((EmojiItem) loaded.get(1)).getSkins());
    }

    @Test
    public void recentsPastOneKilobyteKeepEveryCharacterWhole() throws Exception {
        // Two toned thumbs, then smileys: a four-byte emoji straddles the first 1,024 bytes' end.
        String[] codes = new String[30];
        StringBuilder json = new StringBuilder("{\"list\":[");
        for (int i = 0; i < codes.length; i++) {
            // For i of 0 and 1 the URI is a toned thumb, _1f3fb or _1f3fc. Otherwise it is emoji_u
            // plus the hex of 0x1F600 + i; for example, i = 2 gives emoji_u1f602.
            String uri = i < 2 ? "emoji_u1f44d_1f3f" + (char) ('b' + i) : "emoji_u" + Integer.toHexString(0x1F600 + i);
            codes[i] = i < 2 ? "\uD83D\uDC4D" + new String(Character.toChars(0x1F3FB + i))
                    : new String(Character.toChars(0x1F600 + i));
            // The JSON is built by hand, with a comma before every item but the first.
            json.append(i == 0 ? "" : ",").append("{\"uri\":\"" + uri + "\",\"code\":\"" + codes[i] + "\"}");
        }
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "HEVRecentlyEmoji"));
        // The file is written as UTF-8, so each emoji takes four bytes and one of them crosses
        // byte 1024.
        out.write(json.append("]}").toString().getBytes("UTF-8"));
        out.close();

        ArrayList loaded = EmojiLoader.loadRecent(context);
        assertEquals(codes.length, loaded.size());
        for (int i = 0; i < codes.length; i++) {
            // Each code is compared whole, so a character split at a read-buffer edge would show
            // up as a mismatch here.
            assertEquals(codes[i], ((EmojiItem) loaded.get(i)).code);
        }
    }

    @Test
    public void skinVariantsKeepTheirBaseAndSixTonesSaveAsSix() throws Exception {
        // six holds flat pairs: each even index is a URI and the following odd index is its code.
        final String[] tones = {"", "_1f3fb", "_1f3fc", "_1f3fd", "_1f3fe", "_1f3ff"};
        final String[] six = new String[12];
        for (int i = 0; i < tones.length; i++) {
            six[2 * i] = "emoji_u1f44d" + tones[i];
            six[2 * i + 1] = "t" + i;
        }
        EmojiData data = new EmojiData() {
            public String[] getNames() { return new String[] {"People"}; }
            public String[][] getIcons() { return new String[][] {{"icon", "icon_pressed"}}; }
            public String[][][] getDatas() {
                // In the first row a toned family comes before its base; the second row is the six
                // thumb variants.
                return new String[][][] {{{"emoji_u1f46a_1f3fb", "f1", "emoji_u1f46a", "f0"}, six}};
            }
        };
        ArrayList groups = EmojiLoader.buildFromData(context, null, null, data);
        // The People group is at index 1, because buildFromData places another group before the
        // data's own groups.
        ArrayList people = ((EmojiGroup) groups.get(1)).emojis;
        EmojiItem family = (EmojiItem) people.get(0);
        // The family item takes its base URI and code, not those of the toned form listed first.
        assertEquals("emoji_u1f46a", family.uri);
        assertEquals("f0", family.code);
        EmojiItem thumb = (EmojiItem) people.get(1);
        // The six thumb entries merge into one item that carries six skins.
        assertEquals(6, thumb.getSkins().length);

        ArrayList recents = new ArrayList();
        recents.add(thumb);
        RecentEmojiStore.save(context, recents);
        // After saving and loading, skin index 4 is still _1f3fe.
        assertEquals("emoji_u1f44d_1f3fe", ((EmojiItem) EmojiLoader.loadRecent(context).get(0)).getSkins()[4].uri);
    }
}
