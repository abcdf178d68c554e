package com.android.inputmethod.latin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.android.inputmethod.latin.settings.WrapTargets;
import com.android.keyboard.theme.TabbedThemeActivity;
import com.crazygame.inputmethod.keyboard7.R;

public class WrapThemeActivity extends TabbedThemeActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Configure the wrapped targets before the base activity is created
		mainWrapTarget = WrapTargets.MAIN;
		extraWrapTarget = WrapTargets.EXTRA;
		super.onCreate(savedInstanceState);
		// Hide tab strip background color
		View pagetabs = findViewById(R.id.pagetabs);
		// This runs after super.onCreate so the layout is in place. A layout without pagetabs is
		// skipped rather than crashing.
		if (pagetabs != null) {
			pagetabs.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
