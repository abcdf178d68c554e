package com.android.inputmethod.emojimodule;

/**
 * Emoji table of any other emoji plugin package: per emoji class 0 to 4, rows of {drawable name, text}, and the drawable
 * ids that EmojiResourceManager looks up for them.
 */
class DefaultEmojiData {
    static final String texts[][][] = EmojiDataTable.byClass();
    static final int resIds[][] = EmojiDataTable.newIdTable(texts);
}
