/*
 * Completes hiding when the hide animation ends: it sets the container GONE, detaches and cancels
 * the animation, and redraws the container, while start and repeat do nothing.
 */
package com.android.inputmethod.latin.functions;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
	final FunctionGridAdapter adapter;

	HideAnimationListener(FunctionGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		adapter.container.setVisibility(View.GONE);
		adapter.container.clearAnimation();
		adapter.container.invalidate();
		animation.cancel();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
