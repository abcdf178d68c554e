/*
 * Hosts a BaseThemeFragment in a Robolectric activity and acts as its ThemeViewListener. attach
 * installs a container with the id the fragment is placed in, attaches the fragment through
 * ThemeStyleHelper, then sets auto-load and this listener. Tests assign onReady before attach, so
 * their setup runs from onViewReady once the fragment's views exist. The callbacks record short
 * strings in calls and tapped items in clicked for the tests to assert on. cell lays out the list
 * and finds a visible cell by its title.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test host of a list fragment: an activity with one container, and a listener that records the
 * calls and sets the list up when its views are ready.
 */
class ListHost implements ThemeViewListener {
    /**
     * setup() drives the activity to the resumed state, so the fragment transaction can run on
     * idle.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Entries take forms such as "ready", "poster <pkg>", "ad <title>", "posters <n>", "status
     * <s>" and "time ok" or "time failed".
     */
    final List<String> calls = new ArrayList<String>();
    final List<ThemeItem> clicked = new ArrayList<ThemeItem>();
    Runnable onReady;
    /**
     * Every item built through createThemeItem carries this title, which is how tests find
     * installed-package cells.
     */
    String installedFamilyItemTitle = "Installed theme";

    /** The fragment is created on the next idle(). */
    <T extends BaseThemeFragment> T attach(Class<T> type, boolean autoLoad) {
        FrameLayout container = new FrameLayout(activity);
        // This id must match the one passed to attachFragment below.
        container.setId(R.id.online_theme_fragment);
        activity.setContentView(container);
        T fragment = type.cast(ThemeStyleHelper.attachFragment(activity, R.id.online_theme_fragment, type.getName()));
        // Both setters run before the next idle creates the fragment's views, so the listener is
        // in place for onViewReady.
        fragment.setAutoLoad(autoLoad);
        fragment.setListener(this);
        return fragment;
    }

    static void idle() {
        // Runs everything queued on the main looper, including fragment transactions and posted
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item cell whose title is title, or null. */
    static View cell(BaseThemeFragment fragment, String title) {
        CompatListView list = fragment.listView();
        // Without a layout pass the list has no child rows to search. A height of 4000 lets rows
        // for every item in these tests be created.
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (!(row instanceof ViewGroup)) {
                continue;
            }
            for (int j = 0; j < ((ViewGroup) row).getChildCount(); j++) {
                View cell = ((ViewGroup) row).getChildAt(j);
                TextView text = (TextView) cell.findViewById(R.id.remote_theme_item_title);
                // Cells that are not VISIBLE are skipped, so a hidden cell with a matching title
                // is not returned.
                if (text != null && cell.getVisibility() == View.VISIBLE && title.contentEquals(text.getText())) {
                    return cell;
                }
            }
        }
        return null;
    }

    @Override
    public void onViewReady() {
        calls.add("ready");
        if (onReady != null) {
            // This runs inside the fragment's callback, so the test's setup happens exactly when
            // the views are ready.
            onReady.run();
        }
    }

    @Override
    public void onThemeClick(ThemeItem theme) {
        clicked.add(theme);
    }

    @Override
    public void onPosterClick(String packageName) {
        calls.add("poster " + packageName);
    }

    @Override
    public void onBindAd(AdViewHolder viewHolder, AdItem ad, DisplayImageOptions imgOptions) {
        calls.add("ad " + ad.title);
        // The title is written into the ad view so tests can read it back.
        viewHolder.titleView.setText(ad.title);
    }

    @Override
    public void onBindAdContent(ViewGroup parent, AdContent ad, DisplayImageOptions imgOptions) {
    }

    @Override
    public void onShowAdContent(ViewGroup parent, AdContent ad) {
    }

    @Override
    public void filterAppItems(ArrayList appItemList) {
        // Only the number of posters is recorded.
        calls.add("posters " + appItemList.size());
    }

    @Override
    public void onFetchNoData() {
        calls.add("no data");
    }

    @Override
    public ThemeItem createThemeItem(String packageName) {
        return new ThemeItem(null, packageName, installedFamilyItemTitle);
    }

    @Override
    public void onUrlFetched(String url, boolean isSuccess) {
    }

    @Override
    public void onImageFetchStat(int fetchTime, int successPercent) {
    }

    @Override
    public void onListFetchTime(long fetchTime) {
        // A negative fetch time is recorded as a failure.
        calls.add("time " + (fetchTime < 0 ? "failed" : "ok"));
    }

    @Override
    public void onListFetchStatus(String status) {
        calls.add("status " + status);
    }
}
