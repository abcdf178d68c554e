package com.lantavel.common.remotemodule.core.model;

/**
 * One app of a poster strip or of a more-apps list.
 */
public class AppItem {
    /** The app's store address; PackageUtils.parsePackageName reads its package from it. */
    public String url;
    public String imageUrl;
    public String title;
}
