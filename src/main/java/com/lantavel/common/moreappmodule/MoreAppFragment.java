/*
 * Shows the list of apps the server keeps for the listener's app id. load() registers this
 * fragment with DataFetcher and asks for the saved copy. onFetchCache shows that copy and only
 * then starts the network fetch. onFetchSuccess shows the server's list and saves it as the new
 * copy. Loading needs both a listener and the resumed state, so setListener and onResume each try
 * it, and the started flag keeps it to one load per loadApps call. Rows are rebuilt through
 * refresh() whenever the list, the selection or any styling setter changes.
 */
package com.lantavel.common.moreappmodule;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.core.data.DataFetcher;
import com.lantavel.common.remotemodule.core.data.FetchListener;
import com.lantavel.common.remotemodule.core.data.JsonParser;
import com.lantavel.common.remotemodule.core.data.UrlBuilder;
import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.core.model.AppItem;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A list of apps the theme server keeps under the listener's app id (shown from the saved copy
 * first, then from the server), each marked installed or not. The list loads once the fragment
 * is resumed and has its listener; taps go to the listener.
 */
public class MoreAppFragment extends Fragment implements FetchListener {
    /** The screen's use_new_style setting: the selected app gets the selection line under it. */
    public static boolean useNewStyle;

    /**
     * show() clears and refills this same object rather than replacing it, so a list passed to
     * setAppList, or handed to the listener, changes in place.
     */
    private ArrayList apps = new ArrayList();
    private MoreAppListener listener;
    private FontStyleProvider fontProvider;
    private String selectedApp;
    private String url;
    /**
     * Set by load() and cleared only by loadApps(), so later onResume calls refresh the installed
     * flags without fetching again.
     */
    private boolean started = false;
    /**
     * Never reset, so once any list has been shown, later cache shows report nothing and server
     * shows report onListUpdated.
     */
    private boolean shown = false;
    private Context context;
    private AppAdapter adapter;
    private Drawable itemBackground;
    private Drawable selectedLine;
    private Drawable downloadIcon;
    /**
     * Both title colors default to opaque black until setTitleColors is called.
     */
    private int selectedTitleColor = 0xFF000000;
    private int unselectedTitleColor = 0xFF000000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context serves DataFetcher and PackageUtils; onDestroy checks it for
        // null because onCreateView may never have run.
        context = getActivity().getApplicationContext();
        View view = inflater.inflate(R.layout.more_app_fragment, container, false);
        ListView list = (ListView) view.findViewById(R.id.more_app_list);
        adapter = new AppAdapter(inflater);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (listener != null) {
                    // The position indexes apps directly, since this list view gets no header
                    // rows; the refresh afterwards redraws whatever the listener changed.
                    listener.onItemClick((MoreAppItem) apps.get(position), apps);
                    refresh();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // an app may have been installed or removed meanwhile
        for (Object o : apps) {
            MoreAppItem item = (MoreAppItem) o;
            // A package with no parsable name still goes to isInstalled as whatever
            // parsePackageName returned.
            item.installed = PackageUtils.isInstalled(context, PackageUtils.parsePackageName(item.appItem.url));
        }
        refresh();
        // This covers the case where setListener ran before the fragment was resumed.
        if (!started && listener != null) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (context != null) {
            // Removing the listener first means no callback reaches a destroyed fragment; cancel
            // returns at once when url is still null because load never ran.
            DataFetcher.getInstance(context).removeListener(this);
            DataFetcher.getInstance(context).cancel(url);
        }
    }

    public void setListener(MoreAppListener listener) {
        this.listener = listener;
        // If the fragment is not resumed yet, onResume does the load instead.
        if (!started && isResumed()) {
            load();
        }
    }

    /** Loads the list again, now or once the fragment is resumed and has its listener. */
    public void loadApps() {
        // Clearing started makes the next onResume or setListener call load again when it cannot
        // load now.
        started = false;
        if (listener != null && isResumed()) {
            load();
        }
    }

    private void load() {
        started = true;
        // listener must be non-null here; every caller checks it first.
        url = UrlBuilder.getSuggestUrl(listener.getAppId());
        DataFetcher fetcher = DataFetcher.getInstance(context);
        // addListener ignores duplicates, so repeated loads leave one registration.
        fetcher.addListener(this);
        // Dropping any pending fetch and cache load of this URL leaves only the new cache load to
        // call back.
        fetcher.cancel(url);
        fetcher.loadCache(url);
    }

    /** The list object the fragment keeps its MoreAppItem in, shown as it is. */
    public void setAppList(ArrayList list) {
        apps = list;
        refresh();
    }

