/*
 * Turns emoji data into a list of EmojiGroup tabs, either from a JSON asset or from preloaded
 * EmojiData arrays, and puts a recent group, read from a JSON file in the files directory, at
 * index 0. The public entry points resolve a theme Context, then buildGroups or buildFromData
 * loads two icons per group through loadIcon, falling back to the host Context. Each entry becomes
 * an EmojiItem through parseSkins or parseSkinArray, and every load shares the static emoji_num
 * counter.
 */
package com.lantavel.common.hev.theme;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.lantavel.common.hev.StringIds;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.skin.EmojiSkinPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class EmojiLoader {
	// number of parsed emoji entries, logged and reset after each load
	private static int emoji_num = 0;
	/**
	 * Parses {"list":[...]} and keeps at most ThemeManager.getMaxCount() entries from the front. A
	 * missing file gives an empty list; an error partway returns the entries added so far, because
	 * the catch is outside the loop.
	 */
	public static ArrayList loadRecent(Context context) {
		ArrayList recentList = new ArrayList();
		FileInputStream in = null;
		String filePath = getRecentFilePath(context);
		File file = new File(filePath);
		if (file.exists()) {
			try {
				in = new FileInputStream(file);
				int len = 0;
				char[] buffer = new char[1024];
				StringBuilder jsonBuilder = new StringBuilder("");
				// A reader decodes across chunk ends, so a character split by a chunk stays whole.
				InputStreamReader reader = new InputStreamReader(in, "UTF-8");
				while ((len = reader.read(buffer)) > 0) {
					jsonBuilder.append(buffer, 0, len);
				}

				JSONObject jsonObject = (JSONObject) new JSONTokener(jsonBuilder.toString()).nextValue();

				JSONArray recentDatas = (JSONArray) jsonObject.get("list");
				int count = recentDatas.length();

				if (ThemeManager.getMaxCount() < recentDatas.length()) {
					count = ThemeManager.getMaxCount();
				}

				for(int i = 0; i < count; i++) {
					JSONObject recent = (JSONObject) recentDatas.get(i);
					EmojiItem item = new EmojiItem();

					item.code = recent.getString("code");
					item.uri = recent.getString("uri");

					// Entries saved without skins throw here and keep their stored uri and code;
					// otherwise parseSkins overwrites both from the skins object.
					try {
						parseSkins(recent.getJSONObject("skins"), item);
					} catch (Exception e) {
					}

					recentList.add(item);
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (in != null){
					try {
						in.close();
					} catch (Exception e1) {
					}
				}
			}
		}
		return recentList;
	}

	/**
	 * Reads the default asset from the theme package, with icon names unprefixed.
	 */
	public static ArrayList loadTheme(Context context, String theme) {
		return buildGroups(context, theme, null, null);
	}

	/**
	 * As loadTheme, but icon names get the type prefix.
	 */
	public static ArrayList loadThemeInSkin(Context context, String theme, String type) {
		return buildGroups(context, theme, null, type);
	}

	/**
	 * Here theme names an asset file in context's own package, not a package.
	 */
	public static ArrayList loadAssetTheme(Context context, String theme, String type) {
		return buildGroups(context, null, theme, type);
	}

	/**
	 * Returns null for a null context or an unreadable asset, and otherwise the recent group plus
	 * one group per type entry. Each entry needs "name", an "icon" pair (default, highlighted) and
	 * a "data" array of uri-to-code objects; a JSONException drops that whole group, so later
	 * groups move up one index.
	 */
	private static ArrayList buildGroups(Context context, String theme, String asset, String type) {
		if (context == null) {
			return null;
		}

		// An empty theme or the host's own package reuses context; any other theme reads resources
		// and assets through that package's Context.
		Context themeContext = context;
		if (!TextUtils.isEmpty(theme)
				&& !TextUtils.equals(theme, context.getPackageName())) {
			themeContext = ResourceUtils.getPackageContext(context, theme);
		}

		JSONArray typesObj = readJsonArray(themeContext, asset);
		if (typesObj == null) {
			return null;
		}

		ArrayList<EmojiGroup> emojiDataList = new ArrayList<>();

		// add recent emoji
		addRecentGroup(themeContext, type, context, emojiDataList);

		for (int i = 0; i < typesObj.length(); ++i) {
			List<EmojiItem> emojiItemList = new ArrayList<>();
			EmojiGroup emojiGroup = null;
			try {
				JSONObject type_obj = typesObj.getJSONObject(i);
				String name = type_obj.getString("name");

				JSONArray icon = type_obj.getJSONArray("icon");
				String default_icon_name = icon.getString(0);
				String highlighted_icon_name = icon.getString(1);

				Drawable[] icons = new Drawable[2];
				icons[0] = loadIcon(themeContext, type, default_icon_name);
				icons[1] = loadIcon(themeContext, type, highlighted_icon_name);
				// Names the theme package lacks are looked up again in the host package.
				if(icons[0] == null) {
					icons[0] = loadIcon(context, type, default_icon_name);
				}

				if(icons[1] == null) {
					icons[1] = loadIcon(context, type, highlighted_icon_name);
				}

				JSONArray emojis = type_obj.getJSONArray("data");
				for (int j = 0; j < emojis.length(); ++j) {
					JSONObject obj = emojis.getJSONObject(j);
					EmojiItem item = new EmojiItem();
					// parseSkins catches its own errors, so a malformed entry is still added,
					// possibly with a null uri and code.
					parseSkins(obj, item);
					emojiItemList.add(item);
				}

				emojiGroup = new EmojiGroup((ArrayList) emojiItemList, name, icons);
			} catch (JSONException e) {
				e.printStackTrace();
				continue;
			}
			// emoji_num is cumulative since its last reset, recents included, not a count for this
			// group alone.
			Log.e("old_emoji_num=",emoji_num+"");
			emojiDataList.add(emojiGroup);

		}
		emoji_num = 0;
		return emojiDataList;
	}

	/**
	 * Builds the same shape as buildGroups, but from emojiData; a null context, null data or any
	 * null array gives null. icons[i] needs two names, and each datas[i][j] is a flat uri/code
	 * array for parseSkinArray. Any exception within a group, such as a short icons row or a null
	 * datas row, drops only that group.
	 */
	public static ArrayList buildFromData(Context context, String theme, String type, EmojiData emojiData) {
		long start = System.currentTimeMillis();
		if (context == null) {
			return null;
		}

		Context themeContext = context;
		if (!TextUtils.isEmpty(theme)
				&& !TextUtils.equals(theme, context.getPackageName())) {
			themeContext = ResourceUtils.getPackageContext(context, theme);
		}

		if (emojiData == null) {
			return null;
		}

		String[] names = emojiData.getNames();
		String[][] icons = emojiData.getIcons();
		String[][][] emojis = emojiData.getDatas();

		if (names == null || icons == null || emojis == null) {
			return null;
		}

		ArrayList<EmojiGroup> emojiDataList = new ArrayList<>();

		// mismatched lengths yield an empty list
		if (names.length == icons.length && icons.length == emojis.length) {
			// add recent emoji
			addRecentGroup(themeContext, type, context, emojiDataList);
			Log.e("addRecentDataList==",System.currentTimeMillis()-start+"");
			for (int i = 0; i < emojis.length; ++i) {
				List<EmojiItem> emojiItemList = new ArrayList<>();
				Drawable[] iconDrawables = new Drawable[2];
				String name;
				try {
					name = names[i];

					String default_icon_name = icons[i][0];
					String highlighted_icon_name = icons[i][1];

					iconDrawables[0] = loadIcon(themeContext, type, default_icon_name);
					iconDrawables[1] = loadIcon(themeContext, type, highlighted_icon_name);
					Log.e("getIconDrawable==",System.currentTimeMillis()-start+"");
					if(iconDrawables[0] == null) {
						iconDrawables[0] = loadIcon(context, type, default_icon_name);
					}

					if(iconDrawables[1] == null) {
						iconDrawables[1] = loadIcon(context, type, highlighted_icon_name);
					}

					for (int j = 0; j < emojis[i].length; ++j) {
						String[] obj = emojis[i][j];
						EmojiItem item = new EmojiItem();
						parseSkinArray(obj, item);
						emojiItemList.add(item);
					}
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}
				Log.e("new_emoji_num=",emoji_num+"");
				emojiDataList.add(new EmojiGroup((ArrayList) emojiItemList, name, iconDrawables));
			}
			Log.e("emojiDataList.add==",System.currentTimeMillis()-start+"");
		}
		emoji_num = 0;
		Log.e("getEmojiThemeDataList==",System.currentTimeMillis()-start+"");
		return emojiDataList;
	}

	// 添加最近使用emoji
	private static void addRecentGroup(Context context, String type, Context hostContext, ArrayList emojiDataList) {

		// The recent group is added even when empty. Icons and title fall back to hostContext.
		// Recents are loaded from the first context's files directory, which callers pass as the
		// theme context.
		ArrayList data = loadRecent(context);
		Drawable[] icons = new Drawable[2];
		icons[0] = loadIcon(context, type, "hev_white_most_recently_used_icon_default");
		icons[1] = loadIcon(context, type, "hev_white_most_recently_used_icon_pressed");

		if(icons[0] == null) {
			icons[0] = loadIcon(hostContext, type, "hev_white_most_recently_used_icon_default");
		}

		if(icons[1] == null) {
			icons[1] = loadIcon(hostContext, type, "hev_white_most_recently_used_icon_pressed");
		}

		// The title uses hostContext because StringIds holds ids of this app's own resources,
		// which a theme package need not share.
		EmojiGroup group = new EmojiGroup(data, hostContext.getResources().getString(StringIds.hev_recent), icons);

		emojiDataList.add(group);
	}

	/**
	 * Must match RecentEmojiStore.getFilePath, or saved recents are never read back.
	 */
	private static String getRecentFilePath(Context context) {
		return context.getFilesDir() + File.separator + "HEVRecentlyEmoji";
	}

	/**
	 * Reads path, or "hevdata_emoji.json" when path is empty, from context's assets and returns
	 * its "datas" array, or null on any read or parse failure. context must be non-null, since
	 * getResources runs outside the try.
	 */
	private static JSONArray readJsonArray(Context context, String path) {
		JSONArray typesJson = null;
		String jsonName = "hevdata_emoji.json";
		if(!TextUtils.isEmpty(path)){
			jsonName = path;
		}
		AssetManager am = context.getResources().getAssets();
		String json = ResourceUtils.readAssetText(am, jsonName);
		try {
			JSONObject emojiJson = new JSONObject(json);
			typesJson = emojiJson.getJSONArray("datas");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return typesJson;
	}

	/**
	 * With type "dark_" and name "icon", drawable "dark_icon" is tried first, then "icon"; without
	 * a type only "icon" is tried. The early return needs both a null context and an empty name,
	 * so every other call needs a non-null context.
	 */
	private static Drawable loadIcon(Context context, String type, String name) {
		if (context == null && TextUtils.isEmpty(name)) {
			return null;
		}

		String iconName;
		if (TextUtils.isEmpty(type)) {
			iconName = name;
		} else {
			iconName = type + name;
		}

		Drawable icon_drawable = ResourceUtils.loadDrawableNamed(context,
				context.getResources(), iconName);

		if (icon_drawable == null
				&& !TextUtils.isEmpty(type)
				&& iconName.contains(type)) {
			icon_drawable = ResourceUtils.loadDrawableNamed(context,
					context.getResources(), name);
		}
		return icon_drawable;
	}

	/**
	 * node maps uri to code. With several keys, skins are set only if the key count equals
	 * skinTones.length, and the item takes the base variant either way. Returns true only on
	 * the several-keys path.
	 */
	private static boolean parseSkins(JSONObject node, EmojiItem emojiItem) {
		try {
			// An empty object takes the else branch too: keys().next() throws, the catch returns
			// false and the item stays unchanged.
			if (1 < node.length()) {
				EmojiItem[] skins = new EmojiItem[node.length()];
				boolean isDefined = (node.length() == EmojiSkinPopup.skinTones.length);
				String baseUri = "";
				for (int k = 0; k < skins.length; k++) {
					// 计算emojis的个数×肤色个数
					emoji_num++;
					String uri = node.names().getString(k);
					String code = node.getString(uri);

					// The shortest uri becomes the base, and the first one seen wins ties: keys
					// "e", "e_t1", "e_t2" give base "e".
					if (baseUri.length() > uri.length() || baseUri.equals("")) {
						baseUri = uri;
					}

					if (isDefined) {
						// Slot tone takes the uri containing skinTones[tone]. Index 0 is never matched
						// here and is filled with the base below.
						for (int tone = 1; tone < EmojiSkinPopup.skinTones.length; ++tone) {
							if (uri.contains(EmojiSkinPopup.skinTones[tone])) {
								skins[tone] = new EmojiItem(uri, code);
								break;
							}
						}
					}
				}
				// skins has one slot per key; a slot whose tone string no uri contains stays null.
				skins[0] = new EmojiItem(baseUri, node.getString(baseUri));
				if (isDefined) {
					emojiItem.setSkins(skins);
				}
				emojiItem.uri = skins[0].uri;
				emojiItem.code = node.getString(emojiItem.uri);
				return true;
			} else {
				// 计算emojis的个数×肤色个数
				emoji_num++;
				emojiItem.uri = node.keys().next();
				emojiItem.code = node.getString(emojiItem.uri);
				emojiItem.setState(2);
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	// 数据格式：{uri, code, uri, code, ...}
	private static boolean parseSkinArray(String[] node, EmojiItem emojiItem) {
		try {
			// Length 4 gives two pairs and a skins array of 2; isDefined needs exactly
			// skinTones.length pairs. An odd length above 2 leaves the last uri without a code, so
			// the index error is caught and the item stays untouched, as happens with length 1.
			if (2 < node.length) {
				EmojiItem[] skins = new EmojiItem[node.length/2];
				boolean isDefined = (node.length/2 == EmojiSkinPopup.skinTones.length);
				String baseUri = "";
				String baseCode = "";
				for (int k = 0; k < node.length; k++) {
					// 计算emojis的个数×肤色个数
					emoji_num++;
					String uri = node[k];
					// Together with the loop's own increment, k advances by two, pairing node[k]
					// with node[k+1].
					k ++;
					String code = node[k];

					// Uses the same base rule as parseSkins; the code is kept with the uri, so no
					// second lookup is needed.
					if (baseUri.length() > uri.length() || baseUri.equals("")) {
						baseUri = uri;
						baseCode = code;
					}

					if (isDefined) {
						for (int tone = 1; tone < EmojiSkinPopup.skinTones.length; ++tone) {
							if (uri.contains(EmojiSkinPopup.skinTones[tone])) {
								skins[tone] = new EmojiItem(uri, code);
								break;
							}
						}
					}
				}
				skins[0] = new EmojiItem(baseUri, baseCode);
				if (isDefined) {
					emojiItem.setSkins(skins);
				}
				emojiItem.uri = skins[0].uri;
				emojiItem.code = skins[0].code;
				return true;
			} else {
				// 计算emojis的个数×肤色个数
				emoji_num++;
				emojiItem.uri = node[0];
				emojiItem.code = node[1];
				emojiItem.setState(2);
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

}
