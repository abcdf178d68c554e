/*
 * Holds integer string ids as public static final fields, read elsewhere as StringRes.x. Most are
 * set inline and so are compile-time constants copied into callers, while eleven of the setup step
 * fields are blank finals that the static block at the end assigns on first use of the class.
 * Several names, such as setup_welcome_title and setup_step1_bullet, also appear in IdRes or
 * LayoutRes with different numbers, so the class qualifier decides which value a caller gets.
 */
package com.common.keyboard.keyboardcheckmodule;

/**
 * There is no explicit constructor, so the implicit one exists, but the class has no instance
 * state and is used only through its static fields.
 */
public final class StringRes {
	public static final int accept = 2131689533;
	public static final int tb_munion_tip_download_prefix = 2131689956;
	public static final int decline = 2131689630;
	public static final int umeng_common_icon = 2131690007;
	public static final int zero_ads_install = 2131690065;
	public static final int zero_ads_no_thank = 2131690066;
	/**
	 * The same name in IdRes holds 2131559027 and in LayoutRes holds 2130968775, while this one
	 * holds 2131689882, so swapping the class qualifier compiles silently with a different id.
	 */
	public static final int setup_welcome_title = 2131689882;
	public static final int setup_welcome_additional_description = 2131689881;
	/**
	 * Blank finals like this are not constant expressions, so they cannot serve as switch case
	 * labels and are read at run time instead of being copied into callers.
	 */
	public static final int setup_step1_instruction;
	public static final int setup_step1_finished_instruction;
	public static final int setup_step3_instruction;
	public static final int setup_steps_title;
	public static final int setup_start_action = 2131689866;
	public static final int store_picture_message = 2131689928;
	public static final int UMNewVersion = 2131689502;
	public static final int UMBreak_Network = 2131689473;
	public static final int UMAppUpdate = 2131689472;
	public static final int UMDialog_InstallAPK = 2131689478;
	public static final int UMGprsCondition = 2131689496;
	public static final int UMIgnore = 2131689497;
	public static final int UMTargetSize = 2131689505;
	public static final int UMNotNow = 2131689503;
	public static final int UMToast_IsUpdating = 2131689506;
	public static final int UMUpdateCheck = 2131689507;
	public static final int UMUpdateContent = 2131689508;
	public static final int UMUpdateNow = 2131689509;
	public static final int UMUpdateSize = 2131689510;
	public static final int UMUpdateTitle = 2131689511;
	public static final int ads_clear_master_title=2131689539;
	public static final int ads_default_title = 2131689540;
	public static final int ads_emoji_guess_title = 2131689541;
	public static final int app_name = 2131689556;
	/**
	 * Within the common_google_play_services group, numbers rise as the names go up in
	 * alphabetical order, for example enable_button 2131689591 comes before enable_text
	 * 2131689592.
	 */
	public static final int common_google_play_services_unknown_issue = 2131689609;
	public static final int common_google_play_services_wear_update_text = 2131689617;
	public static final int create_calendar_message = 2131689625;
	public static final int common_google_play_services_unsupported_text = 2131689610;
	public static final int create_calendar_title = 2131689626;
	public static final int show_setup_wizard_icon =2131689885;
	public static final int show_setup_wizard_icon_summary = 2131689886;
	public static final int store_picture_title = 2131689929;
	public static final int common_open_on_phone = 2131689618;

 public static final int common_google_play_services_resolution_required_text = 2131689603;
	public static final int common_google_play_services_resolution_required_title = 2131689604;
	public static final int common_google_play_services_notification_ticker = 2131689602;
	public static final int common_google_play_services_invalid_account_text = 2131689598;

	public static final int setup_next_action = 2131689865;
 public static final int common_signin_button_text = 2131689619;
	public static final int common_signin_button_text_long = 2131689620;
	public static final int common_google_play_services_update_text = 2131689613;
	public static final int common_google_play_services_network_error_text = 2131689600;
	public static final int common_google_play_services_install_text_tablet = 2131689596;
	public static final int common_google_play_services_unsupported_title = 2131689611;
	public static final int common_google_play_services_update_title = 2131689614;
	public static final int common_google_play_services_enable_text = 2131689592;
	public static final int common_google_play_services_updating_title = 2131689616;
	public static final int common_google_play_services_enable_title = 2131689593;
	public static final int common_google_play_services_install_title = 2131689597;
	public static final int common_google_play_services_invalid_account_title = 2131689599;
	public static final int common_google_play_services_network_error_title = 2131689601;
	public static final int common_google_play_services_restricted_profile_title = 2131689606;
	public static final int common_google_play_services_install_text_phone = 2131689595;
	public static final int common_google_play_services_enable_button = 2131689591;
	public static final int common_google_play_services_install_button = 2131689594;
	public static final int common_google_play_services_sign_in_failed_title = 2131689608;
	public static final int common_google_play_services_update_button = 2131689612;
	public static final int common_google_play_services_restricted_profile_text = 2131689605;
	public static final int common_google_play_services_api_unavailable_text = 2131689590;
	public static final int common_google_play_services_updating_text = 2131689615;
	public static final int common_google_play_services_sign_in_failed_text = 2131689607;
	/**
	 * setup_step1_bullet is set inline to 2131689868, while its neighbours setup_step1_title and
	 * setup_step1_action are only assigned in the static block.
	 */
	public static final int setup_step1_title;
	public static final int setup_finish_action = 2131689864;
	public static final int setup_step1_bullet = 2131689868;
	public static final int setup_step1_action;
	public static final int setup_step2_title;
	public static final int setup_step2_bullet = 2131689873;
	public static final int setup_step2_instruction;
	public static final int setup_step2_action;
	public static final int setup_step3_title;
	public static final int setup_step3_bullet = 2131689877;
	public static final int setup_step3_action;

    public static final int update_tip = 2131690015;

	public static final int umeng_common_network_break_alert = 2131690009;

	/**
	 * The umeng_common strings fill 2131690000 to 2131690014 in alphabetical order of name, from
	 * action_cancel up to start_patch_notification, and update_tip continues the run at
	 * 2131690015.
	 */
	public static final int umeng_common_action_cancel = 2131690000;
	public static final int umeng_common_action_continue = 2131690001;
	public static final int umeng_common_action_info_exist = 2131690002;
	public static final int umeng_common_action_pause = 2131690003;
	public static final int umeng_common_download_failed =2131690004;
	public static final int umeng_common_download_finish = 2131690005;
	public static final int umeng_common_info_interrupt = 2131690008;
	public static final int umeng_common_patch_finish = 2131690010;

	public static final int umeng_common_pause_notification_prefix = 2131690011;
	public static final int umeng_common_download_notification_prefix =2131690006;
	public static final int umeng_common_silent_download_finish = 2131690012;
	public static final int umeng_common_start_download_notification = 2131690013;
	public static final int umeng_common_start_patch_notification = 2131690014;
	static {
		// These values and the inline setup ones form the run 2131689864 to 2131689882 in
		// alphabetical name order, so setup_step1_instruction at 2131689870 falls between
		// setup_step1_finished_instruction at 2131689869 and setup_step1_title at 2131689871.
		setup_step1_instruction =2131689870;
		setup_step1_finished_instruction = 2131689869;
		setup_step1_title=2131689871;
		setup_step1_action =2131689867;
		setup_step2_title=2131689875;
		setup_step2_action =2131689872;
		setup_step2_instruction=2131689874;
		setup_step3_title=2131689879;
		setup_step3_action=2131689876;
		setup_step3_instruction =2131689878;
		setup_steps_title = 2131689880;
	}
}
