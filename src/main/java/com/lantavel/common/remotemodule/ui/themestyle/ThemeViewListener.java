package com.lantavel.common.remotemodule.ui.themestyle;

import android.view.ViewGroup;

import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * What a theme, wallpaper or sound list fragment tells the screen that hosts it.
 */
public interface ThemeViewListener {
    /** The list's views exist: the screen hands it its drawables, items and source now. */
    void onViewReady();

    /** An item (theme, wallpaper or sound) was tapped. */
    void onThemeClick(ThemeItem theme);

    /** A poster was tapped; packageName is the package its address names (may be null). */
    void onPosterClick(String packageName);

    /** The ad slot is shown: the screen fills the holder's views from ad. */
    void onBindAd(AdViewHolder viewHolder, AdItem ad, DisplayImageOptions imgOptions);

    void onBindAdContent(ViewGroup parent, AdContent ad, DisplayImageOptions imgOptions);

    void onShowAdContent(ViewGroup parent, AdContent ad);

    /** The posters (AppItem) about to be shown; the screen may remove some. */
    void filterAppItems(ArrayList appItemList);

    /** The first page of a list could not be had and nothing is shown. */
    void onFetchNoData();

    /** An item for an installed package of the list's families; null to leave it out. */
    ThemeItem createThemeItem(String packageName);

    /** An image of the list was loaded (or failed). */
    void onUrlFetched(String url, boolean isSuccess);

    /** When the list is released: mean load time of an image (ms) and the share loaded (%). */
    void onImageFetchStat(int fetchTime, int successPercent);

    /** The time a page fetch took (ms), -1 when it failed. */
    void onListFetchTime(long fetchTime);

    /** "update_s", "update_f" or "none" for the first page. */
    void onListFetchStatus(String status);
}
