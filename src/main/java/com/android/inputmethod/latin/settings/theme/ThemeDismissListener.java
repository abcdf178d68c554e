package com.android.inputmethod.latin.settings.theme;

import android.content.DialogInterface;

class ThemeDismissListener implements DialogInterface.OnDismissListener {
	final BaseThemeActivity activity;
	ThemeDismissListener(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Clearing the flag lets another setup prompt be shown.
		activity.setupShown = false;
	}
}
