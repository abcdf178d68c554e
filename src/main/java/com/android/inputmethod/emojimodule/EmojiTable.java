/*
 * Two parallel static tables link each emoji in a fixed list to a string key and to an int id. Row
 * i of emojiPairs holds the key and the emoji text. Element i of emojiResIds holds the
 * EmojiPluginIds constant whose name equals that key, so one index reads all three values. Both
 * tables list the same 116 emoji in the same order, indices 0 to 115. Nothing here builds a map or
 * checks that pairing, so finding an emoji by key or by text means scanning, and the pairing holds
 * only while both initializers are edited together.
 */
package com.android.inputmethod.emojimodule;

/**
 * Has no instance state and no methods; its two arrays are built once, when the class is
 * initialized, and every caller shares them.
 */
public class EmojiTable {

	/**
	 * Each inner array has exactly two elements: [0] is the key and [1] is the emoji as Java text.
	 * For example, emojiPairs[0] is {"emojiplugin_u1f436", "🐶"} and emojiPairs[104] is
	 * {"emojiplugin_u2b50", "⭐"}. Emoji above U+FFFF, such as 🐶 (U+1F436), are stored as a
	 * surrogate pair, so their length() is 2 chars. Characters below it, such as ⭐ (U+2B50), fit
	 * in one char, so code that walks or cuts these strings should work by code point, not by
	 * char. The comma after the last row is legal Java and adds no element.
	 */
	public static final String[][] emojiPairs = new String[][] { { "emojiplugin_u1f436", "🐶" }, { "emojiplugin_u1f43a", "🐺" }, { "emojiplugin_u1f431", "🐱" },
			{ "emojiplugin_u1f42d", "🐭" }, { "emojiplugin_u1f439", "🐹" }, { "emojiplugin_u1f430", "🐰" }, { "emojiplugin_u1f438", "🐸" }, { "emojiplugin_u1f42f", "🐯" },
			{ "emojiplugin_u1f428", "🐨" }, { "emojiplugin_u1f43b", "🐻" }, { "emojiplugin_u1f437", "🐷" }, { "emojiplugin_u1f43d", "🐽" }, { "emojiplugin_u1f42e", "🐮" },
			{ "emojiplugin_u1f417", "🐗" }, { "emojiplugin_u1f435", "🐵" }, { "emojiplugin_u1f412", "🐒" }, { "emojiplugin_u1f434", "🐴" }, { "emojiplugin_u1f411", "🐑" },
			{ "emojiplugin_u1f418", "🐘" }, { "emojiplugin_u1f43c", "🐼" }, { "emojiplugin_u1f427", "🐧" }, { "emojiplugin_u1f426", "🐦" }, { "emojiplugin_u1f424", "🐤" },
			{ "emojiplugin_u1f425", "🐥" }, { "emojiplugin_u1f423", "🐣" }, { "emojiplugin_u1f414", "🐔" }, { "emojiplugin_u1f40d", "🐍" }, { "emojiplugin_u1f422", "🐢" },
			{ "emojiplugin_u1f41b", "🐛" }, { "emojiplugin_u1f41d", "🐝" }, { "emojiplugin_u1f41c", "🐜" }, { "emojiplugin_u1f41e", "🐞" }, { "emojiplugin_u1f40c", "🐌" },
			{ "emojiplugin_u1f419", "🐙" }, { "emojiplugin_u1f41a", "🐚" }, { "emojiplugin_u1f420", "🐠" }, { "emojiplugin_u1f41f", "🐟" }, { "emojiplugin_u1f42c", "🐬" },
			{ "emojiplugin_u1f433", "🐳" }, { "emojiplugin_u1f40b", "🐋" }, { "emojiplugin_u1f404", "🐄" }, { "emojiplugin_u1f40f", "🐏" }, { "emojiplugin_u1f400", "🐀" },
			{ "emojiplugin_u1f403", "🐃" }, { "emojiplugin_u1f405", "🐅" }, { "emojiplugin_u1f407", "🐇" }, { "emojiplugin_u1f409", "🐉" }, { "emojiplugin_u1f40e", "🐎" },
			{ "emojiplugin_u1f410", "🐐" }, { "emojiplugin_u1f413", "🐓" }, { "emojiplugin_u1f415", "🐕" }, { "emojiplugin_u1f416", "🐖" }, { "emojiplugin_u1f401", "🐁" },
			{ "emojiplugin_u1f402", "🐂" }, { "emojiplugin_u1f432", "🐲" }, { "emojiplugin_u1f421", "🐡" }, { "emojiplugin_u1f40a", "🐊" }, { "emojiplugin_u1f42b", "🐫" },
			{ "emojiplugin_u1f42a", "🐪" }, { "emojiplugin_u1f406", "🐆" }, { "emojiplugin_u1f408", "🐈" }, { "emojiplugin_u1f429", "🐩" }, { "emojiplugin_u1f43e", "🐾" },
			{ "emojiplugin_u1f490", "💐" }, { "emojiplugin_u1f338", "🌸" }, { "emojiplugin_u1f337", "🌷" }, { "emojiplugin_u1f340", "🍀" }, { "emojiplugin_u1f339", "🌹" },
			{ "emojiplugin_u1f33b", "🌻" }, { "emojiplugin_u1f33a", "🌺" }, { "emojiplugin_u1f341", "🍁" }, { "emojiplugin_u1f343", "🍃" }, { "emojiplugin_u1f342", "🍂" },
			{ "emojiplugin_u1f33f", "🌿" }, { "emojiplugin_u1f33e", "🌾" }, { "emojiplugin_u1f344", "🍄" }, { "emojiplugin_u1f335", "🌵" }, { "emojiplugin_u1f334", "🌴" },
			{ "emojiplugin_u1f332", "🌲" }, { "emojiplugin_u1f333", "🌳" }, { "emojiplugin_u1f330", "🌰" }, { "emojiplugin_u1f331", "🌱" }, { "emojiplugin_u1f33c", "🌼" },
			{ "emojiplugin_u1f310", "🌐" }, { "emojiplugin_u1f31e", "🌞" }, { "emojiplugin_u1f31d", "🌝" }, { "emojiplugin_u1f31a", "🌚" }, { "emojiplugin_u1f311", "🌑" },
			{ "emojiplugin_u1f312", "🌒" }, { "emojiplugin_u1f313", "🌓" }, { "emojiplugin_u1f314", "🌔" }, { "emojiplugin_u1f315", "🌕" }, { "emojiplugin_u1f316", "🌖" },
			{ "emojiplugin_u1f317", "🌗" }, { "emojiplugin_u1f318", "🌘" }, { "emojiplugin_u1f31c", "🌜" }, { "emojiplugin_u1f31b", "🌛" }, { "emojiplugin_u1f319", "🌙" },
			{ "emojiplugin_u1f30d", "🌍" }, { "emojiplugin_u1f30e", "🌎" }, { "emojiplugin_u1f30f", "🌏" }, { "emojiplugin_u1f30b", "🌋" }, { "emojiplugin_u1f30c", "🌌" },
			{ "emojiplugin_u1f320", "🌠" }, { "emojiplugin_u2b50", "⭐" }, { "emojiplugin_u2600", "☀" }, { "emojiplugin_u26c5", "⛅" }, { "emojiplugin_u2601", "☁" },
			{ "emojiplugin_u26a1", "⚡" }, { "emojiplugin_u2614", "☔" }, { "emojiplugin_u2744", "❄" }, { "emojiplugin_u26c4", "⛄" }, { "emojiplugin_u1f300", "🌀" },
			{ "emojiplugin_u1f301", "🌁" }, { "emojiplugin_u1f308", "🌈" }, { "emojiplugin_u1f30a", "🌊" }, };
	
