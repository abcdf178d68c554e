package com.lantavel.common.uimodule;

/**
 * Gives SlidingTabLayout the colour of the indicator under each tab.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);
}
