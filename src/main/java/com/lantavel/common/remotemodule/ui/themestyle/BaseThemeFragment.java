package com.lantavel.common.remotemodule.ui.themestyle;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.core.model.NativeAdInfo;

import java.util.ArrayList;

/**
 * Base of the theme, wallpaper and sound list fragments. The screen hands the fragment its
 * listener, font and auto-load flag before the fragment is created; once the views exist the
 * listener's onViewReady is called, and the screen sets up the list from there.
 */
public abstract class BaseThemeFragment extends Fragment {
    /** The application context, from onCreate on. */
    protected Context context;
    protected ThemeViewListener callback;
    protected FontStyleProvider fontProvider;
    protected boolean debug = false;
    /** Whether the fragment follows installed and removed packages (setAutoLoad). */
    protected boolean watchPackages = false;

    /** Set before the fragment is created: the list follows package installs and removals. */
    public void setAutoLoad(boolean autoLoad) {
        watchPackages = autoLoad;
    }

    public void setFontProvider(FontStyleProvider provider) {
        fontProvider = provider;
    }

    public void setListener(ThemeViewListener listener) {
        callback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            callback.onViewReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void releaseResources();

    protected void showTextToast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showResToast(int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /** A package was installed (added) or removed: by default the items are shown again. */
    void onPackageChanged(String packageName, boolean added) {
        CompatListView list = listView();
        if (list != null) {
            list.refreshItems();
        }
    }

    /** The list of the fragment's layout, null before its views exist. */
    CompatListView listView() {
        View view = getView();
        View list = view == null ? null : view.findViewById(com.lantavel.common.remotemodule.ui.R.id.remote_online_list_view);
        return list instanceof CompatListView ? (CompatListView) list : null;
    }

    /** Title colours of the current item and of the others. */
    public void setTitleColors(int selectedColor, int unselectedColor) {
        CompatListView list = listView();
        if (list != null) {
            list.setTitleColors(selectedColor, unselectedColor);
        }
    }

    /**
     * The list's source: keyword (an app id) of the server's lists, page size, whether a saved copy
     * is shown first, and poster and item entries shown ahead of the fetched ones.
     */
    public void initData(String keyword, int pageSize, boolean useCache, ArrayList posterHeaders,
            ArrayList themeHeaders) {
        // only a list with a server source has one
    }

    /** Item and poster backgrounds; images for an empty address, while loading, after a failure. */
    public abstract void setStateDrawables(Drawable itemBackground, Drawable posterBackground, Drawable emptyImage,
            Drawable loadingImage, Drawable failedImage);

    /** Pressed background, current-item line, title background, not-installed mark. */
    public abstract void setTabDrawables(Drawable clickBackground, Drawable selectedLine, Drawable titleBackground,
            Drawable downloadIcon);

    public abstract void setItemSpacing(int horizontal, int vertical);

    /** Cropped previews, pressed feedback, pull-to-refresh. */
    public abstract void setFeatureFlags(boolean enableZoomImage, boolean emulationTouch, boolean vpullEnabled);

    /** Width to height of a poster and of an item preview. */
    public abstract void setRatios(float posterRatio, float themeRatio);

    /** Fills the list. */
    public abstract void loadData();

    /** Marks the item whose id is themeName. */
    public abstract void setCurrentTheme(String themeName);

    public abstract void setAdsInfo(NativeAdInfo ads);
}
