package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's NativeAd.Image (obfuscated name al): url, width and height.
 */
public class al {
    private final String url;
    private final int width;
    private final int height;

    public al(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /** getUrl */
    public String a() {
        return url;
    }

    /** getWidth */
    public int b() {
        return width;
    }

    /** getHeight */
    public int c() {
        return height;
    }
}
