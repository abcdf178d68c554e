/*
 * Checks AdsFrequencyController's ad frequency rules under Robolectric. A placement's load time
 * and click block are stored, and later controllers of the same placement see them. The click
 * block's length can come from an online parameter given in seconds, and repeated loads with the
 * limit on switch to an hour's cooldown. The last test checks that the splash AdTimer's spacing
 * stays separate from the theme banner's placement.
 */
package com.android.common.facebookads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.listeners.AdTimer;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsFrequencyControllerTest {
    /**
     * One hour in milliseconds, the unit that getShowInterval returns.
     */
    private static final int HOUR = 60 * 60 * 1000;
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** A load, then a click on the ad it showed. */
    private void loadAndClick() {
        // Asserts that the load is allowed, so the click follows an actual load.
        AdsFrequencyController controller = controller();
        assertTrue(controller.shouldLoadAd());
        controller.onAdClicked();
    }

    private AdsFrequencyController controller() {
        AdsFrequencyController controller = new AdsFrequencyController(app);
        controller.setPlacement("p");
        return controller;
    }

    @Test
    public void loadsAreSpacedByTheShowInterval() {
        AdsFrequencyController controller = controller();
        assertTrue(controller.shouldLoadAd());
        assertFalse(controller.shouldLoadAd());
        // a later controller of the placement sees the stored load time
        assertFalse(controller().shouldLoadAd());
    }

    @Test
    public void aClickBlocksThePlacementForTheClickInterval() {
        loadAndClick();
        assertEquals(5 * HOUR, controller().getShowInterval());
    }

    @Test
    public void theOnlineClickIntervalIsReadInSeconds() {
        MobclickAgent.setConfigParams(app, "fb_convlist_clickads_interval_p", "600");
        loadAndClick();
        assertEquals(600 * 1000, controller().getShowInterval());
    }

    @Test
    public void tooManyLoadsStartTheCooldown() throws InterruptedException {
        AdsFrequencyController controller = controller();
        controller.setLimitEnabled(true);
        // A 1 ms interval with 5 ms sleeps lets each of the three loads pass the spacing check, so
        // only the load limit can block the fourth.
        controller.setShowInterval(1);
        for (int n = 0; n < 3; n++) {
            Thread.sleep(5);
            assertTrue(controller.shouldLoadAd());
        }
        assertEquals(HOUR, controller.getShowInterval());
        assertFalse(controller.shouldLoadAd());
    }

    @Test
    public void theSplashAdTimerSpacesShowingsAcrossLaunchesOnItsOwnPlacement() {
        // Twenty minutes in milliseconds, keyed by "_theme"; a second timer with the same key
        // reads the start time the first one stored.
        AdTimer timer = new AdTimer(app, "_theme", 20 * 60 * 1000);
        assertTrue(timer.canShow());
        timer.start();
        assertFalse(new AdTimer(app, "_theme", 20 * 60 * 1000).canShow());
        // the theme screen's banner placement keeps its own spacing
        AdsFrequencyController banner = new AdsFrequencyController(app);
        banner.setPlacement("theme");
        assertTrue(banner.shouldLoadAd());
    }
}
