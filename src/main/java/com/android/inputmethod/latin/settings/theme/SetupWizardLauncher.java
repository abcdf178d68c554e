/*
 * Opens SetupWizardActivity when the view it is set on is clicked, passing both ad ids from
 * SettingsConstants as extras.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Intent;
import android.view.View;

import com.common.keyboard.keyboardcheckmodule.setup.SetupWizardActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.lantavel.common.util.AppConfig;

class SetupWizardLauncher implements View.OnClickListener {
	final BaseThemeActivity activity;
	SetupWizardLauncher(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(BaseThemeActivity.getActivityContext(), SetupWizardActivity.class);
		i.putExtra("fbadsid", SettingsConstants.FB_ADS_ID);
		i.putExtra("admobadsid", SettingsConstants.ADMOB_ADS_ID);
		// FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context. CLEAR_TOP reuses
		// an existing wizard in the task by finishing the activities above it.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		AppConfig.startActivity(activity, i);
	}
}
