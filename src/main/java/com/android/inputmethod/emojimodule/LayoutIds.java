/*
 * Fixed int ids, one per layout name, written as literals rather than computed. As compile-time
 * constants they are copied into each class that reads them when that class is compiled, so a
 * changed value takes effect only after those readers are rebuilt.
 */
package com.android.inputmethod.emojimodule;

public final class LayoutIds {
	public static final int container_grid = 2130968612;

	public static final int custom_preference = 2130968613;

	public static final int grid_item = 2130968650;

	public static final int rate_dialog_layout = 2130968726;

	public static final int keyboard = 2130968688;

	public static final int inbuy_fb_native_banner = 2130968664;

	public static final int fb_normal_native_ads = 2130968636;

	public static final int scan_ttf = 2130968762;

	public static final int zero_ads_dlg_full_screen = 2130968820;

	public static final int zero_ads_dlg_host_view = 2130968821;

	public static final int tb_munion_aditem = 2130968797;

	public static final int tb_munion_adview = 2130968798;

	public static final int ad_fl = 2130968603;

	public static final int ad_layout = 2130968604;

	public static final int bottom_banner_ad = 2130968610;

	public static final int update_layout = 2130968813;

	public static final int umeng_update_dialog = 2130968812;

	public static final int umeng_common_download_notification = 2130968801;
}
