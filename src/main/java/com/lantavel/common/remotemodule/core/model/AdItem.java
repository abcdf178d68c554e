package com.lantavel.common.remotemodule.core.model;

/**
 * The ad slot of a list as the list binds it into its view holder.
 */
public class AdItem {
    public String imageUrl;
    public String title;
    public String body;
    public String callToAction;
}
