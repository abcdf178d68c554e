package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;

/**
 * The input method service, declared in the manifest with res/xml/method.xml, so the system (and
 * the setup check) lists this app's keyboard. Its keyboard views are not part of this project.
 */
public class LatinIME extends InputMethodService {
    /** When the theme preview dialog last brought the keyboard up (ms since the epoch). */
    public static long lastShowTime = 0;

    /** Total time of the emoji sessions reported so far, in ms. */
    static long sessionTime = 0;

    public static void recordSessionTime(long time) {
        sessionTime += time;
    }
}
