/*
 * StickerView installs this page-change listener on itself. Only page selection is acted on: the
 * new page is recorded, the view's listener is notified, and the recent list is synced when page 0
 * is selected.
 */
package com.landeza.sticker;

import com.lantavel.common.uimodule.coolviewpager.OnPageChangeListener;

class StickerPageListener implements OnPageChangeListener {
    final StickerView view;

    StickerPageListener(StickerView stickerView) {
        this.view = stickerView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page is recorded before the notification, so the listener and syncRecent both see
        // the new value.
        view.currentPage = position;
        if (view.listener != null) {
            view.listener.onPagerChanged(view.currentPage);
        }

        if (view.currentPage == 0) {
            view.syncRecent();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
