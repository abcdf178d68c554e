/*
 * Holds three consecutive menu ids, 0x7F110000 to 0x7F110002; action and menu_rate_more are set at
 * class initialization.
 */
package com.app.resources;

/**
 * Menu resource ids.
 */
public final class MenuResIds {
    static public final int action;
    
    static public final int remote_menu_theme = 0x7F110002;
    
    static public final int menu_rate_more;

    static {
        action = 0x7F110000;
        menu_rate_more = 0x7F110001;
    }
}
