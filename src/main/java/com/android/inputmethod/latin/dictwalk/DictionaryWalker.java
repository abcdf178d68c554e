/*
 * Flattens a tree-shaped dictionary held in a DictBuffer into maps keyed by node position, holding
 * each word, its frequency and its shortcuts. collectWords reads the header for the root position
 * and format options, then walkTree walks depth-first with an explicit stack of TraversalState
 * cursors that all share one buffer position. Each cursor is peeked, advanced past one node, and
 * only then is that node's child group pushed, so the parent resumes at its next node once the
 * subtree is finished.
 */
package com.android.inputmethod.latin.dictwalk;

import java.util.Map;
import java.util.Stack;

public final class DictionaryWalker {

	// Words are assembled in a fixed buffer of 49 code points.
	private static void walkTree(DictBuffer dictBuf, int originPos,
			Map words, Map scores,
			Map shortcutsMap, ReadOptions readOptions) {
		int[] charBuffer = new int[49];
		int codePointCount = 0;
		Stack<TraversalState> stack = new Stack<TraversalState>();
		stack.push(new TraversalState(originPos, 0));
		while (!stack.empty()) {
			TraversalState state = stack.peek();
			// Walking a child subtree moves the shared buffer, so seek back to this cursor before
			// reading.
			if (dictBuf.getPosition() != state.position) {
				dictBuf.setPosition(state.position);
			}
			// Cut the prefix back to this level: after child "c" under "ab" raises the count to 3,
			// the next sibling "d" resets it to 2 and yields "abd".
			if (codePointCount != state.depth) {
				codePointCount = state.depth;
			}
			if (state.childCount == -1) {
				state.childCount = NodeReader.readChildCount(dictBuf);
				state.position += NodeReader.getChildCountSize(state.childCount);
				state.processedCount = 0;
			}
			if (state.childCount == 0) {
				stack.pop();
				continue;
			}

			NodeInfo nodeInfo = NodeReader.readNode(dictBuf, state.position
					- originPos, readOptions);

			// A node that would overflow the buffer is neither recorded nor descended into; for
			// example, 3 code points at count 47 fail because 3 <= 49 - 47 is false.
			boolean fitsBuffer = nodeInfo.codePoints.length <= charBuffer.length
					- codePointCount;
			if (fitsBuffer) {
				for (int i = 0; i < nodeInfo.codePoints.length; i++) {
					charBuffer[codePointCount] = nodeInfo.codePoints[i];
					codePointCount++;
				}
			}
			state.processedCount++;
			boolean isBlackListedOrNotAWord = NodeReader.isBlackListedOrNotAWord(nodeInfo.flags,
					readOptions);
			if (fitsBuffer && !isBlackListedOrNotAWord && nodeInfo.frequency != -1) {
				words.put(nodeInfo.position, new String(charBuffer, 0,
						codePointCount));
				scores.put(nodeInfo.position, nodeInfo.frequency);
				if (nodeInfo.shortcuts != null)
					shortcutsMap.put(nodeInfo.position, nodeInfo.shortcuts);
			}
			if (state.processedCount == state.childCount) {
				// All children are processed.
				if (readOptions.hasSiblingLinks) {
					int siblingPos = dictBuf.readSiblingPosition();
					if (siblingPos != 0) {
						// A nonzero sibling link continues this level in another group, and -1
						// makes the next pass read that group's count.
						state.childCount = -1;
						state.position = siblingPos;
					} else
						stack.pop();
				} else
					stack.pop();
			} else {
				// The next node of the group starts where readNode stopped.
				state.position = dictBuf.getPosition();
			}
			if (fitsBuffer && NodeReader.hasChildren(nodeInfo.childrenPosition)) {
				stack.push(new TraversalState(nodeInfo.childrenPosition + originPos,
						codePointCount));
			}
		}
	}

	public static void collectWords(DictBuffer dictBuf,
			Map words, Map scores,
			Map shortcutsMap) throws DictFormatException {
		DictHeader header = NodeReader.readHeader(dictBuf);
		int rootPos = header.rootPosition;
		ReadOptions readOptions = header.options;
		walkTree(dictBuf, rootPos, words, scores, shortcutsMap,
				readOptions);
	}
}
