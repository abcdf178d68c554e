package com.lantavel.common.hev.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lantavel.common.hev.theme.EmojiItem;

/**
 * 表情包肤色工具类。
 */
public class EmojiSkinUtils {

    /**
     * 保存肤色程序偏好设置名称。
     */
    private static final String EMOJI_SKIN_PREF_NAME = "emoji_skin_pref";

    /**
     * 相除
     *
     * @param a 被除数。
     * @param b 除数。
     * @return 相除结果。
     */
    public static int quotient(int a, int b) {
        // This is integer division and truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives
        // -3. A zero divisor throws ArithmeticException.
        return a / b;
    }

    /**
     * 相除
     *
     * @param a 被除数。
     * @param b 除数。
     * @return 相除结果。
     */
    public static int ratio(int a, int b) {
        // This behaves the same as quotient(): truncating integer division that throws on a zero
        // divisor.
        return a / b;
    }

    /**
     * 查找范围的序号。
     *
     * @param array 二维数组范围。
     * @param code  代码。
     * @return 若找到，则返回序号，否则，返回-1 。
     */
    public static int findRangeIndex(int[][] array, int code) {
        int i = -1;

        if (array != null) {
            for (int index = 0; index < array.length; index++) {
                // Ranges are half-open: the start is included and the end is not. The first
                // matching row wins. For {{0,10},{10,20}}, code 10 gives 1 and code 20 gives -1.
                // Each row needs at least two elements.
                if ((array[index][0] <= code) && (code < array[index][1])) {
                    i = index;
                    break;
                }
            }
        }

        return i;
    }

    /**
     * 保存肤色设置。
     *
     * @param context 上下文对象。
     * @param item    表情项。
     */
    public static void saveSkinTone(Context context, EmojiItem item) {
        // Nothing is stored for a negative index, so -1 can never be saved. That keeps
        // loadSkinTone's -1 unambiguous as "unsaved".
        if (context != null && item != null && !TextUtils.isEmpty(item.code) && item.skinIndex >= 0) {
            SharedPreferences pref = context.getSharedPreferences(EMOJI_SKIN_PREF_NAME, Context.MODE_APPEND);

            pref.edit().putInt(item.code, item.skinIndex).apply();
        }
    }

    /**
     * 载入肤色设置。
     *
     * @param context 上下文对象。
     * @param item    表情项。
     * @return 肤色值，未保存时返回-1。
     */
    public static int loadSkinTone(Context context, EmojiItem item) {
        if (context != null && item != null && !TextUtils.isEmpty(item.code)) {
            SharedPreferences pref = context.getSharedPreferences(EMOJI_SKIN_PREF_NAME, Context.MODE_APPEND);

            // The emoji code is the key, so each emoji keeps its own tone.
            return pref.getInt(item.code, -1);

        } else {
            return -1;
        }
    }

}
