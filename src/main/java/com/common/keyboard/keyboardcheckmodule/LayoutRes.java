/*
 * Holds integer layout ids as static final fields, mostly compile-time constants, with two blank
 * finals assigned in a static block at the end.
 */
package com.common.keyboard.keyboardcheckmodule;

public final class LayoutRes {
	public static final int zero_ads_dlg_host_view = 2130968821;
	public static final int bottom_banner_ad = 2130968610;
	public static final int fb_normal_native_ads=2130968636;
	public static final int custom_preference=2130968613;
	public static final int ad_fl = 2130968603;
	public static final int inbuy_fb_native_banner=2130968664;
	public static final int ad_layout = 2130968604;
	public static final int scan_ttf=2130968762;
	public static final int zero_ads_dlg_full_screen=2130968820;

	public static final int setup_step = 2130968770;
	/**
	 * Because this is assigned in the static block rather than inline, readers fetch it at run
	 * time instead of getting a copied constant.
	 */
	public static final int setup_start_indicator_label;
	public static final int setup_steps_screen = 2130968772;
	public static final int setup_steps_title = 2130968773;
	public static final int steps = 2130968782;
	public static final int setup_welcome_screen = 2130968774;
	public static final int setup_welcome_video = 2130968776;
	public static final int setup_welcome_title = 2130968775;

	public static final int umeng_common_download_notification = 2130968801;
	public static final int umeng_update_dialog = 2130968812;
	public static final int rate_dialog_layout = 2130968726;
	public static final int tb_munion_aditem = 2130968797;
	public static final int tb_munion_adview = 2130968798;

	public static final int setup_wizard;
	public static final int setup_steps_cards= 2130968771;

	public static final int update_layout=2130968813;

	static {
		setup_start_indicator_label = 2130968769;
		setup_wizard= 2130968777;
	}
}
