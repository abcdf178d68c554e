package com.lantavel.common.moreappmodule;

import java.util.ArrayList;

/**
 * The screen that hosts a MoreAppFragment: it names the list (the app id the server keeps it
 * under) and handles taps. The lists hold MoreAppItem.
 */
public interface MoreAppListener {
    String getAppId();

    /** The list is shown for the first time (from the saved copy or the server). */
    void onListLoaded(ArrayList list);

    /** The server's list replaced the one shown. */
    void onListUpdated(ArrayList list);

    void onItemClick(MoreAppItem item, ArrayList list);
}
