package com.android.inputmethod.emojimodule;

/**
 * Emoji table of the samemoji plugin (com.crazygame.emojiplugin.samemoji): per emoji class 0 to 4, rows of {drawable name, text}, and the drawable
 * ids that EmojiResourceManager looks up for them.
 */
class SamemojiData {
    static final String texts[][][] = EmojiDataTable.byClass();
    static final int resIds[][] = EmojiDataTable.newIdTable(texts);
}
