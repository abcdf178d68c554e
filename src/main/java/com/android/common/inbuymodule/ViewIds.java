/*
 * Copies view ids from this package's generated R into int constants, each named as its R field
 * and holding its value, in two groups: the native_ads ids plus avatar, and the inbuy_fbnb ids.
 */
package com.android.common.inbuymodule;

/**
 * The ad views' ids (over the generated R).
 */
public final class ViewIds {
    public static final int native_ads_title = R.id.native_ads_title;
    public static final int native_ads_summary = R.id.native_ads_summary;
    public static final int native_ads_action = R.id.native_ads_action;
    public static final int native_ads_flag_icon = R.id.native_ads_flag_icon;
    public static final int avatar = R.id.avatar;
    /**
     * When a view id changes in a layout, its R field changes name too, and the line copying it
     * here then no longer compiles.
     */
    public static final int inbuy_fbnb_icon = R.id.inbuy_fbnb_icon;
    public static final int inbuy_fbnb_title = R.id.inbuy_fbnb_title;
    public static final int inbuy_fbnb_msg = R.id.inbuy_fbnb_msg;
    public static final int inbuy_fbnb_action = R.id.inbuy_fbnb_action;
    public static final int inbuy_fbnb_choice_container = R.id.inbuy_fbnb_choice_container;
    public static final int inbuy_fbnb_info_container = R.id.inbuy_fbnb_info_container;
}
