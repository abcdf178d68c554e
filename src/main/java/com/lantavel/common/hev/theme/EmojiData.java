/*
 * Parallel arrays for EmojiLoader.buildFromData: group i uses names[i], icons[i] (default,
 * highlighted) and datas[i] (uri/code arrays).
 */
package com.lantavel.common.hev.theme;

/**
 * emoji列表 <BR>
 */

public class EmojiData {
    private String[] names;

    private String[][] icons;

    private String[][][] datas;

    public String[] getNames() {
        return names;
    }

    public String[][] getIcons() {
        return icons;
    }

    public String[][][] getDatas() {
        return datas;
    }
}
