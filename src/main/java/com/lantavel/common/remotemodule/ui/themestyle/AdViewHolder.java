/*
 * Finds the views of a list's ad slot by id once, when the slot's row is inflated. CompatListView
 * keeps the holder as that row's tag and passes it to its listener's onBindAd on every bind, so a
 * recycled ad row is never searched again.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a list's ad slot, handed to ThemeViewListener.onBindAd.
 */
public class AdViewHolder {
    /** The whole slot; the ad registers it for clicks. */
    public View adView;
    public View mediaView;
    public ImageView imageView;
    public TextView titleView;
    public TextView bodyView;
    public TextView actionButton;
    public ViewGroup adChoicesContainer;

    /**
     * Only code in this package can build a holder. A field is null when the layout lacks its id,
     * so binders should check before use.
     */
    AdViewHolder(View view) {
        adView = view;
        mediaView = view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_media);
        imageView = (ImageView) view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_image);
        titleView = (TextView) view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_title);
        bodyView = (TextView) view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_body);
        actionButton = (TextView) view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_action);
        adChoicesContainer = (ViewGroup) view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_ad_choices);
    }
}
