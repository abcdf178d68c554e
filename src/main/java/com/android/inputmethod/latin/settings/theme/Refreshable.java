package com.android.inputmethod.latin.settings.theme;

/**
 * Defines a common interface for any object that can be refreshed.
 */
public interface Refreshable {

	/**
	 * Refresh the object
	 */
	void refresh();

}
