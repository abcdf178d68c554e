package com.android.inputmethod.emojimodule;

/**
 * Emoji table of the emoji built into the app: per emoji class 0 to 4, rows of {drawable name, text}, and the drawable
 * ids that EmojiResourceManager looks up for them.
 */
class BuiltinEmojiData {
    static final String texts[][][] = EmojiDataTable.byClass();
    static final int resIds[][] = EmojiDataTable.newIdTable(texts);
}
