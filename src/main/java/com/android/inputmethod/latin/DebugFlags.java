package com.android.inputmethod.latin;

/**
 * Compile-time debug switches. Off in this build, so debug-only logging (such as the words a user
 * picks from a suggestion) stays out of the log.
 */
public final class DebugFlags {
    public static final boolean DEBUG = false;

    private DebugFlags() {
    }
}
