package com.lantavel.common.uimodule;

import android.graphics.Typeface;

/**
 * Gives SlidingTabLayout the typeface of its tab titles; null keeps theirs.
 */
public interface TypefaceProvider {
    Typeface getTypeface();
}
