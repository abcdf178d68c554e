package com.android.inputmethod.latin.settings.theme;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager over activity.pages. A null list counts as zero pages and an empty title.
 */
class ThemePagerAdapter extends PagerAdapter {
	final BaseThemeActivity activity;

	public ThemePagerAdapter(BaseThemeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pages == null ? 0 : activity.pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return activity.pages == null ? "" : activity.pages.get(position).title;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so a view matches its key by
		// equality.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = null;
		// Out-of-range positions add no view and return null.
		if ((activity.pages != null) && (position >= 0) && (position < activity.pages.size())) {
			PageItem item = activity.pages.get(position);
			container.addView(item.view);
			// Each page is set up lazily the first time it is instantiated
			if (position == 0) {
				// The position order is fixed: 0 theme, 1 wallpaper, 2 sound, 3 font, 4 layout, 5
				// key, 6 about. Positions above 6 are added without setup.
				activity.initThemePage();
			} else if (1 == position) {
				activity.initWallpaperPage();
			} else if (2 == position) {
				activity.initSoundPage();
			} else if (3 == position) {
				activity.initFontPage();
			} else if (4 == position) {
				activity.initLayoutPage();
			} else if (5 == position) {
				activity.initKeyPage();
			} else if (6 == position) {
				activity.initAboutPage();
			}
			object = item.view;
		}
		return object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
