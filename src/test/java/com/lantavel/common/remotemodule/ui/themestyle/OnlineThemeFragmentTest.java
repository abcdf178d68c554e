/*
 * Drives OnlineThemeFragment through a ListHost, against either ListServer, started in every test,
 * or a ThemeServer with shipped data via useStandIn, which repoints the host property. open sets
 * onReady to call initData with the key and page size, set the title colors and load. It then
 * attaches the fragment with auto-load on. waitFor idles the main looper until a condition holds,
 * then settles briefly. onRefresh(1) asks for the next page. An empty or failed page shows a
 * toast, and the following pull asks for that page again.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.lantavel.common.remotemodule.server.ThemeServer;
import com.lantavel.common.remotemodule.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class OnlineThemeFragmentTest {
    private static final String KEY = "YOUR_THEME_APP_ID";
    /** Error paths: a list server whose pages the tests change. */
    private final ListServer server = new ListServer();
    /**
     * Stays null unless useStandIn runs; tearDown stops it only when set.
     */
    private ThemeServer standIn;
    private final ListHost host = new ListHost();
    private OnlineThemeFragment fragment;

    @Before
    public void setUp() throws Exception {
        // The ListServer starts even in tests that switch to the ThemeServer; useStandIn then
        // overrides the host property.
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        if (standIn != null) {
            standIn.stop();
        }
    }

    /** The theme server stand-in with its shipped data, in place of the list server. */
    private void useStandIn() throws Exception {
        standIn = new ThemeServer(0, new File("stubs/theme-server"));
        standIn.start();
        // This replaces the ListServer's host, so later requests go to the ThemeServer.
        System.setProperty(RemoteApiConfig.HOST_PROPERTY, standIn.getHost());
    }

    private void open(final int pageSize) {
        host.onReady = new Runnable() {
            @Override
            public void run() {
                fragment.initData(KEY, pageSize, true, null, null);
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
        // The short sleep and extra idle let work queued just after the condition, such as
        // listener calls, finish before the asserts.
        Thread.sleep(50);
        ListHost.idle();
    }

    private Callable<Boolean> themeCount(final int count, final int posters) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both counts must match together, so a page that arrives before the posters does
                // not satisfy the wait.
                return fragment.listView.getThemeCount() == count && fragment.listView.getPosterCount() == posters;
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
        useStandIn();
        open(20);
        // With a page size of 20, the first page of the 25 shipped themes holds 20, alongside 3
        // posters.
        waitFor(themeCount(20, 3));
        assertTrue(host.calls.contains("posters 3"));
        assertTrue(host.calls.contains("status update_s"));
        assertNotNull(ListHost.cell(fragment, "Ocean"));

        fragment.onRefresh(1);
        // Page 2 adds the remaining 5, giving 25.
        waitFor(themeCount(25, 3));
    }

    @Test
    public void anEmptyPageStepsBackWithItsToast() throws Exception {
        server.themes = 0;
        open(2);
        waitFor(toastShown());
        assertEquals("No more themes", ShadowToast.getTextOfLatestToast());
        // the pull after an empty first page asks for the first page again
        ShadowToast.reset();
        server.themes = 2;
        fragment.onRefresh(1);
        // Page 1 now holds both themes, and /suggest adds one poster.
        waitFor(themeCount(2, 1));

        // Page 2 at size 2 with only 2 themes is empty, so the toast shows again.
        fragment.onRefresh(1);
        waitFor(toastShown());
        assertEquals("No more themes", ShadowToast.getTextOfLatestToast());
        server.themes = 3;
        fragment.onRefresh(1);
        // The pull asks for page 2 again and gets index 2, giving 3 in all.
        waitFor(themeCount(3, 1));
    }

    @Test
    public void aFailedPageStepsBackWithItsToast() throws Exception {
        // Page 2 will answer 500.
        server.failPages.add(2);
        open(2);
        waitFor(themeCount(2, 1));

        fragment.onRefresh(1);
        waitFor(toastShown());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("error code: 500"));
        assertTrue(host.calls.contains("time failed"));
        server.failPages.clear();
        fragment.onRefresh(1);
        // The retried page 2 brings indexes 2 and 3, giving 4.
        waitFor(themeCount(4, 1));
    }

    @Test
    public void aPageWhoseAnswerCameWhilePausedIsAskedForOnResume() throws Exception {
        open(2);
        waitFor(themeCount(2, 1));
        fragment.onRefresh(1);
        fragment.onPause();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This waits until the server has received the page-2 request made before the
                // pause.
                return server.asked.toString().contains("page=2");
            }
        });
        // The answer lands while the fragment is paused, and the list still shows 2 themes.
        Thread.sleep(300);
        ListHost.idle();
        assertEquals(2, fragment.listView.getThemeCount());
        fragment.onResume();
        waitFor(themeCount(4, 1));
    }

    @Test
    public void aTapReachesTheListenerAndTheCurrentThemeIsMarked() throws Exception {
        useStandIn();
        open(20);
        waitFor(themeCount(20, 3));
        // Forest becomes current after loading, so its title takes the first color and Ocean's the
        // second.
        fragment.setCurrentTheme("com.lantavel.themestudio.forest");
        ListHost.idle();

        View current = ListHost.cell(fragment, "Forest");
        assertEquals(0xFFFF0000, ((TextView) current.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());
        View other = ListHost.cell(fragment, "Ocean");
        assertEquals(0xFF000000, ((TextView) other.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());
        other.performClick();
        assertEquals("com.lantavel.themestudio.ocean", host.clicked.get(0).packageName);
    }
}
