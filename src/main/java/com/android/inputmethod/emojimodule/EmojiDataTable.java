/*
 * Holds the fixed emoji table and turns it into the per-class layout used by the theme data
 * tables. Each row has three strings: a drawable name, a text, and a second text form that
 * UnicodeEmojiResourceManager reads. byClass cuts the rows into five consecutive slices, and
 * newIdTable sizes a matching table of drawable ids.
 */
package com.android.inputmethod.emojimodule;

class EmojiDataTable {
    /**
     * Column 0 is looked up as a drawable name. Column 1 is the text EmojiResourceManager uses,
     * and column 2 is the text UnicodeEmojiResourceManager uses.
     */
    static final String emojiEntries[][] = {
        { "emoji_1", "\uD83D\uDE04", "\uE415"}, {
            "emoji_2", "\uD83D\uDE0A", "\uE056"
        }, {
            "emoji_3", "\uD83D\uDE03", "\uE057"
        }, {
            "emoji_4", "\u263A", "\uE414"
        }, {
            "emoji_5", "\uD83D\uDE09", "\uE405"
        }, {
            "emoji_6", "\uD83D\uDE0D", "\uE106"
        }, {
            "emoji_7", "\uD83D\uDE18", "\uE418"
        }, {
            "emoji_8", "\uD83D\uDE1A", "\uE417"
        }, {
            "emoji_9", "\uD83D\uDE33", "\uE40D"
        }, {
            "emoji_10", "\uD83D\uDE0C", "\uE40A"
        }, {
            "emoji_11", "\uD83D\uDE01", "\uE404"
        }, {
            "emoji_12", "\uD83D\uDE1C", "\uE105"
        }, {
            "emoji_13", "\uD83D\uDE1D", "\uE409"
        }, {
            "emoji_14", "\uD83D\uDE12", "\uE40E"
        }, {
            "emoji_15", "\uD83D\uDE0F", "\uE402"
        }, {
            "emoji_16", "\uD83D\uDE13", "\uE108"
        }, {
            "emoji_17", "\uD83D\uDE14", "\uE403"
        }, {
            "emoji_18", "\uD83D\uDE1E", "\uE058"
        }, {
            "emoji_19", "\uD83D\uDE16", "\uE407"
        }, {
            "emoji_20", "\uD83D\uDE25", "\uE401"
        }, {
            "emoji_21", "\uD83D\uDE30", "\uE40F"
        }, {
            "emoji_22", "\uD83D\uDE28", "\uE40B"
        }, {
            "emoji_23", "\uD83D\uDE23", "\uE406"
        }, {
            "emoji_24", "\uD83D\uDE22", "\uE413"
        }, {
            "emoji_25", "\uD83D\uDE2D", "\uE411"
        }, {
            "emoji_26", "\uD83D\uDE02", "\uE412"
        }, {
            "emoji_27", "\uD83D\uDE32", "\uE410"
        }, {
            "emoji_28", "\uD83D\uDE31", "\uE107"
        }, {
            "emoji_29", "\uD83D\uDE20", "\uE059"
        }, {
            "emoji_30", "\uD83D\uDE21", "\uE416"
        }, {
            "emoji_31", "\uD83D\uDE2A", "\uE408"
        }, {
            "emoji_32", "\uD83D\uDE37", "\uE40C"
        }
    };

    /**
     * The rows in the five emoji classes (0 to 4) that the plugin tables are indexed by: consecutive
     * slices of the table, columns 0 (drawable name) and 1 (text).
     */
    static String[][][] byClass() {
        String classes[][][] = new String[5][][];
        // Ceiling division gives the slice size. For example, 32 rows over 5 classes gives
        // (32+4)/5 = 7, so classes 0 to 3 get 7 rows each and class 4 gets the last 4.
        int size = (emojiEntries.length + classes.length - 1) / classes.length;
        for (int c = 0; c < classes.length; c++) {
            // Clamping both ends keeps late slices in bounds, so a class that starts past the end
            // gets an empty array rather than a negative size.
            int from = Math.min(c * size, emojiEntries.length);
            int to = Math.min(from + size, emojiEntries.length);
            classes[c] = new String[to - from][];
            for (int i = from; i < to; i++)
                classes[c][i - from] = new String[] { emojiEntries[i][0], emojiEntries[i][1] };
        }
        return classes;
    }

    /**
     * One drawable id per row of each class, 0 until a plugin's resources are looked up.
     */
    static int[][] newIdTable(String texts[][][]) {
        // Rows match the class sizes one to one, so ids[c][i] belongs to texts[c][i]. Java fills
        // every slot with 0.
        int ids[][] = new int[texts.length][];
        for (int c = 0; c < texts.length; c++)
            ids[c] = new int[texts[c].length];
        return ids;
    }
}
