package com.android.inputmethod.latin;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Plays the host's part before the real MyLatinApplication.onCreate: a device always sets the
 * native library folder (Robolectric leaves it null, and Fresco's loader reads it), and every
 * process starts without the image loader of an earlier one.
 */
public class HostApplication extends MyLatinApplication {
    @Override
    public void onCreate() {
        File dir = new File(getCacheDir().getParentFile(), "lib");
        dir.mkdirs();
        getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        super.onCreate();
    }
}
