package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdSize (obfuscated name l).
 */
public class l {
    /** BANNER_HEIGHT_50 */
    public static final l a = new l(-1, 50);

    private final int width;
    private final int height;

    public l(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
