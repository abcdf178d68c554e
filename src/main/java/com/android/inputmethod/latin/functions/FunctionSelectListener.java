package com.android.inputmethod.latin.functions;

/**
 * Receives the adapter position of the tapped entry, which is an index into functions_name.
 */
public abstract interface FunctionSelectListener {
	public abstract void onFunctionSelected(int position);
}
