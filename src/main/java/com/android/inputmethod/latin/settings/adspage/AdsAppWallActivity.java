/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.android.inputmethod.latin.settings.adspage;

public class AdsAppWallActivity {
}
