package com.lantavel.common.moreappmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.lantavel.common.remotemodule.server.ThemeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppFragmentTest {
    private ThemeServer server;
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        server = new ThemeServer(0, new File("stubs/theme-server"));
        server.start();
        System.setProperty(RemoteApiConfig.HOST_PROPERTY, server.getHost());
    }

    @After
    public void tearDown() {
        System.clearProperty(RemoteApiConfig.HOST_PROPERTY);
        server.stop();
    }

    @Test
    public void loadsTheListOfAnAppIdAndReportsInstalledAndMissingTaps() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lantavel.emoji.classic";
        shadowOf(activity.getPackageManager()).installPackage(info);

        MoreAppFragment fragment = new MoreAppFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setItemDrawables(null, null, new ColorDrawable(0xFF00FF00));
        fragment.loadApps();
        fragment.setListener(new MoreAppListener() {
            @Override
            public String getAppId() {
                return "no_use";
            }

            @Override
            public void onListLoaded(ArrayList list) {
                calls.add("loaded " + list.size());
            }

            @Override
            public void onListUpdated(ArrayList list) {
                calls.add("updated " + list.size());
            }

            @Override
            public void onItemClick(MoreAppItem item, ArrayList list) {
                calls.add((item.installed ? "installed " : "missing ") + item.appItem.title);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!calls.contains("loaded 4")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        ListView list = (ListView) fragment.getView().findViewById(R.id.more_app_list);
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 480, 2000);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.more_app_item_download).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.more_app_item_download).getVisibility());
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("installed Classic Emoji", calls.get(1));
        assertEquals("missing Round Emoji", calls.get(2));
        assertFalse(calls.contains("updated 4"));
    }
}
