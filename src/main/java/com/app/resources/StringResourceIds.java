/*
 * Assigns 588 names each a fixed int and does nothing else: no method here reads, checks or
 * resolves these numbers, so the class only supplies them to other code. The names are listed in
 * ascending Java String order, and the values rise with that order by one step per field, from
 * 2131689472 to 2131690066. There is a single jump of eight, between english_ime_settings2 and
 * extra_category. Each field is static, final and set from an int literal, which makes it a
 * compile-time constant. The compiler copies such a constant into every class that reads it, so a
 * changed value reaches a caller only when that caller is recompiled.
 */
package com.app.resources;

/**
 * Final, with only static fields, so it carries no per-instance state and cannot be extended; each
 * constant is read as StringResourceIds followed by its name. The order rule is String.compareTo,
 * which compares UTF-16 code units. Digits (0x30 to 0x39) come first, then uppercase letters (0x41
 * to 0x5A), then '_' (0x5F), then lowercase letters (0x61 to 0x7A). Inserting a name at its sorted
 * place while keeping the one-per-field step would shift every later value up by one, and callers
 * already compiled would keep the old numbers.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the class. Up to english_ime_settings2, a field's value is 2131689472 plus
     * its zero-based position, so UMViewThread, the 42nd field, is 2131689472 + 41 = 2131689513.
     * From extra_category on, the same sum gains 7 more.
     */
    public static final int UMAppUpdate = 2131689472;
    public static final int UMBreak_Network = 2131689473;
    public static final int UMContentTooLong = 2131689474;
    public static final int UMDeleteFeedback = 2131689475;
    public static final int UMDeleteMsg = 2131689476;
    public static final int UMDeleteThread = 2131689477;
    public static final int UMDialog_InstallAPK = 2131689478;
    public static final int UMEmptyFbNotAllowed = 2131689479;
    /**
     * The four UMFbList_ListItem_State_ fields take 2131689480 to 2131689483, ahead of the three
     * UMFb_Atom_State_ fields. After the shared UMFb, 'L' (0x4C) is less than '_' (0x5F), so
     * position in this list comes from spelling alone.
     */
    public static final int UMFbList_ListItem_State_Fail = 2131689480;
    /**
     * ReSend and Resending part at their third letter, where 'S' (0x53) sorts before 's' (0x73),
     * giving 2131689481 and 2131689482. Java names are case-sensitive, so these are two separate
     * fields with separate numbers and must not be treated as one.
     */
    public static final int UMFbList_ListItem_State_ReSend = 2131689481;
    public static final int UMFbList_ListItem_State_Resending = 2131689482;
    public static final int UMFbList_ListItem_State_Sending = 2131689483;
    /**
     * These three UMFb_Atom_State_ values, 2131689484 to 2131689486, differ from the
     * UMFbList_ListItem_State_ values above even where the last word matches. UMFb_Atom_State_Fail
     * is 2131689484 while UMFbList_ListItem_State_Fail is 2131689480, four apart.
     */
    public static final int UMFb_Atom_State_Fail = 2131689484;
    public static final int UMFb_Atom_State_Resend = 2131689485;
    public static final int UMFb_Atom_State_Sending = 2131689486;
    /**
     * The nine UMFeedback fields, 2131689487 to 2131689495, follow the UMFb ones because the
     * fourth character 'e' (0x65) is above 'b' (0x62). Within them GoBack precedes GotIt, as 'B'
     * (0x42) is below 't' (0x74).
     */
    public static final int UMFeedbackContent = 2131689487;
    public static final int UMFeedbackConversationTitle = 2131689488;
    public static final int UMFeedbackGoBack = 2131689489;
    public static final int UMFeedbackGotIt = 2131689490;
    public static final int UMFeedbackListTitle = 2131689491;
    public static final int UMFeedbackSeeDetail = 2131689492;
    public static final int UMFeedbackSummit = 2131689493;
    public static final int UMFeedbackTitle = 2131689494;
    public static final int UMFeedbackUmengTitle = 2131689495;
    public static final int UMGprsCondition = 2131689496;
    public static final int UMIgnore = 2131689497;
    public static final int UMNewReplyAlertTitle = 2131689498;
    public static final int UMNewReplyFlick = 2131689499;
    public static final int UMNewReplyHint = 2131689500;
    public static final int UMNewReplyTitle = 2131689501;
    public static final int UMNewVersion = 2131689502;
    /**
     * UMNotNow holds 2131689503, while the lowercase not_now further down holds 2131689760, 257
     * higher. Code that compares ids sees the two as different values.
     */
    public static final int UMNotNow = 2131689503;
    public static final int UMResendFeedback = 2131689504;
    public static final int UMTargetSize = 2131689505;
    public static final int UMToast_IsUpdating = 2131689506;
    public static final int UMUpdateCheck = 2131689507;
    public static final int UMUpdateContent = 2131689508;
    public static final int UMUpdateNow = 2131689509;
    public static final int UMUpdateSize = 2131689510;
    public static final int UMUpdateTitle = 2131689511;
    public static final int UMViewFeedback = 2131689512;
    public static final int UMViewThread = 2131689513;
    /**
     * First lowercase name, at 2131689514, one above UMViewThread's 2131689513. Every name
     * starting with uppercase U sorts before any name starting with 'a', so the UM fields hold the
     * lowest 42 values.
     */
    public static final int abc_action_bar_home_description = 2131689514;
    /**
     * A name that begins with another whole name sorts after it, so
     * abc_action_bar_home_description_format (2131689515) follows abc_action_bar_home_description
     * (2131689514). auto_cap and auto_cap_always further down, at 2131689562 and 2131689563,
     * follow the same rule.
     */
    public static final int abc_action_bar_home_description_format = 2131689515;
    public static final int abc_action_bar_home_subtitle_description_format = 2131689516;
    public static final int abc_action_bar_up_description = 2131689517;
    public static final int abc_action_menu_overflow_description = 2131689518;
    public static final int abc_action_mode_done = 2131689519;
    /**
     * abc_activity_chooser_view_see_all (2131689520) comes before
     * abc_activitychooserview_choose_application (2131689521) because, after the shared
     * abc_activity, '_' (0x5F) is less than 'c' (0x63).
     */
    public static final int abc_activity_chooser_view_see_all = 2131689520;
    public static final int abc_activitychooserview_choose_application = 2131689521;
    public static final int abc_capital_off = 2131689522;
    public static final int abc_capital_on = 2131689523;
    public static final int abc_search_hint = 2131689524;
    public static final int abc_searchview_description_clear = 2131689525;
    public static final int abc_searchview_description_query = 2131689526;
    public static final int abc_searchview_description_search = 2131689527;
    public static final int abc_searchview_description_submit = 2131689528;
    public static final int abc_searchview_description_voice = 2131689529;
    public static final int abc_shareactionprovider_share_with = 2131689530;
    public static final int abc_shareactionprovider_share_with_application = 2131689531;
    public static final int abc_toolbar_collapse_description = 2131689532;
    public static final int accept = 2131689533;
    public static final int action_bar_more_app_title = 2131689534;
    public static final int action_settings = 2131689535;
    /**
     * add is 2131689536, add_style 2131689537 and added_word 2131689538. add precedes both because
     * it is their prefix, and add_style precedes added_word because at the fourth character '_' is
     * less than 'e'.
     */
    public static final int add = 2131689536;
    public static final int add_style = 2131689537;
    public static final int added_word = 2131689538;
    public static final int ads_clear_master_title = 2131689539;
    public static final int ads_default_title = 2131689540;
    public static final int ads_emoji_guess_title = 2131689541;
    public static final int advanced_settings = 2131689542;
    public static final int advanced_settings_summary = 2131689543;
    /**
     * The nine alternates_for_ fields hold 2131689544 to 2131689552 for the letters a, c, e, i, n,
     * o, s, u and y in turn. The ids step by one while the letters skip, so an id cannot be
     * computed from a letter's code. For example, alternates_for_n is 2131689548, not the value
     * for a plus 13.
     */
    public static final int alternates_for_a = 2131689544;
    public static final int alternates_for_c = 2131689545;
    public static final int alternates_for_e = 2131689546;
    public static final int alternates_for_i = 2131689547;
    public static final int alternates_for_n = 2131689548;
    public static final int alternates_for_o = 2131689549;
    public static final int alternates_for_s = 2131689550;
    public static final int alternates_for_u = 2131689551;
    public static final int alternates_for_y = 2131689552;
    public static final int android_spell_checker_settings = 2131689553;
    public static final int aosp_android_keyboard_ime_name = 2131689554;
    public static final int aosp_spell_checker_service_name = 2131689555;
    public static final int app_name = 2131689556;
    public static final int appbar_scrolling_view_behavior = 2131689557;
    public static final int apps = 2131689558;
    public static final int art_emoji_greeting_name = 2131689559;
    public static final int art_emoji_love_heart_name = 2131689560;
    public static final int art_emoji_recent_name = 2131689561;
    public static final int auto_cap = 2131689562;
    public static final int auto_cap_always = 2131689563;
    public static final int auto_cap_summary = 2131689564;
    public static final int auto_cap_summary_always = 2131689565;
    public static final int auto_complete = 2131689566;
    public static final int auto_complete_dialog_title = 2131689567;
    public static final int auto_complete_summary = 2131689568;
    public static final int auto_correction = 2131689569;
    public static final int auto_correction_summary = 2131689570;
    /**
     * The eight auto_correction_threshold_mode_ fields run from 2131689571 to 2131689578, and
     * String order puts the four _index_ names between aggeressive and modest. A name and its
     * _index_ partner are therefore not a fixed distance apart. From aggeressive (2131689571) to
     * its partner (2131689572) is +1, but from modest (2131689576) to its partner (2131689573) is
     * -3.
     */
    public static final int auto_correction_threshold_mode_aggeressive = 2131689571;
    public static final int auto_correction_threshold_mode_index_aggeressive = 2131689572;
    public static final int auto_correction_threshold_mode_index_modest = 2131689573;
    public static final int auto_correction_threshold_mode_index_off = 2131689574;
    public static final int auto_correction_threshold_mode_index_very_aggeressive = 2131689575;
    public static final int auto_correction_threshold_mode_modest = 2131689576;
    public static final int auto_correction_threshold_mode_off = 2131689577;
    public static final int auto_correction_threshold_mode_very_aggeressive = 2131689578;
    public static final int auto_punctuate = 2131689579;
    public static final int auto_punctuate_summary = 2131689580;
    public static final int auto_submit = 2131689581;
    public static final int auto_submit_summary = 2131689582;
    public static final int bigram_prediction = 2131689583;
    public static final int bigram_prediction_summary = 2131689584;
    public static final int bottom_sheet_behavior = 2131689585;
    /**
     * can_not_share_sticker (2131689586) sorts before cancel (2131689587) because, after can, '_'
     * is less than 'c'.
     */
    public static final int can_not_share_sticker = 2131689586;
    public static final int cancel = 2131689587;
    public static final int character_counter_pattern = 2131689588;
    public static final int close_the_keyboard = 2131689589;
    /**
     * The common_ fields fill 2131689590 to 2131689620, 31 values without a break. Among them, a
     * name ending in _update_button sorts before one ending in _updating_text because '_' (0x5F)
     * is less than 'i' (0x69).
     */
    public static final int common_google_play_services_api_unavailable_text = 2131689590;
    public static final int common_google_play_services_enable_button = 2131689591;
    public static final int common_google_play_services_enable_text = 2131689592;
    public static final int common_google_play_services_enable_title = 2131689593;
    public static final int common_google_play_services_install_button = 2131689594;
    public static final int common_google_play_services_install_text_phone = 2131689595;
    public static final int common_google_play_services_install_text_tablet = 2131689596;
    public static final int common_google_play_services_install_title = 2131689597;
    public static final int common_google_play_services_invalid_account_text = 2131689598;
    public static final int common_google_play_services_invalid_account_title = 2131689599;
    public static final int common_google_play_services_network_error_text = 2131689600;
    public static final int common_google_play_services_network_error_title = 2131689601;
    public static final int common_google_play_services_notification_ticker = 2131689602;
    public static final int common_google_play_services_resolution_required_text = 2131689603;
    public static final int common_google_play_services_resolution_required_title = 2131689604;
    public static final int common_google_play_services_restricted_profile_text = 2131689605;
    public static final int common_google_play_services_restricted_profile_title = 2131689606;
    public static final int common_google_play_services_sign_in_failed_text = 2131689607;
    public static final int common_google_play_services_sign_in_failed_title = 2131689608;
    public static final int common_google_play_services_unknown_issue = 2131689609;
    public static final int common_google_play_services_unsupported_text = 2131689610;
    public static final int common_google_play_services_unsupported_title = 2131689611;
    public static final int common_google_play_services_update_button = 2131689612;
    public static final int common_google_play_services_update_text = 2131689613;
    public static final int common_google_play_services_update_title = 2131689614;
    public static final int common_google_play_services_updating_text = 2131689615;
    public static final int common_google_play_services_updating_title = 2131689616;
    public static final int common_google_play_services_wear_update_text = 2131689617;
    public static final int common_open_on_phone = 2131689618;
    public static final int common_signin_button_text = 2131689619;
    public static final int common_signin_button_text_long = 2131689620;
    /**
     * config_default_keyboard_theme_index (2131689621) precedes configure_dictionaries_title
     * (2131689622) and configure_input_method (2131689623) because, after config, '_' is less than
     * 'u'.
     */
    public static final int config_default_keyboard_theme_index = 2131689621;
    public static final int configure_dictionaries_title = 2131689622;
    public static final int configure_input_method = 2131689623;
    public static final int correction_category = 2131689624;
    public static final int create_calendar_message = 2131689625;
    public static final int create_calendar_title = 2131689626;
    /**
     * The two custom_input_style_ names, 2131689627 and 2131689628, precede
     * custom_input_styles_title at 2131689629 because '_' is below 's'.
     */
    public static final int custom_input_style_already_exists = 2131689627;
    public static final int custom_input_style_note_message = 2131689628;
    public static final int custom_input_styles_title = 2131689629;
    public static final int decline = 2131689630;
    public static final int dictionary_pack_package_name = 2131689631;
    public static final int dictionary_pack_settings_activity = 2131689632;
    /**
     * emoji_keyboard2 (2131689634) follows emoji_keyboard (2131689633) because it extends that
     * name. Both precede emojikeyboard_theme (2131689635) because '_' sorts before 'k'. Digits
     * compare as characters, not as numbers, so a name such as emoji_keyboard10 would sort before
     * emoji_keyboard2.
     */
    public static final int emoji_keyboard = 2131689633;
    public static final int emoji_keyboard2 = 2131689634;
    public static final int emojikeyboard_theme = 2131689635;
    public static final int emojikeyboard_theme_default = 2131689636;
    public static final int enable = 2131689637;
    public static final int english_ime_debug_settings = 2131689638;
    public static final int english_ime_input_options = 2131689639;
    public static final int english_ime_name = 2131689640;
    public static final int english_ime_name2 = 2131689641;
    public static final int english_ime_research_log = 2131689642;
    public static final int english_ime_settings = 2131689643;
    public static final int english_ime_settings2 = 2131689644;
    /**
     * extra_category holds 2131689652, eight above english_ime_settings2 (2131689644) instead of
     * one, and no field in this class carries 2131689645 through 2131689651. Code that reaches an
     * id by adding to a neighbour's value gets a wrong number across this step, so each constant
     * should be read by its name.
     */
    public static final int extra_category = 2131689652;
    public static final int featured = 2131689653;
    public static final int font_picker = 2131689654;
    public static final int font_picker_summary = 2131689655;
    public static final int funny_magic_funny_name = 2131689656;
    public static final int funny_magic_love_name = 2131689657;
    public static final int games = 2131689658;
    public static final int general_category = 2131689659;
    public static final int general_category_summary = 2131689660;
    public static final int gesture_floating_preview_text = 2131689661;
    public static final int gesture_floating_preview_text_summary = 2131689662;
    public static final int gesture_input = 2131689663;
    public static final int gesture_input_summary = 2131689664;
    public static final int gesture_preview_trail = 2131689665;
    public static final int gesture_typing_category = 2131689666;
    /**
     * get_json_error (2131689667) precedes the four gif_ fields (2131689668 to 2131689671) because
     * 'e' is below 'i' at the second letter. git_no_sdcard (2131689672) follows them because 'f'
     * is below 't' at the third letter.
     */
    public static final int get_json_error = 2131689667;
    public static final int gif_checkbox_content_description = 2131689668;
    public static final int gif_checkbox_play_error = 2131689669;
    public static final int gif_commit_text = 2131689670;
    public static final int gif_null = 2131689671;
    public static final int git_no_sdcard = 2131689672;
    public static final int has_dictionary = 2131689673;
    public static final int hello_blank_fragment = 2131689674;
    public static final int hello_world = 2131689675;
    public static final int hev_bell = 2131689676;
    public static final int hev_flower = 2131689677;
    public static final int hev_number = 2131689678;
    public static final int hev_recent = 2131689679;
    public static final int hev_smiley = 2131689680;
    public static final int hev_vehicle = 2131689681;
    public static final int hint_add_to_dictionary = 2131689682;
    /**
     * hit_correction_land_summary (2131689685) sits before hit_correction_summary (2131689686).
     * The comparison is decided at 'l' versus 's' right after hit_correction_, so a _summary field
     * is not always next to its base name.
     */
    public static final int hit_correction = 2131689683;
    public static final int hit_correction_land = 2131689684;
    public static final int hit_correction_land_summary = 2131689685;
    public static final int hit_correction_summary = 2131689686;
    public static final int include_other_imes_in_language_switch_list = 2131689687;
    public static final int include_other_imes_in_language_switch_list_summary = 2131689688;
    /**
     * inputMethod, with its capital M, follows include_other_imes_in_language_switch_list_summary
     * at 2131689689. The order is settled at the third letter, 'p' after 'c', before the case of
     * the M matters.
     */
    public static final int inputMethod = 2131689689;
    /**
     * Of the three key_preview_popup_dismiss_ fields, default_delay (2131689690) precedes delay
     * (2131689691) because 'f' is below 'l' at the third letter. no_delay (2131689692) comes last.
     */
    public static final int key_preview_popup_dismiss_default_delay = 2131689690;
    public static final int key_preview_popup_dismiss_delay = 2131689691;
    public static final int key_preview_popup_dismiss_no_delay = 2131689692;
    /**
     * The keyboard_drawer_textview_ fields, 2131689693 to 2131689698, come after the key_ fields
     * because at the fourth character '_' (0x5F) is below 'b' (0x62).
     */
    public static final int keyboard_drawer_textview_coloremoji = 2131689693;
    public static final int keyboard_drawer_textview_feedback = 2131689694;
    public static final int keyboard_drawer_textview_font = 2131689695;
    public static final int keyboard_drawer_textview_rate = 2131689696;
    public static final int keyboard_drawer_textview_set = 2131689697;
    public static final int keyboard_drawer_textview_sound = 2131689698;
    public static final int keyboard_layout = 2131689699;
    public static final int keyboard_layout_set = 2131689700;
    public static final int keyboard_settings = 2131689701;
    /**
     * The eight keyboard_sound_ fields are consecutive, so position i (0 to 7) in this run has
     * value 2131689702 + i; keyboard_sound_gun, at i = 4, is 2131689706. That holds only as long
     * as no name is inserted into the run.
     */
    public static final int keyboard_sound_cow = 2131689702;
    public static final int keyboard_sound_cup = 2131689703;
    public static final int keyboard_sound_default = 2131689704;
    public static final int keyboard_sound_duck = 2131689705;
    public static final int keyboard_sound_gun = 2131689706;
    public static final int keyboard_sound_slienceshoot = 2131689707;
    public static final int keyboard_sound_tune = 2131689708;
    public static final int keyboard_sound_typewrite = 2131689709;
    /**
     * The fourteen label_ fields fill 2131689710 to 2131689723.
     * label_to_symbol_with_microphone_key (2131689722) follows label_to_symbol_key (2131689721)
     * because, after label_to_symbol_, 'k' is below 'w'.
     */
    public static final int label_alpha_key = 2131689710;
    public static final int label_alt_key = 2131689711;
    public static final int label_done_key = 2131689712;
    public static final int label_go_key = 2131689713;
    public static final int label_next_key = 2131689714;
    public static final int label_pause_key = 2131689715;
    public static final int label_phone_key = 2131689716;
    public static final int label_previous_key = 2131689717;
    public static final int label_send_key = 2131689718;
    public static final int label_symbol_key = 2131689719;
    public static final int label_to_alpha_key = 2131689720;
    public static final int label_to_symbol_key = 2131689721;
    public static final int label_to_symbol_with_microphone_key = 2131689722;
    public static final int label_wait_key = 2131689723;
    /**
     * The two language_selection_ fields, 2131689724 and 2131689725, precede the fourteen layout_
     * fields (2131689726 to 2131689739) because 'n' is below 'y' at the third letter.
     */
    public static final int language_selection_summary = 2131689724;
    public static final int language_selection_title = 2131689725;
    public static final int layout_basic = 2131689726;
    public static final int layout_blackgrape = 2131689727;
    public static final int layout_chinared = 2131689728;
    public static final int layout_chinawind = 2131689729;
    public static final int layout_chinayellow = 2131689730;
    public static final int layout_flatwhite = 2131689731;
    public static final int layout_flowerpink = 2131689732;
    public static final int layout_gingerbread = 2131689733;
    public static final int layout_high_contrast = 2131689734;
    public static final int layout_ics = 2131689735;
    public static final int layout_stone_bold = 2131689736;
    public static final int layout_stone_normal = 2131689737;
    public static final int layout_switch_back_symbols = 2131689738;
    public static final int layout_tuya = 2131689739;
    /**
     * loading___ ends in three underscores, which Java allows in an identifier. It holds
     * 2131689740 and sorts after every layout_ name because 'o' is above 'a' at the second letter.
     */
    public static final int loading___ = 2131689740;
    public static final int main_dictionary = 2131689741;
    public static final int menu_feedback = 2131689742;
    public static final int menu_preview = 2131689743;
    public static final int menu_rate = 2131689744;
    public static final int menu_update = 2131689745;
    public static final int misc_category = 2131689746;
    public static final int more_category = 2131689747;
    public static final int more_category_summary = 2131689748;
    public static final int more_fonts = 2131689749;
    public static final int more_fonts_install = 2131689750;
    public static final int more_fonts_install_summary = 2131689751;
    public static final int more_fonts_summary = 2131689752;
    /**
     * The seven more_themes_ fields run from 2131689753 to 2131689759, closing with
     * more_themes_summary and more_themes_summary_inner. Every more_fonts_ name sorts ahead of
     * them because 'f' is below 't'.
     */
    public static final int more_themes = 2131689753;
    public static final int more_themes_inner = 2131689754;
    public static final int more_themes_install = 2131689755;
    public static final int more_themes_install_summary = 2131689756;
    public static final int more_themes_link = 2131689757;
    public static final int more_themes_summary = 2131689758;
    public static final int more_themes_summary_inner = 2131689759;
    public static final int not_now = 2131689760;
    /**
     * ok (2131689761), like every field here, is a constant variable, so it can serve as a case
     * label in a switch over an int. Removing final, or setting a field from anything but a
     * constant expression, would turn such case labels into compile errors.
     */
    public static final int ok = 2131689761;
    public static final int open_the_keyboard = 2131689762;
    public static final int phantom_space_promoting_symbols = 2131689763;
    /**
     * popular_domain_0 to popular_domain_4 hold 2131689764 to 2131689768, so suffix n maps to
     * 2131689764 + n. popup_on_keypress follows at 2131689769 because, in popul versus popup, 'l'
     * is below 'p'.
     */
    public static final int popular_domain_0 = 2131689764;
    public static final int popular_domain_1 = 2131689765;
    public static final int popular_domain_2 = 2131689766;
    public static final int popular_domain_3 = 2131689767;
    public static final int popular_domain_4 = 2131689768;
    public static final int popup_on_keypress = 2131689769;
    /**
     * prediction is 2131689770, and its seven longer forms follow through 2131689777.
     * prediction_landscape_summary (2131689775) sits ahead of prediction_none (2131689776) because
     * 'l' is below 'n'.
     */
    public static final int prediction = 2131689770;
    public static final int prediction_basic = 2131689771;
    public static final int prediction_category = 2131689772;
    public static final int prediction_full = 2131689773;
    public static final int prediction_landscape = 2131689774;
    public static final int prediction_landscape_summary = 2131689775;
    public static final int prediction_none = 2131689776;
    public static final int prediction_summary = 2131689777;
    /**
     * All pref_ names (2131689778 to 2131689812) come before all prefs_ names (2131689813 to
     * 2131689828) because, right after pref, '_' is below 's'.
     */
    public static final int pref_buy_more_themes = 2131689778;
    public static final int pref_buy_pro = 2131689779;
    public static final int pref_newemojikbd_scrolldirection = 2131689780;
    public static final int pref_newemojikbd_scrolldirection_summary = 2131689781;
    public static final int pref_summary_buy_pro_app = 2131689782;
    public static final int pref_summary_emojiplugin = 2131689783;
    public static final int pref_summary_emojipreview = 2131689784;
    public static final int pref_summary_enable_keyboard = 2131689785;
    public static final int pref_summary_inputdict = 2131689786;
    public static final int pref_summary_inputdict_installed = 2131689787;
    public static final int pref_summary_inputdict_not_installed = 2131689788;
    public static final int pref_summary_own_photo = 2131689789;
    public static final int pref_summary_pro_user = 2131689790;
    public static final int pref_summary_set_default_keyboard = 2131689791;
    public static final int pref_switch_newemojikbd = 2131689792;
    public static final int pref_switch_newemojikbd_default = 2131689793;
    public static final int pref_switch_newemojikbd_scrolldirection_default = 2131689794;
    public static final int pref_switch_newemojikbd_summary = 2131689795;
    public static final int pref_title_buy_pro_app = 2131689796;
    public static final int pref_title_emojiplugin = 2131689797;
    public static final int pref_title_emojipreview = 2131689798;
    public static final int pref_title_emojisetting = 2131689799;
    public static final int pref_title_enable_keyboard = 2131689800;
    public static final int pref_title_enable_own_photo = 2131689801;
    public static final int pref_title_inputdict = 2131689802;
    /**
     * The four pref_title_inputdict_ variants with two-letter suffixes take 2131689803 to
     * 2131689806. They come directly after pref_title_inputdict at 2131689802 because the base
     * name is their prefix.
     */
    public static final int pref_title_inputdict_de = 2131689803;
    public static final int pref_title_inputdict_en = 2131689804;
    public static final int pref_title_inputdict_fr = 2131689805;
    public static final int pref_title_inputdict_it = 2131689806;
    public static final int pref_title_keyboardsetting = 2131689807;
    public static final int pref_title_own_photo = 2131689808;
    public static final int pref_title_set_default_keyboard = 2131689809;
    public static final int pref_title_sound_vibrate_settings = 2131689810;
    public static final int pref_title_theme_default_style = 2131689811;
    public static final int pref_title_theme_white_style = 2131689812;
    public static final int prefs_debug_mode = 2131689813;
    public static final int prefs_description_log = 2131689814;
    public static final int prefs_enable_log = 2131689815;
    public static final int prefs_force_non_distinct_multitouch = 2131689816;
    public static final int prefs_keypress_sound_volume_settings = 2131689817;
    public static final int prefs_keypress_vibration_duration_settings = 2131689818;
    public static final int prefs_show_suggestions = 2131689819;
    public static final int prefs_show_suggestions_summary = 2131689820;
    /**
     * Within the seven prefs_suggestion_visibility_ fields, the _name and _value variants
     * interleave: show_name is 2131689824 but show_value is 2131689827, three higher. The two
     * show_only_portrait_ fields fall between them, after show_name ('n' before 'o') and before
     * show_value ('o' before 'v').
     */
    public static final int prefs_suggestion_visibility_default_value = 2131689821;
    public static final int prefs_suggestion_visibility_hide_name = 2131689822;
    public static final int prefs_suggestion_visibility_hide_value = 2131689823;
    public static final int prefs_suggestion_visibility_show_name = 2131689824;
    public static final int prefs_suggestion_visibility_show_only_portrait_name = 2131689825;
    public static final int prefs_suggestion_visibility_show_only_portrait_value = 2131689826;
    public static final int prefs_suggestion_visibility_show_value = 2131689827;
    public static final int prefs_usability_study_mode = 2131689828;
    public static final int quick_fixes = 2131689829;
    public static final int quick_fixes_summary = 2131689830;
    public static final int recent_name = 2131689831;
    public static final int remote_ads_action = 2131689832;
    public static final int remote_apply = 2131689833;
    public static final int remote_fetch_theme_error = 2131689834;
    public static final int remote_menu_gift_title = 2131689835;
    public static final int remote_more_theme = 2131689836;
    public static final int remote_no_more_theme = 2131689837;
    public static final int remote_rate_dlg_msg = 2131689838;
    public static final int remote_rate_dlg_no_thank = 2131689839;
    public static final int remote_rate_dlg_yes = 2131689840;
    /**
     * remove (2131689841) follows all nine remote_ fields (2131689832 to 2131689840) because remot
     * and remov differ at 't' versus 'v'.
     */
    public static final int remove = 2131689841;
    /**
     * The eighteen research_ fields hold 2131689842 to 2131689859. research_log_uploader_name
     * precedes research_logger_upload_url and research_logging_disabled because, after
     * research_log, '_' is below 'g'. logger precedes logging because 'e' is below 'i'.
     */
    public static final int research_do_not_log_this_session = 2131689842;
    public static final int research_enable_session_logging = 2131689843;
    public static final int research_feedback_cancel = 2131689844;
    public static final int research_feedback_dialog_title = 2131689845;
    public static final int research_feedback_hint = 2131689846;
    public static final int research_feedback_include_history_label = 2131689847;
    public static final int research_feedback_menu_option = 2131689848;
    public static final int research_feedback_send = 2131689849;
    public static final int research_log_uploader_name = 2131689850;
    public static final int research_logger_upload_url = 2131689851;
    public static final int research_logging_disabled = 2131689852;
    public static final int research_notify_logging_suspended = 2131689853;
    public static final int research_notify_session_log_deleting = 2131689854;
    public static final int research_notify_session_log_not_deleted = 2131689855;
    public static final int research_notify_session_logging_enabled = 2131689856;
    public static final int research_please_exit_feedback_form = 2131689857;
    public static final int research_splash_content = 2131689858;
    public static final int research_splash_title = 2131689859;
    public static final int save = 2131689860;
    public static final int select_language = 2131689861;
    public static final int settings_ms = 2131689862;
    public static final int settings_warning_researcher_mode = 2131689863;
    /**
     * The nineteen setup_ fields span 2131689864 to 2131689882. The setup_step3_ names precede
     * setup_steps_title because '3' (0x33) is below 's' (0x73). A name starting setup_step4_ would
     * also land before it and push its value up.
     */
    public static final int setup_finish_action = 2131689864;
    public static final int setup_next_action = 2131689865;
    public static final int setup_start_action = 2131689866;
    public static final int setup_step1_action = 2131689867;
    public static final int setup_step1_bullet = 2131689868;
    public static final int setup_step1_finished_instruction = 2131689869;
    public static final int setup_step1_instruction = 2131689870;
    public static final int setup_step1_title = 2131689871;
    public static final int setup_step2_action = 2131689872;
    public static final int setup_step2_bullet = 2131689873;
    public static final int setup_step2_instruction = 2131689874;
    public static final int setup_step2_title = 2131689875;
    public static final int setup_step3_action = 2131689876;
    public static final int setup_step3_bullet = 2131689877;
    public static final int setup_step3_instruction = 2131689878;
    public static final int setup_step3_title = 2131689879;
    public static final int setup_steps_title = 2131689880;
    public static final int setup_welcome_additional_description = 2131689881;
    public static final int setup_welcome_title = 2131689882;
    public static final int show_language_switch_key = 2131689883;
    public static final int show_language_switch_key_summary = 2131689884;
    public static final int show_setup_wizard_icon = 2131689885;
    public static final int show_setup_wizard_icon_summary = 2131689886;
    public static final int show_suggestions = 2131689887;
    public static final int show_suggestions_summary = 2131689888;
    public static final int sound_on_keypress = 2131689889;
    public static final int sound_on_keypress_summary = 2131689890;
    public static final int sound_picker = 2131689891;
    public static final int spell_checker_service_name = 2131689892;
    public static final int spellchecker_recommended_threshold_value = 2131689893;
    public static final int spellchecker_suggestion_threshold_value = 2131689894;
    /**
     * The 29 spoken_ fields run from 2131689895 to 2131689923. spoken_description_shift, then
     * spoken_description_shift_shifted, then the three spoken_description_shiftmode_ fields fall
     * in that order because a prefix sorts first and '_' is below 'm'.
     */
    public static final int spoken_current_text_is = 2131689895;
    public static final int spoken_description_action_next = 2131689896;
    public static final int spoken_description_action_previous = 2131689897;
    public static final int spoken_description_caps_lock = 2131689898;
    public static final int spoken_description_delete = 2131689899;
    public static final int spoken_description_dot = 2131689900;
    public static final int spoken_description_language_switch = 2131689901;
    public static final int spoken_description_mic = 2131689902;
    public static final int spoken_description_mode_alpha = 2131689903;
    public static final int spoken_description_mode_phone = 2131689904;
    public static final int spoken_description_mode_phone_shift = 2131689905;
    public static final int spoken_description_mode_symbol = 2131689906;
    public static final int spoken_description_return = 2131689907;
    public static final int spoken_description_search = 2131689908;
    public static final int spoken_description_settings = 2131689909;
    public static final int spoken_description_shift = 2131689910;
    public static final int spoken_description_shift_shifted = 2131689911;
    public static final int spoken_description_shiftmode_locked = 2131689912;
    public static final int spoken_description_shiftmode_off = 2131689913;
    public static final int spoken_description_shiftmode_on = 2131689914;
    public static final int spoken_description_smiley = 2131689915;
    public static final int spoken_description_space = 2131689916;
    public static final int spoken_description_tab = 2131689917;
    public static final int spoken_description_to_alpha = 2131689918;
    public static final int spoken_description_to_numeric = 2131689919;
    public static final int spoken_description_to_symbol = 2131689920;
    public static final int spoken_description_unknown = 2131689921;
    public static final int spoken_no_text_entered = 2131689922;
    public static final int spoken_use_headphones = 2131689923;
    /**
     * sponsored (2131689924) follows the spoken_ block because spok and spon differ at 'k' versus
     * 'n'.
     */
    public static final int sponsored = 2131689924;
    public static final int status_bar_notification_info_overflow = 2131689925;
    public static final int sticker_checkbox_play_error = 2131689926;
    public static final int sticker_share_error = 2131689927;
    public static final int store_picture_message = 2131689928;
    public static final int store_picture_title = 2131689929;
    /**
     * The twenty subtype_ fields occupy 2131689930 to 2131689949. Uppercase parts of names compare
     * by code unit too, so subtype_en_GB (2131689931) precedes subtype_en_US (2131689932) because
     * 'G' is below 'U'.
     */
    public static final int subtype_bulgarian_bds = 2131689930;
    public static final int subtype_en_GB = 2131689931;
    public static final int subtype_en_US = 2131689932;
    public static final int subtype_generic = 2131689933;
    public static final int subtype_generic_azerty = 2131689934;
    public static final int subtype_generic_colemak = 2131689935;
    public static final int subtype_generic_dvorak = 2131689936;
    public static final int subtype_generic_pcqwerty = 2131689937;
    public static final int subtype_generic_qwerty = 2131689938;
    public static final int subtype_generic_qwertz = 2131689939;
    public static final int subtype_locale = 2131689940;
    public static final int subtype_no_language = 2131689941;
    public static final int subtype_no_language_azerty = 2131689942;
    public static final int subtype_no_language_colemak = 2131689943;
    public static final int subtype_no_language_dvorak = 2131689944;
    public static final int subtype_no_language_pcqwerty = 2131689945;
    public static final int subtype_no_language_qwerty = 2131689946;
    public static final int subtype_no_language_qwertz = 2131689947;
    public static final int subtype_with_layout_en_GB = 2131689948;
    public static final int subtype_with_layout_en_US = 2131689949;
    public static final int suggested_punctuations = 2131689950;
    public static final int symbols_excluded_from_word_separators = 2131689951;
    /**
     * The four tab_ fields take 2131689952 to 2131689955. The tb_ field follows at 2131689956
     * because 'a' is below 'b' at the second letter.
     */
    public static final int tab_emoji_sticker = 2131689952;
    public static final int tab_keyboard_fonts = 2131689953;
    public static final int tab_keyboard_sounds = 2131689954;
    public static final int tab_more_app = 2131689955;
    public static final int tb_munion_tip_download_prefix = 2131689956;
    /**
     * The eleven theme_name_ fields hold 2131689957 to 2131689967, then the three theme_tab_
     * fields hold 2131689968 to 2131689970, because after theme_ 'n' is below 't'.
     */
    public static final int theme_name_blackgrape = 2131689957;
    public static final int theme_name_candypink = 2131689958;
    public static final int theme_name_chinawind = 2131689959;
    public static final int theme_name_dreamblue = 2131689960;
    public static final int theme_name_flowerpink = 2131689961;
    public static final int theme_name_ics = 2131689962;
    public static final int theme_name_nightstars = 2131689963;
    public static final int theme_name_oilpaint = 2131689964;
    public static final int theme_name_peachpink = 2131689965;
    public static final int theme_name_tuya = 2131689966;
    public static final int theme_name_whiteflat = 2131689967;
    public static final int theme_tab_local = 2131689968;
    public static final int theme_tab_online = 2131689969;
    public static final int theme_tab_wallpaper = 2131689970;
    /**
     * Ten tip_ fields span 2131689971 to 2131689980. The six tip_to_ names close the run because
     * 't' is the highest letter following tip_ here.
     */
    public static final int tip_access_symbols = 2131689971;
    public static final int tip_add_to_dictionary = 2131689972;
    public static final int tip_dismiss = 2131689973;
    public static final int tip_long_press = 2131689974;
    public static final int tip_to_close_symbols = 2131689975;
    public static final int tip_to_launch_settings = 2131689976;
    public static final int tip_to_open_keyboard = 2131689977;
    public static final int tip_to_open_symbols = 2131689978;
    public static final int tip_to_start_typing = 2131689979;
    public static final int tip_to_view_accents = 2131689980;
    public static final int title_activity_loading_animation = 2131689981;
    public static final int title_activity_main = 2131689982;
    public static final int title_activity_progress_bar_loading = 2131689983;
    public static final int touch_and_hold = 2131689984;
    public static final int touch_to_continue = 2131689985;
    public static final int touch_to_finish = 2131689986;
    /**
     * The thirteen tpd_ fields end at tpd_try_theme_hint, 2131689999, and the next field is
     * 2131690000. Moving to a value with more decimal digits is an ordinary +1 step for an int.
     */
    public static final int tpd_facebook_emoji_keyboard_page = 2131689987;
    public static final int tpd_facebook_id = 2131689988;
    public static final int tpd_facebook_pkg = 2131689989;
    public static final int tpd_more_theme = 2131689990;
    public static final int tpd_more_theme_link = 2131689991;
    public static final int tpd_rate = 2131689992;
    public static final int tpd_share_choose = 2131689993;
    public static final int tpd_share_facebook = 2131689994;
    public static final int tpd_share_link = 2131689995;
    public static final int tpd_share_link_preview = 2131689996;
    public static final int tpd_share_text = 2131689997;
    public static final int tpd_share_title = 2131689998;
    public static final int tpd_try_theme_hint = 2131689999;
    /**
     * The fifteen fields from here take 2131690000 to 2131690014. The one ending action_pause
     * (2131690003) and the one ending pause_notification_prefix (2131690011) are separate ids
     * eight apart, even though both contain pause.
     */
    public static final int umeng_common_action_cancel = 2131690000;
    public static final int umeng_common_action_continue = 2131690001;
    public static final int umeng_common_action_info_exist = 2131690002;
    public static final int umeng_common_action_pause = 2131690003;
    public static final int umeng_common_download_failed = 2131690004;
    public static final int umeng_common_download_finish = 2131690005;
    public static final int umeng_common_download_notification_prefix = 2131690006;
    public static final int umeng_common_icon = 2131690007;
    public static final int umeng_common_info_interrupt = 2131690008;
    public static final int umeng_common_network_break_alert = 2131690009;
    public static final int umeng_common_patch_finish = 2131690010;
    public static final int umeng_common_pause_notification_prefix = 2131690011;
    public static final int umeng_common_silent_download_finish = 2131690012;
    public static final int umeng_common_start_download_notification = 2131690013;
    public static final int umeng_common_start_patch_notification = 2131690014;
    /**
     * update_tip (2131690015) precedes the four use_ fields (2131690016 to 2131690019) because 'p'
     * is below 's' at the second letter.
     */
    public static final int update_tip = 2131690015;
    public static final int use_contacts_dict = 2131690016;
    public static final int use_contacts_dict_summary = 2131690017;
    public static final int use_contacts_for_spellchecking_option_summary = 2131690018;
    public static final int use_contacts_for_spellchecking_option_title = 2131690019;
    public static final int vibrate_on_keypress = 2131690020;
    public static final int vibrate_on_keypress_summary = 2131690021;
    /**
     * The 28 voice_ fields run from 2131690022 to 2131690049. voice_no_match (2131690038) precedes
     * voice_not_installed (2131690039) because, after voice_no, '_' is below 't'.
     */
    public static final int voice_audio_error = 2131690022;
    public static final int voice_error = 2131690023;
    public static final int voice_hint_dialog_message = 2131690024;
    public static final int voice_initializing = 2131690025;
    public static final int voice_input = 2131690026;
    public static final int voice_input_modes_main_keyboard = 2131690027;
    public static final int voice_input_modes_off = 2131690028;
    public static final int voice_input_modes_summary_main_keyboard = 2131690029;
    public static final int voice_input_modes_summary_off = 2131690030;
    public static final int voice_input_modes_summary_symbols_keyboard = 2131690031;
    public static final int voice_input_modes_symbols_keyboard = 2131690032;
    public static final int voice_listening = 2131690033;
    public static final int voice_mode_main = 2131690034;
    public static final int voice_mode_off = 2131690035;
    public static final int voice_mode_symbols = 2131690036;
    public static final int voice_network_error = 2131690037;
    public static final int voice_no_match = 2131690038;
    public static final int voice_not_installed = 2131690039;
    public static final int voice_punctuation_hint = 2131690040;
    public static final int voice_server_error = 2131690041;
    public static final int voice_speech_timeout = 2131690042;
    public static final int voice_swipe_hint = 2131690043;
    public static final int voice_too_much_speech = 2131690044;
    public static final int voice_warning_how_to_turn_off = 2131690045;
    public static final int voice_warning_locale_not_supported = 2131690046;
    public static final int voice_warning_may_not_understand = 2131690047;
    public static final int voice_warning_title = 2131690048;
    public static final int voice_working = 2131690049;
    /**
     * wallpaper_apply_failure (2131690050) and wallpaper_apply_success (2131690051) precede
     * wallpaper_applying (2131690052) because, after wallpaper_apply, '_' is below 'i'.
     */
    public static final int wallpaper_apply_failure = 2131690050;
    public static final int wallpaper_apply_success = 2131690051;
    public static final int wallpaper_applying = 2131690052;
    public static final int weak_space_stripping_symbols = 2131690053;
    public static final int weak_space_swapping_symbols = 2131690054;
    /**
     * In the ten yantext_ fields (2131690055 to 2131690064), yantext_sad_anger_name (2131690060)
     * precedes yantext_sad_name (2131690061) because, after yantext_sad_, 'a' is below 'n'.
     */
    public static final int yantext_anger_name = 2131690055;
    public static final int yantext_animal_name = 2131690056;
    public static final int yantext_cute_name = 2131690057;
    public static final int yantext_happy_name = 2131690058;
    public static final int yantext_longemoji_name = 2131690059;
    public static final int yantext_sad_anger_name = 2131690060;
    public static final int yantext_sad_name = 2131690061;
    public static final int yantext_shock_name = 2131690062;
    public static final int yantext_silent_name = 2131690063;
    public static final int yantext_tradition_name = 2131690064;
    public static final int zero_ads_install = 2131690065;
    /**
     * Highest value in the class, 2131690066. It sits 2147483647 - 2131690066 = 15793581 below
     * Integer.MAX_VALUE, so that many further entries can be appended with the +1 step. An int
     * literal above that maximum does not compile.
     */
    public static final int zero_ads_no_thank = 2131690066;
}
