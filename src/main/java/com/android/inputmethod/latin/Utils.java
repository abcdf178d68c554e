/*
 * Static debugging helpers: one formats the current call stack as text, and one returns a
 * suggestion's text by index, but only in debug builds.
 */
package com.android.inputmethod.latin;

import android.text.TextUtils;

/**
 * This class contains a few static utilities.
 */
public final class Utils {

	private Utils() {
		// This utility class is not publicly instantiable.
	}

	/**
	 * Index 0 is dumpStackTrace itself, so printing starts at 1. For example, maxDepth 2 prints
	 * the direct caller and that caller's caller.
	 */
	public static String dumpStackTrace(int maxDepth) {
		final StringBuilder s = new StringBuilder();
		try {
			throw new RuntimeException();
		} catch (final RuntimeException e) {
			final StackTraceElement[] elem = e.getStackTrace();
			for (int index = 1; index < elem.length && index < (maxDepth + 1); ++index) {
				s.append(elem[index].toString() + "\n");
			}
		}
		return s.toString();
	}

	public static String dumpCallerStack() {
		// MAX_VALUE - 1 keeps maxDepth + 1 from overflowing; MAX_VALUE + 1 would wrap to a
		// negative bound and print nothing.
		return dumpStackTrace(Integer.MAX_VALUE - 1);
	}

	/**
	 * Returns null outside debug builds, when there is no entry at the index, or when its text is
	 * empty.
	 */
	public static String getSuggestionAt(final SuggestionList suggestions, final int tappedIndex) {
		if (!DebugFlags.DEBUG) {
			return null;
		}
		final SuggestionInfo info = suggestions.getSuggestionInfo(tappedIndex);
		if (info == null) {
			return null;
		}
		final String text = info.getText();
		return TextUtils.isEmpty(text) ? null : text;
	}
}
