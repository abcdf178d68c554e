/*
 * When the show animation ends, detaches and cancels it and redraws the container, which was
 * already made VISIBLE before the animation started.
 */
package com.android.inputmethod.latin.functions;

import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
	final FunctionGridAdapter adapter;

	ShowAnimationListener(FunctionGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		adapter.container.clearAnimation();
		adapter.container.invalidate();
		animation.cancel();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
