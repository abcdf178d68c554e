package com.lantavel.common.remotemodule.core.zero.view;

/**
 * Stand-in for the cross-promotion ad service's dialog (an outside service): it keeps the
 * layouts the app gives it; with no ads it is never shown.
 */
public class AdsDialog {
    static int dialogLayout = 0;
    static int fullScreenLayout = 0;

    public static void setDialogLayout(int layoutId) {
        dialogLayout = layoutId;
    }

    public static void setFullScreenLayout(int layoutId) {
        fullScreenLayout = layoutId;
    }
}
