/*
 * Fetches the theme and poster lists from a local ThemeServer through DataFetcher and parses them
 * with JsonParser, and checks the cache and error paths. Each test gets its own fetcher: setUp
 * clears the singleton by reflection, starts the server, points the API host property at it, then
 * builds the fetcher on this test's application and registers a Recorder. The Recorder files each
 * callback by URL in one of three maps. await polls one of those maps while idling the main
 * looper, so callbacks posted there can run. The host property must be set before UrlBuilder
 * builds any URL, because the built URLs start with that host.
 */
package com.lantavel.common.remotemodule.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.lantavel.common.remotemodule.core.model.AppItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.utils.RemoteApiConfig;
import com.lantavel.common.remotemodule.server.ThemeServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The remote lists from the theme server stand-in, through DataFetcher and JsonParser. */
@RunWith(RobolectricTestRunner.class)
public class DataFetcherTest {
    /**
     * Key passed to UrlBuilder that selects the server's shipped theme data; other keys such as
     * "unknown_app" give an empty page.
     */
    private static final String THEMES = "YOUR_THEME_APP_ID";

    /**
     * Gives the error test its own data directory, which is removed after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Replaced by each startServer call and stopped in tearDown.
     */
    private ThemeServer server;
    private Context context;
    private DataFetcher fetcher;
    /**
     * JUnit creates a new test instance for each test, so the three maps start empty every time.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        // Without this reset, getInstance would hand back a fetcher built for an earlier test's
        // application.
        resetFetcher();
        startServer(new File("stubs/theme-server"));
        context = RuntimeEnvironment.getApplication();
        // This must come after resetFetcher, so that getInstance builds a new instance bound to
        // this application.
        fetcher = DataFetcher.getInstance(context);
        fetcher.addListener(recorder);
    }

    /**
     * Stops any running server first, so a test can switch to another data directory partway
     * through. Port 0 lets the system pick a free port.
     */
    private void startServer(File dataDir) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ThemeServer(0, dataDir);
        server.start();
        // Later URLs from UrlBuilder start with this host, as the first test asserts.
        System.setProperty(RemoteApiConfig.HOST_PROPERTY, server.getHost());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RemoteApiConfig.HOST_PROPERTY);
        server.stop();
        // Resetting again here keeps the fetcher whose queue is stopped from reaching a later test
        // class.
        resetFetcher();
    }

    /** The fetcher is a process singleton: each test starts a new one on its own application. */
    private static void resetFetcher() throws Exception {
        Field instance = DataFetcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // This is null when no fetcher has been built yet; there is then nothing to stop or clear.
        Object old = instance.get(null);
        if (old != null) {
            // Stops the old Volley queue's dispatchers before the instance is dropped.
            Field queue = DataFetcher.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            ((RequestQueue) queue.get(old)).stop();
            instance.set(null, null);
        }
    }

    /** Fetches url from the network and waits for its result. */
    private Object fetch(String url) throws Exception {
        fetcher.fetch(url, false, false);
        // A failed fetch reaches only the errors map, so this wait would then time out after 10
        // seconds.
        return await(recorder.results, url);
    }

    private static Object await(Map<String, Object> results, String url) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // containsKey is used rather than get, so a delivered null result still ends the wait.
        while (!results.containsKey(url)) {
            assertTrue("no result for " + url, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Removing the entry lets the same URL be awaited again later in the same test.
        return results.remove(url);
    }

    /**
     * The current package name sets isSelected on the matching item; null selects none.
     */
    private List<ThemeItem> themes(Object page, String current) {
        ArrayList<ThemeItem> list = new ArrayList<ThemeItem>();
        JsonParser.parseThemes(list, (JSONObject) page, context, current);
        return list;
    }

    @Test
    public void themePageAndPostersComeFromTheServer() throws Exception {
        String themeUrl = UrlBuilder.getThemeUrl(THEMES, 1, 10);
        assertTrue(themeUrl.startsWith(server.getHost()));
        // Forest is passed as current, and the assertions below show it is the second entry of the
        // first page.
        List<ThemeItem> page = themes(fetch(themeUrl), "com.lantavel.themestudio.forest");
        assertEquals(10, page.size());
        assertEquals("com.lantavel.themestudio.ocean", page.get(0).packageName);
        assertEquals("Ocean", page.get(0).title);
        // The preview URI comes back absolute, on the server's own host.
        assertEquals(server.getHost() + "/image/theme_ocean.png", page.get(0).previewUri);
        assertTrue(page.get(1).isSelected);
        assertEquals(false, page.get(0).isSelected);

        ArrayList<AppItem> posters = new ArrayList<AppItem>();
        JsonParser.parsePosters(posters, (JSONObject) fetch(UrlBuilder.getSuggestUrl(THEMES)));
        assertEquals(3, posters.size());
        assertEquals("market://details?id=com.lantavel.themestudio.ocean", posters.get(0).url);
        assertNotNull(posters.get(0).imageUrl);
    }

    @Test
    public void laterPagesDifferAndAPagePastTheEndIsEmpty() throws Exception {
        // The shipped data holds 25 themes for this key. At 10 per page that gives pages of 10,
        // 10, 5 and then 0.
        List<ThemeItem> first = themes(fetch(UrlBuilder.getThemeUrl(THEMES, 1, 10)), null);
        List<ThemeItem> second = themes(fetch(UrlBuilder.getThemeUrl(THEMES, 2, 10)), null);
        List<ThemeItem> third = themes(fetch(UrlBuilder.getThemeUrl(THEMES, 3, 10)), null);
        assertEquals(10, second.size());
        assertNotEquals(first.get(0).packageName, second.get(0).packageName);
        assertEquals(5, third.size());
        assertEquals(0, themes(fetch(UrlBuilder.getThemeUrl(THEMES, 4, 10)), null).size());
        // An unknown key still answers with a result, an empty list, rather than an error.
        assertEquals(0, themes(fetch(UrlBuilder.getThemeUrl("unknown_app", 1, 10)), null).size());
    }

    @Test
    public void theSavedCopyIsServedOnTheNextLoad() throws Exception {
        String url = UrlBuilder.getThemeUrl(THEMES, 1, 10);
        fetcher.loadCache(url);
        // Before anything is saved, the cache load reports null through onFetchCache.
        assertNull(await(recorder.cached, url));

        JSONObject page = (JSONObject) fetch(url);
        fetcher.saveCache(url, page);
        // With the server stopped, the next load can only come from the saved copy.
        server.stop();
        fetcher.loadCache(url);
        // The pages are compared as text, because JSONObject has no content-based equals.
        assertEquals(page.toString(), String.valueOf(await(recorder.cached, url)));
    }

    @Test
    public void aCancelledCacheLoadIsNotDelivered() throws Exception {
        String url = UrlBuilder.getThemeUrl(THEMES, 1, 10);
        String other = UrlBuilder.getThemeUrl(THEMES, 2, 10);
        fetcher.loadCache(url);
        fetcher.cancel(url);
        fetcher.loadCache(other);
        await(recorder.cached, other);
        // await has removed the other URL's entry, so an empty map means the cancelled load
        // delivered nothing.
        assertTrue(recorder.cached.isEmpty());
    }

    @Test
    public void aServerErrorReachesOnFetchError() throws Exception {
        File data = temp.newFolder("data");
        // a data file that cannot be read as one makes the server answer 500
        assertTrue(new File(data, "themes/broken.jsonl").mkdirs());
        // Restarting also repoints the host property before the next URL is built.
        startServer(data);
        String url = UrlBuilder.getThemeUrl("broken", 1, 10);
        fetcher.fetch(url, false, false);
        VolleyError error = (VolleyError) await(recorder.errors, url);
        // Volley attaches the HTTP response to the error, so its status code can be read.
        assertEquals(500, error.networkResponse.statusCode);
    }

    /**
     * Keeps the latest value per URL for each callback kind; a second delivery for the same URL
     * overwrites the first.
     */
    private static class Recorder implements FetchListener {
        final Map<String, Object> results = new HashMap<String, Object>();
        final Map<String, Object> cached = new HashMap<String, Object>();
        final Map<String, Object> errors = new HashMap<String, Object>();

        @Override
        public void onFetchSuccess(String url, Object data) {
            results.put(url, data);
        }

        @Override
        public void onFetchCache(String url, Object data) {
            cached.put(url, data);
        }

        @Override
        public void onFetchError(String url, VolleyError error) {
            errors.put(url, error);
        }
    }
}
