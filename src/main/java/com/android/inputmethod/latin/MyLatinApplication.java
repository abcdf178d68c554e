/*
 * Sets up process-wide state once when the app process starts, before any activity or service
 * runs. onCreate runs the steps in a fixed order: early AsyncTask class loading, the emoji theme
 * preference, the remote API host, a log path for the utility module, a remote image loader with a
 * memory budget, and the Fresco pipeline with a disk cache capped by free space. The helpers keep
 * no state of their own; they share only the static bitmap config and size constants.
 */
package com.android.inputmethod.latin;

import android.app.Application;
import android.graphics.Bitmap;

import com.android.common.inbuymodule.AppUtils;
import com.android.inputmethod.emojimodule.EmojiResourceManager;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;

public class MyLatinApplication extends Application {

    /**
     * RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888; it is passed
     * to the remote image loader.
     */
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

    private void initApiServer() {
        RemoteApiConfig.setApiHost("https://apis.inputservice.example");
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Forces the AsyncTask class to load and initialize on the thread that runs onCreate, the
        // main thread, before any other code first touches it.
        preloadAsyncTask();
        EmojiResourceManager.initThemePreference(getApplicationContext());

        initApiServer();

        AppUtils.checkLogPath = "/sdcard/.emojikeyboard6_check.log";

        //图片缓存
        RemoteImageLoader.init(this, 20 * 1024 * 1024, MAX_IMAGE_SIZE, MAX_IMAGE_SIZE, bitmapConfig);
        // The image loader above gets a 20 * 1024 * 1024 = 20971520 byte budget and MAX_IMAGE_SIZE
        // as both the width and height limit.
        initImagePipeline();
    }

    private static final int MAX_IMAGE_SIZE = 1024;

    private void preloadAsyncTask() {
        try {
            // A failure to load the class is ignored, so startup carries on either way.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ex) {
        }
    }

    private void initImagePipeline() {

        // Limits scale with free disk space: 40 MiB normally, 10 MiB when space is low, 2 MiB when
        // it is very low, stored in a "GifImageCache" folder under the directory that
        // ImageCacheSupplier provides.
        DiskCacheConfig config = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPathSupplier(new ImageCacheSupplier(this))
                .setBaseDirectoryName("GifImageCache")
                .setMaxCacheSize(40L * 1024 * 1024)
                .setMaxCacheSizeOnLowDiskSpace(10L * 1024 * 1024)
                .setMaxCacheSizeOnVeryLowDiskSpace(2L * 1024 * 1024)
                .build();

        // One config object serves as both the main and the small-image disk cache, so the two
        // share a directory and size limits.
        Fresco.initialize(
                this,
                ImagePipelineConfig.newBuilder(this)
                        .setMainDiskCacheConfig(config)
                        .setSmallImageDiskCacheConfig(config)
                        .build()
        );
    }

}
