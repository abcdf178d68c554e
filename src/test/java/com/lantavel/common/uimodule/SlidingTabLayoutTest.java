/*
 * Holds two Robolectric widget tests. The first builds a three-page pager and checks that the tab
 * layout makes one custom tab view per page title, in the provided typeface, with the first tab
 * selected. It also checks that tapping a tab moves the pager and reaches the page-change listener
 * set on the tabs. The second checks that a SwipeRefreshLayout subclass passes its set refresh
 * mode to its listener when the support base class's refresh callback fires, and that mode 0
 * disables the layout.
 */
package com.lantavel.common.uimodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.uimodule.swiperefreshlayout.OnRefreshListener;
import com.lantavel.common.uimodule.swiperefreshlayout.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A minimal adapter in which each page is an empty View added to the container. The view
     * itself is the page key, so isViewFromObject is an identity check.
     */
    private static class Pages extends PagerAdapter {
        final String[] titles = {"Online", "Local", "Fonts"};

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = new View(container.getContext());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void oneTabPerPageAndATapSelectsItsPage() {
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new Pages());
        SlidingTabLayout tabs = new SlidingTabLayout(app);
        // With this layout and title id, each child of the strip is the TextView that the
        // assertions cast and read.
        tabs.setCustomTabView(R.layout.online_theme_tab_view, R.id.tab_title);
        tabs.setTypefaceProvider(new TypefaceProvider() {
            @Override
            public Typeface getTypeface() {
                return Typeface.MONOSPACE;
            }
        });
        // This is a one-element array so the anonymous listener can write to it. The value -1
        // means onPageSelected was never called.
        final int[] selected = {-1};
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }
        });
        // The layout, typeface, listener and adapter are all set before this call, and the strip
        // is read straight after it.
        tabs.setViewPager(pager);

        ViewGroup strip = tabs.getTabStrip();
        assertEquals(3, strip.getChildCount());
        TextView fonts = (TextView) strip.getChildAt(2);
        assertEquals("Fonts", fonts.getText().toString());
        assertEquals(Typeface.MONOSPACE, fonts.getTypeface());
        assertTrue(strip.getChildAt(0).isSelected());

        // Tapping the third tab should move the pager to page 2, send 2 to the listener, and move
        // the selected state from tab 0 to tab 2.
        fonts.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, selected[0]);
        assertTrue(fonts.isSelected());
        assertFalse(strip.getChildAt(0).isSelected());
    }

    @Test
    public void aPullReportsTheRefreshModeAndModeZeroTurnsPullingOff() {
        SwipeRefreshLayout layout = new SwipeRefreshLayout(app);
        final int[] mode = {-1};
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int refreshMode) {
                mode[0] = refreshMode;
            }
        });
        // Mode 2 is set before the callback fires, so the listener is expected to receive 2 rather
        // than a default.
        layout.setRefreshMode(2);
        // what the support layout calls when a pull is let go
        try {
            // The support class keeps its listener in the private field mListener, so it is
            // reached by reflection. If that field is renamed, lookup fails.
            java.lang.reflect.Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as AssertionError, so the test fails at this point.
            throw new AssertionError(e);
        }
        assertEquals(2, mode[0]);
        layout.setRefreshMode(0);
        // Setting mode 0 is expected to turn pulling off by disabling the whole layout.
        assertFalse(layout.isEnabled());
    }
}
