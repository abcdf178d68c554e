package com.android.common.inbuymodule;

/**
 * The app's shared helpers.
 */
public class AppUtils {
    /** Where the app's check log is written; the application sets it at start. */
    public static String checkLogPath;
}
