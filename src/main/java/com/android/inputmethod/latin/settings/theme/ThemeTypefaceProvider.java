/*
 * Supplies the typeface for UI built on TypefaceProvider, taking it from FontManager.
 */
package com.android.inputmethod.latin.settings.theme;

import android.graphics.Typeface;

import com.android.inputmethod.latin.settings.SettingsConstants;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.lantavel.common.uimodule.TypefaceProvider;

class ThemeTypefaceProvider implements TypefaceProvider {
	final BaseThemeActivity activity;
	ThemeTypefaceProvider(BaseThemeActivity activity) {
		this.activity = activity;
	}
	@Override
	public Typeface getTypeface() {
		final FontManager fm = FontManager.getInstance(BaseThemeActivity.getActivityContext());
	    // When USE_PRIMARY_TYPEFACE is true, FontManager's primary typeface is returned; otherwise
	    // its secondary one is.
	    return SettingsConstants.USE_PRIMARY_TYPEFACE ? fm.getPrimaryTypeface()
	            : fm.getSecondaryTypeface();
	}
}
