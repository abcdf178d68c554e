package com.android.inputmethod.latin.settings.theme;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager over activity.tabItems. A null list counts as zero pages and an empty title.
 */
class ThemePagerAdapter extends PagerAdapter {
	final BaseThemeActivity activity;

	public ThemePagerAdapter(BaseThemeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.tabItems == null ? 0 : activity.tabItems.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return activity.tabItems == null ? "" : activity.tabItems.get(position).title;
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
		if ((activity.tabItems != null) && (position >= 0) && (position < activity.tabItems.size())) {
			PageItem item = activity.tabItems.get(position);
			container.addView(item.view);
			// Each page is set up lazily the first time it is instantiated
			if (position == 0) {
				// The position order is fixed: 0 more apps, 1 online, 2 local, 3 emoji sticker, 4
				// fonts, 5 sounds, 6 wallpaper. Positions above 6 are added without setup.
				activity.initMoreAppFragment();
			} else if (1 == position) {
				activity.initOnlineFragment();
			} else if (2 == position) {
				activity.initLocalFragment();
			} else if (3 == position) {
				activity.initEmojiStickerFragment();
			} else if (4 == position) {
				activity.initFontPicker();
			} else if (5 == position) {
				activity.initSoundsFragment();
			} else if (6 == position) {
				activity.initWallPaperFragment();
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
