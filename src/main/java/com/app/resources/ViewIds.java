/*
 * Publishes a flat table of int identifiers, one public static final field per name, which other
 * code reads as ViewIds.name. Most fields get their number from a literal on the declaration. That
 * makes them compile-time constants, which the Java compiler copies into every class that reads
 * them. The rest are declared blank and receive their numbers in the static block at the end. That
 * block runs once when the class is initialized, so reads of those fields reach this class at run
 * time. There are no methods and no mutable state, and no call order matters beyond class
 * initialization.
 */
package com.app.resources;

/**
 * 视图资源 ID 常量。
 */
public final class ViewIds {
    /**
     * Declared without an initializer, so this is a blank final. Java requires the static block
     * below to assign it exactly once, and it is not a constant variable. Code elsewhere that
     * names it compiles to a field read, which returns 2131558754 once class initialization has
     * run. The same holds for the next two fields, which are assigned 2131558765 and 2131558764.
     */
    public static final int LinearLayout01;
    public static final int LinearLayout02;
    public static final int ScrollLayoutTest;
    /**
     * Initialized with a literal, so this is a constant variable. A class that reads
     * ViewIds.action gets 2131558486 copied into its own bytecode at compile time and does not
     * load ViewIds for that read. Changing a literal here therefore reaches callers only after
     * they are recompiled; a caller compiled earlier keeps the old number.
     */
    public static final int action = 2131558486;
    public static final int action0 = 2131558893;
    /**
     * Values follow no order relative to the names: action holds 2131558486, action0 jumps to
     * 2131558893, and actionCustomLabel drops back to 2131558477. Finding the name for a given
     * number needs a scan or a separately built map, not a search that relies on declaration
     * order.
     */
    public static final int actionCustomLabel = 2131558477;
    public static final int actionDone = 2131558478;
    public static final int actionGo = 2131558479;
    public static final int actionNext = 2131558480;
    public static final int actionNone = 2131558481;
    public static final int actionPrevious = 2131558482;
    public static final int actionSearch = 2131558483;
    public static final int actionSend = 2131558484;
    public static final int actionUnspecified = 2131558485;
    public static final int action_bar = 2131558576;
    /**
     * At 2131558400 this is the smallest number in the table, and the largest, on menu_gift, is
     * 2131559154. The 741 fields therefore fall within a span of 755 possible values. Java does
     * not check constants for uniqueness, so nothing in this class stops two fields from holding
     * the same number.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558575;
    /**
     * Unlike the fields around it, this one is blank and gets 2131558662 in the static block.
     * Because it is not a constant expression, it cannot be a case label in a switch or an
     * annotation element value. action_bar_title and action_bar_subtitle can be, so a switch that
     * mixes this field with them as labels fails to compile.
     */
    public static final int action_bar_line_view;
    public static final int action_bar_root = 2131558571;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558545;
    public static final int action_bar_title = 2131558544;
    public static final int action_context_bar = 2131558577;
    public static final int action_divider = 2131558897;
    /**
     * Blank, like the three action_ fields below. The static block gives action_preview,
     * action_rate, action_update and this field 2131559150, 2131559149, 2131559151 and 2131559152.
     * The first read of any of them triggers initialization of ViewIds, which runs the whole
     * static block once before the value is returned.
     */
    public static final int action_feedback;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558573;
    public static final int action_mode_bar_stub = 2131558572;
    public static final int action_mode_close_button = 2131558546;
    public static final int action_preview;
    public static final int action_rate;
    public static final int action_update;
    public static final int activity_chooser_view_content = 2131558547;
    public static final int ad_image = 2131559055;
    /**
     * adcancle_btn, adlayout_fl and ads_content are blank finals (2131558836, 2131558597 and
     * 2131558775), while ad_image and the adjust_ fields beside them carry literals. Only the
     * declaration form decides whether a field is inlined at compile time; its name or group has
     * no effect.
     */
    public static final int adcancle_btn;
    public static final int adjust_height = 2131558521;
    public static final int adjust_width = 2131558522;
    public static final int adlayout_fl;
    public static final int ads_content;
    public static final int ads_wall_head_view = 2131558601;
    public static final int ads_wall_tablayout = 2131558595;
    public static final int ads_wall_toolbar = 2131558594;
    public static final int ads_wall_top_choice_container = 2131558607;
    public static final int ads_wall_viewpager = 2131558596;
    public static final int alertTitle = 2131558559;
    public static final int alignLeft = 2131558494;
    public static final int alignLeftOfCenter = 2131558495;
    public static final int alignRight = 2131558496;
    public static final int alphabet = 2131558463;
    public static final int alphabetAutomaticShifted = 2131558464;
    public static final int alphabetManualShifted = 2131558465;
    public static final int alphabetShiftLockShifted = 2131558466;
    public static final int alphabetShiftLocked = 2131558467;
    public static final int altCodeWhileTyping = 2131558490;
    /**
     * Being static final, none of these fields can be reassigned by ordinary code. Field.set on a
     * static final field throws IllegalAccessException even after setAccessible(true), so every
     * reader sees the same number for the life of the class.
     */
    public static final int always = 2131558523;
    public static final int app = 2131559084;
    public static final int appIcon = 2131559085;
    public static final int app_name_image_view;
    public static final int art_emoji_item_text = 2131558614;
    public static final int art_emoji_item_text_wrapper = 2131558613;
    public static final int art_emoji_page_list = 2131558609;
    public static final int art_emoji_page_poster = 2131558611;
    public static final int art_emoji_page_poster_container = 2131558610;
    public static final int art_emoji_page_poster_cover = 2131558612;
    public static final int art_emoji_panel = 2131558615;
    public static final int art_emoji_panel_close = 2131558616;
    public static final int art_emoji_panel_pager = 2131558618;
    public static final int art_emoji_panel_pager_indicator = 2131558617;
    public static final int auto = 2131558531;
    public static final int autoCorrectBold = 2131558535;
    public static final int autoCorrectUnderline = 2131558536;
    public static final int autoXScale = 2131558497;
    public static final int avatar = 2131558651;
    public static final int avatarcontainer = 2131558657;
    public static final int backemoji = 2131558769;
    public static final int backemoji_top = 2131558761;
    public static final int background_view = 2131558706;
    public static final int beginning = 2131558519;
    public static final int bell = 2131558758;
    public static final int bold = 2131558516;
    public static final int boldItalic = 2131558517;
    public static final int bottom = 2131558434;
    public static final int button = 2131558534;
    public static final int buttonPanel = 2131558554;
    /**
     * Assigned 2131558767 in the static block, between the literal keyboard at 2131558766 and the
     * blank fbtextlink at 2131558768. Its alphabetical neighbours here, button and cancel, have
     * unrelated numbers.
     */
    public static final int buypro;
    /**
     * As a literal field this is a constant expression, so case ViewIds.cancel: compiles. A switch
     * that lists two literal fields holding the same number is rejected as having a duplicate case
     * label.
     */
    public static final int cancel = 2131559002;
    public static final int cancel_action = 2131558894;
    public static final int center = 2131558435;
    public static final int centerCrop = 2131558456;
    public static final int centerInside = 2131558457;
    public static final int center_horizontal = 2131558436;
    public static final int center_vertical = 2131558437;
    public static final int checkbox = 2131558568;
    public static final int chronometer = 2131558899;
    public static final int clip_horizontal = 2131558449;
    public static final int clip_vertical = 2131558450;
    public static final int close = 2131558815;
    public static final int collapseActionView = 2131558524;
    public static final int compat_status_bar_view = 2131558772;
    public static final int container = 2131558622;
    public static final int contentPanel = 2131558560;
    public static final int content_item_description = 2131558669;
    public static final int content_item_icon = 2131558667;
    public static final int content_item_title = 2131558668;
    public static final int content_pager;
    public static final int countdown_skip;
    public static final int countdown_text;
    public static final int custom = 2131558566;
    public static final int customPanel = 2131558565;
    public static final int dark = 2131558532;
    public static final int decor_content_parent = 2131558574;
    public static final int default_activity_button = 2131558550;
    public static final int description = 2131559088;
    public static final int design_bottom_sheet = 2131558624;
    public static final int design_menu_item_action_area = 2131558631;
    public static final int design_menu_item_action_area_stub = 2131558630;
    public static final int design_menu_item_text = 2131558629;
    public static final int design_navigation_view = 2131558628;
    public static final int disableAdditionalMoreKeys = 2131558498;
    public static final int disableHome = 2131558419;
    public static final int disableKeyHintLabel = 2131558499;
    public static final int down_emoji = 2131558822;
    /**
     * Blank, assigned 2131558905. The numbers 2131558904 to 2131558911 belong to
     * online_theme_fragment, drawer_layout, tab_layout, content_pager, start_drawer,
     * splash_content, theme_fragment and tab_title, and only start_drawer at 2131558908 carries a
     * literal. So start_drawer is the only one of those eight that can be a case label.
     */
    public static final int drawer_layout;
    public static final int edit_query = 2131558578;
    public static final int email = 2131558473;
    /**
     * The emoji_ fields without literals get nearly consecutive numbers in the static block:
     * emoji_gift_parent 2131558747, emoji_gift 2131558748, emoji_entry_parent 2131558749,
     * emoji_entry 2131558750 and emoji_container 2131558753. These are read at run time, so
     * changing one of their assignments reaches callers that are already compiled without
     * recompiling them. That is not true of the literal fields.
     */
    public static final int emoji_container;
    public static final int emoji_divide_line = 2131558762;
    public static final int emoji_entry;
    public static final int emoji_entry_parent;
    public static final int emoji_gift;
    public static final int emoji_gift_parent;
    public static final int emoji_image = 2131558919;
    public static final int emoji_preview_id = 2131558636;
    /**
     * emoji_skin_image1 to emoji_skin_image6 hold the consecutive run 2131558728 to 2131558733,
     * one past emoji_skin_image_container at 2131558727. The run exists only in the literals. No
     * field is derived from another, so editing one value leaves the others unchanged, and nothing
     * checks that the run stays unbroken.
     */
    public static final int emoji_skin_image1 = 2131558728;
    public static final int emoji_skin_image2 = 2131558729;
    public static final int emoji_skin_image3 = 2131558730;
    public static final int emoji_skin_image4 = 2131558731;
    public static final int emoji_skin_image5 = 2131558732;
    public static final int emoji_skin_image6 = 2131558733;
    public static final int emoji_skin_image_container = 2131558727;
    /**
     * A second independent run: emoji_skin_text1 is 2131559060 and each following suffix adds one,
     * up to 2131559065 for emoji_skin_text6. Each text field is exactly 332 above the image field
     * with the same suffix, for example 2131559060 minus 2131558728.
     */
    public static final int emoji_skin_text1 = 2131559060;
    public static final int emoji_skin_text2 = 2131559061;
    public static final int emoji_skin_text3 = 2131559062;
    public static final int emoji_skin_text4 = 2131559063;
    public static final int emoji_skin_text5 = 2131559064;
    public static final int emoji_skin_text6 = 2131559065;
    /**
     * emojikeyboard (2131558632), this field (2131558634), mainLayoutMain (2131558635) and
     * emojiplugin_content (2131558637) are blank. They are interleaved with the literal
     * emoji_sticker_fragment at 2131558633 and emoji_preview_id at 2131558636.
     */
    public static final int emoji_sticker_content;
    public static final int emoji_sticker_fragment = 2131558633;
    public static final int emoji_suggest_dialog_btn_no = 2131558712;
    public static final int emoji_suggest_dialog_btn_yes = 2131558713;
    public static final int emoji_suggest_dialog_poster = 2131558711;
    public static final int emoji_suggest_dialog_summary = 2131558710;
    public static final int emoji_suggest_dialog_title = 2131558709;
    public static final int emoji_text;
    public static final int emojikeyboard;
    public static final int emojiplugin_content;
    public static final int enableLongPress = 2131558491;
    public static final int end = 2131558438;
    public static final int end_padder = 2131558903;
    public static final int enterAlways = 2131558426;
    public static final int enterAlwaysCollapsed = 2131558427;
    public static final int exitUntilCollapsed = 2131558428;
    public static final int exit_btn;
    public static final int expand_activities_button = 2131558548;
    public static final int expanded_menu = 2131558567;
    public static final int fbtextlink;
    public static final int feedback_text;
    public static final int fill = 2131558451;
    public static final int fillRight = 2131558515;
    public static final int fill_horizontal = 2131558452;
    public static final int fill_vertical = 2131558439;
    public static final int firststep = 2131559038;
    public static final int fitCenter = 2131558458;
    public static final int fitEnd = 2131558459;
    public static final int fitStart = 2131558460;
    public static final int fitXY = 2131558461;
    public static final int fixed = 2131558538;
    public static final int flower = 2131558757;
    public static final int focusCrop = 2131558462;
    public static final int followKeyHintLabelRatio = 2131558500;
    public static final int followKeyLabelRatio = 2131558501;
    public static final int followKeyLargeLabelRatio = 2131558502;
    public static final int followKeyLargeLetterRatio = 2131558503;
    public static final int followKeyLetterRatio = 2131558504;
    public static final int fontMonoSpace = 2131558505;
    public static final int fontNormal = 2131558506;
    /**
     * font_picker_content and fonts_fragment are blank finals set to 2131558663 and 2131558664.
     * The literal fields font_picker_gridview, font_preview, font_preview_icon_select and
     * font_picker_font_name_preview hold 2131558658 to 2131558661 just before them. font_text,
     * also blank, is far away at 2131558796.
     */
    public static final int font_picker_content;
    public static final int font_picker_font_name_preview = 2131558661;
    public static final int font_picker_gridview = 2131558658;
    public static final int font_picker_item_container = 2131558848;
    public static final int font_preview = 2131558659;
    public static final int font_preview_icon_select = 2131558660;
    public static final int font_text;
    public static final int fonts_fragment;
    public static final int fromCustomActionLabel = 2131558507;
    /**
     * All four function_ fields are blank: function_img_view 2131558675 and
     * function_name_text_view 2131558676 are adjacent, function_grid_view is 2131558752 and
     * function_view_content is 2131558785. Comparisons with == work the same for blank and literal
     * fields, because both are plain int reads; only switch labels need the literal form.
     */
    public static final int function_grid_view;
    public static final int function_img_view;
    public static final int function_name_text_view;
    public static final int function_view_content;
    public static final int functional = 2131558487;
    /**
     * Each gif_ field, and git_item_drawee_view among them, carries a literal. Together the
     * sixteen values are exactly 2131558677 through 2131558692, with each number used once. All
     * sixteen can be case labels, and reading them from compiled code never loads this class.
     */
    public static final int gif_back_button = 2131558690;
    public static final int gif_categories_grid_view = 2131558683;
    public static final int gif_category_cover = 2131558678;
    public static final int gif_category_flag = 2131558684;
    public static final int gif_category_item_drawee_view = 2131558677;
    public static final int gif_category_title = 2131558679;
    public static final int gif_container = 2131558680;
    public static final int gif_grid_view = 2131558682;
    public static final int gif_item_checkbox = 2131558688;
    public static final int gif_item_checkbox_player = 2131558687;
    public static final int gif_item_checkbox_player_container = 2131558686;
    public static final int gif_search_bar = 2131558689;
    public static final int gif_search_button = 2131558692;
    public static final int gif_search_edit_view = 2131558691;
    public static final int gif_swipe_refresh_widget = 2131558681;
    public static final int git_item_drawee_view = 2131558685;
    public static final int grid_icon = 2131558693;
    public static final int guide_icon = 2131558883;
    public static final int hasHintLabel = 2131558508;
    public static final int hasPopupHint = 2131558509;
    public static final int hasShiftedLetterHint = 2131558510;
    /**
     * Each hev_ field carries a literal, so each can be a case label. Their numbers are spread
     * from hev_black at 2131558453 to hev_sticker_view at 2131559051, so the shared prefix does
     * not mean a contiguous range.
     */
    public static final int hev_black = 2131558453;
    public static final int hev_element_image = 2131558718;
    public static final int hev_emoji_item = 2131558696;
    public static final int hev_indicator = 2131558705;
    public static final int hev_indicator_bar = 2131558702;
    public static final int hev_indicator_icon = 2131558695;
    public static final int hev_indicator_icon_wrapper = 2131558694;
    public static final int hev_layout = 2131558697;
    public static final int hev_left_img = 2131558703;
    public static final int hev_linear_view = 2131558701;
    public static final int hev_pager_grid_view = 2131558708;
    public static final int hev_rich_bottom_bar = 2131558965;
    public static final int hev_rich_double_emojiview = 2131558964;
    public static final int hev_rich_emojiview = 2131558963;
    public static final int hev_rich_img = 2131558704;
    public static final int hev_rich_indicator = 2131558961;
    public static final int hev_rich_indicator_right_button = 2131558962;
    public static final int hev_right_img = 2131558707;
    public static final int hev_simple_indicator = 2131559049;
    public static final int hev_simple_indicator_container = 2131559048;
    public static final int hev_simple_indicator_title = 2131559050;
    public static final int hev_sticker_indicator = 2131559047;
    public static final int hev_sticker_view = 2131559051;
    public static final int hev_title = 2131558699;
    public static final int hev_title_container = 2131558698;
    public static final int hev_title_link_app = 2131558700;
    public static final int hev_vp_bottom_bar = 2131558723;
    public static final int hev_vp_bottom_bar_center_view = 2131558725;
    public static final int hev_vp_bottom_bar_left_view = 2131558724;
    public static final int hev_vp_bottom_bar_right_view = 2131558726;
    public static final int hev_vp_double_emojiview = 2131558722;
    public static final int hev_vp_double_indicator = 2131558715;
    public static final int hev_vp_double_indicator_container = 2131558714;
    public static final int hev_vp_double_indicator_title = 2131558716;
    public static final int hev_vp_double_viewpager = 2131558717;
    public static final int hev_vp_emojiview = 2131558721;
    public static final int hev_vp_indicator = 2131558719;
    public static final int hev_vp_indicator_right_button = 2131558720;
    public static final int hev_vp_mode_double_pager_emoji = 2131558542;
    public static final int hev_vp_mode_vertical_emoji = 2131558543;
    public static final int hev_white = 2131558454;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558420;
    public static final int horizontal_emoji_view = 2131558988;
    public static final int icon = 2131558552;
    public static final int icon_only = 2131558528;
    public static final int ifRoom = 2131558525;
    public static final int im = 2131558474;
    public static final int image = 2131558549;
    public static final int inbuy_fb_native_banner = 2131558734;
    public static final int inbuy_fbnb_action = 2131558737;
    public static final int inbuy_fbnb_choice_container = 2131558740;
    public static final int inbuy_fbnb_icon = 2131558735;
    public static final int inbuy_fbnb_info_container = 2131558736;
    public static final int inbuy_fbnb_msg = 2131558739;
    public static final int inbuy_fbnb_title = 2131558738;
    public static final int info = 2131558902;
    /**
     * Blank at 2131558620, between the blank mainLayout (2131558619) and the literal
     * set_default_button (2131558621). The static block contains only literal assignments and runs
     * no other code, so other classes see only the assigned numbers and never an unassigned zero.
     */
    public static final int input_drag_view;
    public static final int isRepeatable = 2131558492;
    public static final int italic = 2131558518;
    public static final int item_touch_helper_previous_elevation = 2131558405;
    /**
     * key_preview_backing (2131558741), main_keyboard_frame (2131558742), suggestions_container
     * (2131558743), theme_entry (2131558745) and suggestion_strip_view (2131558746) are all blank.
     * Only theme_entry_parent at 2131558744 in the middle of that run carries a literal.
     */
    public static final int key_preview_backing;
    public static final int keyboard = 2131558766;
    /**
     * The keyboard_drawer entries come in blocks of four consecutive numbers. Settings takes
     * 2131558786 to 2131558789 as keyboard_drawer_settings, keyboard_drawer_settings_icon,
     * setting_text and right_icon_setting. Coloremoji, font, sound, rate and feedback follow at
     * 2131558790, 2131558794, 2131558798, 2131558802 and 2131558806. In each block the bare field
     * and its _text field (emoji_text for coloremoji) are blank, while the _icon and right_icon_
     * fields are literals. Only those last two can be case labels.
     */
    public static final int keyboard_drawer_ads_action = 2131558782;
    /**
     * The keyboard_drawer_ads fields fill 2131558777 to 2131558784 in the order poster, tag,
     * tag_container, icon, info, action, title, desc. Only tag, info and action (2131558778,
     * 2131558781, 2131558782) are literals; the other five are assigned in the static block.
     */
    public static final int keyboard_drawer_ads_desc;
    public static final int keyboard_drawer_ads_icon;
    public static final int keyboard_drawer_ads_info = 2131558781;
    public static final int keyboard_drawer_ads_poster;
    public static final int keyboard_drawer_ads_tag = 2131558778;
    public static final int keyboard_drawer_ads_tag_container;
    public static final int keyboard_drawer_ads_title;
    public static final int keyboard_drawer_coloremoji;
    public static final int keyboard_drawer_coloremoji_icon = 2131558791;
    /**
     * keyboard_drawer_container (2131558770), keyboard_drawer_content (2131558771),
     * keyboard_drawer_logo (2131558773), title_text_view (2131558774) and ads_content (2131558775)
     * are blank. The literal compat_status_bar_view at 2131558772 is the only break in that run.
     */
    public static final int keyboard_drawer_container;
    public static final int keyboard_drawer_content;
    public static final int keyboard_drawer_feedback;
    public static final int keyboard_drawer_feedback_icon = 2131558807;
    public static final int keyboard_drawer_font;
    public static final int keyboard_drawer_font_icon = 2131558795;
    public static final int keyboard_drawer_logo;
    public static final int keyboard_drawer_rate;
    public static final int keyboard_drawer_rate_icon = 2131558803;
    public static final int keyboard_drawer_settings;
    public static final int keyboard_drawer_settings_icon = 2131558787;
    public static final int keyboard_drawer_sound;
    public static final int keyboard_drawer_sound_icon = 2131558799;
    /**
     * adlayout_fl, exit_btn, subtype_locale_spinner and this field are blank and hold 2131558597,
     * 2131558598, 2131558599 and 2131558600. They sit between the literal ads_wall_viewpager
     * (2131558596) and ads_wall_head_view (2131558601).
     */
    public static final int keyboard_layout_set_spinner;
    public static final int keyboard_view;
    public static final int left = 2131558440;
    public static final int light = 2131558533;
    public static final int line1 = 2131558898;
    public static final int line3 = 2131558901;
    public static final int listMode = 2131558416;
    public static final int list_item = 2131558551;
    public static final int loading = 2131559059;
    public static final int local_theme_fragment;
    public static final int mainLayout;
    public static final int mainLayoutMain;
    public static final int main_keyboard_frame;
    public static final int media_actions = 2131558896;
    /**
     * Blank at 2131559153, although menu_gift, one higher, and the other menu_ fields are
     * literals.
     */
    public static final int menu_action_more_app;
    public static final int menu_custom_photo = 2131558814;
    public static final int menu_font_setting = 2131558813;
    /**
     * At 2131559154 this is the largest number in the table, 15924493 below Integer.MAX_VALUE
     * (2147483647). int arithmetic on these ids overflows once a larger amount is added. For
     * example, 2131559154 + 16000000 wraps to -2147408142, so bigger offsets need long.
     */
    public static final int menu_gift = 2131559154;
    public static final int menu_theme_inner_setting = 2131558811;
    public static final int menu_theme_setting = 2131558812;
    public static final int middle = 2131558520;
    public static final int mini = 2131558455;
    public static final int more_app_btn_title = 2131558823;
    /**
     * Blank at 2131558816, followed by the literal fields at 2131558817 to 2131558824, from
     * more_app_list to more_app_download_btn. more_app_content, more_keys_keyboard_view and
     * more_suggestions_view then continue as blank assignments at 2131558825, 2131558826 and
     * 2131558827.
     */
    public static final int more_app_comtainer;
    public static final int more_app_content;
    public static final int more_app_download_btn = 2131558824;
    public static final int more_app_emoji_plugin_pressed_view = 2131558820;
    public static final int more_app_img_background = 2131558819;
    public static final int more_app_img_container = 2131558818;
    public static final int more_app_list = 2131558817;
    public static final int more_app_tag_position = 2131558406;
    public static final int more_app_tag_url = 2131558407;
    public static final int more_keys_keyboard_view;
    public static final int more_suggestions_view;
    public static final int multiply = 2131558444;
    public static final int native_ad_call_to_action = 2131558834;
    public static final int native_ad_container = 2131558828;
    public static final int native_ad_content = 2131558832;
    public static final int native_ad_icon = 2131558830;
    public static final int native_ad_mediaview = 2131558829;
    public static final int native_ad_title = 2131558831;
    public static final int native_ads_action = 2131558653;
    public static final int native_ads_flag = 2131558655;
    public static final int native_ads_flag_icon = 2131558656;
    public static final int native_ads_summary = 2131558654;
    public static final int native_ads_title = 2131558652;
    public static final int navigation_header_container = 2131558627;
    public static final int never = 2131558526;
    public static final int noKeyPreview = 2131558493;
    public static final int none = 2131558421;
    public static final int normal = 2131558417;
    public static final int notification = 2131559087;
    public static final int number = 2131558468;
    public static final int online_theme_fragment;
    /**
     * Blank at 2131558763. With ScrollLayoutTest (2131558764) and LinearLayout02 (2131558765) it
     * forms a run of three blank fields directly after the literal emoji_divide_line (2131558762).
     */
    public static final int pageControl;
    public static final int pager_listview = 2131558666;
    public static final int pager_swipe_container = 2131558665;
    public static final int parallax = 2131558432;
    public static final int parentPanel = 2131558556;
    public static final int phone = 2131558469;
    public static final int phoneSymbols = 2131558470;
    public static final int pin = 2131558433;
    public static final int preserveCase = 2131558511;
    public static final int progress_bar = 2131559089;
    public static final int progress_circular = 2131558408;
    public static final int progress_frame = 2131559057;
    public static final int progress_horizontal = 2131558409;
    public static final int progress_text = 2131559086;
    public static final int promoter_frame = 2131559056;
    public static final int radio = 2131558570;
    public static final int rate_text;
    public static final int recent = 2131558755;
    public static final int rel = 2131558833;
    /**
     * Each remote_ field carries a literal, so none of them makes compiled callers load this
     * class, and each can be a switch label. For poster, tag, tag_container, icon, info, action,
     * title and desc, the double value is the single one plus 10. For example,
     * remote_compat_ads_poster is 2131558850 and remote_compat_double_ads_poster is 2131558860.
     * The two poster_container fields do not follow this: they are 2131558776 and 2131558859.
     */
    public static final int remote_compat_ads_action = 2131558855;
    public static final int remote_compat_ads_desc = 2131558857;
    public static final int remote_compat_ads_icon = 2131558853;
    public static final int remote_compat_ads_info = 2131558854;
    public static final int remote_compat_ads_poster = 2131558850;
    public static final int remote_compat_ads_poster_container = 2131558776;
    public static final int remote_compat_ads_tag = 2131558851;
    public static final int remote_compat_ads_tag_container = 2131558852;
    public static final int remote_compat_ads_title = 2131558856;
    public static final int remote_compat_double_ads_action = 2131558865;
    public static final int remote_compat_double_ads_desc = 2131558867;
    public static final int remote_compat_double_ads_icon = 2131558863;
    public static final int remote_compat_double_ads_info = 2131558864;
    public static final int remote_compat_double_ads_poster = 2131558860;
    public static final int remote_compat_double_ads_poster_container = 2131558859;
    public static final int remote_compat_double_ads_tag = 2131558861;
    public static final int remote_compat_double_ads_tag_container = 2131558862;
    public static final int remote_compat_double_ads_title = 2131558866;
    public static final int remote_compat_poster_container = 2131558931;
    public static final int remote_compat_theme_ads_poster = 2131558933;
    public static final int remote_compat_theme_ads_poster_container = 2131558932;
    public static final int remote_compat_theme_ads_tag = 2131558934;
    public static final int remote_compat_theme_ads_tag_container = 2131558935;
    public static final int remote_compat_theme_ads_title = 2131558936;
    /**
     * remote_compat_theme_container is 2131558868, and two blocks of seven follow: 2131558869 to
     * 2131558875 from remote_compat_theme_container1, and 2131558876 to 2131558882 from
     * remote_compat_theme_container2. Each field in the second block is its first-block partner
     * plus 7. For example, remote_compat_theme_list_img 2131558870 plus 7 gives
     * remote_compat_theme_list_img2 2131558877, and remote_compat_theme_list_title 2131558872 plus
     * 7 gives remote_theme_list_title2 2131558879.
     */
    public static final int remote_compat_theme_container = 2131558868;
    public static final int remote_compat_theme_container1 = 2131558869;
    public static final int remote_compat_theme_container2 = 2131558876;
    public static final int remote_compat_theme_cover = 2131558874;
    public static final int remote_compat_theme_cover2 = 2131558881;
    public static final int remote_compat_theme_list_downloaded = 2131558873;
    public static final int remote_compat_theme_list_downloaded2 = 2131558880;
    public static final int remote_compat_theme_list_img = 2131558870;
    public static final int remote_compat_theme_list_img2 = 2131558877;
    public static final int remote_compat_theme_list_selected = 2131558875;
    public static final int remote_compat_theme_list_selected2 = 2131558882;
    public static final int remote_compat_theme_list_title = 2131558872;
    public static final int remote_hint_dlg_btn_cancel = 2131558886;
    public static final int remote_hint_dlg_btn_ok = 2131558887;
    public static final int remote_hint_dlg_msg = 2131558885;
    public static final int remote_hint_dlg_title = 2131558884;
    public static final int remote_local_ads_grid_view = 2131558938;
    public static final int remote_local_ads_list_view = 2131558937;
    public static final int remote_local_list_view = 2131558939;
    public static final int remote_online_list_view = 2131558941;
    public static final int remote_online_refresh_layout = 2131558940;
    public static final int remote_poster_ads_content = 2131558949;
    public static final int remote_poster_container = 2131558948;
    public static final int remote_poster_content = 2131558950;
    public static final int remote_poster_cover = 2131558952;
    public static final int remote_poster_img = 2131558951;
    public static final int remote_rate_dlg_btn_cancel = 2131558944;
    public static final int remote_rate_dlg_btn_ok = 2131558945;
    public static final int remote_rate_dlg_icon = 2131558942;
    public static final int remote_rate_dlg_title = 2131558943;
    public static final int remote_suggest_poster = 2131558921;
    public static final int remote_suggest_poster_indicator = 2131558947;
    public static final int remote_suggest_poster_pager = 2131558946;
    public static final int remote_theme_btn_comment = 2131558922;
    public static final int remote_theme_btn_like = 2131558923;
    public static final int remote_theme_btn_poster_action = 2131558925;
    public static final int remote_theme_btn_rate = 2131558924;
    public static final int remote_theme_grid_img = 2131558953;
    public static final int remote_theme_iv_no_data = 2131558930;
    public static final int remote_theme_list = 2131558929;
    public static final int remote_theme_list_cover = 2131558891;
    public static final int remote_theme_list_downloaded = 2131558954;
    public static final int remote_theme_list_img = 2131558888;
    public static final int remote_theme_list_selected = 2131558892;
    public static final int remote_theme_list_title = 2131558890;
    public static final int remote_theme_list_title2 = 2131558879;
    public static final int remote_theme_list_title_background1 = 2131558871;
    public static final int remote_theme_list_title_background2 = 2131558878;
    public static final int remote_theme_poster_wrapper = 2131558920;
    public static final int remote_theme_title_bar_container = 2131558927;
    public static final int remote_theme_title_bar_refresh = 2131558928;
    public static final int remote_theme_title_bar_wrapper = 2131558926;
    public static final int remote_theme_title_container = 2131558889;
    /**
     * The research_feedback fields split by form: research_feedback_layout (2131558955) and
     * research_feedback_fragment (2131558956) are literals. contents, include_history,
     * cancel_button and send_button are blank and take the next four numbers, 2131558957 to
     * 2131558960.
     */
    public static final int research_feedback_cancel_button;
    public static final int research_feedback_contents;
    public static final int research_feedback_fragment = 2131558956;
    public static final int research_feedback_include_history;
    public static final int research_feedback_layout = 2131558955;
    public static final int research_feedback_send_button;
    /**
     * The rich_ fields take every number from 2131558966 to 2131558999 except 2131558987 and
     * 2131558988, which belong to stub_rich_chooser and horizontal_emoji_view. That accounts for
     * the 32 rich_ fields, all of them literals.
     */
    public static final int rich_chooser_indicator_bar = 2131558979;
    public static final int rich_chooser_indicator_bar_center_view = 2131558982;
    public static final int rich_chooser_indicator_bar_left_button = 2131558980;
    public static final int rich_chooser_indicator_bar_right_button = 2131558985;
    public static final int rich_chooser_indicator_bar_switch_button = 2131558981;
    public static final int rich_chooser_subject = 2131558978;
    public static final int rich_grid_tab = 2131558983;
    public static final int rich_holder_artemoji = 2131558968;
    public static final int rich_holder_artemoji_indicator = 2131558966;
    public static final int rich_holder_emoji = 2131558974;
    public static final int rich_holder_emoji_container = 2131558969;
    public static final int rich_holder_gif_container = 2131558973;
    public static final int rich_holder_gif_search_button = 2131558972;
    public static final int rich_holder_gif_search_edit_text = 2131558971;
    public static final int rich_holder_link_container = 2131558970;
    public static final int rich_holder_sticker_container = 2131558975;
    public static final int rich_holder_yantext = 2131558977;
    public static final int rich_holder_yantext_indicator = 2131558976;
    public static final int rich_scroll_chooser = 2131558989;
    public static final int rich_scroll_container_ex = 2131558986;
    public static final int rich_scroll_emoji_container = 2131558990;
    public static final int rich_scroll_indicator = 2131558997;
    public static final int rich_scroll_indicator_bar = 2131558994;
    public static final int rich_scroll_left_button = 2131558995;
    public static final int rich_scroll_recycler_view = 2131558993;
    public static final int rich_scroll_right_button = 2131558998;
    public static final int rich_scroll_title = 2131558991;
    public static final int rich_scroll_title_link_app = 2131558992;
    public static final int rich_scroll_transform = 2131558996;
    public static final int rich_simple_indicator = 2131558967;
    public static final int rich_suggest_view = 2131558984;
    public static final int rich_tab_element_image = 2131558999;
    public static final int right = 2131558441;
    public static final int right_icon_emoji = 2131558793;
    public static final int right_icon_feedback = 2131558809;
    public static final int right_icon_font = 2131558797;
    public static final int right_icon_rate = 2131558805;
    public static final int right_icon_setting = 2131558789;
    public static final int right_icon_sound = 2131558801;
    public static final int round_image_view = 2131558858;
    public static final int row = 2131558650;
    public static final int scanresult = 2131559001;
    public static final int screen = 2131558445;
    public static final int scroll = 2131558429;
    public static final int scrollIndicatorDown = 2131558564;
    public static final int scrollIndicatorUp = 2131558561;
    public static final int scrollView = 2131558562;
    public static final int scroll_indicator = 2131559008;
    public static final int scroll_indicator_bar = 2131559007;
    public static final int scroll_indicator_icon = 2131559004;
    public static final int scroll_indicator_icon_wrapper = 2131559003;
    public static final int scroll_recycler_view = 2131559006;
    public static final int scroll_title = 2131559005;
    public static final int scrollable = 2131558539;
    public static final int search_badge = 2131558580;
    public static final int search_bar = 2131558579;
    public static final int search_button = 2131558581;
    public static final int search_close_btn = 2131558586;
    public static final int search_edit_frame = 2131558582;
    public static final int search_go_btn = 2131558588;
    public static final int search_mag_icon = 2131558583;
    public static final int search_plate = 2131558584;
    public static final int search_src_text = 2131558585;
    public static final int search_voice_btn = 2131558589;
    public static final int secondstep = 2131559039;
    public static final int select_dialog_listview = 2131558590;
    public static final int select_emoji = 2131558821;
    public static final int set_default_button = 2131558621;
    public static final int setting_text;
    public static final int settings_content;
    /**
     * The 24 setup_ fields fill 2131559010 to 2131559033 with no gaps, all as literals.
     */
    public static final int setup_finish = 2131559025;
    public static final int setup_next = 2131559024;
    public static final int setup_start_indicator = 2131559011;
    public static final int setup_start_label = 2131559010;
    /**
     * setup_step1 to setup_step3 are 2131559021, 2131559022 and 2131559023, and setup_step1_bullet
     * to setup_step3_bullet are 2131559016 to 2131559018. Each step is therefore its bullet plus
     * 5, a relation that holds only because of the literals chosen.
     */
    public static final int setup_step1 = 2131559021;
    public static final int setup_step1_bullet = 2131559016;
    public static final int setup_step2 = 2131559022;
    public static final int setup_step2_bullet = 2131559017;
    public static final int setup_step3 = 2131559023;
    public static final int setup_step3_bullet = 2131559018;
    public static final int setup_step_action_label = 2131559014;
    public static final int setup_step_bullets = 2131559015;
    public static final int setup_step_indicator = 2131559019;
    public static final int setup_step_instruction = 2131559013;
    public static final int setup_step_title = 2131559012;
    public static final int setup_steps_pane = 2131559020;
    public static final int setup_steps_screen = 2131559033;
    public static final int setup_title = 2131559026;
    public static final int setup_welcome_description = 2131559028;
    public static final int setup_welcome_image = 2131559030;
    public static final int setup_welcome_screen = 2131559032;
    public static final int setup_welcome_title = 2131559027;
    public static final int setup_welcome_video = 2131559029;
    public static final int setup_wizard = 2131559031;
    public static final int shiftedLetterActivated = 2131558512;
    public static final int shortcut = 2131558569;
    public static final int showCustom = 2131558422;
    public static final int showHome = 2131558423;
    public static final int showTitle = 2131558424;
    public static final int skip_ads = 2131558837;
    public static final int smile = 2131558756;
    public static final int snackbar_action = 2131558626;
    public static final int snackbar_text = 2131558625;
    public static final int snap = 2131558430;
    /**
     * All six sound_ fields are blank. sound_effect_volume_value, sound_effect_volume_bar,
     * sound_content and sounds_fragment hold the consecutive 2131559034 to 2131559037, while
     * sound_text is at 2131558800 within the keyboard_drawer blocks.
     */
    public static final int sound_content;
    public static final int sound_effect_volume_bar;
    public static final int sound_effect_volume_value;
    public static final int sound_text;
    public static final int sounds_fragment;
    public static final int spacer = 2131558555;
    /**
     * splash_container (2131558670), app_name_image_view (2131558672), splash_emoji_icon
     * (2131558673) and splash_content (2131558909) are blank. splash_picture_content (2131558671)
     * and splash_loading_text (2131558674) are literals.
     */
    public static final int splash_container;
    public static final int splash_content;
    public static final int splash_emoji_icon;
    public static final int splash_loading_text = 2131558674;
    public static final int splash_picture_content = 2131558671;
    public static final int split_action_bar = 2131558410;
    public static final int src_atop = 2131558446;
    public static final int src_in = 2131558447;
    public static final int src_over = 2131558448;
    public static final int standard = 2131558529;
    public static final int start = 2131558442;
    public static final int start_drawer = 2131558908;
    public static final int status_bar_latest_event_content = 2131558895;
    public static final int status_msg = 2131559058;
    public static final int sticker_category_cover = 2131559042;
    public static final int sticker_category_download = 2131559041;
    public static final int sticker_category_item_drawee_view = 2131559040;
    public static final int sticker_category_title = 2131559043;
    public static final int sticker_element_checkbox_player = 2131559046;
    public static final int sticker_element_drawee = 2131559045;
    public static final int sticker_element_stickerItem = 2131559044;
    public static final int sticker_pager_grid = 2131559053;
    public static final int sticker_pager_poster = 2131559052;
    public static final int stickyOff = 2131558488;
    public static final int stickyOn = 2131558489;
    public static final int stub_rich_chooser = 2131558987;
    public static final int submit_area = 2131558587;
    public static final int subtype_locale_spinner;
    public static final int suggestion_strip_view;
    public static final int suggestions_container;
    public static final int suggestions_strip;
    public static final int symbol = 2131558760;
    public static final int symbols = 2131558471;
    public static final int symbolsShifted = 2131558472;
    public static final int tabMode = 2131558418;
    public static final int tab_layout;
    public static final int tab_title;
    public static final int text = 2131558475;
    public static final int text2 = 2131558900;
    public static final int textSpacerNoButtons = 2131558563;
    /**
     * Blank at 2131558745, while theme_entry_parent just above is a literal at 2131558744. For
     * emoji_entry and emoji_entry_parent both fields are blank. A switch can therefore name
     * theme_entry_parent but not theme_entry or either emoji one.
     */
    public static final int theme_entry;
    public static final int theme_entry_parent = 2131558744;
    public static final int theme_fragment;
    public static final int time = 2131558645;
    public static final int title = 2131558553;
    public static final int title_container = 2131558849;
    public static final int title_template = 2131558558;
    public static final int title_text_view;
    /**
     * toolbar, toolbar_title and toolbar_button are blank with 2131558591, 2131558592 and
     * 2131558593. The literal ads_wall_toolbar follows directly at 2131558594.
     */
    public static final int toolbar;
    public static final int toolbar_button;
    public static final int toolbar_title;
    public static final int top = 2131558443;
    public static final int topPanel = 2131558557;
    public static final int top_item_ads_image = 2131558606;
    public static final int top_item_author = 2131558605;
    public static final int top_item_click_button = 2131558608;
    public static final int top_item_content_msg = 2131558604;
    public static final int top_item_icon = 2131558602;
    public static final int top_item_title = 2131558603;
    public static final int touch_outside = 2131558623;
    /**
     * Only tpd_content (2131559066) is a literal. tpd_tv_rate, tpd_rate_container,
     * tpd_try_theme_edit, tpd_btn_share, tpd_btn_more and tpd_btn_emoji are blank and take the
     * next six numbers, 2131559067 to 2131559072.
     */
    public static final int tpd_btn_emoji;
    public static final int tpd_btn_more;
    public static final int tpd_btn_share;
    public static final int tpd_content = 2131559066;
    public static final int tpd_rate_container;
    public static final int tpd_try_theme_edit;
    public static final int tpd_tv_rate;
    public static final int triangle = 2131558540;
    public static final int ttffile = 2131559000;
    public static final int umeng_common_app = 2131559073;
    public static final int umeng_common_appIcon = 2131559074;
    public static final int umeng_common_description = 2131559078;
    public static final int umeng_common_icon_view = 2131559080;
    public static final int umeng_common_notification = 2131559076;
    public static final int umeng_common_notification_controller = 2131559081;
    public static final int umeng_common_progress_bar = 2131559079;
    public static final int umeng_common_progress_text = 2131559075;
    public static final int umeng_common_rich_notification_cancel = 2131559083;
    public static final int umeng_common_rich_notification_continue = 2131559082;
    public static final int umeng_common_title = 2131559077;
    public static final int umeng_fb_age_spinner = 2131559120;
    public static final int umeng_fb_app = 2131559105;
    public static final int umeng_fb_appIcon = 2131559106;
    public static final int umeng_fb_atomLinearLayout = 2131559090;
    public static final int umeng_fb_atom_left_margin = 2131559091;
    public static final int umeng_fb_atom_right_margin = 2131559095;
    public static final int umeng_fb_atomtxt = 2131559093;
    public static final int umeng_fb_bottom_sub = 2131559097;
    public static final int umeng_fb_btnSendFb = 2131559099;
    public static final int umeng_fb_bubble = 2131559092;
    public static final int umeng_fb_content = 2131559119;
    public static final int umeng_fb_conversation_title = 2131559096;
    public static final int umeng_fb_description = 2131559110;
    public static final int umeng_fb_dev_reply = 2131559103;
    public static final int umeng_fb_editTxtFb = 2131559098;
    public static final int umeng_fb_exitBtn = 2131559114;
    public static final int umeng_fb_feedbackpreview = 2131559102;
    public static final int umeng_fb_gender_spinner = 2131559121;
    public static final int umeng_fb_goback_btn = 2131559117;
    public static final int umeng_fb_imgBtn_submitFb = 2131559100;
    public static final int umeng_fb_new_dev_reply_box = 2131559113;
    public static final int umeng_fb_new_reply_alert_title = 2131559112;
    public static final int umeng_fb_new_reply_notifier = 2131559101;
    public static final int umeng_fb_notification = 2131559108;
    public static final int umeng_fb_progress_bar = 2131559111;
    public static final int umeng_fb_progress_text = 2131559107;
    public static final int umeng_fb_rootId = 2131559116;
    public static final int umeng_fb_see_detail_btn = 2131559115;
    public static final int umeng_fb_see_list_btn = 2131559118;
    public static final int umeng_fb_stateOrTime = 2131559094;
    public static final int umeng_fb_state_or_date = 2131559104;
    public static final int umeng_fb_submit = 2131559122;
    public static final int umeng_fb_title = 2131559109;
    public static final int umeng_update_content = 2131559126;
    public static final int umeng_update_frame = 2131559123;
    public static final int umeng_update_id_cancel = 2131559129;
    public static final int umeng_update_id_check = 2131559127;
    public static final int umeng_update_id_close = 2131559125;
    public static final int umeng_update_id_ignore = 2131559130;
    public static final int umeng_update_id_ok = 2131559128;
    public static final int umeng_update_wifi_indicator = 2131559124;
    public static final int underline = 2131558541;
    public static final int up = 2131558411;
    public static final int update_ignore = 2131559132;
    public static final int update_tip_info = 2131559131;
    public static final int url = 2131558476;
    public static final int useLogo = 2131558425;
    public static final int validTypedWordBold = 2131558537;
    public static final int vehicle = 2131558759;
    /**
     * vibration_settings and vibration_value are blank at 2131559134 and 2131559133, so their
     * numbers run in the reverse of their declaration order.
     */
    public static final int vibration_settings;
    public static final int vibration_value;
    public static final int view_close = 2131558914;
    public static final int view_count_down = 2131558917;
    public static final int view_mute = 2131558916;
    public static final int view_offset_helper = 2131558412;
    public static final int view_progress_bar = 2131558912;
    public static final int view_progress_text = 2131558913;
    public static final int view_skip = 2131558918;
    public static final int view_video = 2131558915;
    /**
     * A literal at 2131559135, whereas fbtextlink is blank and set to 2131558768. The shared stem
     * says nothing about how the two numbers relate.
     */
    public static final int vp_fbtextlink = 2131559135;
    /**
     * Blank, assigned 2131559136, one above the literal vp_fbtextlink.
     */
    public static final int wall_paper_fragment;
    public static final int wide = 2131558530;
    public static final int withIconLeft = 2131558513;
    public static final int withIconRight = 2131558514;
    public static final int withText = 2131558527;
    public static final int wrap_content = 2131558431;
    public static final int yantext_close_imageview = 2131559146;
    public static final int yantext_contain_layout = 2131559137;
    public static final int yantext_listview = 2131559142;
    public static final int yantext_page_poster = 2131559144;
    public static final int yantext_page_poster_container = 2131559143;
    public static final int yantext_page_poster_cover = 2131559145;
    public static final int yantext_pager = 2131559148;
    public static final int yantext_title_page_indicator = 2131559147;
    /**
     * yantext_view1 to yantext_view4 hold 2131559138 to 2131559141, one per suffix, followed by
     * the other yantext_ literals up to yantext_pager at 2131559148.
     */
    public static final int yantext_view1 = 2131559138;
    public static final int yantext_view2 = 2131559139;
    public static final int yantext_view3 = 2131559140;
    public static final int yantext_view4 = 2131559141;
    public static final int yes_btn = 2131558835;
    public static final int zero_ads_divider = 2131558846;
    public static final int zero_ads_dlg_bottom = 2131558847;
    public static final int zero_ads_dlg_btn_close = 2131558840;
    public static final int zero_ads_dlg_btn_no = 2131558844;
    public static final int zero_ads_dlg_btn_yes = 2131558843;
    public static final int zero_ads_dlg_msg = 2131558841;
    public static final int zero_ads_dlg_title = 2131558845;
    /**
     * Sits inside the zero_ads_dlg numbers. zero_ads_dlg_btn_close (2131558840) and
     * zero_ads_dlg_msg (2131558841) come before its 2131558842, and zero_ads_dlg_btn_yes
     * (2131558843) comes after. A new field with a literal needs only its declaration; a new blank
     * field also needs an assignment in the static block.
     */
    public static final int zero_hint_dlg_bottom = 2131558842;

