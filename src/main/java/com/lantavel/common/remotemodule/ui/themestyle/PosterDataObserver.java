/*
 * Keeps a SuggestPoster's page indicator and auto-scroll in line with its poster list whenever the
 * observed data changes or is invalidated. Both callbacks do the same thing: set the page total to
 * the list size, then stop scrolling and hide the indicator for 0 or 1 posters, or start scrolling
 * and show it for 2 or more.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.database.DataSetObserver;
import android.view.View;

class PosterDataObserver extends DataSetObserver {

    final SuggestPoster poster;


    PosterDataObserver(final SuggestPoster poster) {
        this.poster = poster;
    }

    @Override
    public void onChanged() {
        // A null list leaves the indicator and scrolling as they are.
        if (poster.posterList != null) {
            poster.pageIndicator.setTotalPage(poster.posterList.size());
            if (poster.posterList.size() <= 1) {
                poster.stopAutoScroll();
                poster.pageIndicator.setVisibility(View.GONE);
            } else {
                poster.startAutoScroll();
                poster.pageIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onInvalidated() {
        if (poster.posterList != null) {
            poster.pageIndicator.setTotalPage(poster.posterList.size());
            if (poster.posterList.size() <= 1) {
                poster.stopAutoScroll();
                poster.pageIndicator.setVisibility(View.GONE);
            } else {
                poster.startAutoScroll();
                poster.pageIndicator.setVisibility(View.VISIBLE);
            }
        }
    }
}
