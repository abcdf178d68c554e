/*
 * A horizontal row of tabs, one for each page of a ViewPager's adapter, with a line under the
 * current tab. setViewPager builds the tabs from the adapter's titles and listens to the pager.
 * While the pager scrolls, InternalViewPagerListener moves the line in TabStrip and scrolls the
 * row so that the current tab stays near the left edge. It then passes each event on to the
 * listener set with setOnPageChangeListener. The tab view layout, equal widths and typeface must
 * be set before setViewPager, because they are read only while the tabs are built.
 */
package com.lantavel.common.uimodule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles over a ViewPager, after the support library's sliding-tabs sample: one tab
 * per page, a tap selects the page, and a coloured line under the tabs follows the pager's
 * scrolling.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * How much of the tab before the current one stays in view when scrolling, in dp; the
     * constructor turns it into pixels.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    private final int titleOffset;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TypefaceProvider typefaceProvider;
    private final TabStrip tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // With a density of 2, the 24 dp become 48 pixels.
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** Each tab is inflated from layoutResId; its title goes into the TextView textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setTypefaceProvider(TypefaceProvider provider) {
        typefaceProvider = provider;
    }

    /** Hears the pager's page changes after the tabs have followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** The row that holds the tab views, one child per page. */
    public LinearLayout getTabStrip() {
        return tabStrip;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed even when the new pager is null, so the row never shows the tabs of
        // a former pager.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // The typeface is read once and used for every tab of this build.
        Typeface typeface = typefaceProvider != null ? typefaceProvider.getTypeface() : null;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            // A custom layout is used only when one was set; with no custom layout, or if
            // inflation gives nothing, a plain bold TextView is made instead.
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            // If the custom layout has no TextView with the given id but is itself a TextView, the
            // title goes into the tab view itself.
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            if (distributeEvenly) {
                // A tab inflated with tabStrip as its parent already has LinearLayout params; a
                // default TextView has none, so new ones are made.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                }
                // Width 0 with weight 1 makes every tab get an equal share of the row's width.
                lp.width = 0;
                lp.weight = 1;
                tabView.setLayoutParams(lp);
            }
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
                if (typeface != null) {
                    tabTitleView.setTypeface(typeface);
                }
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured per tab, so each tap selects its own page.
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tabView);
            // Marks the tab of the pager's current page as selected when the row is built.
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Scrolls to the current tab once attached, when the tabs have positions; the bounds
            // check in scrollToTab handles an empty row.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        // An index outside the row, such as any index while the row is empty, is ignored.
        if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        int targetScrollX = selectedChild.getLeft() + positionOffset;
        // Only the first tab with no offset scrolls to its exact left edge; e.g., a second tab at
        // left 300 with a density of 2 scrolls the row to 252.
        if (tabIndex > 0 || positionOffset > 0) {
            // keep part of the previous tab in view
            targetScrollX -= titleOffset;
        }
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < 0 || position >= tabStrip.getChildCount()) {
                return;
            }
            // The line moves first, then the row scrolls, then the outside listener hears the
            // event.
            tabStrip.onPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // The row follows the drag in proportion; e.g., an offset of 0.5 on a 200 pixel tab
            // adds 100 pixels.
            int extraOffset = (int) (positionOffset * selectedTitle.getWidth());
            scrollToTab(position, extraOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept so that onPageSelected knows whether the pager is still scrolling.
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager scrolls, onPageScrolled already moves the line and the row; when it
            // is idle they are placed here directly, with no offset.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Exactly one tab, the one of the new page, is marked as selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    /** The row of tabs; it draws the indicator under the selected tab. */
    private static class TabStrip extends LinearLayout {
        private static final int INDICATOR_THICKNESS_DIPS = 3;
        private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

        private final int indicatorThickness;
        private final Paint indicatorPaint = new Paint();
        TabColorizer colorizer;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; this lets the line be drawn.
            setWillNotDraw(false);
            indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
        }

        void onPageChanged(int position, float positionOffset) {
            // position is the page at the left and positionOffset runs from 0 to 1 towards the
            // next page; onDraw works out the line from both.
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        private int indicatorColor(int position) {
            return colorizer != null ? colorizer.getIndicatorColor(position) : DEFAULT_INDICATOR_COLOR;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int height = getHeight();
            final int childCount = getChildCount();
            // Nothing is drawn while the row is empty or the stored position is outside it.
            if (childCount <= 0 || selectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = indicatorColor(selectedPosition);
            // The last tab has no next tab, so there the line stays under it whatever the offset.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                int nextColor = indicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // The colour fades towards the next tab's colour; blending is skipped when
                    // both tabs have the same colour.
                    color = blendColors(nextColor, color, selectionOffset);
                }
                // slide the line towards the next tab
                View nextTitle = getChildAt(selectedPosition + 1);
                // With an offset of 0.25, a current left of 0 and a next left of 200, the line
                // starts at 50.
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }
            indicatorPaint.setColor(color);
            // The line lies along the bottom of the row, indicatorThickness pixels high.
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }

        /** color1 by ratio, color2 by 1 - ratio, per channel. */
        private static int blendColors(int color1, int color2, float ratio) {
            final float inverse = 1f - ratio;
            // Alpha uses an unsigned shift, so a colour with the top bit set keeps a positive
            // channel; e.g., alphas 255 and 0 at ratio 0.25 give 63.
            int a = (int) (((color1 >>> 24) & 0xff) * ratio + ((color2 >>> 24) & 0xff) * inverse);
            int r = (int) (((color1 >> 16) & 0xff) * ratio + ((color2 >> 16) & 0xff) * inverse);
            int g = (int) (((color1 >> 8) & 0xff) * ratio + ((color2 >> 8) & 0xff) * inverse);
            int b = (int) ((color1 & 0xff) * ratio + (color2 & 0xff) * inverse);
            // Each channel stays between 0 and 255, so shifting them back never mixes channels.
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }
}
