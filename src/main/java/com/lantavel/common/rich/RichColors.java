/*
 * Holds color resource ids as public static final int fields, grouped by name prefix. Every field
 * but one is set by a constant expression, so the Java compiler copies its number into any class
 * that reads it. A changed value here therefore reaches those classes only after they are
 * recompiled. rich_yantext_color alone is set in a static initializer, so readers load it from
 * this class at run time.
 */
package com.lantavel.common.rich;

/**
 * A holder for color resource ids.
 */
@SuppressWarnings("unused")
public final class RichColors {
  /**
   * The class is final and declares no constructor, so the compiler supplies a public no-argument
   * one. It carries only static fields and no logic, and nothing here checks that the values are
   * distinct.
   */
  public static final int zero_color_normal = 2131362044;

  public static final int zero_color_pressed = 2131362045;

  public static final int hev_black_title_color = 2131362055;

  public static final int hev_white_title_color = 2131362058;

  public static final int hev_black_theme_bg = 2131362054;

  public static final int hev_white_theme_bg = 2131362057;

  public static final int hev_black_click_color = 2131362053;

  public static final int hev_white_click_color = 2131362056;

  public static final int tb_munion_item_force = 2131362025;

  public static final int hev_dlg_title_text_color = 2131361896;

  public static final int hev_dlg_msg_text_color = 2131361895;

  public static final int hev_dlg_btn_text_color = 2131361894;

  public static final int gif_background = 2131361888;

  public static final int gif_category_title_color = 2131361890;

  public static final int gif_category_cover_color = 2131361889;

  public static final int gif_fail_background = 2131361891;

  public static final int round_color = 2131362004;

  public static final int rich_poster_background_normal = 2131361999;

  public static final int rich_poster_background_pressed = 2131362000;

  /**
   * A blank final: it has no value at its declaration and gets one in the static block at the end
   * of the class. Unlike its neighbours it is not a constant expression, so it cannot appear as a
   * switch case label, and reading it triggers initialization of RichColors.
   */
  public static final int rich_yantext_color;

  public static final int yantext_panel_background_color = 2131362086;

  public static final int yantext_item_bk_normal = 2131362081;

  public static final int yantext_panel_title_footer_color = 2131362087;

  public static final int yantext_panel_title_text_color = 2131362088;

  public static final int yantext_item_text_color = 2131362085;

  public static final int yantext_img_click_color = 2131362080;

  public static final int zero_dlg_bk_color = 2131362089;

  public static final int zero_dlg_btn_color_normal = 2131362090;

  public static final int zero_dlg_btn_color_pressed = 2131362091;

  public static final int zero_dlg_btn_default_color_pressed = 2131362092;

  public static final int zero_dlg_btn_text_color = 2131362093;

  public static final int zero_dlg_divider_color = 2131362094;

  public static final int zero_dlg_msg_text_color = 2131362095;

  public static final int zero_dlg_title_text_color = 2131362096;

  public static final int yantext_item_stroke_color = 2131362084;

  public static final int yantext_item_normal_color = 2131362082;

  public static final int yantext_item_press_color = 2131362083;

  public static final int art_emoji_page_bk = 2131362050;

  public static final int art_emoji_item_bk_normal = 2131362047;

  public static final int art_emoji_panel_title_footer_color = 2131362051;

  public static final int art_emoji_panel_title_text_color = 2131362052;

  public static final int art_emoji_img_click_color = 2131362046;

  public static final int art_emoji_item_text_color = 2131362049;

  public static final int art_emoji_item_bk_pressed = 2131362048;

  public static final int skin_popup_view_background = 2131362016;

  public static final int default_circle_indicator_page_color = 2131361844;

  public static final int default_circle_indicator_fill_color = 2131361843;

  public static final int default_circle_indicator_stroke_color = 2131361845;

  public static final int default_line_indicator_selected_color = 2131361846;

  public static final int default_line_indicator_unselected_color = 2131361847;

  public static final int default_title_indicator_text_color = 2131361850;

  public static final int default_title_indicator_footer_color = 2131361848;

  public static final int default_title_indicator_selected_color = 2131361849;

  public static final int default_underline_indicator_selected_color = 2131361851;

  public static final int vpi__background_holo_light = 2131362035;

  public static final int vpi__background_holo_dark = 2131362034;

  public static final int vpi__bright_foreground_disabled_holo_light = 2131362037;

  public static final int vpi__bright_foreground_disabled_holo_dark = 2131362036;

  public static final int vpi__bright_foreground_holo_light = 2131362039;

  public static final int vpi__bright_foreground_holo_dark = 2131362038;

  public static final int vpi__bright_foreground_inverse_holo_light = 2131362041;

  public static final int vpi__bright_foreground_inverse_holo_dark = 2131362040;

  public static final int vpi__light_theme = 2131362117;
  public static final int vpi__dark_theme = 2131362116;

  static {
    // Java requires a blank static final to be assigned exactly once in a static initializer. This
    // assignment runs once, when the class is first initialized, and removing or repeating it
    // stops the class from compiling.
    rich_yantext_color = 2131362001;
  }
}
