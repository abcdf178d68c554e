/*
 * Tests the ad-wall header against the NativeAd stub. headView builds the header by hand, adding
 * children with the ids the header looks up instead of inflating a layout. It records the
 * listener's loaded ad and error. The first test starts a load before onFinishInflate and expects
 * the delayed load to fill the title, body, button, cover and choices marker. The second offers no
 * ad and expects the stub's no-fill error and an empty title.
 */
package com.selrorex.common.adsmodule.load.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.selrorex.common.adsmodule.AdsIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsWallHeadViewTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Slot 0 holds the ad passed to onAdLoaded; slot 1 holds the error passed to onAdError.
     */
    private final Object[] heard = new Object[2];

    /**
     * Sets the id and returns the same view, so each child can be added in one line.
     */
    private View child(View view, int id) {
        view.setId(id);
        return view;
    }

    private AdsWallHeadView headView() {
        AdsWallHeadView view = new AdsWallHeadView(app, null);
        view.addView(child(new ImageView(app), AdsIds.top_item_icon));
        view.addView(child(new ImageView(app), AdsIds.top_item_ads_image));
        view.addView(child(new TextView(app), AdsIds.top_item_title));
        view.addView(child(new TextView(app), AdsIds.top_item_content_msg));
        view.addView(child(new Button(app), AdsIds.top_item_click_button));
        view.addView(child(new FrameLayout(app), AdsIds.ads_wall_top_choice_container));
        view.setListener(new AdsWallListener() {
            @Override
            public void onAdLoaded(Ad loadedAd) {
                heard[0] = loadedAd;
            }

            @Override
            public void onAdError(Ad failedAd, AdError error) {
                heard[1] = error;
            }

            @Override
            public void onAdClicked(NativeAd clickedAd) {
            }
        });
        return view;
    }

    @Test
    public void aLoadBeforeInflationRunsAfterItAndFillsTheHeader() {
        // Queues one ad for "wall-unit" that the next load of that placement takes, so it must
        // come before loadAd. Subtitle and social context are left null.
        NativeAd.offer("wall-unit", "Wall title", null, "Wall text", "Install", null,
                new NativeAd.Image("http://127.0.0.1/icon.png", 64, 64), new NativeAd.Image("http://127.0.0.1/cover.png", 1200, 628));
        AdsWallHeadView view = headView();
        view.setAdsId("wall-unit");
        view.loadAd();
        // Inflation is finished only after loadAd on purpose, to cover a load requested before the
        // views exist.
        view.onFinishInflate();
        // The stub answers through a post to the main looper, so idling delivers the ad.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Wall title", ((TextView) view.findViewById(AdsIds.top_item_title)).getText().toString());
        assertEquals("Wall text", ((TextView) view.findViewById(AdsIds.top_item_content_msg)).getText().toString());
        assertEquals("Install", ((Button) view.findViewById(AdsIds.top_item_click_button)).getText().toString());
        // The stub's image display writes the url into the content description, so this shows the
        // cover image was bound.
        assertEquals("http://127.0.0.1/cover.png", view.findViewById(AdsIds.top_item_ads_image).getContentDescription());
        View cover = view.findViewById(AdsIds.top_item_ads_image);
        // Cover height follows the image's 1200×628 ratio with integer division. For example, a
        // width of 600 gives 600 × 628 / 1200 = 314.
        assertEquals(cover.getLayoutParams().width * 628 / 1200, cover.getLayoutParams().height);
        // Exactly one child, the choices marker, is expected in the container.
        assertEquals(1, ((FrameLayout) view.findViewById(AdsIds.ads_wall_top_choice_container)).getChildCount());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(heard[0]);
    }

    @Test
    public void noFillIsReportedToTheListener() {
        AdsWallHeadView view = headView();
        view.onFinishInflate();
        view.setAdsId("wall-unit");
        view.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        // No ad was offered to this load, so the stub reports no fill (code 1001) and the title is
        // never set.
        assertEquals(AdError.NO_FILL_ERROR_CODE, ((AdError) heard[1]).getErrorCode());
        assertEquals("", ((TextView) view.findViewById(AdsIds.top_item_title)).getText().toString());
    }
}
