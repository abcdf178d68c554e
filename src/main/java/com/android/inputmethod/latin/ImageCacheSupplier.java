package com.android.inputmethod.latin;

import android.content.Context;

import com.facebook.common.internal.Supplier;

import java.io.File;

/**
 * The folder that Fresco's disk caches live in: the application's cache folder.
 */
public class ImageCacheSupplier implements Supplier<File> {
    private final Context context;

    public ImageCacheSupplier(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return context.getCacheDir();
    }
}
