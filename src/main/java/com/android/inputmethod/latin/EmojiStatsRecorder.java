package com.android.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantavel.common.remotemodule.core.zero.entry.ModuleEntry;

/**
 * Usage statistics of the entries (emojis, ...) the modules report: per type and entry, how often
 * it was used, the time spent with it and the last detail reported, kept in the preferences file
 * "emoji_stats" under the keys "type:id", "type:id:time" and "type:id:detail".
 */
public class EmojiStatsRecorder {
    static final String PREFS = "emoji_stats";

    public static void record(Context context, String type, ModuleEntry entry) {
        edit(context, type, entry, 0L, null);
    }

    public static void record(Context context, String type, ModuleEntry entry, long time) {
        edit(context, type, entry, time, null);
    }

    public static void record(Context context, String type, ModuleEntry entry, String detail) {
        edit(context, type, entry, 0L, detail);
    }

    private static void edit(Context context, String type, ModuleEntry entry, long time, String detail) {
        if (entry == null) {
            return;
        }
        String key = type + ":" + entry.id;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, prefs.getInt(key, 0) + 1);
        if (time > 0) {
            editor.putLong(key + ":time", prefs.getLong(key + ":time", 0L) + time);
        }
        if (detail != null) {
            editor.putString(key + ":detail", detail);
        }
        editor.apply();
    }
}
