/*
 * An empty final holder class that declares no members.
 */
package com.android.inputmethod.emojimodule;

public final class EmojiStyleIds {
}
