package com.landeza.sticker;

import android.net.Uri;
import android.view.View;

/**
 * Receives sticker and poster-page taps from a pager page, and serves its image URI cache by key.
 */
public interface StickerEventListener {
    public void onStickerClick(View v, StickerData data);

    public void onPagerClick(View v, StickerPagerData data);

    public Uri getCachedUri(String key);

    public void putCachedUri(String key, Uri uri);

}
