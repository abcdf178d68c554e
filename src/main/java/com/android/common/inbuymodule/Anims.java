package com.android.common.inbuymodule;

/**
 * The ad views' animations (over the generated R).
 */
public final class Anims {
    public static final int slide_in_bottom = R.anim.slide_in_bottom;
}