	 /**
	  * Parallel to emojiPairs: element i is the EmojiPluginIds field named by emojiPairs[i][0]. So
	  * emojiResIds[0] is EmojiPluginIds.emojiplugin_u1f436 for 🐶, and emojiResIds[115] is
	  * EmojiPluginIds.emojiplugin_u1f30a for the last row. Adding, removing or reordering an emoji
	  * must be done at the same position in both initializers. Otherwise one index yields a key
	  * and an id for different emoji, or, if the lengths differ, the shorter array throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public static final int[] emojiResIds = new int[] { 
		 EmojiPluginIds.emojiplugin_u1f436, EmojiPluginIds.emojiplugin_u1f43a, EmojiPluginIds.emojiplugin_u1f431, EmojiPluginIds.emojiplugin_u1f42d, EmojiPluginIds.emojiplugin_u1f439,
			EmojiPluginIds.emojiplugin_u1f430, EmojiPluginIds.emojiplugin_u1f438, EmojiPluginIds.emojiplugin_u1f42f, EmojiPluginIds.emojiplugin_u1f428, EmojiPluginIds.emojiplugin_u1f43b,
			EmojiPluginIds.emojiplugin_u1f437, EmojiPluginIds.emojiplugin_u1f43d, EmojiPluginIds.emojiplugin_u1f42e, EmojiPluginIds.emojiplugin_u1f417, EmojiPluginIds.emojiplugin_u1f435,
			EmojiPluginIds.emojiplugin_u1f412, EmojiPluginIds.emojiplugin_u1f434, EmojiPluginIds.emojiplugin_u1f411, EmojiPluginIds.emojiplugin_u1f418, EmojiPluginIds.emojiplugin_u1f43c,
			EmojiPluginIds.emojiplugin_u1f427, EmojiPluginIds.emojiplugin_u1f426, EmojiPluginIds.emojiplugin_u1f424, EmojiPluginIds.emojiplugin_u1f425, EmojiPluginIds.emojiplugin_u1f423,
			EmojiPluginIds.emojiplugin_u1f414, EmojiPluginIds.emojiplugin_u1f40d, EmojiPluginIds.emojiplugin_u1f422, EmojiPluginIds.emojiplugin_u1f41b, EmojiPluginIds.emojiplugin_u1f41d,
			EmojiPluginIds.emojiplugin_u1f41c, EmojiPluginIds.emojiplugin_u1f41e, EmojiPluginIds.emojiplugin_u1f40c, EmojiPluginIds.emojiplugin_u1f419, EmojiPluginIds.emojiplugin_u1f41a,
			EmojiPluginIds.emojiplugin_u1f420, EmojiPluginIds.emojiplugin_u1f41f, EmojiPluginIds.emojiplugin_u1f42c, EmojiPluginIds.emojiplugin_u1f433, EmojiPluginIds.emojiplugin_u1f40b,
			EmojiPluginIds.emojiplugin_u1f404, EmojiPluginIds.emojiplugin_u1f40f, EmojiPluginIds.emojiplugin_u1f400, EmojiPluginIds.emojiplugin_u1f403, EmojiPluginIds.emojiplugin_u1f405,
			EmojiPluginIds.emojiplugin_u1f407, EmojiPluginIds.emojiplugin_u1f409, EmojiPluginIds.emojiplugin_u1f40e, EmojiPluginIds.emojiplugin_u1f410, EmojiPluginIds.emojiplugin_u1f413,
			EmojiPluginIds.emojiplugin_u1f415, EmojiPluginIds.emojiplugin_u1f416, EmojiPluginIds.emojiplugin_u1f401, EmojiPluginIds.emojiplugin_u1f402, EmojiPluginIds.emojiplugin_u1f432,
			EmojiPluginIds.emojiplugin_u1f421, EmojiPluginIds.emojiplugin_u1f40a, EmojiPluginIds.emojiplugin_u1f42b, EmojiPluginIds.emojiplugin_u1f42a, EmojiPluginIds.emojiplugin_u1f406,
			EmojiPluginIds.emojiplugin_u1f408, EmojiPluginIds.emojiplugin_u1f429, EmojiPluginIds.emojiplugin_u1f43e, EmojiPluginIds.emojiplugin_u1f490, EmojiPluginIds.emojiplugin_u1f338,
			EmojiPluginIds.emojiplugin_u1f337, EmojiPluginIds.emojiplugin_u1f340, EmojiPluginIds.emojiplugin_u1f339, EmojiPluginIds.emojiplugin_u1f33b, EmojiPluginIds.emojiplugin_u1f33a,
			EmojiPluginIds.emojiplugin_u1f341, EmojiPluginIds.emojiplugin_u1f343, EmojiPluginIds.emojiplugin_u1f342, EmojiPluginIds.emojiplugin_u1f33f, EmojiPluginIds.emojiplugin_u1f33e,
			EmojiPluginIds.emojiplugin_u1f344, EmojiPluginIds.emojiplugin_u1f335, EmojiPluginIds.emojiplugin_u1f334, EmojiPluginIds.emojiplugin_u1f332, EmojiPluginIds.emojiplugin_u1f333,
			EmojiPluginIds.emojiplugin_u1f330, EmojiPluginIds.emojiplugin_u1f331, EmojiPluginIds.emojiplugin_u1f33c, EmojiPluginIds.emojiplugin_u1f310, EmojiPluginIds.emojiplugin_u1f31e,
			EmojiPluginIds.emojiplugin_u1f31d, EmojiPluginIds.emojiplugin_u1f31a, EmojiPluginIds.emojiplugin_u1f311, EmojiPluginIds.emojiplugin_u1f312, EmojiPluginIds.emojiplugin_u1f313,
			EmojiPluginIds.emojiplugin_u1f314, EmojiPluginIds.emojiplugin_u1f315, EmojiPluginIds.emojiplugin_u1f316, EmojiPluginIds.emojiplugin_u1f317, EmojiPluginIds.emojiplugin_u1f318,
			EmojiPluginIds.emojiplugin_u1f31c, EmojiPluginIds.emojiplugin_u1f31b, EmojiPluginIds.emojiplugin_u1f319, EmojiPluginIds.emojiplugin_u1f30d, EmojiPluginIds.emojiplugin_u1f30e,
			EmojiPluginIds.emojiplugin_u1f30f, EmojiPluginIds.emojiplugin_u1f30b, EmojiPluginIds.emojiplugin_u1f30c, EmojiPluginIds.emojiplugin_u1f320, EmojiPluginIds.emojiplugin_u2b50,
			EmojiPluginIds.emojiplugin_u2600, EmojiPluginIds.emojiplugin_u26c5, EmojiPluginIds.emojiplugin_u2601, EmojiPluginIds.emojiplugin_u26a1, EmojiPluginIds.emojiplugin_u2614,
			EmojiPluginIds.emojiplugin_u2744, EmojiPluginIds.emojiplugin_u26c4, EmojiPluginIds.emojiplugin_u1f300, EmojiPluginIds.emojiplugin_u1f301, EmojiPluginIds.emojiplugin_u1f308,
			EmojiPluginIds.emojiplugin_u1f30a, };

}
