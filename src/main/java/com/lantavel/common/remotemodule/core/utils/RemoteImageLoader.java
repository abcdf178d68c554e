package com.lantavel.common.remotemodule.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * The remote module's image loader, over Universal-Image-Loader: remote previews, posters and icons,
 * and the android.resource previews of theme and sound packages.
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
                .imageDownloader(new ResourceImageDownloader(context.getApplicationContext()))
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** options null: the defaults of init; listener may be null. */
    public static void displayImage(String url, ImageView imageView, DisplayImageOptions options,
            ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, options, listener);
    }

    /** Also reads android.resource URIs (ResourceUris), which the loader does not know. */
    private static class ResourceImageDownloader extends BaseImageDownloader {
        ResourceImageDownloader(Context context) {
            super(context);
        }

        @Override
        protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
            if (imageUri.startsWith("android.resource://")) {
                return context.getContentResolver().openInputStream(Uri.parse(imageUri));
            }
            return super.getStreamFromOtherSource(imageUri, extra);
        }
    }
}
