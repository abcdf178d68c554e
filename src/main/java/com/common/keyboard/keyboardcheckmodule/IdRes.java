/*
 * Holds integer view ids as public static final fields, read elsewhere by name as IdRes.x. Most
 * fields get their value where they are declared, so they are compile-time constants. The other
 * setup_* fields have no initializer and get their values in the static block at the end of the
 * class. A field read from that group runs that block first, on the class's first active use. No
 * field reads another, so no order of calls or shared state is needed beyond that one-time
 * initialization.
 */
package com.common.keyboard.keyboardcheckmodule;

/**
 * Being final only blocks subclassing; the implicit constructor remains, but an instance holds no
 * state, so every member is meant to be reached statically.
 */
public final class IdRes {
	/**
	 * A constant like this is copied into each class that reads it at compile time, so changing
	 * the number here has no effect on callers until they are recompiled too.
	 */
	public static final int ad_image = 2131559055;
	public static final int adjust_height = 2131558521;
	public static final int adjust_width = 2131558522;
	public static final int adlayout_fl = 2131558597;
	public static final int auto = 2131558531;
	public static final int avatar = 2131558651;
	public static final int container = 2131558622;
	public static final int dark = 2131558532;
	public static final int emoji_image = 2131558919;
	public static final int exit_btn = 2131558598;
	public static final int firststep = 2131559038;
	public static final int icon_only = 2131558528;
	public static final int inbuy_fb_native_banner = 2131558734;
	public static final int inbuy_fbnb_action = 2131558737;
	public static final int inbuy_fbnb_choice_container = 2131558740;
	public static final int inbuy_fbnb_icon = 2131558735;
	public static final int inbuy_fbnb_info_container = 2131558736;
	public static final int inbuy_fbnb_msg = 2131558739;
	public static final int inbuy_fbnb_title = 2131558738;
	public static final int loading = 2131559059;
	public static final int mainLayout = 2131558619;
	public static final int mainLayoutMain = 2131558635;
	public static final int native_ads_action = 2131558653;
	public static final int native_ads_flag = 2131558655;
	public static final int native_ads_flag_icon = 2131558656;
	public static final int native_ads_summary = 2131558654;
	public static final int native_ads_title = 2131558652;
	public static final int progress_frame = 2131559057;
	public static final int promoter_frame = 2131559056;
	public static final int row = 2131558650;
	public static final int scanresult = 2131559001;
	public static final int secondstep = 2131559039;
	public static final int standard = 2131558529;
	public static final int status_msg = 2131559058;
	public static final int title_container = 2131558849;
	public static final int ttffile = 2131559000;
	public static final int umeng_common_icon_view = 2131559080;
	public static final int umeng_common_notification = 2131559076;
	public static final int umeng_common_notification_controller = 2131559081;
	public static final int umeng_common_progress_bar = 2131559079;
	public static final int umeng_common_progress_text = 2131559075;
	public static final int umeng_common_rich_notification_cancel = 2131559083;
	public static final int umeng_common_rich_notification_continue = 2131559082;
	public static final int umeng_common_title = 2131559077;
	public static final int umeng_update_content = 2131559126;
	public static final int umeng_update_frame = 2131559123;
	public static final int umeng_update_id_cancel = 2131559129;
	public static final int umeng_update_id_check = 2131559127;
	public static final int umeng_update_id_close = 2131559125;
	public static final int umeng_update_id_ignore = 2131559130;
	public static final int umeng_update_id_ok = 2131559128;
	public static final int umeng_update_wifi_indicator = 2131559124;
	public static final int update_ignore = 2131559132;
	public static final int update_tip_info = 2131559131;
	public static final int wide = 2131558530;
	public static final int zero_ads_divider = 2131558846;
	public static final int zero_ads_dlg_bottom = 2131558847;
	public static final int zero_ads_dlg_btn_close = 2131558840;
	public static final int zero_ads_dlg_btn_no = 2131558844;
	public static final int zero_ads_dlg_btn_yes = 2131558843;
	public static final int zero_ads_dlg_msg = 2131558841;
	public static final int zero_ads_dlg_title = 2131558845;
	public static final int zero_hint_dlg_bottom = 2131558842;
	/**
	 * The lack of spaces around the equals sign changes nothing: none is an inline compile-time
	 * constant like its neighbours.
	 */
	public static final int none=2131558421;
	public static final int light = 2131558533;
	public static final int cancel = 2131559002;
	/**
	 * This field has no initializer, which makes it a blank final rather than a constant
	 * expression, so it cannot be used as a switch case label, for example case IdRes.setup_step1
	 * fails to compile while case IdRes.ad_image compiles.
	 */
	public static final int setup_welcome_screen;
	public static final int setup_step_title;
	public static final int setup_step1;
	/**
	 * Unlike the fields around it, setup_step_bullets is set inline, so it stays a constant even
	 * though it sits among blank finals of the same setup group.
	 */
	public static final int setup_step_bullets = 2131559015;
	public static final int setup_start_indicator;
	public static final int setup_welcome_video;
	public static final int setup_welcome_image;
	public static final int setup_steps_screen;

	public static final int setup_title;
	public static final int setup_next;
	public static final int setup_steps_pane = 2131559020;
	public static final int setup_step_instruction;
	public static final int setup_start_label;
	public static final int setup_step2_bullet;
	public static final int setup_step3_bullet;
	/**
	 * The remote_hint_dlg ids, 2131558884 to 2131558887, are spread between the setup fields, but
	 * each is initialized inline and does not depend on the static block.
	 */
	public static final int remote_hint_dlg_msg = 2131558885;
	public static final int setup_step1_bullet;
	public static final int remote_hint_dlg_btn_ok = 2131558887;
	public static final int setup_welcome_description = 2131559028;
	public static final int setup_step3;
	public static final int setup_step2;
	public static final int remote_hint_dlg_title=2131558884;
	public static final int setup_welcome_title;
	public static final int setup_step_indicator;
	public static final int remote_hint_dlg_btn_cancel=2131558886;
	public static final int setup_step_action_label;
	public static final int setup_finish;
	public static final int setup_wizard;

	static {
		// Together with the inline setup fields, these values fill the consecutive run 2131559010
		// through 2131559033 with no repeats; nothing in the class checks for duplicates, so a new
		// value must be checked against this run by hand.
		setup_step_action_label=2131559014;
		setup_finish=2131559025;
		setup_start_indicator =2131559011;
		setup_title=2131559026;
		setup_step_instruction=2131559013;
		setup_step1_bullet = 2131559016;
		setup_step3_bullet = 2131559018;
		setup_start_label = 2131559010;
		setup_next = 2131559024;
		setup_step1 = 2131559021;
		setup_step2 = 2131559022;
		setup_step2_bullet = 2131559017;
		setup_step3 = 2131559023;
		setup_step_indicator = 2131559019;
		setup_step_title = 2131559012;
		setup_steps_screen = 2131559033;
		setup_welcome_image = 2131559030;
		setup_welcome_screen = 2131559032;
		setup_welcome_title = 2131559027;
		setup_welcome_video = 2131559029;
		// LayoutRes also has a field named setup_wizard, set to 2130968777 instead of 2131559031,
		// so an unqualified or wrongly qualified reference compiles but yields a different number.
		setup_wizard = 2131559031;
	}
}
