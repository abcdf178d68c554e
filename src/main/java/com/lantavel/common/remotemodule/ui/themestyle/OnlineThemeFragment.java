/*
 * Shows an online theme list with a poster strip above it, filling both from cached JSON first and
 * then from the network through the shared DataFetcher. loadData builds the request URLs and asks
 * for the cached pages; each cached result is shown at once and then triggers the live request,
 * and a non-empty live result replaces what is on screen and is saved as the new cache. Replies
 * come back through the FetchListener methods and are routed by comparing their URL with
 * suggestUrl (posters) or themeUrl (themes). Pull-to-refresh advances pageIndex and appends the
 * next theme page, while pause, resume and releaseResources cancel, restart and tear down these
 * requests.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.lantavel.common.remotemodule.core.data.DataFetcher;
import com.lantavel.common.remotemodule.core.data.FetchController;
import com.lantavel.common.remotemodule.core.data.FetchListener;
import com.lantavel.common.remotemodule.core.data.JsonParser;
import com.lantavel.common.remotemodule.core.data.UrlBuilder;
import com.lantavel.common.remotemodule.core.model.AdContent;
import com.lantavel.common.remotemodule.core.model.AdItem;
import com.lantavel.common.remotemodule.core.model.NativeAdInfo;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.ui.R;
import com.lantavel.common.uimodule.swiperefreshlayout.OnRefreshListener;
import com.lantavel.common.uimodule.swiperefreshlayout.SwipeRefreshLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import org.json.JSONObject;

public class OnlineThemeFragment
        extends BaseThemeFragment
        implements FetchListener, CompatListListener, OnRefreshListener {

    private static final String TAG = OnlineThemeFragment.class.getSimpleName();
    /**
     * Search keyword from initData; it is the input of the suggest URL and of every theme page
     * URL.
     */
    private String keyword = null;
    /**
     * Last value from setCurrentTheme, kept so that theme pages parsed later are given it too, not
     * only the list view.
     */
    private String currentTheme = null;
    private String themeUrl = null;
    /**
     * Theme URL of the page just before themeUrl, set by updateUrls; fetchThemes and onPause
     * cancel it so that the older page request is dropped.
     */
    private String posterPageUrl = null;
    private String suggestUrl = null;
    /**
     * Start times of the current theme and poster requests; a successful reply logs the elapsed
     * time and restarts the clock.
     */
    private long themeFetchStart = 0;
    private long posterFetchStart = 0;
    /**
     * Toast prefix loaded in loadData; onFetchError appends the error class and status code to it.
     */
    private String errorMessage = null;
    /**
     * Items per page; initData forces it back to 10 when given zero or less.
     */
    private int pageSize = 10;
    /**
     * Page number inside themeUrl: updateUrls raises it by one, and a failed or empty page steps
     * it back, never below 0.
     */
    private int pageIndex = 0;
    /**
     * Poster retries used so far; onFetchError retries only while it is below 3, so a value of 3
     * means no retries.
     */
    private int retryCount = 0;
    /**
     * Cleared by the first fetchThemes or fetchPosters; until then onResume refetches nothing.
     */
    private boolean firstLoad = true;
    private boolean useCache = true;
    /**
     * Scratch lists reused for each parse, followed by the fixed header items from initData that
     * are put in front of parsed posters and themes.
     */
    private ArrayList posterList = null;
    private ArrayList themeList = null;
    private ArrayList posterHeaders = null;
    private ArrayList themeHeaders = null;
    CompatListView listView = null;
    private SwipeRefreshLayout refreshLayout = null;
    /**
     * Main-thread handler created in loadData; it carries only the delayed message 9000, which
     * RefreshHandlerCallback handles.
     */
    private Handler handler = null;
    private PackageChangeReceiver packageReceiver = null;
    private boolean initialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听包更新
        if (watchPackages) {
            // Registers only when the base class asks for package watching; releaseResources
            // unregisters the receiver whenever one exists.
            registerPackageReceiver();
        }
        // The header lists are created here, so initData, which adds into them, must run after
        // onCreate.
        posterHeaders = new ArrayList();
        themeHeaders = new ArrayList();
    }

    private void registerPackageReceiver() {
        // Creates the receiver only once. Package add and remove broadcasts carry a package: data
        // URI, so without the data scheme the filter would not match them; a failed registration
        // is only printed.
        if (packageReceiver == null) {
            packageReceiver = new PackageChangeReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
            intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
            intentFilter.addDataScheme("package");
            try {
                context.registerReceiver(packageReceiver, intentFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, because the view is returned to the caller.
        final View view = inflater.inflate(R.layout.remote_online_theme_fragment, container, false);
        // 获取刷新layout
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.remote_online_refresh_layout);

        // 获取listview
        listView = (CompatListView) view.findViewById(R.id.remote_online_list_view);

        refreshLayout.setColorScheme(R.color.remote_refresh_color1,
                R.color.remote_refresh_color2,
                R.color.remote_refresh_color3,
                R.color.remote_refresh_color4);
        refreshLayout.setRefreshMode(1);

        // The font provider reaches the list only if it was set before the view was created.
        if (fontProvider != null) {
            listView.setFontProvider(fontProvider);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the suggest request and the previous theme page and removes this fragment as
        // listener, so replies that arrive while paused are lost; onResume refetches what is
        // missing.
        FetchController.pause();
        DataFetcher.getInstance(context).cancel(suggestUrl);
        DataFetcher.getInstance(context).cancel(posterPageUrl);
        DataFetcher.getInstance(context).removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FetchController.resume();
        DataFetcher.getInstance(context).addListener(this);
        // Each resume gets a fresh set of three poster retries, unless initData turned them off.
        retryCount = useCache ? 0 : 3;
        // Only once loading has begun, refetch whichever section is still empty, and the theme
        // page whose result the pause dropped while the spinner ran.
        if (!firstLoad && listView != null) {
            if (listView.getThemeCount() <= 0 || (refreshLayout != null && refreshLayout.isRefreshing())) {
                if (pageIndex < 1) {
                    // A failed first page stepped back to 0: it is requested again as page 1.
                    updateUrls();
                }
                fetchThemes();
            }
            if (listView.getPosterCount() <= 0) {
                fetchPosters();
            }
        }
    }

    @Override
    protected void releaseResources() {
        if (packageReceiver != null) {
            try {
                // An unregister failure, such as for a receiver that never registered, is only
                // printed.
                context.unregisterReceiver(packageReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listView != null) {
            if (callback != null) {
                // Image timing stats are read before release, while the list view still holds
                // them.
                callback.onImageFetchStat(listView.getSingleImageFetchTime(), listView.getImageFetchSuccessPercent());
            }
            listView.release();
            listView = null;
        }
        if (posterList != null) {
            posterList.clear();
            posterList = null;
        }
        if (themeList != null) {
            themeList.clear();
            themeList = null;
        }
        if (posterHeaders != null) {
            posterHeaders.clear();
            posterHeaders = null;
        }
        if (themeHeaders != null) {
            themeHeaders.clear();
            themeHeaders = null;
        }
        if (refreshLayout != null) {
            refreshLayout.setOnClickListener(null);
            refreshLayout = null;
        }
        DataFetcher.getInstance(context).removeListener(this);
        DataFetcher.getInstance(context).cancel(suggestUrl);
        DataFetcher.getInstance(context).cancel(themeUrl);
        // Must run before handler is cleared, because cancelTimeout does nothing once handler is
        // null.
        cancelTimeout();
        handler = null;
    }


    @Override
    public void initData(String keyword, int pageSize, boolean useCache, ArrayList posterHeaders, ArrayList themeHeaders) {
        // Stores the query and paging settings; call it before loadData, which builds the URLs
        // from them.
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.useCache = useCache;
        if (pageSize <= 0) {
            this.pageSize = 10;
        }
        // without cache the suggest data is not retried
        if (!this.useCache) {
            retryCount = 3;
        }
        // Headers are appended to the existing lists, so a second call to initData adds them a
        // second time.
        if (posterHeaders != null) {
            this.posterHeaders.addAll(posterHeaders);
        }
        if (themeHeaders != null) {
            this.themeHeaders.addAll(themeHeaders);
        }
    }

    @Override
    public void setStateDrawables(Drawable itemBackground, Drawable posterBackground, Drawable emptyImage,
            Drawable loadingImage, Drawable failedImage) {
        // Like the other setters below, this reaches only an existing list view; calls made before
        // createContentView or after releaseResources are dropped.
        if (listView != null) {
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
    public void setItemSpacing(int itemHSpacing, int itemVSpacing) {
        if (listView != null) {
            listView.setItemSpacing(itemHSpacing, itemVSpacing);
        }
    }

    @Override
    public void setFeatureFlags(boolean enableZoomImage, boolean emulationTouch, boolean vpullEnabled) {
        if (listView != null) {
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
    public void loadData() {

        // Listeners are attached only now, so refreshes and list events before loadData are not
        // forwarded to this fragment.
        if (refreshLayout != null)
            refreshLayout.setOnRefreshListener(this);
        if (listView != null) {
            listView.setCompatListListener(this);
        }
        errorMessage = getResources().getString(R.string.remote_fetch_theme_error);
        themeList = new ArrayList();
        posterList = new ArrayList();
        suggestUrl = UrlBuilder.getSuggestUrl(keyword);
        createHandler();
        // Headers are shown at once, before any cached or network data arrives.
        if (!posterHeaders.isEmpty()) {
            listView.setPosterList(posterHeaders);
        }
        if (!themeHeaders.isEmpty()) {
            listView.setThemeInfoList(themeHeaders);
        }
        // Must run before loadThemeCache: starting from pageIndex 0 it sets themeUrl to page 1 and
        // pageIndex to 1.
        updateUrls();
        // The theme cache is always requested; the poster cache only when useCache is set.
        loadThemeCache();
        loadPosterCache();
    }

    private void createHandler() {
        // Main looper, so the timeout message touches the views on the UI thread.
        handler = new Handler(Looper.getMainLooper(), new RefreshHandlerCallback(this));
    }

    @Override
    public void setCurrentTheme(String themeName) {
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
    public void onRefresh(int refreshMode) {
        // Loads the next page: after the first load pageIndex 1 becomes 2 and page 2 is fetched
        // and appended; if page 2 comes back empty, pageIndex returns to 1 and the next pull asks
        // for page 2 again.
        updateViewState(1, false);
        updateUrls();
        fetchThemes();
    }

    @Override
    public void onPosterClick(String packageName) {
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

    @Override
    public void onFetchSuccess(String fetchUrl, Object data) {
        int fetchType = getUrlType(fetchUrl);
        // Type 1 is posters and type 2 is themes; type 0 replies are ignored.
        if (0 != fetchType) {
            JSONObject o = null;
            // A payload that is not a JSONObject is caught and leaves o null, and that null is
            // still passed on to the handler.
            try {
                o = (JSONObject) data;
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (fetchType) {
                case 1:
                    // poster
                    long duration = System.currentTimeMillis() - posterFetchStart;
                    posterFetchStart = System.currentTimeMillis();
                    if (debug) {
                        Log.d(TAG, "fetch url=" + fetchUrl + " cost time " + duration + " ms");
                    }
                    handlePosterData(o, false);
                    break;

                case 2:
                    // theme
                    duration = System.currentTimeMillis() - themeFetchStart;
                    themeFetchStart = System.currentTimeMillis();
                    if (debug) {
                        Log.d(TAG, "fetch url=" + fetchUrl + " cost time " + duration + " ms");
                    }
                    if (callback != null) {
                        callback.onListFetchTime(duration);
                        // Fetch status is reported only for the first page.
                        if (1 == pageIndex) {
                            callback.onListFetchStatus("update_s");
                        }
                    }
                    handleThemeData(o, false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFetchCache(String fetchUrl, Object data) {
        // Cached replies go through the same handlers with useCache true, which show the data and
        // then start the live request.
        int fetchType = getUrlType(fetchUrl);
        if (0 != fetchType) {
            JSONObject o = null;
            try {
                o = (JSONObject) data;
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (fetchType) {
                case 1:
                    // poster
                    handlePosterData(o, true);
                    break;

                case 2:
                    // theme
                    handleThemeData(o, true);
                    break;
            }
        }
    }

    @Override
    public void onFetchError(String fetchUrl, VolleyError error) {
        int fetchType = getUrlType(fetchUrl);
        if (0 != fetchType) {
            // The toast text is the resource message followed by the error class and, when Volley
            // has a response, its HTTP status.
            String message = errorMessage;
            String log = "get request url: " + fetchUrl + " error: ";
            if (null == error) {
                message += " unkown";
                log += " unkown";
            } else if (null == error.networkResponse) {
                message += error.getClass().getSimpleName() + " error code unkown";
                log += error.getClass().getSimpleName() + " status code null";
            } else {
                message += error.getClass().getSimpleName() + " error code: " + error.networkResponse.statusCode;
                log += error.getClass().getSimpleName() + " status code: " + error.networkResponse.statusCode;
            }
            if (debug) {
                Log.d(TAG, log);
            }
            switch (fetchType) {
                case 1:
                    // poster
                    if (listView != null) {
                        // Retries only while no posters are shown. With useCache, retryCount
                        // starts at 0 after onResume, so failures 1, 2 and 3 each refetch and a
                        // fourth stops; without cache it starts at 3 and nothing is retried.
                        if (listView.getPosterCount() <= 0 && retryCount < 3) {
                            retryCount += 1;
                            Log.d(TAG, "retry No." + retryCount + " to fetch suggest info !!");
                            fetchPosters();
                        }
                    }
                    break;

                case 2:
                    // theme
                    boolean sendStatFail = false;
                    if (listView != null) {
                        int count = listView.getThemeCount();
                        if (callback != null) {
                            // Only the first page reports status: update_f when the list already
                            // holds themes, none when it is empty, which also sets sendStatFail so
                            // that onFetchNoData is called below.
                            if (1 == pageIndex) {
                                if (count > 0) {
                                    callback.onListFetchStatus("update_f");
                                } else {
                                    sendStatFail = true;
                                    callback.onListFetchStatus("none");
                                }
                            }
                        }
                        // Step back so the next refresh requests the failed page again, the first
                        // page included.
                        if (pageIndex > 0) {
                            pageIndex = pageIndex - 1;
                        }
                        // An empty list hides the refresh layout (state 2); otherwise the layout
                        // stays visible with the spinner stopped.
                        if (count <= 0) {
                            setViewState(2);
                        } else {
                            setViewState(0);
                        }
                        showTextToast(message);
                    }
                    if (callback != null) {
                        if (sendStatFail) {
                            callback.onFetchNoData();
                        }
                        // -1 marks a failed fetch in the timing report.
                        callback.onListFetchTime(-1);
                    }
                    break;
            }
        }
    }

    /**
     * Parses posters into the scratch list and, if any were found, shows them with the headers in
     * front after the callback has filtered them; an empty parse leaves the current posters alone.
     * Cached data then always goes on to a live fetch, while live data is saved as the new cache
     * only when it is non-empty.
     */
    private void handlePosterData(JSONObject o, boolean useCache) {
        if (listView != null) {
            posterList.clear();
            JsonParser.parsePosters(posterList, o);
            if (useCache) {// 是否使用缓存
                if (!posterList.isEmpty()) {
                    if (!posterHeaders.isEmpty()) {
                        posterList.addAll(0, posterHeaders);
                    }
                    if (callback != null) {
                        callback.filterAppItems(posterList);
                    }
                    listView.setPosterList(posterList);
                }
                fetchPosters();
            } else {
                if (!posterList.isEmpty()) {
                    if (!posterHeaders.isEmpty()) {
                        posterList.addAll(0, posterHeaders);
                    }
                    if (callback != null) {
                        callback.filterAppItems(posterList);
                    }
                    listView.setPosterList(posterList);
                    DataFetcher.getInstance(context).saveCache(suggestUrl, o);
                }
            }
        }
    }

    /**
     * For cached data, the page is shown if non-empty and then fetched live. For live data, an
     * empty page steps pageIndex back and shows a toast; page 1 replaces the list with headers in
     * front, later pages are appended.
     */
    private void handleThemeData(JSONObject o, boolean useCache) {
        if (listView != null) {
            themeList.clear();
            JsonParser.parseThemes(themeList, o, context, currentTheme);
            if (useCache) {
                if (!themeList.isEmpty()) {
                    if (!themeHeaders.isEmpty()) {
                        themeList.addAll(0, themeHeaders);
                    }
                    listView.setThemeInfoList(themeList);
                }
                fetchThemes();
                // Posts message 9000 for 500 ms after the live request starts;
                // RefreshHandlerCallback then restarts the spinner through updateViewState(1,
                // true).
                startTimeout();
            } else {
                if (themeList.isEmpty()) {
                    Log.i(TAG, "fetch theme page is empty, current page=" + pageIndex
                            + ", may be is not more data");
                    if (pageIndex > 0) {
                        pageIndex = pageIndex - 1;
                    }
                    showResToast(R.string.remote_no_more_theme);
                } else {
                    Log.i(TAG, "fetch done, current page=" + pageIndex);
                    if (1 == pageIndex) {
                        if (!themeHeaders.isEmpty()) {
                            themeList.addAll(0, themeHeaders);
                        }
                        // Only page 1 is cached, matching the first-page URL that loadData reads
                        // the cache for.
                        DataFetcher.getInstance(context).saveCache(themeUrl, o);
                        listView.setThemeInfoList(themeList);
                    } else {
                        listView.appendThemeInfoList(themeList);
                    }
                }

                // A list view with no items hides the layout (state 2); otherwise the spinner is
                // stopped (state 0).
                if (listView.getItemCount() <= 0) {
                    setViewState(2);
                } else {
                    setViewState(0);
                }
            }
            themeList.clear();
        }
    }

    private int getUrlType(String url) {
        // Compares by string equality with the current URLs, so once updateUrls has moved themeUrl
        // on, replies for the old page map to 0.
        int type = 0;
        if (url != null) {
            if (url.equals(suggestUrl)) {
                type = 1;
            } else if (url.equals(themeUrl)) {
                type = 2;
            }
        }
        return type;
    }

    private void setViewState(int state) {
        updateViewState(state, false);
    }

    /**
     * State 0 shows the layout and stops the spinner, state 1 shows it and starts the spinner, and
     * any other value hides it; states 0 and other also cancel the pending timeout. With showOnly,
     * a running spinner is stopped and started again. Nothing happens without a list view.
     */
    void updateViewState(int state, boolean showOnly) {
        if (listView == null)
            return;
        if (refreshLayout != null) {
            if (state == 0) {
                cancelTimeout();
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            } else if (1 == state) {
                refreshLayout.setVisibility(View.VISIBLE);
                if (showOnly) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }
                refreshLayout.setRefreshing(true);
            } else {
                cancelTimeout();
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    private void startTimeout() {
        if (handler != null) {
            // Removing first keeps at most one message 9000 pending; each call pushes the deadline
            // to 500 ms from now.
            handler.removeMessages(9000);
            handler.sendEmptyMessageDelayed(9000, 500);
        }
    }

    private void cancelTimeout() {
        if (handler != null) {
            handler.removeMessages(9000);
        }
    }

    private void updateUrls() {
        // Example: from pageIndex 1, posterPageUrl becomes the page-1 theme URL, pageIndex becomes
        // 2 and themeUrl becomes the page-2 URL.
        posterPageUrl = UrlBuilder.getThemeUrl(keyword, pageIndex, pageSize);
        pageIndex += 1;
        themeUrl = UrlBuilder.getThemeUrl(keyword, pageIndex, pageSize);
    }

    private void fetchPosters() {
        firstLoad = false;
        posterFetchStart = System.currentTimeMillis();
        // Drops any request still pending for suggestUrl before issuing the new one.
        DataFetcher.getInstance(context).cancel(suggestUrl);
        DataFetcher.getInstance(context).fetch(suggestUrl, true, true);
        if (debug) {
            Log.d(TAG, "postFetchSuggestData: " + suggestUrl);
        }
    }

    private void loadPosterCache() {
        // Without useCache the poster cache is not read at all.
        if (useCache){
            DataFetcher.getInstance(context).cancel(suggestUrl);
            DataFetcher.getInstance(context).loadCache(suggestUrl);
            if (debug) {
                Log.d(TAG, "postGetSuggestDataCache: " + suggestUrl);
            }
        }
    }

    private void fetchThemes() {
        firstLoad = false;
        themeFetchStart = System.currentTimeMillis();
        setViewState(1);
        // Cancels the previous page's URL, not themeUrl itself.
        DataFetcher.getInstance(context).cancel(posterPageUrl);
        DataFetcher.getInstance(context).fetch(themeUrl, true, true);
        if (debug) {
            Log.d(TAG, "postFetchThemeData: " + themeUrl);
        }
    }

    private void loadThemeCache() {
        // Shows the spinner while the first-page cache is read.
        setViewState(1);
        DataFetcher.getInstance(context).cancel(themeUrl);
        DataFetcher.getInstance(context).loadCache(themeUrl);
        if (debug) {
            Log.d(TAG, "postGetThemeDataCache: " + themeUrl);
        }
    }

    public void setAdsPosition(int position) {
        // Dropped when no list view exists.
        if (listView != null) {
            listView.setAdsPosition(position);
        }
    }
}
