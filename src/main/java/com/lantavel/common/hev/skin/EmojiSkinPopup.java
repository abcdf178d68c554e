package com.lantavel.common.hev.skin;

/**
 * Skin-tone popup of the emoji panels. Only its tone table is used by the classes in the build:
 * slot 0 is the base emoji, slots 1 to 5 are the Fitzpatrick modifiers U+1F3FB to U+1F3FF as
 * they appear in a variant's drawable name (for example "emoji_u1f44d_1f3fb").
 */
public class EmojiSkinPopup {
    public static String[] skinTones = {"", "1f3fb", "1f3fc", "1f3fd", "1f3fe", "1f3ff"};
}
