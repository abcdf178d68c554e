package com.lantavel.common.remotemodule.ui.themestyle;

import android.view.ViewGroup;

import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * What a CompatListView reports to the fragment that holds it.
 */
public interface CompatListListener {
    /** A poster was tapped; packageName is the package its address names. */
    void showMessage(String packageName);

    /** An item was tapped. */
    void showAds(ThemeItem item);

    /** An image of the list was loaded (refresh true) or failed. */
    void showItemState(String url, boolean refresh);

    /** The ad slot is shown and wants its views filled. */
    void showLoadResult(AdViewHolder holder, AdItem ad, DisplayImageOptions displayImageOptions);

    void showView(ViewGroup view, AdContent info, DisplayImageOptions options);

    void showViewSimple(ViewGroup view, AdContent info);
}
