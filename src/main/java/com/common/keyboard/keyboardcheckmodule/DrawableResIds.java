/*
 * Gives the keyboard check module's drawable resources int ids, among them button backgrounds with
 * pressed, focused and disabled variants, dialog backgrounds and setup step icons. Only the four
 * ic_setup_ fields are blank finals assigned in the static block. Every other field is a
 * compile-time constant that javac inlines into the classes reading it, so changing one means
 * recompiling those classes. Within several groups the fields are listed from highest id to
 * lowest. Some names, such as setup_step_action_background and the common_*_signin_btn_text_*
 * family, also occur in ColorResIds with other values.
 */
package com.common.keyboard.keyboardcheckmodule;

/**
 * Drawable resource ids.
 */
public final class DrawableResIds {
	/**
	 * These three ids are consecutive, 2130837580 to 2130837582, in ascending order.
	 */
	static public final int ads_app_icon_clear_master = 2130837580;
	static public final int ads_app_icon_default = 2130837581;
	static public final int ads_app_icon_emoji_guess = 2130837582;
	/**
	 * ic_setup_finish and the three step icons receive 2130838984 to 2130838987 in the static
	 * block, in that order. ic_launcher, at 2130838975, is the nearest compile-time constant below
	 * them.
	 */
	static public final int ic_setup_finish;
	static public final int ic_setup_step1;
	static public final int ic_setup_step2;
	static public final int ic_setup_step3;
	static public final int rate_dialog_header_background = 2130839204;
	static public final int rate_dialog_window_background = 2130839206;
	/**
	 * The default_ fields hold 2130837845 and 2130837848 to 2130837851, just above the common_
	 * block that ends at 2130837844.
	 */
	static public final int default_suggest_background = 2130837851;
	static public final int default_rate_dialog_msg_background = 2130837850;
	static public final int default_rate_dialog_btn_background = 2130837849;
	/**
	 * These eleven fields and the ten at the end of the class together cover 2130839511 to
	 * 2130839531 once each. The ones here follow no single order, while the closing ten descend
	 * from 2130839531.
	 */
	static public final int umeng_update_close_bg_tap = 2130839528;
	static public final int umeng_update_close_bg_normal = 2130839527;
	static public final int umeng_update_button_ok_bg_tap = 2130839526;
	static public final int umeng_update_title_bg = 2130839530;
	static public final int umeng_update_dialog_bg = 2130839529;
	static public final int umeng_update_btn_check_on_pressed_holo_light = 2130839516;
	static public final int umeng_update_btn_check_on_holo_light = 2130839515;
	static public final int umeng_update_btn_check_on_focused_holo_light = 2130839514;
	static public final int umeng_update_btn_check_off_pressed_holo_light = 2130839513;
	static public final int umeng_update_btn_check_off_holo_light = 2130839512;
	static public final int umeng_update_btn_check_off_focused_holo_light = 2130839511;
	/**
	 * The three gradient ids are consecutive, 2130839485 to 2130839487, listed from highest to
	 * lowest.
	 */
	static public final int umeng_common_gradient_red = 2130839487;
	static public final int umeng_common_gradient_orange = 2130839486;
	static public final int umeng_common_gradient_green = 2130839485;
	/**
	 * The unbundled_ ids descend from 2130839539 to 2130839532, directly above the 2130839511 to
	 * 2130839531 range.
	 */
	static public final int unbundled_select_02 = 2130839539;
	static public final int unbundled_select_01 = 2130839538;
	static public final int unbundled_key_02 = 2130839537;
	static public final int unbundled_key_01 = 2130839536;
	static public final int unbundled_earth_02 = 2130839535;
	static public final int unbundled_earth_01 = 2130839534;
	static public final int unbundled_check_02 = 2130839533;
	static public final int unbundled_check_01 = 2130839532;
	static public final int remote_dlg_bk = 2130839218;
	static public final int fb_nativeads_bk = 2130838765;
	static public final int fb_nativeads_icon = 2130838766;
	static public final int default_normal_frame_icon = 2130837848;
	static public final int default_check_box_icon = 2130837845;
	/**
	 * From here down, 42 fields cover 2130837844 to 2130837803 in strictly descending order, one
	 * value each. A name in this block spelled the same in ColorResIds has a different id there.
	 * For example, common_plus_signin_btn_text_light_pressed is 2130837844 here but 2131361841 as
	 * a color.
	 */
	static public final int common_plus_signin_btn_text_light_pressed = 2130837844;
	static public final int common_plus_signin_btn_text_light_normal = 2130837843;
	static public final int common_plus_signin_btn_text_light_focused = 2130837842;
	static public final int common_plus_signin_btn_text_light_disabled = 2130837841;
	static public final int common_plus_signin_btn_text_light = 2130837840;
	static public final int common_plus_signin_btn_text_dark_pressed = 2130837839;
	static public final int common_plus_signin_btn_text_dark_normal = 2130837838;
	static public final int common_plus_signin_btn_text_dark_focused = 2130837837;
	static public final int common_plus_signin_btn_text_dark_disabled = 2130837836;
	static public final int common_plus_signin_btn_text_dark = 2130837835;
	static public final int common_plus_signin_btn_icon_light_pressed = 2130837834;
	static public final int common_plus_signin_btn_icon_light_normal = 2130837833;
	static public final int common_plus_signin_btn_icon_light_focused = 2130837832;
	static public final int common_plus_signin_btn_icon_light_disabled = 2130837831;
	static public final int common_plus_signin_btn_icon_light = 2130837830;
	static public final int common_plus_signin_btn_icon_dark_pressed = 2130837829;
	static public final int common_plus_signin_btn_icon_dark_normal = 2130837828;
	static public final int common_plus_signin_btn_icon_dark_focused = 2130837827;
	static public final int common_plus_signin_btn_icon_dark_disabled = 2130837826;
	static public final int common_plus_signin_btn_icon_dark = 2130837825;
	static public final int common_ic_googleplayservices = 2130837824;
	static public final int common_google_signin_btn_text_light_pressed = 2130837823;
	static public final int common_google_signin_btn_text_light_normal = 2130837822;
	static public final int common_google_signin_btn_text_light_focused = 2130837821;
	static public final int common_google_signin_btn_text_light_disabled = 2130837820;
	static public final int common_google_signin_btn_text_light = 2130837819;
	static public final int common_google_signin_btn_text_dark_pressed = 2130837818;
	static public final int common_google_signin_btn_text_dark_normal = 2130837817;
	static public final int common_google_signin_btn_text_dark_focused = 2130837816;
	static public final int common_google_signin_btn_text_dark_disabled = 2130837815;
	static public final int common_google_signin_btn_text_dark = 2130837814;
	static public final int common_google_signin_btn_icon_light_pressed = 2130837813;
	static public final int common_google_signin_btn_icon_light_normal = 2130837812;
	static public final int common_google_signin_btn_icon_light_focused = 2130837811;
	static public final int common_google_signin_btn_icon_light_disabled = 2130837810;
	static public final int common_google_signin_btn_icon_light = 2130837809;
	static public final int common_google_signin_btn_icon_dark_pressed = 2130837808;
	static public final int common_google_signin_btn_icon_dark_normal = 2130837807;
	static public final int common_google_signin_btn_icon_dark_focused = 2130837806;
	static public final int common_google_signin_btn_icon_dark_disabled = 2130837805;
	static public final int common_google_signin_btn_icon_dark = 2130837804;
	static public final int common_full_open_on_phone = 2130837803;
	/**
	 * The zero_ fields run in descending order from 2130839564 to 2130839553, twelve consecutive
	 * values.
	 */
	static public final int zero_shape_bk_pressed = 2130839564;
	static public final int zero_shape_bk_normal = 2130839563;
	static public final int zero_dlg_btn_default_bk_pressed = 2130839562;
	static public final int zero_dlg_btn_default_bk = 2130839561;
	static public final int zero_dlg_btn_bk_pressed = 2130839560;
	static public final int zero_dlg_btn_bk_normal = 2130839559;
	static public final int zero_dlg_btn_bk = 2130839558;
	static public final int zero_dlg_bk = 2130839557;
	static public final int zero_click_bk = 2130839556;
	static public final int zero_ads_dlg_btn_close_pressed = 2130839555;
	static public final int zero_ads_dlg_btn_close_normal = 2130839554;
	static public final int zero_ads_dlg_btn_close = 2130839553;
	static public final int ic_launcher = 2130838975;
	/**
	 * setup_step_action_background here is 2130839336, while the field of the same name in
	 * ColorResIds is 2131362111. The two are not interchangeable, so the class name decides which
	 * resource is meant.
	 */
	static public final int setup_step_action_background = 2130839336;
	/**
	 * These two ids are consecutive, listed from 2130839467 down to 2130839466.
	 */
	static public final int tb_munion_item_selector = 2130839467;
	static public final int tb_munion_icon = 2130839466;
	/**
	 * The remaining ten fields descend from 2130839531 to 2130839517, with one jump after the
	 * first, from 2130839531 to 2130839525. The values 2130839526 to 2130839530 are held by the
	 * ok-tap, close, title and dialog fields above.
	 */
	static public final int umeng_update_wifi_disable = 2130839531;
	static public final int umeng_update_button_ok_bg_selector = 2130839525;
	static public final int umeng_update_button_ok_bg_normal = 2130839524;
	static public final int umeng_update_button_ok_bg_focused = 2130839523;
	static public final int umeng_update_button_close_bg_selector = 2130839522;
	static public final int umeng_update_button_check_selector = 2130839521;
	static public final int umeng_update_button_cancel_bg_tap = 2130839520;
	static public final int umeng_update_button_cancel_bg_selector = 2130839519;
	static public final int umeng_update_button_cancel_bg_normal = 2130839518;
	static public final int umeng_update_button_cancel_bg_focused = 2130839517;

	static {
		// Assigned in ascending order. The compiler requires each of the four blank finals to be
		// assigned exactly once in this block, and since none of them is a constant expression,
		// other classes load them at run time.
		ic_setup_finish = 2130838984;
		ic_setup_step1 = 2130838985;
		ic_setup_step2 = 2130838986;
		ic_setup_step3 = 2130838987;
	}
}
