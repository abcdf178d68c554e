/*
 * Receives sticker taps and poster-page taps from the sticker container.
 */
package com.landeza.sticker;

import android.view.View;

public interface StickerClickListener {
    public void onStickerClick(View v, StickerData data);

    public void onPagerClick(View v, StickerPagerData data);

}
