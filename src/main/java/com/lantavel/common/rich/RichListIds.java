/*
 * Holds list resource ids as int constants. rich_yantext_internal_list alone is set in the static
 * block and read at run time.
 */
package com.lantavel.common.rich;

/**
 * A holder for list resource ids.
 */
@SuppressWarnings("unused")
public final class RichListIds {
  public static final int yantext_internal_list = 2131230770;

  public static final int rich_yantext_internal_list;

  public static final int art_emoji_internal_list = 2131230722;

  public static final int funny_magic_internal_list = 2131230735;

  public static final int sticker_prefix_list = 2131230758;

  static {
    rich_yantext_internal_list = 2131230757;
  }
}
