/*
 * Compares the running Android API level with the KitKat version code, returning true on KitKat
 * and every later level.
 */
package com.lantavel.common.hev.util;

import android.os.Build;

/**
 * 版本工具类，用于判定操作系统版本号。
 */
public class VersionUtils {

    private static final int SDK_VERSION_KITKAT = Build.VERSION_CODES.KITKAT;

    /**
     * 返回是否为KitKat或以上系统。
     *
     * @return 若是KitKat或以上系统，则返回true，否则返回false。
     */
    public static boolean isKitKatOrNewer() {
        return Build.VERSION.SDK_INT >= SDK_VERSION_KITKAT;
    }

}
