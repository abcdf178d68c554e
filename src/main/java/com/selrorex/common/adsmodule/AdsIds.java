/*
 * Re-exports, as constants from this app's generated R, the view ids of the app-wall header's top
 * item and of its choice container, so the ads code can name them without that R.
 */
package com.selrorex.common.adsmodule;

import com.crazygame.inputmethod.keyboard7.R;

/**
 * The app-wall header's view ids (over the generated R).
 */
public final class AdsIds {
    public static final int top_item_icon = R.id.top_item_icon;
    public static final int top_item_ads_image = R.id.top_item_ads_image;
    public static final int top_item_title = R.id.top_item_title;
    public static final int top_item_content_msg = R.id.top_item_content_msg;
    public static final int top_item_click_button = R.id.top_item_click_button;
    public static final int ads_wall_top_choice_container = R.id.ads_wall_top_choice_container;
}
