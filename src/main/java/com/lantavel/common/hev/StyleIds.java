/*
 * Gathers int constants named after dialog, indicator and widget styles; as compile-time
 * constants, their values are copied into every class that reads them.
 */
package com.lantavel.common.hev;

public final class StyleIds {

	public static final int EmojiSuggestDlgStyle = 0x7F10008D;

	public static final int TextAppearance_TabPageIndicator = 0x7F10027A;
	public static final int Theme_PageIndicatorDefaults = 0x7F10029A;
	public static final int Widget = 0x7F1002A2;
	public static final int Widget_IconPageIndicator = 0x7F1002F3;
	public static final int Widget_TabPageIndicator = 0x7F1002F4;

	public static final int ZeroDlgStyle = 0x7f1002f5;
}