    static {
        // Runs once, when the JVM initializes ViewIds on its first active use, such as a read of a
        // field assigned here. The class initialization lock makes racing threads wait until all
        // 101 assignments have finished. Java's definite-assignment rules require each field
        // declared without an initializer to be assigned here exactly once. Dropping a line or
        // assigning a field twice is therefore a compile error, not a silent zero.
        LinearLayout01 = 2131558754;
        LinearLayout02 = 2131558765;
        ScrollLayoutTest = 2131558764;
        action_bar_line_view = 2131558662;
        action_feedback = 2131559152;
        action_preview = 2131559150;
        action_rate = 2131559149;
        action_update = 2131559151;
        adcancle_btn = 2131558836;
        adlayout_fl = 2131558597;
        ads_content = 2131558775;
        app_name_image_view = 2131558672;
        buypro = 2131558767;
        content_pager = 2131558907;
        countdown_skip = 2131558839;
        countdown_text = 2131558838;
        drawer_layout = 2131558905;
        emoji_container = 2131558753;
        emoji_entry = 2131558750;
        emoji_entry_parent = 2131558749;
        emoji_gift = 2131558748;
        emoji_gift_parent = 2131558747;
        emoji_sticker_content = 2131558634;
        emoji_text = 2131558792;
        emojikeyboard = 2131558632;
        emojiplugin_content = 2131558637;
        exit_btn = 2131558598;
        fbtextlink = 2131558768;
        feedback_text = 2131558808;
        font_picker_content = 2131558663;
        font_text = 2131558796;
        fonts_fragment = 2131558664;
        function_grid_view = 2131558752;
        function_img_view = 2131558675;
        function_name_text_view = 2131558676;
        function_view_content = 2131558785;
        input_drag_view = 2131558620;
        key_preview_backing = 2131558741;
        keyboard_drawer_ads_desc = 2131558784;
        keyboard_drawer_ads_icon = 2131558780;
        keyboard_drawer_ads_poster = 2131558777;
        keyboard_drawer_ads_tag_container = 2131558779;
        keyboard_drawer_ads_title = 2131558783;
        keyboard_drawer_coloremoji = 2131558790;
        keyboard_drawer_container = 2131558770;
        keyboard_drawer_content = 2131558771;
        keyboard_drawer_feedback = 2131558806;
        keyboard_drawer_font = 2131558794;
        keyboard_drawer_logo = 2131558773;
        keyboard_drawer_rate = 2131558802;
        keyboard_drawer_settings = 2131558786;
        keyboard_drawer_sound = 2131558798;
        keyboard_layout_set_spinner = 2131558600;
        keyboard_view = 2131558751;
        local_theme_fragment = 2131558810;
        mainLayout = 2131558619;
        mainLayoutMain = 2131558635;
        main_keyboard_frame = 2131558742;
        menu_action_more_app = 2131559153;
        more_app_comtainer = 2131558816;
        more_app_content = 2131558825;
        more_keys_keyboard_view = 2131558826;
        more_suggestions_view = 2131558827;
        online_theme_fragment = 2131558904;
        pageControl = 2131558763;
        rate_text = 2131558804;
        research_feedback_cancel_button = 2131558959;
        research_feedback_contents = 2131558957;
        research_feedback_include_history = 2131558958;
        research_feedback_send_button = 2131558960;
        setting_text = 2131558788;
        settings_content = 2131559009;
        sound_content = 2131559036;
        sound_effect_volume_bar = 2131559035;
        sound_effect_volume_value = 2131559034;
        sound_text = 2131558800;
        sounds_fragment = 2131559037;
        splash_container = 2131558670;
        splash_content = 2131558909;
        splash_emoji_icon = 2131558673;
        subtype_locale_spinner = 2131558599;
        suggestion_strip_view = 2131558746;
        suggestions_container = 2131558743;
        suggestions_strip = 2131559054;
        tab_layout = 2131558906;
        tab_title = 2131558911;
        theme_entry = 2131558745;
        theme_fragment = 2131558910;
        title_text_view = 2131558774;
        // The lowest number this block hands out is this 2131558591, and the highest is 2131559153
        // for menu_action_more_app. The blank fields are spread across the same range as the
        // literal ones rather than kept apart.
        toolbar = 2131558591;
        toolbar_button = 2131558593;
        toolbar_title = 2131558592;
        tpd_btn_emoji = 2131559072;
        tpd_btn_more = 2131559071;
        tpd_btn_share = 2131559070;
        tpd_rate_container = 2131559068;
        tpd_try_theme_edit = 2131559069;
        tpd_tv_rate = 2131559067;
        vibration_settings = 2131559134;
        vibration_value = 2131559133;
        // The last assignment. The order of the lines in this block has no effect on the result,
        // because each one stores a literal and none reads another field.
        wall_paper_fragment = 2131559136;
    }
}
