/*
 * Fixed int ids, one per view name, written as literals. Every value in the class is distinct, so
 * any of them can share one switch as case labels, and each id maps back to a single name. As
 * compile-time constants they are inlined into the classes that read them, so changing a value
 * needs those readers rebuilt. Some names also appear in LayoutIds with other values, so qualify
 * them by class.
 */
package com.android.inputmethod.emojimodule;

public final class ViewIds {
	/**
	 * wide, light, dark, auto, icon_only and standard take 2131558528 through 2131558533, but not
	 * in declared order.
	 */
	public static final int wide = 2131558530;

	public static final int light = 2131558533;

	public static final int dark = 2131558532;

	public static final int auto = 2131558531;

	public static final int icon_only = 2131558528;

	public static final int standard = 2131558529;

	public static final int adjust_height = 2131558521;

	public static final int adjust_width = 2131558522;

	public static final int none = 2131558421;

	/**
	 * Has a different value from LayoutIds.inbuy_fb_native_banner (2130968664) despite the shared
	 * name. The six inbuy_fbnb_* ids that follow run from 2131558735 to 2131558740 in declared
	 * order.
	 */
	public static final int inbuy_fb_native_banner = 2131558734;

	public static final int inbuy_fbnb_icon = 2131558735;

	public static final int inbuy_fbnb_info_container = 2131558736;

	public static final int inbuy_fbnb_action = 2131558737;

	public static final int inbuy_fbnb_title = 2131558738;

	public static final int inbuy_fbnb_msg = 2131558739;

	public static final int inbuy_fbnb_choice_container = 2131558740;

	/**
	 * These ten ids, from vehicle to emoji_divide_line, fill 2131558755 to 2131558764 but are
	 * declared out of value order.
	 */
	public static final int vehicle = 2131558759;

	public static final int symbol = 2131558760;

	public static final int smile = 2131558756;

	public static final int flower = 2131558757;

	public static final int bell = 2131558758;

	public static final int recent = 2131558755;

	public static final int backemoji_top = 2131558761;

	public static final int pageControl = 2131558763;

	public static final int ScrollLayoutTest = 2131558764;

	public static final int emoji_divide_line = 2131558762;

	/**
	 * Not the same value as LayoutIds.keyboard (2130968688); static-importing both makes a bare
	 * keyboard ambiguous.
	 */
	public static final int keyboard = 2131558766;

	public static final int buypro = 2131558767;

	public static final int fbtextlink = 2131558768;

	public static final int backemoji = 2131558769;

	public static final int LinearLayout02 = 2131558765;

	public static final int emoji_container = 2131558753;

	public static final int LinearLayout01 = 2131558754;

	public static final int mainLayout = 2131558619;

	public static final int grid_icon = 2131558693;

	public static final int container = 2131558622;

	public static final int adlayout_fl = 2131558597;

	public static final int exit_btn = 2131558598;

	public static final int emoji_image = 2131558919;

	public static final int ad_image = 2131559055;

	public static final int loading = 2131559059;

	public static final int promoter_frame = 2131559056;

	public static final int progress_frame = 2131559057;

	public static final int status_msg = 2131559058;

	/**
	 * row through native_ads_flag_icon are seven consecutive ids, 2131558650 to 2131558656, in
	 * declared order.
	 */
	public static final int row = 2131558650;

	public static final int avatar = 2131558651;

	public static final int native_ads_title = 2131558652;

	public static final int native_ads_action = 2131558653;

	public static final int native_ads_summary = 2131558654;

	public static final int native_ads_flag = 2131558655;

	public static final int native_ads_flag_icon = 2131558656;

	public static final int remote_hint_dlg_title = 2131558884;

	public static final int remote_hint_dlg_msg = 2131558885;

	public static final int remote_hint_dlg_btn_cancel = 2131558886;

	public static final int remote_hint_dlg_btn_ok = 2131558887;

	public static final int title_container = 2131558849;

	public static final int ttffile = 2131559000;

	public static final int scanresult = 2131559001;

	public static final int cancel = 2131559002;

	/**
	 * The eight zero_ads_* and zero_hint_* ids take 2131558840 through 2131558847 in declared
	 * order.
	 */
	public static final int zero_ads_dlg_btn_close = 2131558840;

	public static final int zero_ads_dlg_msg = 2131558841;

	public static final int zero_hint_dlg_bottom = 2131558842;

	public static final int zero_ads_dlg_btn_yes = 2131558843;

	public static final int zero_ads_dlg_btn_no = 2131558844;

	public static final int zero_ads_dlg_title = 2131558845;

	public static final int zero_ads_divider = 2131558846;

	public static final int zero_ads_dlg_bottom = 2131558847;

	/**
	 * umeng_update_frame through update_ignore are ten consecutive ids, 2131559123 to 2131559132,
	 * in declared order.
	 */
	public static final int umeng_update_frame = 2131559123;

	public static final int umeng_update_wifi_indicator = 2131559124;

	public static final int umeng_update_id_close = 2131559125;

	public static final int umeng_update_content = 2131559126;

	public static final int umeng_update_id_check = 2131559127;

	public static final int umeng_update_id_ok = 2131559128;

	public static final int umeng_update_id_cancel = 2131559129;

	public static final int umeng_update_id_ignore = 2131559130;

	public static final int update_tip_info = 2131559131;

	public static final int update_ignore = 2131559132;

	/**
	 * The umeng_common_* ids lie between 2131559075 and 2131559083 but are declared out of order.
	 */
	public static final int umeng_common_icon_view = 2131559080;

	public static final int umeng_common_rich_notification_cancel = 2131559083;

	public static final int umeng_common_rich_notification_continue = 2131559082;

	public static final int umeng_common_notification_controller = 2131559081;

	public static final int umeng_common_notification = 2131559076;

	public static final int umeng_common_progress_text = 2131559075;

	public static final int umeng_common_title = 2131559077;

	public static final int umeng_common_progress_bar = 2131559079;
}
