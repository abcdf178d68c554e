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
    void onPosterClick(String packageName);

    /** An item was tapped. */
    void onThemeClick(ThemeItem item);

    /** An image of the list was loaded (isSuccess true) or failed. */
    void onUrlFetched(String url, boolean isSuccess);

    /** The ad slot is shown and wants its views filled. */
    void onBindAd(AdViewHolder holder, AdItem ad, DisplayImageOptions displayImageOptions);

    void onBindAdContent(ViewGroup view, AdContent info, DisplayImageOptions options);

    void onShowAdContent(ViewGroup view, AdContent info);
}
