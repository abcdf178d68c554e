/*
 * Shows sticker collections in a StickerContainer, merging four sources into the shared
 * stickerDatas list: a recent collection, collections from configured local packages, collections
 * listed by a remote JSON config, and plugin collections found by StickerLoader. setupView builds
 * the list, seeds the config cache from an asset, asks RequestManager for the cached config and
 * starts the plugin scan. RequestManager callbacks for remoteKey pass through handler and
 * StickerMessageCallback to applyStickerData. That method rebuilds the configured part of the list
 * while keeping plugin collections at its end. release clears the list and detaches from
 * RequestManager and the loader.
 */
package com.lantavel.common.rich;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.landeza.data.StickerDataLoader;
import com.landeza.sticker.StickerClickListener;
import com.landeza.sticker.StickerContainer;
import com.landeza.sticker.StickerData;
import com.landeza.sticker.StickerPagerData;
import com.lantavel.common.remotemodule.core.request.RequestKeys;
import com.lantavel.common.remotemodule.core.request.RequestListener;
import com.lantavel.common.remotemodule.core.request.RequestManager;
import com.lantavel.common.remotemodule.core.util.AppScanner;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.util.AppConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * sticker panel
 * <p/>
 */
public class StickerPanel extends LinearLayout implements
        StickerClickListener, RequestListener, RichHolder {
    /**
     * Receives sticker clicks forwarded by onStickerClick; while it is null, clicks are dropped.
     */
    private RichItemClickListener clickListener;
    private String appId;
    /**
     * Key of this panel's config in RequestManager, built from appId in setupView; onRemoteData
     * and onRemoteDataUpdate ignore every other key.
     */
    private String remoteKey;
    /**
     * Last applied config object; the updated=false path of applyStickerData compares a new object
     * against its toString.
     */
    private Object cachedData;
    /**
     * Created once by startLoader and kept across setupView calls until release destroys it and
     * sets it to null.
     */
    private StickerLoader loader;
    /**
     * Read only in setupView, so setLoadLocalSticker has to be called before it to take effect.
     */
    private String[] localStickerPackages;
    // sticker container
    StickerContainer container;
    // sticker collection
    ArrayList stickerDatas;
    // indicator visible
    private int indicatorVisibility = View.VISIBLE;
    // simple indicator visible
    private int simpleIndicatorVisibility = View.GONE;
    // message handler
    private Handler handler = null;

    /**
     * Instantiates a new sticker panel.
     *
     * @param context the context
     */
    public StickerPanel(Context context) {
        // Builds no view; the layout and list appear only when setupView or refresh runs.
        super(context);
    }

    @Override
    public void setupView() {
        // Set to a non-null value so the toString comparison in applyStickerData can run before
        // any config has been applied.
        cachedData = "";
        LayoutInflater.from(getContext()).inflate(
                R.layout.rich_holder_sticker, this);
        container = (StickerContainer) findViewById(R.id.rich_holder_sticker_container);
        stickerDatas = new ArrayList();
        StickerPagerData stickerPagerData = StickerDataLoader.loadRecent(getContext());
        if (localStickerPackages != null && localStickerPackages.length > 0) {
            ArrayList localStickers = StickerDataLoader.loadFromPackages(getContext(),
                    localStickerPackages);
            // A null result leaves the recent collection as the only entry.
            if (localStickers != null)
                stickerDatas.addAll(0, localStickers);
        }
        // Local collections are inserted at the front first and the recent one at 0 afterwards, so
        // the recent one ends up first, which removeUnavailableStickers relies on; packages {A, B}
        // give [recent, A, B].
        stickerDatas.add(0, stickerPagerData);
        removeUnavailableStickers();
        container.setEmojiDatas(stickerDatas);
        container.setStickerListener(this);
        container.setStickerNumColumns(4);
        container.setIndicatorItemBackground(getContext().getResources()
                .getDrawable(R.drawable.hev_vp_double_indicator_normal));
        container.setIndicatorVisibility(indicatorVisibility);
        container.setSimpleIndicatorVisibility(simpleIndicatorVisibility);

        // Without a STICKER_APPID setting the key is built from "default".
        appId = AppConfig.getString(getContext(),
                "STICKER_APPID", "default");
        remoteKey = RequestKeys.build(appId, 1,
                30);
        // Registers for RequestManager callbacks; release removes the registration.
        RequestManager
                .getInstance(getContext()).addListener(this);
        // The asset config is saved under remoteKey before resubscribe asks for the cached value
        // of that same key.
        loadDefaultStickers();
        resubscribe();
        startLoader();
        // The handler is bound to the Looper of the thread running setupView, so applyStickerData
        // runs on that thread.
        handler = new Handler(new StickerMessageCallback(this));
    }

    @Override
    public void refresh() {
        // A null container means setupView has not run yet. release keeps the container, so after
        // release this only prunes the emptied list and asks again for the cached config.
        if (container == null) {
            setupView();
        } else {
            removeUnavailableStickers();
            resubscribe();
        }
    }

    @Override
    public void pause() {
        // ignore
    }

    @Override
    public void release() {
        if (container != null) {
            // The container saves its state before the collections are emptied.
            container.saveState();
            container.reload();
            if (stickerDatas != null) {
                // Each collection's sticker list is emptied before the outer list, so anything
                // still holding those collection objects also sees them empty.
                for (int i = 0; i < stickerDatas.size(); i++) {
                    if (((StickerPagerData) stickerDatas.get(i)).stickers != null)
                        ((StickerPagerData) stickerDatas.get(i)).stickers
                                .clear();
                }
                stickerDatas.clear();
            }
            // Cancels any pending request for remoteKey and stops further callbacks to this panel.
            RequestManager.getInstance(
                    getContext()).cancel(remoteKey);
            RequestManager.getInstance(
                    getContext()).removeListener(this);
        }
        // The loader is torn down even when setupView never ran.
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }

    @Override
    public void setRichItemClickListener(RichItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public Drawable getTabIconSelected() {
        return getContext().getResources().getDrawable(
                R.drawable.rich_choice_sticker_pressed);
    }

    @Override
    public Drawable getTabIconNormal() {
        return getContext().getResources().getDrawable(
                R.drawable.rich_choice_sticker_icon_normal);
    }

    @Override
    public void onStickerClick(View view, StickerData data) {
        if (clickListener != null) {
            clickListener.onStickerClick(view, data);
        }
    }

    /**
     * The pager key is a package name: an installed one is launched (nothing happens when it has no
     * launcher activity), otherwise its market page opens with this app's package and
     * "rich_sticker" as source.
     */
    @Override
    public void onPagerClick(View view, StickerPagerData data) {
        if (data != null && data.key != null) {
            if (PackageUtils.isInstalled(
                    getContext(), data.key)) {
                Intent intent = getContext().getPackageManager()
                        .getLaunchIntentForPackage(data.key);
                if (intent != null)
                    getContext().startActivity(intent);
            } else {
                PackageUtils
                        .openMarket(getContext(), data.key, getContext()
                                .getPackageName(), "rich_sticker");
            }
        }
    }

    /**
     * Used by setupView and refresh; the network request in subscribe is issued only from the
     * updated path of applyStickerData.
     */
    private void resubscribe() {
        RequestManager.getInstance(
                getContext()).cancel(remoteKey);
        RequestManager.getInstance(
                getContext()).loadCache(remoteKey);
    }

    /**
     * Called after every code 101 message, including one whose obj is null.
     */
    private void subscribe() {
        RequestManager.getInstance(
                getContext()).cancel(remoteKey);
        RequestManager.getInstance(
                getContext()).request(remoteKey, true, true);
    }

    @Override
    public void onRemoteData(String key, Object obj) {
        // Posts code 100 so StickerMessageCallback calls applyStickerData(obj, false) on the
        // handler's thread.
        if (remoteKey.equals(key)) {
            Message msg = new Message();
            msg.obj = obj;
            msg.what = 100;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onRemoteDataUpdate(String key, Object obj) {
        // Posts code 101, which leads to applyStickerData(obj, true).
        if (remoteKey.equals(key)) {
            Message msg = new Message();
            msg.obj = obj;
            msg.what = 101;
            handler.sendMessage(msg);
        }
    }

    /**
     * Errors for any key are ignored, and the list keeps its last state.
     */
    @Override
    public void onRemoteStatus(String key, VolleyError error) {
    }

    /**
     * Rebuilds stickerDatas from a config object whose "data" array holds entries with "package",
     * "title" and "smallpreview". With updated true, a non-null obj is always applied and
     * subscribe follows even for a null one. With updated false, obj is applied only when it
     * differs from cachedData, and the result is then saved to the cache. Example: [recent, L
     * (neither TE nor POSTER), P (plugin, key k1), Q (plugin, key k2)] with data [k1 installed, z
     * not installed] gives [recent, L, loaded k1, poster z, Q].
     */
    void applyStickerData(Object obj, boolean updated) {
        if (updated) {
            if (obj != null) {
                // cachedData is replaced before parsing, so a later cached copy equal to this
                // object is skipped by the updated=false path.
                cachedData = obj;
                try {
                    // TYPE_ANIMATE_POSTER collections are added by the plugin loader
                    ArrayList pluginStickers = new ArrayList();
                    // Plugin collections (TYPE_ANIMATE_POSTER) are set aside so the remote list is
                    // rebuilt first and takes precedence over them.
                    Iterator iterator = stickerDatas.iterator();
                    while (iterator.hasNext()) {
                        StickerPagerData stickerPagerData = (StickerPagerData) iterator
                                .next();
                        if (stickerPagerData.type == StickerPagerData.TYPE_ANIMATE_POSTER)
                            pluginStickers.add(stickerPagerData);
                    }
                    stickerDatas.removeAll(pluginStickers);
                    // Drops the TYPE_TE and TYPE_POSTER entries of the previous build; each "data"
                    // entry adds one back.
                    removeDefaultStickers();
                    // A non-JSONObject obj or a missing "data" throws here; the catch prints it
                    // and the partly rebuilt list is still pushed to the container below.
                    JSONArray jsonArray = (JSONArray) ((JSONObject) obj)
                            .get("data");
                    // A missing "package" field, or a missing "title" or "smallpreview" for an
                    // uninstalled package, throws and ends the loop at that entry.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        String pkg = object.getString("package");
                        // An uninstalled package becomes a TYPE_POSTER placeholder with the poster
                        // icon, its title and "smallpreview" as source; an installed one is loaded
                        // from the package and skipped when that yields null.
                        if (!PackageUtils
                                .isInstalled(getContext(), pkg)) {
                            Drawable drawable[] = new Drawable[]{
                                    getContext().getResources().getDrawable(
                                            R.drawable.sticker_poster_icon),
                                    getContext().getResources().getDrawable(
                                            R.drawable.sticker_poster_icon)};
                            StickerPagerData sticker = new StickerPagerData(StickerPagerData.TYPE_POSTER,
                                    pkg);
                            sticker.setContent(null,
                                    object.getString("title"), drawable);
                            sticker.setSource(object.getString("smallpreview"));
                            stickerDatas.add(sticker);
                        } else {
                            StickerPagerData sticker = StickerDataLoader.loadFromPackage(
                                    getContext(), pkg);
                            if (sticker != null)
                                stickerDatas.add(sticker);
                        }
                    }
                    // A plugin collection whose key is now listed by the config loses its stickers
                    // and is dropped; the rest are appended after the configured ones in their
                    // previous relative order.
                    Iterator pluginIterator = pluginStickers.iterator();
                    while (pluginIterator.hasNext()) {
                        StickerPagerData stickerPagerData = (StickerPagerData) pluginIterator
                                .next();
                        Iterator listedIterator = stickerDatas.iterator();
                        while (listedIterator.hasNext()) {
                            StickerPagerData listedData = (StickerPagerData) listedIterator
                                    .next();
                            if (listedData.key
                                    .equals(stickerPagerData.key)) {
                                stickerPagerData.stickers.clear();
                                pluginIterator.remove();
                                break;
                            }
                        }
                    }
                    stickerDatas.addAll(pluginStickers);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the catch as well, so the container gets the current list whenever
                // obj is non-null.
                container.setEmojiDatas(stickerDatas);
            }
            subscribe();
        } else {
            // Applied only when its string form differs from that of the last applied object.
            if (obj != null && !obj.toString().equals(cachedData.toString())) {
                JSONObject onlineConfig = null;
                try {
                    ArrayList onlineStickes = new ArrayList();
                    Iterator iterator = stickerDatas.iterator();
                    while (iterator.hasNext()) {
                        StickerPagerData stickerPagerData = (StickerPagerData) iterator
                                .next();
                        if (stickerPagerData.type == StickerPagerData.TYPE_ANIMATE_POSTER)
                            pluginStickers.add(stickerPagerData);
                    }
                    stickerDatas.removeAll(pluginStickers);
                    removeDefaultStickers();
                    // Set only after the old configured entries are removed, so a failure before
                    // this point leaves cachedData unchanged and an equal copy is tried again
                    // later.
                    cachedData = obj;
                    onlineConfig = (JSONObject) obj;
                    JSONArray jsonArray = (JSONArray) onlineConfig.get("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        String pkg = object.getString("package");
                        if (!PackageUtils
                                .isInstalled(getContext(), pkg)) {
                            Drawable drawable[] = new Drawable[]{
                                    getContext().getResources().getDrawable(
                                            R.drawable.sticker_poster_icon),
                                    getContext().getResources().getDrawable(
                                            R.drawable.sticker_poster_icon)};
                            StickerPagerData sticker = new StickerPagerData(StickerPagerData.TYPE_POSTER,
                                    pkg);
                            sticker.setContent(null,
                                    object.getString("title"), drawable);
                            sticker.setSource(object.getString("smallpreview"));
                            stickerDatas.add(sticker);
                        } else {
                            StickerPagerData sticker = StickerDataLoader.loadFromPackage(
                                    getContext(), pkg);
                            if (sticker != null)
                                stickerDatas.add(sticker);
                        }
                    }
                    Iterator pluginIterator = pluginStickers.iterator();
                    while (pluginIterator.hasNext()) {
                        StickerPagerData stickerPagerData = (StickerPagerData) pluginIterator
                                .next();
                        Iterator listedIterator = stickerDatas.iterator();
                        while (listedIterator.hasNext()) {
                            StickerPagerData listedData = (StickerPagerData) listedIterator
                                    .next();
                            if (listedData.key
                                    .equals(stickerPagerData.key)) {
                                stickerPagerData.stickers.clear();
                                pluginIterator.remove();
                                break;
                            }
                        }
                    }
                    stickerDatas.addAll(pluginStickers);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                container.setEmojiDatas(stickerDatas);
                // The applied config is written back under remoteKey, even when parsing failed
                // partway.
                RequestManager.getInstance(
                        getContext()).saveCache(remoteKey, onlineConfig);
            }
        }
    }

    /**
     * Removes TYPE_TE and TYPE_POSTER collections in place; a null list is left alone.
     */
    private void removeDefaultStickers() {
        if (stickerDatas != null) {
            Iterator iterator = stickerDatas.iterator();
            while (iterator.hasNext()) {
                StickerPagerData stickerPagerData = (StickerPagerData) iterator
                        .next();
                if (stickerPagerData.type == StickerPagerData.TYPE_TE
                        || stickerPagerData.type == StickerPagerData.TYPE_POSTER) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reads the asset sticker_default.json line by line and saves the parsed object as the cached
     * config for remoteKey; a missing asset or invalid JSON is swallowed and nothing is saved.
     */
    private void loadDefaultStickers() {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(getContext()
                    .getAssets().open("sticker_default.json"), "UTF-8"));
            String str = null;
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
            RequestManager.getInstance(
                    getContext()).saveCache(remoteKey,
                    new JSONObject(builder.toString()));
        } catch (Exception e) {
        } finally {
            // The reader is closed on every path, and a failure while closing is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Called from StickerLoader's code 100 handler. Scans the installed apps for package names
     * starting with "com.sticker.plugin", loads each as a collection and posts the non-null ones
     * through the loader, which adds those with new keys. The single notifyUpdate afterwards makes
     * the container show them.
     */
    final void loadPluginStickers() {
        List applicationInfoList = AppScanner
                .getInstance().getInstalledApps(getContext());
        Iterator iterator = applicationInfoList.iterator();
        while (iterator.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) iterator.next();
            if (applicationInfo.packageName
                    .startsWith("com.sticker.plugin")) {
                StickerPagerData localSticker = StickerDataLoader.loadFromPackage(
                        getContext(), applicationInfo.packageName);
                if (localSticker != null)
                    loader.postAddSticker(localSticker);
            }
        }
        loader.notifyUpdate();
    }

    /**
     * Does nothing unless the list is non-empty and its first entry has a sticker list; that first
     * entry is treated as the recent collection.
     */
    private void removeUnavailableStickers() {
        if (stickerDatas != null && stickerDatas.size() > 0
                && ((StickerPagerData) stickerDatas.get(0)).stickers != null) {
            // remove sticker in history
            Iterator recentStickers = ((StickerPagerData) stickerDatas
                    .get(0)).stickers.iterator();
            while (recentStickers.hasNext()) {
                StickerData stickerData = (StickerData) recentStickers.next();
                String pack = stickerData.packageName;
                if (!PackageUtils
                        .isInstalled(getContext(), pack)) {
                    recentStickers.remove();
                }
            }
            // remove collections whose package is not installed
            Iterator collections = stickerDatas.iterator();
            while (collections.hasNext()) {
                StickerPagerData stickerPagerData = (StickerPagerData) collections.next();
                // Every collection, the first one included, is dropped when its key is not an
                // installed package, after its stickers are cleared.
                if (!PackageUtils.isInstalled(
                        getContext(), stickerPagerData.key)) {
                    if (stickerPagerData.stickers != null)
                        stickerPagerData.stickers.clear();
                    collections.remove();
                }
            }
        }
    }

    /**
     * The loader is reused across repeated setupView calls, and each call issues a new scan
     * request through requestLoad.
     */
    private void startLoader() {
        if (loader == null) {
            loader = new StickerLoader(this);
        }
        // start load all
        loader.requestLoad();
    }

    /**
     * Sets the indicator visibility.
     *
     * @param indicatorVisibility the indicatorVisibility to set
     */
    public void setIndicatorVisibility(int indicatorVisibility) {
        // Stored so that setupView applies it to a container created later; applied at once when
        // the container already exists.
        this.indicatorVisibility = indicatorVisibility;
        if (container != null) {
            container.setIndicatorVisibility(indicatorVisibility);
        }
    }

    /**
     * Sets the simple indicator visibility.
     *
     * @param simpleIndicatorVisibility the simpleIndicatorVisibility to set
     */
    public void setSimpleIndicatorVisibility(int simpleIndicatorVisibility) {
        // Follows the same storage rule as setIndicatorVisibility.
        this.simpleIndicatorVisibility = simpleIndicatorVisibility;
        if (container != null) {
            container.setSimpleIndicatorVisibility(simpleIndicatorVisibility);
        }
    }

    /**
     * Sets the local sticker collection packages to load.
     *
     * @param localStickerPackages the new load local sticker
     */
    public void setLoadLocalSticker(String[] localStickerPackages) {
        // Takes effect only when setupView next runs, which places these collections right after
        // the recent one.
        this.localStickerPackages = localStickerPackages;
    }
}
