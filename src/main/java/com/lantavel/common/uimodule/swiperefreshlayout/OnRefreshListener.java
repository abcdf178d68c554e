package com.lantavel.common.uimodule.swiperefreshlayout;

/**
 * Hears a pull of SwipeRefreshLayout, with the layout's refresh mode.
 */
public interface OnRefreshListener {
    void onRefresh(int mode);
}
