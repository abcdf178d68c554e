/*
 * Holds integer ids for configuration resources as public static final fields, using the same
 * pattern of inline constants and blank finals set by a static block. Values run consecutively
 * from 2131296256 to 2131296287, one per field in declaration order. The ten block-assigned ids
 * fill the gaps in the inline sequence.
 */
package com.app.resources;

public final class ConfigResourceIds {
	/**
	 * Start of the run. Any added id must avoid the 32 values already used in this class.
	 */
	public static final int abc_action_bar_embed_tabs = 2131296256;
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131296258;
	public static final int abc_allow_stacked_button_bar = 2131296259;
	public static final int abc_config_actionMenuItemAllCaps = 2131296260;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296261;
	public static final int abc_config_closeDialogWhenTouchOutside = 2131296262;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296263;
	/**
	 * First of the ten blank finals. Its value, 2131296264, comes from the static block and is one
	 * above 2131296263 on the preceding line. As a non-constant it is not inlined into callers and
	 * cannot be used as a switch case label.
	 */
	public static final int config_default_next_word_prediction;
	public static final int config_default_popup_preview;
	public static final int config_default_sound_enabled;
	public static final int config_default_vibration_enabled;
	public static final int config_enable_show_popup_on_keypress_option;
	public static final int config_enable_show_voice_key_option;
	public static final int config_enable_usability_study_mode_option = 2131296270;
	public static final int config_gesture_input_enabled_by_build_config;
	public static final int config_setup_wizard_available = 2131296272;
	public static final int config_show_more_keys_keyboard_at_touched_point = 2131296273;
	public static final int config_sliding_key_input_enabled = 2131296274;
	public static final int config_use_fullscreen_mode;
	public static final int default_circle_indicator_centered = 2131296276;
	public static final int default_circle_indicator_snap = 2131296277;
	public static final int default_line_indicator_centered = 2131296278;
	public static final int default_title_indicator_selected_bold = 2131296279;
	public static final int default_underline_indicator_fades = 2131296280;
	public static final int enable_autocorrect = 2131296281;
	public static final int have_splash_screen;
	public static final int im_is_default = 2131296283;
	public static final int use_new_style;
	public static final int voice_input_default = 2131296285;
	/**
	 * These last two break the alphabetical grouping but still continue the numeric run, taking
	 * 2131296286 and 2131296287.
	 */
	public static final int config_auto_correction_spacebar_led_enabled = 2131296286;
	public static final int config_enable_bigram_suggestions_option = 2131296287;

	// These ids are set at class initialization, not as compile-time constants.
	static {
		// Removing or duplicating any assignment here fails compilation, since each blank final
		// must be definitely assigned exactly once.
		config_default_next_word_prediction = 2131296264;
		config_default_popup_preview = 2131296265;
		config_default_sound_enabled = 2131296266;
		config_default_vibration_enabled = 2131296267;
		config_enable_show_popup_on_keypress_option = 2131296268;
		config_enable_show_voice_key_option = 2131296269;
		config_gesture_input_enabled_by_build_config = 2131296271;
		config_use_fullscreen_mode = 2131296275;
		have_splash_screen = 2131296282;
		use_new_style = 2131296284;
	}
}
