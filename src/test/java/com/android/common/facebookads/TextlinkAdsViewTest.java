/*
 * Drives the two text-link ad views through their load path with controlled inputs: an ad offered
 * for a placement id, the views' static controllers cleared before each test, and the main looper
 * idled so posted results land. Each test builds a view by hand through inflate, which supplies
 * the child views the ad is written into, then checks visibility and the texts the loaded ad put
 * there. The single view must be asked with tryShowAd. The multi view shows an ad once it is
 * inflated and idled, and a click on it hides it and sets a longer show interval.
 */
package com.android.common.facebookads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.ViewIds;
import com.facebook.ads.NativeAd;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextlinkAdsViewTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the views share static controllers; each test starts with fresh ones
        FbEmojiTextAdsView.adsController = null;
        MultiFBTextlinkAdsView.multiAdsController = null;
    }

    /** The children the text-link layouts hold, then the view's own inflate step. */
    private <T extends FbEmojiTextAdsView> T inflate(T view) {
        TextView title = new TextView(app);
        title.setId(ViewIds.native_ads_title);
        TextView summary = new TextView(app);
        summary.setId(ViewIds.native_ads_summary);
        TextView action = new TextView(app);
        action.setId(ViewIds.native_ads_action);
        LinearLayout flag = new LinearLayout(app);
        flag.setId(ViewIds.native_ads_flag_icon);
        ImageView avatar = new ImageView(app);
        avatar.setId(ViewIds.avatar);
        view.addView(title);
        view.addView(summary);
        view.addView(action);
        view.addView(flag);
        view.addView(avatar);
        // Children are added before onFinishInflate is called, the same order a layout inflater
        // follows, so the view can find them by these ids when it finishes inflating.
        view.onFinishInflate();
        return view;
    }

    /**
     * Casts the view found by id to TextView, so it serves only ids that belong to TextViews, here
     * the title, summary and action.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void textLinkAdFillsTheViewWhenTheServiceHasAnAd() {
        // The config param fb_convlist_adsid is set to the same placement id the ad below is
        // offered for; the no-fill test sets neither and gets no ad.
        MobclickAgent.setConfigParams(app, "fb_convlist_adsid", "textlink-unit");
        NativeAd.offer("textlink-unit", "Title", "Subtitle", "Body", "Open", "Friends", new NativeAd.Image("http://127.0.0.1/a.png", 40, 40), null);
        FbEmojiTextAdsView view = inflate(new FbEmojiTextAdsView(app, null));
        // Starting from GONE makes the later VISIBLE check prove that the loaded ad is what showed
        // the view.
        view.setVisibility(View.GONE);

        // A true result only says a load was started; the assertions below depend on the idle that
        // follows, which runs what the load posted to the main looper.
        assertTrue(view.tryShowAd());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Title", text(view, ViewIds.native_ads_title));
        assertEquals("Subtitle", text(view, ViewIds.native_ads_summary));
        assertEquals("Open", text(view, ViewIds.native_ads_action));
        // The flag container holds exactly one child once the ad is shown.
        assertEquals(1, ((LinearLayout) view.findViewById(ViewIds.native_ads_flag_icon)).getChildCount());
        // the next try within the show interval loads nothing
        assertFalse(view.tryShowAd());
    }

    @Test
    public void textLinkAdStaysHiddenOnNoFill() {
        FbEmojiTextAdsView view = inflate(new FbEmojiTextAdsView(app, null));
        view.setVisibility(View.GONE);

        // With no param and nothing offered, tryShowAd still reports a started load, while the
        // no-fill result keeps the view GONE and leaves the title empty.
        assertTrue(view.tryShowAd());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, view.getVisibility());
        assertEquals("", text(view, ViewIds.native_ads_title));
    }

    @Test
    public void multiTextLinkShowsTheFirstLoadedAdAndHidesOnClick() {
        // Two ads are offered for the multi placement, and the asserts below expect the first one
        // offered, not the second.
        NativeAd.offer("FB_MULTI_TEXTLINK_PLACEMENT_ID", "First", "One", "Body 1", "Get", null, null, null);
        NativeAd.offer("FB_MULTI_TEXTLINK_PLACEMENT_ID", "Second", "Two", "Body 2", "Get", null, null, null);
        MultiFBTextlinkAdsView view = inflate(new MultiFBTextlinkAdsView(app, null));
        view.setVisibility(View.GONE);
        // There is no tryShowAd call here: idling after inflate is enough for this view to show an
        // ad.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("First", text(view, ViewIds.native_ads_title));
        assertEquals("One", text(view, ViewIds.native_ads_summary));

        // A click hides the view as INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        view.performClick();
        assertEquals(View.INVISIBLE, view.getVisibility());
        // 5 * 60 * 60 * 1000 is 18,000,000 ms, five hours, the interval the controller carries
        // after the click.
        assertEquals(5 * 60 * 60 * 1000, MultiFBTextlinkAdsView.multiAdsController.getShowInterval());
    }
}
