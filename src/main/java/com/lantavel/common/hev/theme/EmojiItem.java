/*
 * One emoji as a uri and a code, with optional skin variants. State is 0 at construction and 1
 * after a non-null setSkins, and EmojiLoader sets 2 for single-variant entries; resolveSkin yields
 * skins[skinIndex] only in state 1 with skinIndex in range, and otherwise this item.
 */
package com.lantavel.common.hev.theme;

public class EmojiItem {
	public String uri;
	public String code;
	private int state;
	public int skinIndex = -1;

	private EmojiItem[] skins;

	public EmojiItem() {
		setState(0);
	}

	public EmojiItem(String uri, String code) {
		this.uri = uri;
		this.code = code;
		setState(0);
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return this.state;
	}

	public void setSkins(EmojiItem[] skins) {
		if (skins == null) {
			return;
		}

		setState(1);

		this.skins = skins;
	}

	public EmojiItem[] getSkins() {
		return this.skins;
	}

	public EmojiItem resolveSkin() {
		if (state == 1 && skinIndex >= 0 && skins != null && skins.length > skinIndex) {
			return skins[skinIndex];
		} else {
			return this;
		}
	}

}
