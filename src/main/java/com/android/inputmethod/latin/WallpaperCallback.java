package com.android.inputmethod.latin;

/**
 * Told by PictureSelectActivity whether the cropped wallpaper image was saved.
 */
public interface WallpaperCallback {
    void onResult(boolean success);
}
