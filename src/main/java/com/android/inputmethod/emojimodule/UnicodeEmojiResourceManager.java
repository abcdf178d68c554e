/*
 * Resource manager that keeps texts only. It adds no drawable ids, takes column 2 of the fixed
 * table on the fallback path, and builds each text from the drawable name of a theme data row.
 */
package com.android.inputmethod.emojimodule;

import android.content.Context;

public class UnicodeEmojiResourceManager extends EmojiResourceManager {
    /**
     * Separate from the base class's static instance, which getInstance still returns.
     */
    private static UnicodeEmojiResourceManager instance;

    /**
     * Built on first request. The base instance must exist first: buildIdMap pairs these texts
     * with its shared drawableIds.
     */
    public static UnicodeEmojiResourceManager getUnicodeInstance(Context context) {
        if(instance == null)
            instance = new UnicodeEmojiResourceManager(context);
        return instance;
    }

    @Override
    protected boolean hasDrawableIds() {
        return false;
    }

    @Override
    protected String getText(String entry[]) {
        return entry[2];
    }

    /**
     * Reads the part after the first underscore as a hexadecimal code unit and turns it into a
     * one-character text; for example, a name ending _41 gives the character 0x41. A part starting
     * with u gives one fixed placeholder character instead. A part that does not parse leaves an
     * empty text, which loadEmojis drops.
     */
    @Override
    protected String resolveText(String emojiName, String defaultText) {
            String extra = emojiName.substring(emojiName.indexOf("_") + 1);
            if(extra.charAt(0) != 'u') {
                StringBuilder uc = new StringBuilder();
                try{uc.insert(0, (char) Integer.parseInt(extra, 16));}catch(Exception ex) {ex.printStackTrace();} 
                defaultText = uc.toString();
            } else {
                StringBuilder uc = new StringBuilder();
                uc.insert(0, (char) 0xFEEE);
                defaultText = uc.toString();
            }
        return defaultText;
    }
    
    protected UnicodeEmojiResourceManager(Context context) {
        super(context);
    }
}
