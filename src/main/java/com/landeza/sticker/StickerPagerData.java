/*
 * Holds one page's content: a type that decides how the page is shown, the sticker list, a title,
 * indicator icons, a key and a poster source. TYPE_POSTER pages show source as a single image.
 * Grid items on TYPE_TE, TYPE_VIDEO and TYPE_ANIMATE_POSTER pages get their URIs from
 * StickerUtils, and items on pages of any other type map to drawable resources by key.
 */
package com.landeza.sticker;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class StickerPagerData {

    public static final int TYPE_ANIMAIL = 1;
    public static final int TYPE_TE = 2;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_POSTER = 3;
    public static final int TYPE_ANIMATE_POSTER = 5;

    /**
     * Other classes cast its elements to StickerData.
     */
    public ArrayList stickers = null;
    public String title = null;
    public Drawable[] icons = null;
    public String key = null;
    /**
     * Image location loaded by StickerPosterView for poster pages.
     */
    public String source = null;
    public int type;

    public StickerPagerData() {

    }

    /**
     * Unknown types fall back to TYPE_ANIMAIL: for example, type 7 becomes 1.
     */
    public StickerPagerData(int type, String key) {
        switch (type) {
            case TYPE_ANIMAIL:
                this.type = TYPE_ANIMAIL;
                break;
            case TYPE_TE:
                this.type = TYPE_TE;
                break;
            case TYPE_VIDEO:
                this.type = TYPE_VIDEO;
                break;
            case TYPE_POSTER:
                this.type = TYPE_POSTER;
                break;
            case TYPE_ANIMATE_POSTER:
                this.type = TYPE_ANIMATE_POSTER;
                break;
            default:
                this.type = TYPE_ANIMAIL;
                break;

        }
        this.key = key;
    }

    public void setContent(ArrayList stickers, String title, Drawable[] icons) {
        this.stickers = stickers;
        this.title = title;
        this.icons = icons;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
