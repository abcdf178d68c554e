package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AbstractAdListener (obfuscated name a_2): every callback does nothing.
 */
public abstract class a_2 implements j {
    @Override
    public void a(b_2 ad, i error) {
    }

    @Override
    public void a(b_2 ad) {
    }

    @Override
    public void b(b_2 ad) {
    }
}
