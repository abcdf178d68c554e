/*
 * Shows a fixed list of theme items in a CompatListView and passes the list's taps, image loads
 * and ad binding on to the screen's callback, each only when a callback is set. The screen gives
 * the items and their package name prefixes through setItems, and loadData puts a fresh copy of
 * them into the list. When package watching is on, a PackageChangeReceiver reports installs and
 * removals, and onPackageChanged reloads the list if the package belongs to one of the prefixes.
 * releaseResources undoes the registration and drops the list; after that, every setter that needs
 * the list does nothing.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.NativeAdInfo;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.ui.R;
import com.lantavel.common.uimodule.swiperefreshlayout.SwipeRefreshLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items the screen gives (the sounds), without a server source. With setAutoLoad the
 * list is shown again when a package of its family is installed or removed.
 */
public class LocalThemeFragment extends BaseThemeFragment implements CompatListListener {
    /**
     * Null until createContentView runs and again after releaseResources, so every method that
     * uses it checks for null first.
     */
    CompatListView listView = null;
    /** Package name prefixes of the packages the items come from. */
    final ArrayList<String> families = new ArrayList<String>();
    /**
     * The items the screen gave, kept so that the list can be rebuilt after a package change.
     */
    final ArrayList<ThemeItem> givenItems = new ArrayList<ThemeItem>();
    /**
     * The marked item, kept even while there is no list, so that loadData can mark it again on the
     * new items.
     */
    private String currentTheme = null;
    /**
     * Set only while the package broadcasts are registered, so releaseResources knows whether to
     * unregister.
     */
    private PackageChangeReceiver packageReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (watchPackages) {
            // The receiver skips the removal that is part of an update and hands each other
            // install or removal to onPackageChanged.
            packageReceiver = new PackageChangeReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            filter.addAction("android.intent.action.PACKAGE_REMOVED");
            // Package broadcasts carry a package: URI, and an Android filter without this scheme
            // would not match them; the receiver reads the package name from this URI.
            filter.addDataScheme("package");
            context.registerReceiver(packageReceiver, filter);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_online_theme_fragment, container, false);
        ((SwipeRefreshLayout) view.findViewById(R.id.remote_online_refresh_layout)).setRefreshMode(0);
        listView = (CompatListView) view.findViewById(R.id.remote_online_list_view);
        listView.setCompatListListener(this);
        // The font provider is passed on only when one is set; otherwise the list is left with its
        // own.
        if (fontProvider != null) {
            listView.setFontProvider(fontProvider);
        }
        return view;
    }

    @Override
    protected void releaseResources() {
        if (packageReceiver != null) {
            // Unregistering here and clearing the field keeps a second release from unregistering
            // the same receiver again.
            context.unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
        if (listView != null) {
            if (callback != null) {
                // The image statistics are read from the list before release, while the list still
                // holds them.
                callback.onImageFetchStat(listView.getSingleImageFetchTime(), listView.getImageFetchSuccessPercent());
            }
            listView.release();
            // Clearing the field turns the later setters and loadData into no-ops.
            listView = null;
        }
        givenItems.clear();
    }

    /** Shows items, which come from packages named family...; the current item stays marked. */
    public void setItems(String family, List items) {
        families.clear();
        families.add(family);
        givenItems.clear();
        givenItems.addAll(items);
        // Reloads at once, or does nothing if the views do not exist yet; the items stay in
        // givenItems for a later loadData.
        loadData();
    }

    /** The items to show: the given ones. */
    ArrayList<ThemeItem> collectItems() {
        // Returns a copy, so a subclass can add its own items to the result without growing
        // givenItems.
        return new ArrayList<ThemeItem>(givenItems);
    }

    @Override
    public void loadData() {
        if (listView != null) {
            listView.setThemeInfoList(collectItems());
            if (currentTheme != null) {
                // A new item list is marked again here, because the mark from setCurrentTheme may
                // have been set before the list existed or on the items it replaced.
                listView.setCurrentTheme(currentTheme);
            }
        }
    }

    public int getItemCount() {
        // 0 before the views exist and after release.
        return listView == null ? 0 : listView.getThemeCount();
    }

    @Override
    void onPackageChanged(String packageName, boolean added) {
        for (String family : families) {
            // Reloads on the first matching prefix only, so a package that fits two prefixes
            // triggers one reload; a null package name matches none.
            if (packageName != null && packageName.startsWith(family)) {
                loadData();
                return;
            }
        }
    }

    @Override
    public void setCurrentTheme(String themeName) {
        // The name is stored first so that it also holds for the list that createContentView and
        // loadData make later.
        currentTheme = themeName;
        if (listView != null) {
            listView.setCurrentTheme(themeName);
        }
    }

    @Override
    public void setAdsInfo(NativeAdInfo ads) {
        if (listView != null) {
            listView.setAdsInfo(ads);
        }
    }

    @Override
    public void setStateDrawables(Drawable itemBackground, Drawable posterBackground, Drawable emptyImage,
            Drawable loadingImage, Drawable failedImage) {
        if (listView != null) {
            // Item and footer drawables go to the list only if it exists; a call made before
            // createContentView is not repeated later.
            listView.setItemDrawables(itemBackground, posterBackground);
            listView.setFooterDrawables(emptyImage, loadingImage, failedImage);
        }
    }

    @Override
    public void setTabDrawables(Drawable clickBackground, Drawable selectedLine, Drawable titleBackground,
            Drawable downloadIcon) {
        if (listView != null) {
            listView.setTabDrawables(clickBackground, selectedLine, titleBackground, downloadIcon);
        }
    }

    @Override
    public void setItemSpacing(int horizontal, int vertical) {
        if (listView != null) {
            listView.setItemSpacing(horizontal, vertical);
        }
    }

    @Override
    public void setFeatureFlags(boolean enableZoomImage, boolean emulationTouch, boolean vpullEnabled) {
        if (listView != null) {
            // Like the other setters, these flags are lost if they arrive while there is no list.
            listView.setZoomImageEnabled(enableZoomImage);
            listView.setEmulationTouch(emulationTouch);
            listView.setPullEnabled(vpullEnabled);
        }
    }

    @Override
    public void setRatios(float posterRatio, float themeRatio) {
        if (listView != null) {
            listView.setPosterRatio(posterRatio);
            listView.setThemeRatio(themeRatio);
        }
    }

    @Override
    public void onPosterClick(String packageName) {
        // Every list event below is dropped when no callback is set.
        if (callback != null) {
            callback.onPosterClick(packageName);
        }
    }

    @Override
    public void onThemeClick(ThemeItem item) {
        if (callback != null) {
            callback.onThemeClick(item);
        }
    }

    @Override
    public void onUrlFetched(String url, boolean isSuccess) {
        if (callback != null) {
            callback.onUrlFetched(url, isSuccess);
        }
    }

    @Override
    public void onBindAd(AdViewHolder holder, AdItem ad, DisplayImageOptions displayImageOptions) {
        if (callback != null) {
            callback.onBindAd(holder, ad, displayImageOptions);
        }
    }

    @Override
    public void onBindAdContent(ViewGroup view, AdContent info, DisplayImageOptions options) {
        if (callback != null) {
            callback.onBindAdContent(view, info, options);
        }
    }

    @Override
    public void onShowAdContent(ViewGroup view, AdContent info) {
        if (callback != null) {
            callback.onShowAdContent(view, info);
        }
    }
}
