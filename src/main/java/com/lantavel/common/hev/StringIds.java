/*
 * Names int ids; EmojiLoader reads hev_recent through the host Context's Resources as the title of
 * the recent group.
 */
package com.lantavel.common.hev;

public final class StringIds {
	public static final int hev_bell = 0x7f0f00cc;
	public static final int hev_flower = 0x7f0f00cd;
	public static final int hev_number = 0x7f0f00ce;
	public static final int hev_recent = 0x7f0f00cf;
	public static final int hev_smiley = 0x7f0f00d0;
	public static final int hev_vehicle = 0x7f0f00d1;
	public static final int zero_ads_install = 0x7f0f0251;
	public static final int zero_ads_no_thank = 0x7f0f0252;
}
