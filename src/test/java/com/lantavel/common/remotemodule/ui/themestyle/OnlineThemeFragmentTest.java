package com.lantavel.common.remotemodule.ui.themestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lantavel.common.remotemodule.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class OnlineThemeFragmentTest {
    private static final String KEY = "theme_app";
    private final ListServer server = new ListServer();
    private final ListHost host = new ListHost();
    private OnlineThemeFragment fragment;

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        host.onReady = new Runnable() {
            @Override
            public void run() {
                fragment.initData(KEY, 2, true, null, null);
                fragment.setTitleColors(0xFFFF0000, 0xFF000000);
                fragment.loadData();
            }
        };
        fragment = host.attach(OnlineThemeFragment.class, true);
        ListHost.idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ListHost.idle();
            Thread.sleep(20);
        }
        Thread.sleep(50);
        ListHost.idle();
    }

    private Callable<Boolean> themeCount(final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.listView.getThemeCount() == count && fragment.listView.getPosterCount() == 1;
            }
        };
    }

    private Callable<Boolean> toastShown() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        };
    }

    @Test
    public void showsPostersAndFirstPageThenPullBringsTheNextPage() throws Exception {
        open();
        waitFor(themeCount(2));
        assertTrue(host.calls.contains("posters 1"));
        assertTrue(host.calls.contains("status update_s"));

        fragment.onRefresh(1);
        waitFor(themeCount(4));
        assertTrue(server.asked.contains("/themes?key=" + KEY + "&page=2&size=2"));
        assertNotNull(ListHost.cell(fragment, "Theme 3"));
    }

    @Test
    public void anEmptyPageStepsBackWithItsToast() throws Exception {
        server.themes = 2;
        open();
        waitFor(themeCount(2));

        fragment.onRefresh(1);
        waitFor(toastShown());
        assertEquals("No more themes", ShadowToast.getTextOfLatestToast());
        server.themes = 3;
        fragment.onRefresh(1);
        waitFor(themeCount(3));
    }

    @Test
    public void aFailedPageStepsBackWithItsToast() throws Exception {
        server.failPages.add(2);
        open();
        waitFor(themeCount(2));

        fragment.onRefresh(1);
        waitFor(toastShown());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("error code: 500"));
        assertTrue(host.calls.contains("time failed"));
        server.failPages.clear();
        fragment.onRefresh(1);
        waitFor(themeCount(4));
    }

    @Test
    public void aTapReachesTheListenerAndTheCurrentThemeIsMarked() throws Exception {
        open();
        waitFor(themeCount(2));
        fragment.setCurrentTheme("com.example.theme1");
        ListHost.idle();

        View current = ListHost.cell(fragment, "Theme 1");
        assertEquals(0xFFFF0000, ((TextView) current.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());
        View other = ListHost.cell(fragment, "Theme 0");
        assertEquals(0xFF000000, ((TextView) other.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());
        other.performClick();
        assertEquals("com.example.theme0", host.clicked.get(0).packageName);
    }
}
