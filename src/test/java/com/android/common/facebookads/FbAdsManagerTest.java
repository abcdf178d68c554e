/*
 * Drives FbAdsManager under Robolectric against a container that holds one RelativeLayout with the
 * mainLayout id. Each test offers a native ad or an AdMob unit, or offers neither, then runs show.
 * It then checks which view landed in mainLayout, that view's visibility and the manager's load
 * state: 0 after a native-banner attempt, filled or not, and 2 when the AdMob banner loaded.
 * Further tests cover the online switch, the frequency limit, the banner's measured layout and
 * hiding ads for a paid user.
 */
package com.android.common.facebookads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.InbuyManager;
import com.android.common.inbuymodule.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbAdsManagerTest {
    private Context app;
    private FrameLayout container;
    private RelativeLayout mainLayout;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        container = new FrameLayout(app);
        mainLayout = new RelativeLayout(app);
        // The tests read the banner back from this layout, the container's child that carries the
        // mainLayout id.
        mainLayout.setId(R.id.mainLayout);
        container.addView(mainLayout);
    }

    private FbAdsManager show(String fbAdsId, boolean frequency) {
        // The hide flag comes from BaseAdActivity.shouldHideAds, so for a paid user show places no
        // ad; the frequency flag turns load spacing on.
        FbAdsManager manager = new FbAdsManager(container, "theme", BaseAdActivity.shouldHideAds(app), frequency);
        manager.setFbAdsId(fbAdsId);
        manager.setPublishAdsId("admob-unit");
        manager.setLayoutVisible(true);
        manager.attach(app, container);
        manager.loadAds();
        // Runs the callbacks posted to the main looper so the load finishes before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void nativeBannerFillsTheLayoutWhenTheServiceHasAnAd() {
        // Offers a native ad with a 50x50 image for the unit fb-unit, so this load fills.
        NativeAd.offer("fb-unit", "Ad title", null, "Ad body", "Install", null, new NativeAd.Image("http://127.0.0.1/i.png", 50, 50), null);
        FbAdsManager manager = show("fb-unit", false);

        assertEquals(0, manager.getLoadState());
        FbNativeBanner banner = (FbNativeBanner) mainLayout.getChildAt(0);
        assertEquals("Ad title", ((TextView) banner.findViewById(R.id.inbuy_fbnb_title)).getText().toString());
        assertEquals("Install", ((TextView) banner.findViewById(R.id.inbuy_fbnb_action)).getText().toString());
        assertEquals(1, ((FrameLayout) banner.findViewById(R.id.inbuy_fbnb_choice_container)).getChildCount());
        assertEquals(View.VISIBLE, mainLayout.getVisibility());

        // a click on the ad hides the banner
        banner.performClick();
        assertEquals(View.GONE, mainLayout.getVisibility());
    }

    @Test
    public void theNativeBannerKeepsItsLayoutAcrossMeasures() {
        NativeAd.offer("fb-unit", "Ad title", null, "Ad body", "Install", null, new NativeAd.Image("http://127.0.0.1/i.png", 150, 100), null);
        show("fb-unit", false);
        FbNativeBanner banner = (FbNativeBanner) mainLayout.getChildAt(0);
        View info = banner.findViewById(R.id.inbuy_fbnb_info_container);
        View icon = banner.findViewById(R.id.inbuy_fbnb_icon);

        // Measures at exactly 480x120; the repeated measures below must not grow the info
        // container's padding.
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY);
        banner.measure(width, height);
        int padding = info.getPaddingTop();
        banner.measure(width, height);
        banner.measure(width, height);

        assertTrue(padding > 0);
        assertEquals(padding, info.getPaddingTop());
        assertEquals(padding, info.getPaddingBottom());
        // the icon keeps the image's aspect at the banner's height
        assertEquals(180, icon.getLayoutParams().width);
        assertEquals(120, icon.getLayoutParams().height);
    }

    @Test
    public void noFillOfTheNativeBannerFallsBackToAdMob() {
        // No ad was offered, so the native load gets no fill; an AdMob view is put in, but the
        // layout stays hidden.
        FbAdsManager manager = show("fb-unit", false);

        assertEquals(0, manager.getLoadState());
        assertTrue(mainLayout.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, mainLayout.getVisibility());
    }

    @Test
    public void withoutANativeIdTheAdMobBannerLoads() {
        AdView.offer("admob-unit");
        FbAdsManager manager = show(null, false);

        assertEquals(2, manager.getLoadState());
        AdView adView = (AdView) mainLayout.getChildAt(0);
        assertEquals("admob-unit", adView.getAdUnitId());
        assertEquals(View.VISIBLE, mainLayout.getVisibility());
    }

    @Test
    public void theOnlineSwitchTurnsTheNativeBannerOff() {
        // Setting the online parameter facebook_ads_enable_theme to false sends the theme
        // placement straight to AdMob, even with a native id.
        MobclickAgent.setConfigParams(app, "facebook_ads_enable_theme", "false");
        FbAdsManager manager = show("fb-unit", false);

        assertEquals(2, manager.getLoadState());
        assertTrue(mainLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aSecondLoadWithinTheIntervalOnlyHidesTheLayout() {
        // With frequency on, the first show places one banner; removing it shows whether the
        // second load adds another.
        FbAdsManager manager = show(null, true);
        assertEquals(1, mainLayout.getChildCount());
        mainLayout.removeAllViews();

        manager.setLayoutVisible(true);
        manager.loadAds();
        assertEquals(0, mainLayout.getChildCount());
        assertEquals(View.GONE, mainLayout.getVisibility());
    }

    @Test
    public void adsShowForAnUnpaidUserAndHideOncePaid() {
        assertFalse(BaseAdActivity.shouldHideAds(app));
        assertFalse(AppUtils.isAdFree(app));

        // Marking the user as VIP turns both ad-free checks on.
        InbuyManager.getInstance(app).setVip(true);
        assertTrue(BaseAdActivity.shouldHideAds(app));
        assertTrue(AppUtils.isAdFree(app));

        show("fb-unit", false);
        assertEquals(0, mainLayout.getChildCount());
        assertEquals(View.GONE, mainLayout.getVisibility());
    }
}
