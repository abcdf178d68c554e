/*
 * Lets a sticker grid report taps and read or store image URIs cached by key.
 */
package com.landeza.sticker;

import android.net.Uri;
import android.view.View;

public interface StickerCallback {
    public void onStickerClick(View v, StickerData data);

    public Uri getCachedUri(String key);

    public void putCachedUri(String key, Uri uri);
}
