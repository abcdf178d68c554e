package com.lantavel.common.uimodule.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support library's pull-to-refresh layout with a refresh mode: a pull reports the mode to
 * the OnRefreshListener, and mode 0 turns pulling off.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    private int refreshMode = 1;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshMode(int mode) {
        refreshMode = mode;
        setEnabled(mode != 0);
    }

    // the support layout's nested OnRefreshListener hides this package's one here, so it is named
    // in full
    public void setOnRefreshListener(
            final com.lantavel.common.uimodule.swiperefreshlayout.OnRefreshListener listener) {
        if (listener == null) {
            setOnRefreshListener((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) null);
            return;
        }
        setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(refreshMode);
            }
        });
    }
}
