/*
 * Per-level cursor for the dictionary walk, where a childCount of -1 means the count is not yet
 * read.
 */
package com.android.inputmethod.latin.dictwalk;

final class TraversalState {
	public int position;
	public int depth;
	public int childCount;
	public int processedCount;

	public TraversalState(int position, int depth) {
		this.position = position;
		this.depth = depth;
		childCount = -1;
	}
}
