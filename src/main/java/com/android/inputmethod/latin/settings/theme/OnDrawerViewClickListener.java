/*
 * Receives clicks that KeyboardDrawerView forwards from its drawer buttons.
 */
package com.android.inputmethod.latin.settings.theme;

import android.view.View;

public interface OnDrawerViewClickListener {
    public void onDrawerViewClick(View v);
}
