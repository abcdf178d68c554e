package com.lantavel.common.remotemodule.ui.themestyle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Style flags of the theme lists and the helper that puts a list fragment into a container of
 * the screen.
 */
public class ThemeStyleHelper {
    /** The screen's use_new_style setting, handed on by the theme screen. */
    public static boolean useNewStyle;
    /** When set, list items get no shadow background. */
    public static boolean shadowDisabled;

    /**
     * Creates the fragment of className and adds it to containerId, or returns the one already
     * there. The transaction is committed, so the fragment's views are made on the main loop
     * after the caller has handed it its setters.
     */
    public static Fragment attachFragment(Activity activity, int containerId, String className) {
        FragmentManager fm = activity.getFragmentManager();
        Fragment fragment = fm.findFragmentById(containerId);
        if (fragment == null || !fragment.getClass().getName().equals(className)) {
            fragment = Fragment.instantiate(activity, className);
            fm.beginTransaction().replace(containerId, fragment).commit();
        }
        return fragment;
    }
}
