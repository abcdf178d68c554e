/*
 * Holds dimension resource ids as public static final int fields, named by the prefix each feature
 * shares. Every field except yantext_size is set by a constant expression, so the Java compiler
 * copies its number into any class that reads it. A changed value here reaches those classes only
 * after they are recompiled. yantext_size is assigned in a static initializer instead, so readers
 * load it from this class at run time, and that first read triggers initialization of RichDimens.
 */
package com.lantavel.common.rich;

/**
 * A holder for all dimen resource ids.
 */
@SuppressWarnings("unused")
public final class RichDimens {
  /**
   * Being final with no declared constructor, the class gets a public no-argument constructor from
   * the compiler and cannot be subclassed. Values are stored as int, the type that Android's
   * Resources methods take for ids. Nothing here checks that two fields hold different numbers.
   */
  public static final int zero_ads_dlg_icon_size = 2131427751;

  public static final int zero_ads_dlg_w = 2131427760;

  public static final int zero_ads_dlg_h = 2131427749;

  public static final int zero_ads_dlg_hostview_padding_v = 2131427750;

  public static final int zero_ads_dlg_title_text_size = 2131427759;

  public static final int zero_ads_dlg_msg_text_size = 2131427752;

  public static final int zero_ads_dlg_padding_bottom = 2131427753;

  public static final int zero_ads_dlg_padding_left = 2131427754;

  public static final int zero_ads_dlg_padding_right = 2131427755;

  public static final int zero_ads_dlg_padding_top = 2131427756;

  public static final int zero_ads_dlg_title_padding = 2131427758;

  public static final int zero_ads_dlg_padding_v = 2131427757;

  public static final int zero_ads_dlg_btn_padding = 2131427746;

  public static final int zero_ads_dlg_btn_text_size = 2131427747;

  public static final int zero_ads_dlg_btn_w = 2131427748;

  public static final int zero_ads_dlg_btn_h = 2131427745;

  public static final int hev_suggest_dlg_title_text_size = 2131427490;

  public static final int hev_suggest_dlg_msg_text_size = 2131427488;

  public static final int hev_suggest_dlg_btn_text_size = 2131427487;

  public static final int hev_suggest_dlg_padding = 2131427489;

  public static final int hev_suggset_dlg_btn_padding = 2131427491;

  public static final int hev_suggset_dlg_padding_bottom = 2131427492;

  public static final int hev_suggset_dlg_padding_left = 2131427493;

  public static final int hev_suggset_dlg_padding_right = 2131427494;

  public static final int hev_suggset_dlg_padding_top = 2131427495;

  public static final int hev_emoji_skin_image_width_height = 2131427486;

  public static final int gif_category_flag = 2131427482;

  public static final int gif_checkbox_padding = 2131427483;

  public static final int gif_default_padding = 2131427484;

  public static final int gif_grid_spacing = 2131427485;

  public static final int default_radius = 2131427414;

  public static final int default_circle_indicator_radius = 2131427409;

  public static final int default_circle_indicator_stroke_width = 2131427410;

  public static final int default_line_indicator_gap_width = 2131427411;

  public static final int default_line_indicator_line_width = 2131427412;

  public static final int default_line_indicator_stroke_width = 2131427413;

  public static final int default_title_indicator_clip_padding = 2131427415;

  public static final int default_title_indicator_footer_indicator_height = 2131427416;

  public static final int default_title_indicator_footer_indicator_underline_padding = 2131427417;

  public static final int default_title_indicator_footer_line_height = 2131427418;

  public static final int default_title_indicator_footer_padding = 2131427419;

  public static final int default_title_indicator_text_size = 2131427420;

  public static final int default_title_indicator_title_padding = 2131427421;

  public static final int default_title_indicator_top_padding = 2131427422;

  public static final int zero_corners_radius = 2131427640;

  public static final int rich_simple_indicator_height = 2131427603;

  public static final int rich_simple_indicator_padding = 2131427604;

  public static final int rich_emoji_indicator_height = 2131427600;

  public static final int rich_emoji_indicator_padding_bottom = 2131427601;

  public static final int rich_emoji_indicator_padding_top = 2131427602;

  public static final int rich_emoji_bottomads_bottom_padding = 2131427597;

  public static final int rich_emoji_bottomads_lr_padding = 2131427598;

  public static final int rich_emoji_bottomads_top_padding = 2131427599;

  public static final int sticker_simple_indicator_height = 2131427620;

  public static final int sticker_simple_indicator_container_height = 2131427619;

  public static final int sticker_simple_indicator_title_text_size = 2131427622;

  public static final int sticker_simple_indicator_padding = 2131427621;

  public static final int sticker_emoji_indicator_height = 2131427614;

  public static final int sticker_emoji_indicator_padding_bottom = 2131427615;

  public static final int sticker_emoji_indicator_padding_top = 2131427616;

  public static final int sticker_container_padding = 2131427613;

  public static final int sticker_item_padding = 2131427618;

  public static final int sticker_sticker_poster_padding = 2131427623;

  public static final int sticker_gif_padding = 2131427617;

  public static final int red_dot_default_radius = 2131427580;

  public static final int horizontal_indicator_scroll_offset = 2131427508;

  public static final int item_touch_helper_swipe_escape_velocity = 2131427511;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131427510;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427509;

  public static final int ui_round_wrapper_radius_x = 2131427734;

  public static final int ui_round_wrapper_radius_y = 2131427735;

  public static final int yantext_list_item_topbottom_distance = 2131427737;

  public static final int yantext_page_padding = 2131427738;

  public static final int yantext_poster_ratio = 2131427743;

  public static final int yantext_panel_title_footer_line_h = 2131427741;

  public static final int yantext_panel_title_footer_indicator_h = 2131427740;

  public static final int yantext_panel_title_h = 2131427742;

  public static final int yantext_panel_btn_size = 2131427739;

  /**
   * A blank final, assigned only in the static block at the end of the class. Because its value is
   * not a constant expression, it cannot serve as a switch case label, and callers read the
   * current value at run time instead of a copy made at compile time.
   */
  public static final int yantext_size;

  public static final int yantext__list_item_stroke_width = 2131427736;

  public static final int art_emoji_item_padding = 2131427662;

  public static final int art_emoji_page_padding = 2131427664;

  public static final int art_emoji_panel_btn_size = 2131427665;

  public static final int art_emoji_panel_title_footer_indicator_h = 2131427666;

  public static final int art_emoji_panel_title_footer_line_h = 2131427667;

  public static final int art_emoji_panel_title_h = 2131427668;

  public static final int art_emoji_panel_title_text_size = 2131427669;

  public static final int art_emoji_poster_ratio = 2131427670;

  public static final int art_emoji_item_text_size = 2131427663;

  public static final int funny_magic_size = 2131427674;

  public static final int hev_indicator_img_default_padding = 2131427675;

  static {
    // Runs once, when RichDimens is first initialized. Java requires this blank static final to be
    // assigned exactly once here, so removing or duplicating the line stops the class from
    // compiling.
    yantext_size = 2131427744;
  }
}
