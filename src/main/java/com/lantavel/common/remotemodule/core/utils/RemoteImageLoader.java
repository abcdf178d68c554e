package com.lantavel.common.remotemodule.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The remote module's image loader, over Universal-Image-Loader: remote previews, posters and icons.
 */
public class RemoteImageLoader {

    /**
     * Sets up the shared loader once: a memory cache of memoryBytes, decoded images kept at most
     * maxWidth x maxHeight in memory, cached in memory and on disk, decoded as bitmapConfig.
     */
    public static void init(Context context, int memoryBytes, int maxWidth, int maxHeight, Bitmap.Config bitmapConfig) {
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(bitmapConfig)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .memoryCache(new LruMemoryCache(memoryBytes))
                .memoryCacheSize(memoryBytes)
                .memoryCacheExtraOptions(maxWidth, maxHeight)
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
