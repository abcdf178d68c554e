/*
 * Checks what the application's start leaves behind, since the Robolectric runner creates the
 * manifest's Application before the test: both image loaders initialised, the remote API host, the
 * check-log path, and a current theme equal to the app's own package name.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.common.inbuymodule.AppUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyLatinApplicationTest {

    @Test
    public void startSetsUpImageLoadersApiHostAndEmojiTheme() {
        Context app = RuntimeEnvironment.getApplication();
        // instanceof also passes for a subclass of MyLatinApplication.
        assertTrue(app instanceof MyLatinApplication);
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("https://apis.inputservice.example", RemoteApiConfig.getApiHost());
        assertEquals("/sdcard/.emojikeyboard6_check.log", AppUtils.checkLogPath);
        assertEquals(app.getPackageName(), app.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE)
                .getString("current_theme", null));
    }
}
