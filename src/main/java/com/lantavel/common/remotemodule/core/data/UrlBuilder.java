package com.lantavel.common.remotemodule.core.data;

import android.net.Uri;

import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;

/**
 * The list URLs on the API host of RemoteApiConfig.
 */
public class UrlBuilder {

    /** The apps suggested for a keyword (an app id): posters and more-apps lists. */
    public static String getSuggestUrl(String keyword) {
        return RemoteApiConfig.getApiHost() + "/suggest?key=" + Uri.encode(keyword);
    }

    /** One page (from 1) of the themes or wallpapers of a keyword (an app id). */
    public static String getThemeUrl(String keyword, int page, int size) {
        return RemoteApiConfig.getApiHost() + "/themes?key=" + Uri.encode(keyword)
                + "&page=" + page + "&size=" + size;
    }
}
