/*
 * Gathers int constants named after layouts in one final class, so callers can refer to them by
 * name.
 */
package com.lantavel.common.hev;

public final class LayoutIds {
	/**
	 * As static final int literals these are compile-time constants, copied into each class that
	 * reads them, so a changed value takes effect only once those classes are recompiled.
	 */
	public static final int hev_indicator_item_layout = 0x7f04004b;
	public static final int hev_item_image_layout = 0x7f04004c;
	public static final int hev_item_text_layout = 0x7f04004d;
	public static final int hev_layout = 0x7f04004e;
	public static final int hev_pager_layout = 0x7f04004f;
	public static final int hev_suggest_dialog_layout = 0x7f040050;
	public static final int hev_vp_double_layout = 0x7f040051;
	public static final int hev_vp_double_pager_layout = 0x7f040052;
	public static final int hev_vp_item_layout = 0x7f040053;
	public static final int hev_vp_layout = 0x7f040054;
	public static final int hev_vp_pager_layout = 0x7f040055;
	public static final int image_skin_layout = 0x7f040057;
	public static final int scroll_indicator_item_layout = 0x7f0400bb;
	public static final int scroll_view = 0x7f0400bc;
	public static final int text_skin_layout = 0x7f0400df;
	public static final int change_size_drag_view = 0x7f040023;
	public static final int zero_ads_dlg_full_screen = 0x7f0400f4;
	public static final int zero_ads_dlg_host_view = 0x7f0400f5;
}
