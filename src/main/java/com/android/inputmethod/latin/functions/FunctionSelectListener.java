/*
 * Callback for grid taps, where position indexes the adapter's entry list.
 */
package com.android.inputmethod.latin.functions;

public interface FunctionSelectListener {
	void onFunctionSelected(int position);
}
