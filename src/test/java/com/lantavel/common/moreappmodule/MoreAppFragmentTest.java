/*
 * Tests MoreAppFragment against the theme server rule. open attaches the fragment, loads the list
 * for an app id and sets a listener that records each callback as a string in calls; waitFor then
 * polls the main looper until an expected string appears. One test checks installed and missing
 * rows and what taps report. The other checks that a reopened fragment reports the saved list
 * first and then the server's update.
 */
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

import com.android.volley.VolleyError;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.core.data.DataFetcher;
import com.lantavel.common.remotemodule.core.data.FetchListener;
import com.lantavel.common.remotemodule.core.data.UrlBuilder;
import com.lantavel.common.remotemodule.server.ThemeServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppFragmentTest {
    @Rule
    public final ThemeServerRule server = new ThemeServerRule();
    /**
     * Callbacks are recorded in order. The second test clears this before reopening, so index 0
     * holds the new fragment's first callback.
     */
    private final List<String> calls = new ArrayList<String>();

    private MoreAppFragment open(Activity activity, String done) throws Exception {
        MoreAppFragment fragment = new MoreAppFragment();
        // commitNow attaches the fragment at once, so its view exists before loadApps and before
        // the test reads it.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setItemDrawables(null, null, new ColorDrawable(0xFF00FF00));
        fragment.loadApps();
        // The listener is set after loadApps, yet it still gets the results, which arrive as
        // waitFor idles the main looper.
        fragment.setListener(new MoreAppListener() {
            @Override
            public String getAppId() {
                // This id picks which list the server returns; the second test builds the cache
                // URL from the same id.
                return "keyboard7_emoji_plugin";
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
                // Records "installed " or "missing ", followed by the item's title.
                calls.add((item.installed ? "installed " : "missing ") + item.appItem.title);
            }
        });
        waitFor(done);
        return fragment;
    }

    /**
     * Fails with "timed out" after a real 10 seconds. Each pass idles the looper, then sleeps 20
     * ms so work running outside it can post.
     */
    private void waitFor(String call) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!calls.contains(call)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void loadsTheListOfAnAppIdAndReportsInstalledAndMissingTaps() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lantavel.emoji.classic";
        // Installing this package makes the first row, Classic Emoji, count as installed.
        shadowOf(activity.getPackageManager()).installPackage(info);

        MoreAppFragment fragment = open(activity, "loaded 4");
        ListView list = (ListView) fragment.getView().findViewById(R.id.more_app_list);
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out the list creates its rows, so getChildAt can return them.
        list.layout(0, 0, 480, 2000);
        // The installed row hides its download button and the missing row shows it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.more_app_item_download).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.more_app_item_download).getVisibility());
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Index 0 is "loaded 4", so the two taps are at indexes 1 and 2.
        assertEquals("installed Classic Emoji", calls.get(1));
        assertEquals("missing Round Emoji", calls.get(2));
        // A first load, with no saved copy, reports no update.
        assertFalse(calls.contains("updated 4"));
    }

    @Test
    public void showsTheSavedListFirstThenTheServersUpdate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoreAppFragment first = open(activity, "loaded 4");
        activity.getFragmentManager().beginTransaction().remove(first).commitNow();
        // the list's copy is saved in the background; ask for it until it is there
        final Object[] copy = new Object[1];
        DataFetcher fetcher = DataFetcher.getInstance(activity);
        // Only onFetchCache stores anything; it captures the saved copy once one exists.
        FetchListener cacheReader = new FetchListener() {
            @Override
            public void onFetchSuccess(String url, Object data) {
            }

            @Override
            public void onFetchCache(String url, Object data) {
                copy[0] = data;
            }

            @Override
            public void onFetchError(String url, VolleyError error) {
            }
        };
        fetcher.addListener(cacheReader);
        long end = System.currentTimeMillis() + 10000;
        while (copy[0] == null) {
            assertTrue("not saved", System.currentTimeMillis() < end);
            // Asks for the cached copy under the same suggest URL on every pass. The 50 ms sleep
            // and the looper idle let the background save finish and the answer arrive.
            fetcher.loadCache(UrlBuilder.getSuggestUrl("keyboard7_emoji_plugin"));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removed so that it does not receive answers meant for the reopened fragment.
        fetcher.removeListener(cacheReader);
        calls.clear();
        open(activity, "updated 4");
        // With a saved copy present, "loaded 4" comes before the "updated 4" that open waited for.
        assertEquals("loaded 4", calls.get(0));
    }
}
