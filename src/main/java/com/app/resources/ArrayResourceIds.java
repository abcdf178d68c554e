/*
 * Holds integer ids for array resources as public static final fields, one per name, with no
 * methods or instances. The values form one unbroken run: in declaration order, each field is one
 * greater than the field above it. Most fields carry their value inline and are compile-time
 * constants. The rest are blank finals that the static block assigns, and those assignments fill
 * the gaps so the run stays consecutive.
 */
package com.app.resources;

public final class ArrayResourceIds {
	/**
	 * The run starts here. Every value from 2131230720 to 2131230770 is used exactly once, so a
	 * new entry needs a value not already taken in this class.
	 */
	public static final int UMageList = 2131230720;
	public static final int UMgenderList = 2131230721;
	public static final int art_emoji_internal_list = 2131230722;
	public static final int auto_correction_threshold_mode_indexes = 2131230723;
	public static final int auto_correction_threshold_modes = 2131230724;
	/**
	 * With no initializer this is not a constant expression, so it cannot be a switch case label,
	 * and callers read it at run time instead of having it inlined. Its value, 2131230725, is
	 * assigned in the static block and falls between 2131230724 on the line above and 2131230726
	 * on the line below.
	 */
	public static final int auto_correction_threshold_values;
	public static final int emoji_emoticons = 2131230726;
	public static final int emoji_faces = 2131230727;
	public static final int emoji_nature = 2131230728;
	public static final int emoji_objects = 2131230729;
	public static final int emoji_places = 2131230730;
	public static final int emoji_symbols = 2131230731;
	public static final int emojikeyboard_theme_names = 2131230732;
	public static final int emojikeyboard_theme_values = 2131230733;
	public static final int functions_name;
	public static final int funny_magic_internal_list = 2131230735;
	public static final int internal_theme_list;
	public static final int keyboard_heights;
	public static final int keyboard_layout_modes = 2131230738;
	public static final int keyboard_layout_modes_values = 2131230739;
	public static final int keyboard_sounds_ids = 2131230740;
	public static final int keyboard_sounds_names = 2131230741;
	public static final int keypress_vibration_durations;
	public static final int keypress_volumes;
	public static final int locale_and_extra_value_to_keyboard_layout_set_map;
	public static final int phantom_sudden_move_event_device_list;
	public static final int predefined_layout_display_names;
	public static final int predefined_layouts;
	public static final int predefined_subtypes;
	public static final int prediction_modes = 2131230749;
	public static final int prediction_modes_values = 2131230750;
	public static final int pref_switch_newemojikbd = 2131230751;
	public static final int pref_switch_newemojikbd_scrolldirection = 2131230752;
	public static final int pref_switch_newemojikbd_scrolldirection_values;
	public static final int pref_switch_newemojikbd_values;
	public static final int prefs_suggestion_visibilities;
	public static final int prefs_suggestion_visibility_values = 2131230756;
	public static final int rich_yantext_internal_list = 2131230757;
	public static final int sticker_prefix_list = 2131230758;
	public static final int subtype_locale_exception_keys;
	public static final int subtype_locale_exception_values;
	public static final int sudden_jumping_touch_event_device_list;
	public static final int theme_style_names = 2131230762;
	public static final int theme_style_values = 2131230763;
	public static final int touch_position_correction_data_default = 2131230764;
	public static final int touch_position_correction_data_gingerbread = 2131230765;
	public static final int touch_position_correction_data_ice_cream_sandwich = 2131230766;
	public static final int voice_input_modes = 2131230767;
	public static final int voice_input_modes_summary;
	public static final int voice_input_modes_values = 2131230769;
	/**
	 * Last id of the run, 2131230770, which is fifty values past the first.
	 */
	public static final int yantext_internal_list = 2131230770;

	// These ids are set at class initialization, not as compile-time constants.
	static {
		// Each blank final above must be assigned here exactly once or the class will not compile.
		// Reading a block-assigned field first triggers class initialization, which runs this
		// block.
		auto_correction_threshold_values = 2131230725;
		functions_name = 2131230734;
		internal_theme_list = 2131230736;
		keyboard_heights = 2131230737;
		keypress_vibration_durations = 2131230742;
		keypress_volumes = 2131230743;
		locale_and_extra_value_to_keyboard_layout_set_map = 2131230744;
		phantom_sudden_move_event_device_list = 2131230745;
		predefined_layout_display_names = 2131230746;
		predefined_layouts = 2131230747;
		predefined_subtypes = 2131230748;
		pref_switch_newemojikbd_scrolldirection_values = 2131230753;
		pref_switch_newemojikbd_values = 2131230754;
		prefs_suggestion_visibilities = 2131230755;
		subtype_locale_exception_keys = 2131230759;
		subtype_locale_exception_values = 2131230760;
		sudden_jumping_touch_event_device_list = 2131230761;
		voice_input_modes_summary = 2131230768;
	}
}
