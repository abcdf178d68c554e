package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdListener (obfuscated name j).
 */
public interface j {
    /** onError */
    void a(b_2 ad, i error);

    /** onAdLoaded */
    void a(b_2 ad);

    /** onAdClicked */
    void b(b_2 ad);
}
