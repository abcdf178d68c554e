package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: the ad service cannot be had here.
 */
public interface Ad {
}
