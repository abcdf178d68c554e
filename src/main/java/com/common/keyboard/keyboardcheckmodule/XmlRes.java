/*
 * Holds two XML resource ids, one inline constant and one set statically.
 */
package com.common.keyboard.keyboardcheckmodule;

public final class XmlRes {

    public static final int gtm_analytics = 2131165184;
    public static final int setup_welcome_image;

    static {
        setup_welcome_image = 2131165193;
    }

}
