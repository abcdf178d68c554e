package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's NativeAdsManager.Listener (obfuscated name ax).
 */
public interface ax {
    /** onAdsLoaded */
    void e();

    /** onAdError */
    void a(i error);
}
