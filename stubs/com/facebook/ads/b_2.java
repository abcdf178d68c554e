package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad (obfuscated name b_2): the ad service cannot be had here.
 */
public interface b_2 {
}
