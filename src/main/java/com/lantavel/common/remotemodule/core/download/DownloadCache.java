package com.lantavel.common.remotemodule.core.download;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

/**
 * Downloaded images: the image loader keeps each image it fetched in its disk cache.
 */
public class DownloadCache {

    /** The file that holds the image of url, or null when it has not been downloaded. */
    public static String getDownloadedPath(String url) {
        ImageLoader loader = ImageLoader.getInstance();
        if (url == null || !loader.isInited()) {
            return null;
        }
        File file = DiskCacheUtils.findInCache(url, loader.getDiskCache());
        return file == null ? null : file.getAbsolutePath();
    }
}
