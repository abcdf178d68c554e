/*
 * Loads images through RemoteImageLoader, which sits on the Universal Image Loader, from a local
 * ThemeServer and from a ResourceUris address of this app. setUp destroys the shared ImageLoader
 * and then re-initialises it, so the configuration is bound to this test's application. display
 * gives a new ImageView to the loader along with a listener. It then idles the main looper for up
 * to 10 seconds until one of the listener's callbacks stores an answer.
 */
package com.lantavel.common.remotemodule.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.core.download.DownloadCache;
import com.lantavel.common.remotemodule.core.util.ResourceUris;
import com.lantavel.common.remotemodule.server.ThemeServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** List images through the module's loader: remote ones land in the download cache. */
@RunWith(RobolectricTestRunner.class)
public class RemoteImageLoaderTest {
    private Application app;
    private ThemeServer server;
    /** The loader holds its view weakly: a collected view would cancel the load. */
    private ImageView view;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the loader is a process singleton that an earlier test's application may hold
        ImageLoader.getInstance().destroy();
        // RGB_565 decodes at two bytes per pixel. The first size argument is 20 × 1024 × 1024 =
        // 20,971,520.
        RemoteImageLoader.init(app, 20 * 1024 * 1024, 1024, 1024, Bitmap.Config.RGB_565);
        // The server's host is used directly in image URLs, so the API host property is not set
        // here.
        server = new ThemeServer(0, new File("stubs/theme-server"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Destroying the loader stops a later test class from finding it bound to this
        // application.
        ImageLoader.getInstance().destroy();
    }

    /** Shows uri and waits for the loader's answer: the bitmap, or null when it failed. */
    private Bitmap display(String uri) throws Exception {
        // A one-element array lets the anonymous listener hand back its answer through a final
        // local.
        final Object[] result = new Object[1];
        view = new ImageView(app);
        RemoteImageLoader.displayImage(uri, view, null, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                result[0] = loadedImage;
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The FailReason is non-null, so the wait also ends when loading fails.
                result[0] = failReason;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null) {
            assertTrue("no answer for " + uri, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0] instanceof Bitmap ? (Bitmap) result[0] : null;
    }

    @Test
    public void aShownWallpaperIsInTheDownloadCache() throws Exception {
        String url = server.getHost() + "/image/wallpaper_clouds.png";
        // The URL has no cached path before it is shown, so the path found afterwards was written
        // by this display.
        assertNull(DownloadCache.getDownloadedPath(url));
        Bitmap bitmap = display(url);
        assertNotNull(bitmap);
        assertEquals(160, bitmap.getWidth());
        String path = DownloadCache.getDownloadedPath(url);
        assertNotNull(path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void aResourceUriOfThisAppIsShown() throws Exception {
        // Built from a drawable id, its resource type and this app's package name.
        String uri = ResourceUris.build(R.drawable.ic_loading, "drawable", app.getPackageName());
        assertNotNull(display(uri));
    }
}
