/*
 * The main theme screen. Its side drawer opens settings, the emoji plugin, fonts, rating and
 * feedback email. In onCreate it shows a setup dialog when the input method is not enabled. The
 * dialog's positive button opens SetupActivity in a new task. Any dismissal while the input method
 * is still inactive finishes this activity. onResume closes the dialog once the input method has
 * become active. That dismissal sees the method active, so the activity stays open, and the
 * setupShown flag is reset.
 */
package com.android.inputmethod.latin.settings;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.common.inbuymodule.MarketUtils;
import com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity;
import com.android.inputmethod.latin.settings.font.FontActivity;
import com.android.inputmethod.latin.settings.moreapp.MoreAppActivity;
import com.android.inputmethod.latin.settings.theme.BaseThemeActivity;
import com.common.keyboard.keyboardcheckmodule.setup.SetupActivity;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.ui.themestyle.RemoteHintDialog;

public class ThemeActivity extends BaseThemeActivity {
    
    /**
     * Keeps showSetupDialog from building a second dialog until onResume clears the flag.
     */
    boolean setupShown = false;
    private RemoteHintDialog setupDialog = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showSetupDialog();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only requestCode and data are passed on to the base handler, so resultCode plays no part
		// here.
		handleActivityResult(requestCode, data);
	}
	
	@Override
    public void onResume() {
	    super.onResume();
	    // The dialog is closed only when it is showing and the input method has been enabled, for
	    // example after the user returns from SetupActivity.
	    if (isImeActive() && setupDialog != null && 
	    		setupDialog.isShowing()) {
	    	setupDialog.dismiss();
	    	// Allow dialog can be shown next time
	    	setupShown = false;
	    }
    }
	
	@Override
	public void onDrawerViewClick(View v) {
		if (v.getId() == R.id.keyboard_drawer_settings) {
			Intent intent = new Intent(ThemeActivity.this,
		    		SettingsActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.keyboard_drawer_coloremoji) {
			final Intent intent = new Intent(ThemeActivity.this, 
					EmojiPluginActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.keyboard_drawer_font) {
			startActivity(new Intent(ThemeActivity.this,
					FontActivity.class));
		} else if (v.getId() == R.id.keyboard_drawer_rate) {
			MarketUtils.rateApp(this, getPackageName());
		} else if (v.getId() == R.id.keyboard_drawer_feedback) {
			// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto. The
			// subject is prefilled.
			Uri uri = Uri.parse("mailto:support@vendor.example");
			Intent it = new Intent(Intent.ACTION_SENDTO, uri);
			it.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Emoji " +
					"Keyboard7 developer!");
			startActivity(Intent.createChooser(it, "Choose Email App"));
		}
	}
	
	@Override
    protected void handleMenuItem(MenuItem item) {
		if (item.getItemId() == R.id.menu_action_more_app) {
			startActivity(new Intent(this, MoreAppActivity.class));
		}
	}
	
	private void showSetupDialog() {
		// Both conditions must hold. An active input method means no dialog, and a dialog already
		// shown in this cycle is not rebuilt.
		if (isImeActive() == false && setupShown == false) {
			setupShown = true;
			setupDialog = new RemoteHintDialog(this);
			setupDialog.setTitleText("SetupWizard:");
			setupDialog.setMessageText(getString(R.string.app_name) + " is not active now, Do you want to setup " +
					"it?");
			setupDialog.setPositiveButton("Active me", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent setupIntent = new Intent(ThemeActivity.this, SetupActivity.class);
                    // NEW_TASK starts SetupActivity in a separate task from this screen.
                    setupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ThemeActivity.this.startActivity(setupIntent);
				}
			});
			setupDialog.setNegativeButton("Later", null);
			setupDialog.setOnDismissListener(new OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					// The check is repeated at dismissal time. If setup still has not enabled the
					// input method, the screen closes instead of staying behind the dialog.
					if (isImeActive() == false) {
						finish();
					}
				}
			});
			setupDialog.show();
		}
	}
	
	private boolean isImeActive() {
		InputMethodManager inputMethodManager =
				(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// The enabled check is delegated to SetupActivity, which receives this activity and the
		// system InputMethodManager.
		return SetupActivity.isInputMethodEnabled(this, inputMethodManager);
	}
}
