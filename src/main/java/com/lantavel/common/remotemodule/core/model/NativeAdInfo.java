package com.lantavel.common.remotemodule.core.model;

/**
 * A loaded native ad as the activity hands it to a list.
 */
public class NativeAdInfo {
    public String iconUrl;
    public int iconWidth;
    public int iconHeight;
    public String coverUrl;
    public String title;
    public String body;
    public String actionText;
}
