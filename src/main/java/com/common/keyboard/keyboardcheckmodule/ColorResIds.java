/*
 * Gives the keyboard check module's color resources int ids, including normal, pressed, focused
 * and disabled variants for buttons and dialogs. Four setup_ fields are blank finals set in the
 * static block. All other fields are compile-time constants that javac copies into the classes
 * reading them. Several names here also occur in DrawableResIds with different values, so the
 * class name must stay part of each reference.
 */
package com.common.keyboard.keyboardcheckmodule;

/**
 * Color resource ids.
 */
public final class ColorResIds {
	static public final int inbuy_fbnb_action_bk_normal = 2131362059;
	static public final int inbuy_fbnb_action_text_color = 2131362060;
	static public final int inbuy_fbnb_bk = 2131362061;
	static public final int inbuy_fbnb_msg_text_color = 2131362062;
	static public final int inbuy_fbnb_title_text_color = 2131362063;
	/**
	 * setup_background through setup_welcome_video_margin_color take the consecutive ids
	 * 2131362011 to 2131362015. The three values in between belong to the blank finals assigned
	 * below.
	 */
	static public final int setup_background = 2131362011;
	static public final int setup_step_background;
	static public final int setup_text_action;
	static public final int setup_text_dark;
	static public final int setup_welcome_video_margin_color = 2131362015;
	static public final int round_color = 2131362004;
	static public final int tb_munion_item_force = 2131362025;
	static public final int rate_dialog_msg_background_line_color = 2131361963;
	static public final int rate_dialog_msg_text_color = 2131361964;
	static public final int rate_dialog_title_background = 2131361965;
	static public final int rate_dialog_title_text_color = 2131361966;
	/**
	 * Each common_*_signin_btn_text_* base name has an id between 2131362107 and 2131362110. Its
	 * _default, _disabled, _focused and _pressed variants sit elsewhere, from 2131361826 to
	 * 2131361841, in groups of four.
	 */
	static public final int common_google_signin_btn_text_dark = 2131362107;
	static public final int common_google_signin_btn_text_dark_default = 2131361826;
	static public final int common_google_signin_btn_text_dark_disabled = 2131361827;
	static public final int common_google_signin_btn_text_dark_focused = 2131361828;
	static public final int common_google_signin_btn_text_dark_pressed = 2131361829;
	static public final int common_google_signin_btn_text_light = 2131362108;
	static public final int common_google_signin_btn_text_light_default = 2131361830;
	static public final int common_google_signin_btn_text_light_disabled = 2131361831;
	static public final int common_google_signin_btn_text_light_focused = 2131361832;
	static public final int common_google_signin_btn_text_light_pressed = 2131361833;
	static public final int common_plus_signin_btn_text_dark = 2131362109;
	static public final int common_plus_signin_btn_text_dark_default = 2131361834;
	static public final int common_plus_signin_btn_text_dark_disabled = 2131361835;
	static public final int common_plus_signin_btn_text_dark_focused = 2131361836;
	static public final int common_plus_signin_btn_text_dark_pressed = 2131361837;
	static public final int common_plus_signin_btn_text_light = 2131362110;
	static public final int common_plus_signin_btn_text_light_default = 2131361838;
	static public final int common_plus_signin_btn_text_light_disabled = 2131361839;
	static public final int common_plus_signin_btn_text_light_focused = 2131361840;
	static public final int common_plus_signin_btn_text_light_pressed = 2131361841;
	static public final int common_action_bar_splitter = 2131361825;
	/**
	 * white_color is 2131362042 and zero_color_normal is 2131362044; no field in this class holds
	 * 2131362043.
	 */
	static public final int white_color = 2131362042;
	static public final int zero_color_normal = 2131362044;
	static public final int zero_color_pressed = 2131362045;
	/**
	 * Assigned 2131362111 in the static block, one below setup_step_action_color at 2131362112.
	 */
	static public final int setup_step_action_background;
	static public final int setup_step_action_color = 2131362112;
	/**
	 * The zero_dlg_ fields are consecutive from 2131362089 to 2131362096, in ascending order of
	 * their names.
	 */
	static public final int zero_dlg_bk_color = 2131362089;
	static public final int zero_dlg_btn_color_normal = 2131362090;
	static public final int zero_dlg_btn_color_pressed = 2131362091;
	static public final int zero_dlg_btn_default_color_pressed = 2131362092;
	static public final int zero_dlg_btn_text_color = 2131362093;
	static public final int zero_dlg_divider_color = 2131362094;
	static public final int zero_dlg_msg_text_color = 2131362095;
	static public final int zero_dlg_title_text_color = 2131362096;

	static {
		// Because these four are set here rather than at declaration, readers in other classes
		// load them at run time, and they cannot be used as switch case labels.
		setup_step_action_background = 2131362111;
		setup_step_background = 2131362012;
		setup_text_action = 2131362013;
		setup_text_dark = 2131362014;
	}
}
