/*
 * Logs at error level the message with the milliseconds since start appended; startTime is a
 * shared static slot for such a start.
 */
package com.lantavel.common.util;

import android.util.Log;

public class LogTimer {
	
    public static long startTime = 0;

    public static void logElapsed(String tag, String message, long start) {
        long now = System.currentTimeMillis();
        String output = message + (now - start);
        Log.e(tag, output);
    }
}