    /** Marks the app of packageName. */
    public void setSelectedApp(String packageName) {
        selectedApp = packageName;
        refresh();
    }

    public void setFontProvider(FontStyleProvider provider) {
        fontProvider = provider;
        refresh();
    }

    /** Row background, selection line and the mark of an app that is not installed. */
    public void setItemDrawables(Drawable background, Drawable line, Drawable download) {
        itemBackground = background;
        selectedLine = line;
        downloadIcon = download;
        refresh();
    }

    public void setTitleColors(int selectedColor, int unselectedColor) {
        selectedTitleColor = selectedColor;
        unselectedTitleColor = unselectedColor;
        refresh();
    }

    @Override
    public void onFetchCache(String fetchUrl, Object data) {
        // DataFetcher sends every URL's results to every listener, so answers for other URLs are
        // ignored.
        if (!fetchUrl.equals(url)) {
            return;
        }
        show((JSONObject) data, false);
        // The network fetch starts only after the cache answer arrives, even an empty one. It may
        // be answered from Volley's HTTP cache and gets one retry.
        DataFetcher.getInstance(context).fetch(url, true, true);
    }

    @Override
    public void onFetchSuccess(String fetchUrl, Object data) {
        if (!fetchUrl.equals(url)) {
            return;
        }
        // A reply with no apps, or one that arrives with no listener, is not saved, and the
        // earlier copy stays.
        if (show((JSONObject) data, true)) {
            DataFetcher.getInstance(context).saveCache(url, (JSONObject) data);
        }
    }

    @Override
    public void onFetchError(String fetchUrl, VolleyError error) {
        // the list shown (the saved copy, if any) stays
    }

    /** Shows the apps of json unless it has none; true when shown. */
    private boolean show(JSONObject json, boolean fromServer) {
        ArrayList<AppItem> parsed = new ArrayList<AppItem>();
        JsonParser.parsePosters(parsed, json);
        // Returning before apps.clear() keeps the list already shown.
        if (parsed.isEmpty() || listener == null) {
            return false;
        }
        apps.clear();
        for (AppItem app : parsed) {
            apps.add(new MoreAppItem(app, PackageUtils.isInstalled(context, PackageUtils.parsePackageName(app.url))));
        }
        refresh();
        // For example, a saved copy followed by the server's list gives onListLoaded and then
        // onListUpdated. With no saved copy, the server's list alone gives onListLoaded.
        if (!shown) {
            shown = true;
            listener.onListLoaded(apps);
        } else if (fromServer) {
            listener.onListUpdated(apps);
        }
        return true;
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each row gets its own Drawable from the constant state, so rows do not share one instance; a
     * drawable without a constant state is used as it is.
     */
    private static Drawable copyOf(Drawable d) {
        if (d == null) {
            return null;
        }
        Drawable.ConstantState state = d.getConstantState();
        return state != null ? state.newDrawable() : d;
    }

    private class AppAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        AppAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // A reused row keeps everything set on it earlier, so every view below is set again on
            // each bind.
            if (row == null) {
                row = inflater.inflate(R.layout.more_app_item, parent, false);
            }
            MoreAppItem item = (MoreAppItem) apps.get(position);
            ImageView icon = (ImageView) row.findViewById(R.id.more_app_item_icon);
            TextView title = (TextView) row.findViewById(R.id.more_app_item_title);
            View line = row.findViewById(R.id.more_app_item_line);
            ImageView download = (ImageView) row.findViewById(R.id.more_app_item_download);
            String packageName = PackageUtils.parsePackageName(item.appItem.url);
            // An app whose package name cannot be parsed is never shown as selected.
            boolean selected = packageName != null && packageName.equals(selectedApp);

            RemoteImageLoader.displayImage(item.appItem.imageUrl, icon);
            title.setText(item.appItem.title);
            title.setTextColor(selected ? selectedTitleColor : unselectedTitleColor);
            if (fontProvider != null) {
                title.setTypeface(fontProvider.getTypeface());
                // With a size of zero or less, the text size stays whatever the layout or an
                // earlier bind set.
                if (fontProvider.getTitleTextSize() > 0) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontProvider.getTitleTextSize());
                }
            }
            row.setBackgroundDrawable(copyOf(itemBackground));
            line.setBackgroundDrawable(copyOf(selectedLine));
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows
            // keep the same height.
            line.setVisibility(useNewStyle && selected && selectedLine != null ? View.VISIBLE : View.INVISIBLE);
            download.setImageDrawable(copyOf(downloadIcon));
            // The download mark is shown only when a download icon is set and the app is not
            // installed.
            download.setVisibility(downloadIcon != null && !item.installed ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
