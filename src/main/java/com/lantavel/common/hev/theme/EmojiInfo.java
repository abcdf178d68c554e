package com.lantavel.common.hev.theme;

/**
 * 本地emoji json数据格式 <BR>
 */
public class EmojiInfo {
	// emoji名字
	public String name;
	// emoji码（在编辑框里占一个字符位置）
	public String code;
	// emoji在app中的索引
	public int index;
	// emoji在本类别中的索引
	public int count;
	// emoji 表情本地图片
	public String iconPath;

}
