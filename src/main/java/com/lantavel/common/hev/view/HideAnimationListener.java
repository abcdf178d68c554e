/*
 * Animation listener that, when an animation ends, sets the given view to GONE and then asks the
 * owning HorizontalEmojiView's indicator to refresh; start and repeat events do nothing.
 */
package com.lantavel.common.hev.view;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final HorizontalEmojiView emojiView;
    final View target;

    HideAnimationListener(HorizontalEmojiView eview, View view) {
        emojiView = eview;
        target = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.setVisibility(View.GONE);
        emojiView.indicator.refresh();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
