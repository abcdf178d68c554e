/*
 * Holds fixed integer identifiers for dimension resources. Code here passes them to
 * Resources.getDimensionPixelSize, as EmojiGridAdapter does with emoji_line_space. The values are
 * plain numbers, not generated references, so each is correct only while it equals the id the
 * resource build gives that name. If it does not, a lookup fails with a resource-not-found error
 * or returns a different dimension.
 */
package com.android.inputmethod.emojimodule;

public final class EmojiDimenIds {

    /**
     * Every field except emoji_line_space is a compile-time constant, so Java copies its value
     * into each class that reads it. Changing a number here also needs those classes recompiled.
     */
    public static final int ads_space=2131427398;
    public static final int ads_space_land=2131427399;
    public static final int bubble_pointer_offset=2131427403;
    public static final int candidate_strip_height=2131427404;
    public static final int container_layout_height=2131427408;
    public static final int default_radius=2131427414;
    public static final int emoji_col_space=2131427671;
    /**
     * Declared blank and assigned in the static block, so it is not a compile-time constant.
     * Readers load it at run time instead of having the number copied into their own code.
     */
    public static final int emoji_line_space;
    public static final int emoji_type_height=2131427455;
    public static final int fb_nativebanner_ads_h=2131427458;
    public static final int inbuy_fbnb_action_min_w=2131427676;
    public static final int inbuy_fbnb_action_text_size=2131427677;
    public static final int inbuy_fbnb_msg_text_size=2131427678;
    public static final int inbuy_fbnb_title_text_size=2131427679;
    public static final int key_height=2131427512;
    public static final int popup_dialog_height=2131427558;
    public static final int rate_dialog_btn_height=2131427561;
    public static final int rate_dialog_btn_text_size=2131427562;
    public static final int rate_dialog_btn_width=2131427563;
    public static final int rate_dialog_button_padding=2131427564;
    public static final int rate_dialog_header_corner_radius=2131427565;
    public static final int rate_dialog_header_height=2131427566;
    public static final int rate_dialog_height=2131427567;
    public static final int rate_dialog_msg_margin=2131427568;
    public static final int rate_dialog_msg_margin_bottom=2131427569;
    public static final int rate_dialog_msg_margin_left=2131427570;
    public static final int rate_dialog_msg_margin_right=2131427571;
    public static final int rate_dialog_msg_margin_top=2131427572;
    public static final int rate_dialog_msg_padding=2131427573;
    public static final int rate_dialog_msg_text_size=2131427574;
    public static final int rate_dialog_title_height=2131427575;
    public static final int rate_dialog_title_margin=2131427576;
    public static final int rate_dialog_title_margin_left=2131427577;
    public static final int rate_dialog_title_size=2131427578;
    public static final int rate_dialog_width=2131427579;
    public static final int scroll_layout_height=2131427605;
    public static final int scroll_layout_height_ads=2131427606;
    public static final int scroll_layout_height_ads_land=2131427607;
    public static final int scroll_layout_height_land=2131427608;
    public static final int spacebar_vertical_correction=2131427609;
    public static final int zero_ads_dlg_btn_h=2131427745;
    public static final int zero_ads_dlg_btn_padding=2131427746;
    public static final int zero_ads_dlg_btn_text_size=2131427747;
    public static final int zero_ads_dlg_btn_w=2131427748;
    public static final int zero_ads_dlg_h=2131427749;
    public static final int zero_ads_dlg_hostview_padding_v=2131427750;
    public static final int zero_ads_dlg_icon_size=2131427751;
    public static final int zero_ads_dlg_msg_text_size=2131427752;
    public static final int zero_ads_dlg_padding_bottom=2131427753;
    public static final int zero_ads_dlg_padding_left=2131427754;
    public static final int zero_ads_dlg_padding_right=2131427755;
    public static final int zero_ads_dlg_padding_top=2131427756;
    public static final int zero_ads_dlg_padding_v=2131427757;
    public static final int zero_ads_dlg_title_padding=2131427758;
    public static final int zero_ads_dlg_title_text_size=2131427759;
    public static final int zero_ads_dlg_w=2131427760;
    public static final int zero_corners_radius=2131427640;

    static {
        // Runs once when the class loads, before any code can read emoji_line_space.
        emoji_line_space=2131427454;
    }
}
