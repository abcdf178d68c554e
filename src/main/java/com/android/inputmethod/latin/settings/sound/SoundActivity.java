/*
 * Lets the user pick a keyboard sound from a list styled like the theme picker. onCreate attaches
 * a LocalThemeFragment and a preview dialog. When the fragment calls onViewReady, the activity
 * styles it, asks SoundPackManager to rescan this app and the installed sound packages, and turns
 * each sound found into a ThemeItem with a preview image. Tapping an item saves its path to shared
 * preferences, marks it current, shows the dialog and tracks the choice. Most other listener
 * callbacks are empty; the FontStyleProvider methods supply the item typeface and title size, and
 * onDestroy releases the dialog and empties the manager's lists.
 */
package com.android.inputmethod.latin.settings.sound;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.inputmethod.latin.analytics.AnalyticsLogger;
import com.android.inputmethod.latin.settings.BaseSettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.android.inputmethod.latin.settings.theme.ThemePreviewDialog;
import com.app.resources.Colors;
import com.app.resources.Drawables;
import com.app.resources.Integers;
import com.app.resources.Layouts;
import com.app.resources.ViewIds;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.util.ResourceUris;
import com.lantavel.common.remotemodule.ui.themestyle.AdViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.LocalThemeFragment;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeViewListener;
import com.lantavel.common.util.ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SoundActivity extends BaseSettingsActivity implements ThemeViewListener, FontStyleProvider {
	// progress task status
	private ThemePreviewDialog progressDialog = null;

	// Record sound items data
	private ArrayList<String> soundNames = null;
	/**
	 * After onViewReady these fields hold the manager's own lists, not copies, so clearing them in
	 * the manager also empties these fields.
	 */
	private ArrayList<String> soundPaths = null;

	private LocalThemeFragment themeFragment;

	private int selectedTitleColor = 0;
	private int unselectedTitleColor = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.sound_layout);

		// Attaches the fragment and creates the dialog. onViewReady does nothing until this has
		// set themeFragment.
		initViews();

		setupPage(SettingsConstants.FB_ADS_ID,
				SettingsConstants.PUBLISH_ADS_ID, "sound");

		initPage(getApplicationContext());

		String position = "";
		if (getIntent() != null) {
			position = getIntent().getStringExtra("position");
		}
		AnalyticsLogger.logOpenActivity(this, this.getClass().getName(),
				"Sound:onCreate:" + position);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// release runs before dismiss, and setting the field to null turns any repeat of this
		// block into a no-op.
		if (progressDialog != null) {
			progressDialog.release();
			progressDialog.dismiss();
			progressDialog = null;
		}
		// Empties the singleton's lists, which are the same list objects that soundNames and
		// soundPaths point to here.
		SoundPackManager.getInstance(this).clear();
	}

	private void initViews() {
		soundNames = new ArrayList<String>();
		soundPaths = new ArrayList<String>();

		// The listener and font provider set here are how the fragment reaches onViewReady,
		// onThemeClick, getTypeface and getTitleTextSize.
		themeFragment = (LocalThemeFragment) ThemeStyleHelper.attachFragment(this,
				ViewIds.sound_content,
				LocalThemeFragment.class.getName());
		themeFragment.setAutoLoad(true);
		themeFragment.setListener(this);
		themeFragment.setFontProvider(this);

		// Created non-null here; onDestroy is the only place that sets it back to null.
		progressDialog = new ThemePreviewDialog(this, false);

		Typeface tt = FontManager.getInstance(this).getTitleTypeface();
		TextView toolbar_title = (TextView) findViewById(ViewIds.toolbar_title);
		toolbar_title.setGravity(Gravity.LEFT);
		toolbar_title.setText("Sound");
		toolbar_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
		// getTitleTypeface may return null, in which case the toolbar title keeps its default
		// font.
		if (tt != null) {
			toolbar_title.setTypeface(tt);
		}

		Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
		toolbar.setNavigationIcon(Drawables.return_icon);
		ImageButton button = (ImageButton) findViewById(ViewIds.toolbar_button);
		button.setVisibility(View.VISIBLE);
		toolbar.setNavigationOnClickListener(new SoundBackListener(this));

		// Read here but applied to the fragment only in onViewReady.
		selectedTitleColor = getResources().getColor(
				Colors.remote_theme_item_title_color_selected);
		unselectedTitleColor = getResources().getColor(
				Colors.remote_theme_item_title_color_unselected);
	}

	@Override
	public void onViewReady() {
		if (themeFragment == null)
			return;

		Resources rs = getResources();

		Drawable drawable = null;
		// With shadows disabled, the first state drawable is passed as null, so items get no
		// shadow background.
		if (ThemeStyleHelper.shadowDisabled) {
			drawable = null;
		} else {
			drawable = rs.getDrawable(Drawables.theme_item_shadow_bk);
		}
		themeFragment.setStateDrawables(drawable,
				rs.getDrawable(Drawables.sound_list_item_background),
				null, rs.getDrawable(Drawables.ic_loading),
				rs.getDrawable(Drawables.ic_load_error));
		themeFragment.setFeatureFlags(true, true, false);
		themeFragment.setRatios(2.56f, 1.45f);
		themeFragment.setTabDrawables(
				rs.getDrawable(Drawables.sound_list_item_background),
				rs.getDrawable(Drawables.remote_list_item_selected_line),
				rs.getDrawable(Drawables.sound_item_title_background), null);
		themeFragment.setTitleColors(selectedTitleColor, unselectedTitleColor);

		// The order matters. reloadSounds clears both lists and scans this app's own assets first,
		// then loadSoundsFromPackages appends matches from each installed sound package. Swapping
		// the two calls would wipe out the package sounds.
		SoundPackManager.getInstance(getApplicationContext()).reloadSounds();
		SoundPackManager.getInstance(getApplicationContext())
				.loadSoundsFromPackages();
		// Make sound item list
		ArrayList themeItems = new ArrayList();

		// The built-in entry is always added first, keyed "default", and uses the app's own
		// default sound drawable as its preview.
		ThemeItem item = new ThemeItem();
		item.packageName = "default";
		item.title = "Default";
		item.previewUri = ResourceUris.build(
				Drawables.keyboard_sound_default, "drawable", getPackageName());
		themeItems.add(item);

		soundNames = SoundPackManager.getInstance(this).getSoundNames();
		soundPaths = SoundPackManager.getInstance(this)
				.getSoundFilePaths();
		// scanSoundPackage fills both lists in step, so index i in names and in paths describes
		// the same sound.
		if (soundNames != null && soundPaths != null) {
			String itemName = null;
			for (int i = 0; i < soundNames.size(); i++) {
				ThemeItem soundItem = new ThemeItem();
				// packageName holds the "package:asset" path, such as "pkg:sound_click.ogg". That
				// value is what gets saved and later passed back as the current selection.
				soundItem.packageName = String.valueOf(soundPaths.get(i));
				if (!TextUtils.isEmpty(soundNames.get(i))) {
					itemName = soundNames.get(i);
					StringBuilder strb = new StringBuilder(
							soundNames.get(i));
					// Capitalises only the first letter, so "click" becomes "Click".
					strb.setCharAt(0, Character.toUpperCase(strb.charAt(0)));
					soundItem.title = strb.toString();
				}
				String pluginPkgName = null;
				if (soundItem.packageName != null) {
					// The text before the first colon names the package whose resources hold the
					// icon. For "pkg:sound_click.ogg" that is "pkg".
					String items[] = soundItem.packageName.split(":");
					pluginPkgName = items[0];
				}
				// Looks up a drawable named keyboard_sound_ plus the sound name in that package,
				// such as keyboard_sound_click. A result of 0 means it was not found, and the
				// app's default preview is used instead.
				int icon = ResourceUtils.getResId(getApplicationContext(),
						"keyboard_sound_" + itemName, "drawable", pluginPkgName);
				if (icon != 0) {
					soundItem.previewUri = ResourceUris.build(icon,
							"drawable", pluginPkgName);
				} else {
					soundItem.previewUri = ResourceUris
							.build(Drawables.keyboard_sound_default,
									"drawable", getPackageName());
				}

				themeItems.add(soundItem);
			}
		}

		themeFragment.setItems("com.lantavel.themestudio",
				themeItems);
		// Passed as the current theme only when it is non-empty, so a first run with nothing saved
		// marks no item.
		String savedSound = SoundPackManager.getSavedSoundPath(getApplicationContext());
		if (!TextUtils.isEmpty(savedSound)) {
			themeFragment.setCurrentTheme(savedSound);
		}

		themeItems.clear();
	}

	@Override
	public void onThemeClick(ThemeItem item) {
		// Persists the choice before updating the fragment and showing the dialog. The stored
		// value is the item's "package:asset" path, or "default" for the built-in entry.
		SoundPackManager
				.getInstance(getApplicationContext())
				.saveSoundPath(getApplicationContext(), item.packageName);
		themeFragment.setCurrentTheme(item.packageName);

		// The tracked detail joins title and path, for example "Click:pkg:sound_click.ogg".
		applySound(item.title + ":" + item.packageName, "sound");
	}

	@Override
	public void onUrlFetched(String type, boolean needReload) {
	}

	@Override
	public void onListFetchStatus(String status) {
		return;
	}

	@Override
	public void onFetchNoData() {
	}

	@Override
	public void onBindAd(
			AdViewHolder holder,
            AdItem item,
            DisplayImageOptions options) {
	}

	@Override
	public void onBindAdContent(ViewGroup view, AdContent item,
                              DisplayImageOptions options) {
	}

	@Override
	public void onShowAdContent(ViewGroup view, AdContent item) {
	}

	@Override
	public void filterAppItems(ArrayList soundItems) {
	}

	@Override
	public void onPosterClick(String themeName) {
	}

	@Override
	public ThemeItem createThemeItem(String name) {
		// Returns null; this screen builds its items itself in onViewReady.
		return null;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		AnalyticsLogger.logOpenActivity(this, this.getClass().getName(),
				"Sound:onPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		AnalyticsLogger.logOpenActivity(this, this.getClass().getName(),
				"Sound:onResume");
	}

	/**
	 * detail is the "title:id" label built in onThemeClick. The dialog is skipped once onDestroy
	 * has cleared it.
	 */
	private void applySound(String detail, String changeType) {
		// Show the progress dialog
		if (progressDialog != null) {
			progressDialog.show();
		}
		// Track user operation
		ThemePreviewDialog.trackPreviewDetail(this, changeType,
				detail);
	}

	@Override
	public void onImageFetchStat(int deltaX, int deltaY) {
	}

	@Override
	public void onListFetchTime(long downloadedCount) {
	}

	@Override
	public Typeface getTypeface() {
		Typeface type = null;
		// The constant chooses between the primary and secondary typeface. Whatever FontManager
		// returns, null included, is handed back unchanged.
		if (SettingsConstants.USE_PRIMARY_TYPEFACE) {
			type = FontManager.getInstance(
					getApplicationContext()).getPrimaryTypeface();
		} else {
			type = FontManager.getInstance(
					getApplicationContext()).getSecondaryTypeface();
		}
		return type;
	}

	@Override
	public int getTitleTextSize() {
		// The title size comes from an integer resource, so it can differ by device configuration.
		return getResources().getInteger(
				Integers.theme_item_title_size);
	}
}
