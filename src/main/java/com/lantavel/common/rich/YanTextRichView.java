/*
 * Shows pages of text snippets in a CoolViewPager, with a scrolling icon indicator and a simple
 * dot indicator kept on the same position. setupView inflates the layout and creates the shared
 * items list, the adapter and a HistoryManager whose handler feeds YanTextMessageCallback on the
 * main looper. refresh registers this view with RemoteManager and restores cached pages. The 10002
 * message lays out pages and calls loadRemoteData, whose responses come back through onRemoteData
 * or onRemoteDataUpdate and are merged into items by applyItems. The page at index 0 holds the
 * click history, while pause and release save that history and drop page content.
 */
package com.lantavel.common.rich;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.remotemodule.core.model.RemoteItem;
import com.lantavel.common.remotemodule.core.manager.RemoteKeys;
import com.lantavel.common.remotemodule.core.manager.RemoteListener;
import com.lantavel.common.remotemodule.core.manager.RemoteManager;
import com.lantavel.common.remotemodule.core.manager.RemoteParser;
import com.lantavel.common.remotemodule.core.manager.RemoteQueue;
import com.lantavel.common.remotemodule.core.util.RemoteKeyUtils;
import com.lantavel.common.uimodule.IndicatorItem;
import com.lantavel.common.uimodule.IndicatorListener;
import com.lantavel.common.uimodule.PageIndicator;
import com.lantavel.common.uimodule.ScrollIndicator;
import com.lantavel.common.uimodule.coolviewpager.CoolPageListener;
import com.lantavel.common.uimodule.coolviewpager.CoolViewPager;
import com.lantavel.common.util.AppConfig;
import com.lantavel.common.yantextmodule.data.HistoryManager;
import com.lantavel.common.yantextmodule.data.HistoryStore;
import com.lantavel.common.yantextmodule.data.YanTextItem;
import com.lantavel.common.yantextmodule.data.YanTextLayouts;
import com.lantavel.common.yantextmodule.stats.YanTextStats;
import com.lantavel.common.yantextmodule.view.YanTextAdapter;
import com.lantavel.common.yantextmodule.view.YanTextItemListener;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class YanTextRichView extends LinearLayout implements RemoteListener, RichTab, CoolPageListener, IndicatorListener, YanTextItemListener {

    /**
     * Stored so that a visibility set before setupView is applied when the indicator is inflated.
     */
    private int indicatorVisibility = View.VISIBLE;
    private int simpleIndicatorVisibility = View.GONE;

    /**
     * Pages in pager order; the same list instance is handed to YanTextAdapter and written by
     * YanTextMessageCallback, and each change here is followed by notifyDataSetChanged.
     */
    ArrayList items;
    /**
     * Survives pause, which neither clears this list nor the pages of these groups, so refresh can
     * put them back into items.
     */
    ArrayList cachedItems;
    private ArrayList indicatorItems;
    /**
     * Null until the first click that updates history, and saveHistory writes nothing while it is
     * null.
     */
    private ArrayList history;

    /**
     * Last measured width in pixels; it is 0 until the first measure after setup, and
     * relayoutItems does nothing while it is 0.
     */
    private int width;
    private Paint paint;
    private float textSize;

    private Handler handler;
    private HistoryManager historyManager;

    private YanTextAdapter adapter;
    private ScrollIndicator scrollIndicator;
    private PageIndicator pageIndicator;
    private RichItemClickListener itemClickListener;

    /**
     * Passed to the adapter and used as the event category for every YanTextStats call.
     */
    private String yanTextType;

    private int internalListId;
    private String yanTextPackage;

    /**
     * Read from AppConfig with "default" as fallback, then turned into remoteKey, which tags this
     * view's requests and filters responses on the shared RemoteManager.
     */
    private String appId;
    private String remoteKey;
    /**
     * Package-private so YanTextMessageCallback can move it; refresh, pause and release also treat
     * a non-null pager as proof that setupView has run.
     */
    CoolViewPager viewPager;

    public YanTextRichView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Re-pages only when the width really changes and only once setupView has created
        // historyManager, so repeated measures at the same width cost nothing.
        if (historyManager != null &&  width != MeasureSpec.getSize(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            relayoutItems();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setupView() {
        Resources resources = getContext().getResources();
        LayoutInflater.from(getContext()).inflate(R.layout.rich_holder_yan_text, this);

        viewPager = (CoolViewPager)findViewById(R.id.rich_holder_yantext);
        scrollIndicator = (ScrollIndicator)findViewById(R.id.rich_holder_yantext_indicator);
        pageIndicator = (PageIndicator)findViewById(R.id.rich_simple_indicator);

        // setup remote request key
        appId = AppConfig.getString(getContext(), "YANTEXT_APP_APPID", "default");
        remoteKey = RemoteKeys.buildKey(appId);

        // setup content params
        internalListId = RichListIds.rich_yantext_internal_list;
        yanTextPackage = "com.lantavel.yantext";
        yanTextType = "yan_text";

        // calculate text paint
        textSize = resources.getDimension(RichDimens.yantext_size);
        // The adapter gets the same textSize below, so page splits are measured at the size the
        // text is drawn.
        paint = new Paint();
        paint.setTextSize(textSize);

        items = new ArrayList();
        cachedItems = new ArrayList();
        indicatorItems = new ArrayList();
        // Must follow paint creation and list setup, because HistoryManager receives paint and its
        // handler writes into items.
        initComponents();

        // The adapter keeps this items instance, so later adds and clears in this class change
        // what it shows.
        adapter = new YanTextAdapter(getContext(), items, yanTextType, textSize);
        adapter.setBackgroundDrawable(resources.getDrawable(R.drawable.rich_yantext_background));
        adapter.setTextColor(resources.getColor(RichColors.rich_yantext_color));

        viewPager.setAdapter(adapter);
        adapter.setItemClickListener(this);
        viewPager.setOnPageChangeListener(this);
        scrollIndicator.setIndicator(indicatorItems);

        scrollIndicator.setIconDrawables(null, resources.getDrawable(R.drawable.hev_vp_double_indicator_normal));
        scrollIndicator.setRichListener(this);
        scrollIndicator.setVisibility(indicatorVisibility);

        pageIndicator.setIconDrawables(resources.getDrawable(R.drawable.rich_simple_indicator_normal),
                resources.getDrawable(R.drawable.rich_simple_indicator_selected));
        pageIndicator.setVisibility(simpleIndicatorVisibility);

        // The adapter exists by now, so setLoadingDrawables really passes these on.
        setLoadingDrawables(resources.getDrawable(R.drawable.rich_poster_background),
                resources.getDrawable(R.drawable.ic_loading),
                resources.getDrawable(R.drawable.ic_load_error));
    }

    @Override
    public void refresh() {
        if (viewPager == null) {
            // Setup is lazy: the first refresh builds the view.
            setupView();
        }
        if (viewPager != null) {
            // Registered before any load starts, so responses to the request made later by
            // loadRemoteData reach onRemoteData.
            RemoteManager.getInstance(getContext()).addListener(this);

            // pause emptied items but kept cachedItems, so the cached pages lead the list again
            // here.
            items.addAll(cachedItems);
            adapter.notifyDataSetChanged();
            if (items.size() > 1)
                viewPager.setCurrentItem(1, false);
            if (items.size() == 0)
                historyManager.setStatus(3);
            else
                historyManager.setStatus(2);
        }
    }

    @Override
    public void pause() {
        if (viewPager != null) {
            // Saved first, while items still holds the first group whose fileName gives the
            // history path.
            saveHistory();

            RemoteManager.getInstance(getContext()).cancelRequest(remoteKey);
            RemoteManager.getInstance(getContext()).removeListener(this);

            // Must run before items is cleared, since it reads each item's remoteItem id.
            removeItemsFromMemoryCache();

            for (int i = 0; i < items.size(); i++) {
                // Groups whose key starts with "." keep their pages because they also sit in
                // cachedItems and come back on refresh; every other group loses its pages, and
                // every item drops its remote item.
                if (((YanTextItem)items.get(i)).group != null && ((YanTextItem)items.get(i)).group.key != null && !((YanTextItem)items.get(i)).group.key.startsWith(".")) {
                    if (((YanTextItem)items.get(i)).group.pages != null) {
                        ((YanTextItem)items.get(i)).group.pages.clear();
                    }
                }
                if (((YanTextItem)items.get(i)).remoteItem != null) {
                    ((YanTextItem)items.get(i)).remoteItem = null;
                }
            }

            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void release() {
        if (viewPager != null) {
            saveHistory();

            RemoteManager.getInstance(getContext()).cancelRequest(remoteKey);
            RemoteManager.getInstance(getContext()).removeListener(this);

            removeItemsFromMemoryCache();

            // Unlike pause, every group loses its pages, and remoteItem is dropped only on items
            // that have no group.
            for (int i = 0; i < items.size(); i++) {
                if (((YanTextItem)items.get(i)).group != null) {
                    if (((YanTextItem) items.get(i)).group.pages != null) {
                        ((YanTextItem) items.get(i)).group.pages.clear();
                    }
                } else if (((YanTextItem)items.get(i)).remoteItem != null) {
                    ((YanTextItem)items.get(i)).remoteItem = null;
                }
            }
            for (int i = 0; i < cachedItems.size(); i++) {
                if (((YanTextItem)cachedItems.get(i)).group != null && ((YanTextItem)cachedItems.get(i)).group.pages != null) {
                    ((YanTextItem)cachedItems.get(i)).group.pages.clear();
                }
            }

            // Also clears what pause keeps: cached items, the adapter binding, the history state
            // and the indicator entries.
            items.clear();
            cachedItems.clear();
            viewPager.setAdapter(null);
            adapter.reset();
            adapter.notifyDataSetChanged();
            historyManager.clear();

            if (indicatorItems != null) {
                indicatorItems.clear();
            }
        }
    }

    @Override
    public Drawable getTabIconSelected() {
        return getContext().getResources().getDrawable(R.drawable.rich_choice_yantext_pressed);
    }

    @Override
    public Drawable getTabIconNormal() {
        return getContext().getResources().getDrawable(R.drawable.rich_choice_yantext_normal);
    }

    @Override
    public void setRichItemClickListener(RichItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onItemClick(String text, String textType) {
        // History changes only while the pager is off index 0 and the first item has paged
        // content. The clicked text moves to the front and the list is capped at 15: with 15
        // entries and a new text, index 14 is removed before the insert. The first page is then
        // re-paged from that list at the current width.
        if (viewPager.getCurrentItem() != 0 && ((YanTextItem)items.get(0)).group != null && ((YanTextItem)items.get(0)).group.pages != null) {
            history = historyManager.getHistory();
            history.remove(text);
            if (history.size() >= 15)
                history.remove(14);
            history.add(0, text);
            ((YanTextItem)items.get(0)).group.pages = YanTextLayouts.createPagedItems(width, paint, history);
            adapter.notifyDataSetChanged();
        }
        // The outer listener gets null as its first argument and the clicked text as its second.
        if (itemClickListener != null)
            itemClickListener.onItemClick(null, text);
        // The item's textType is logged as the event action, with no id.
        YanTextStats.logEvent(this.getContext(), yanTextType, textType, null);
    }

    @Override
    public void onItemStat(String action, String id) {
        YanTextStats.logEvent(this.getContext(), yanTextType, action, id);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    /**
     * Keeps both indicators on the page the pager shows.
     */
    @Override
    public void onPageSelected(int position) {
        scrollIndicator.setCurrentPager(position);
        pageIndicator.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    @Override
    public void setCurrentPage(int page) {
        // Jumps without animation, and is ignored before setupView has created the pager.
        if (viewPager != null)
            viewPager.setCurrentItem(page, false);
    }

    @Override
    public void onRemoteStatus(String requestKey, VolleyError volleyError) {
        //do nothing
    }

    @Override
    public void onRemoteData(String requestKey, Object responseJson) {
        // RemoteManager is shared, so responses for other keys are ignored.
        if (remoteKey != null && remoteKey.equals(requestKey)) {
            JSONObject json = null;
            try {
                // A response that is not a JSONObject is logged and passed on as null.
                json = (JSONObject) responseJson;
            } catch (Exception e) {
                e.printStackTrace();
            }
            applyItems(json, false);
        }
    }

    @Override
    public void onRemoteDataUpdate(String requestKey, Object responseJson) {
        if (remoteKey != null && remoteKey.equals(requestKey)) {
            JSONObject json = null;
            try {
                json = (JSONObject) responseJson;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same as onRemoteData except for the update flag, which skips the cache write and
            // requests data again.
            applyItems(json, true);
        }
    }

    private void initComponents() {
        // Bound to the main looper, so YanTextMessageCallback changes items and the pager on the
        // UI thread.
        handler = new Handler(getContext().getMainLooper(), new YanTextMessageCallback(this));
        // width is always 0 at this point, because onMeasure records a width only once
        // historyManager exists.
        historyManager = new HistoryManager(getContext(), width, internalListId ,yanTextPackage, paint);
        historyManager.setEnabled(false);
        // Messages that HistoryManager sends through this handler are handled by
        // YanTextMessageCallback.
        historyManager.setHandler(handler);
    }

    private void removeItemsFromMemoryCache() {
        // Each remote item's id is removed from the memory cache. Nothing is done when either the
        // list or the cache is null.
        MemoryCache memoryCache = RemoteQueue.getQueue();
        if (items != null && memoryCache != null) {
            for (int i = 0, size = items.size(); i < size; ++i) {
                YanTextItem item = (YanTextItem)items.get(i);
                if (item != null && item.remoteItem != null) {
                    // Only items with a remote item carry an id, so group pages leave the cache
                    // untouched.
                    memoryCache.remove(item.remoteItem.id);
                }
            }
        }
    }

    private void saveHistory() {
        if (items != null && items.size() > 0) {
            YanTextItem item = (YanTextItem)items.get(0);
            if (item != null && item.group != null && history != null) {
                // The history file lives in the app's private files directory, named by the first
                // item's group fileName.
                String path = getContext().getApplicationContext().getFilesDir() + "/" + item.group.fileName;
                HistoryStore.save(path, history);
            }
        }
    }

    final void loadRemoteData() {
        // Called from YanTextMessageCallback after each layout pass; the pending request for
        // remoteKey is cancelled first so each pass starts one fresh load.
        RemoteManager.getInstance(getContext()).cancelRequest(remoteKey);
        RemoteManager.getInstance(getContext()).loadData(remoteKey);
    }

    private void resubscribe() {
        RemoteManager.getInstance(getContext()).cancelRequest(remoteKey);
        // Used after every update response to ask RemoteManager for this key again.
        RemoteManager.getInstance(getContext()).requestData(remoteKey, true, true);
    }

    private void applyItems(JSONObject json, boolean isUpdate) {
        ArrayList remoteItems = new ArrayList();
        ArrayList nonCachedRemoteItems = new ArrayList();

        remoteItems.clear();
        RemoteParser.parseItems(remoteItems, json);

        if (isUpdate) {
            // An empty result leaves current pages as they are; only a non-empty one replaces the
            // remote pages.
            if (!remoteItems.isEmpty()) {
                // Previous remote pages are dropped first, so a new response replaces them rather
                // than adding to them.
                removeRemoteItems();
                for (int i = 0; i < remoteItems.size(); ++i) {
                    // A remote item whose normalized key equals an existing group key is skipped,
                    // so that content is not shown twice.
                    if (!containsItem(((RemoteItem)remoteItems.get(i)).key)) {
                        YanTextItem item = new YanTextItem();
                        item.remoteItem = (RemoteItem)remoteItems.get(i);
                        nonCachedRemoteItems.add(item);
                    }
                }
                // New pages are inserted only when at least two items exist: the first goes to
                // index 2 and the rest go to the end. For example, items [recent, A, B] with
                // remote R1 and R2 become [recent, A, R1, B, R2]; with fewer than two items the
                // remote pages are dropped.
                if (items.size() > 1 && nonCachedRemoteItems.size() > 0) {
                    items.add(2, nonCachedRemoteItems.get(0));
                    nonCachedRemoteItems.remove(0);
                    items.addAll(nonCachedRemoteItems);
                    adapter.notifyDataSetChanged();
                }
            }
            // Update responses are never cached, and a new request follows each one, even an empty
            // one.
            resubscribe();
        } else {
            if (!remoteItems.isEmpty()) {
                removeRemoteItems();
                for (int i = 0; i < remoteItems.size(); ++i) {
                    if (!containsItem(((RemoteItem)remoteItems.get(i)).key)) {
                        YanTextItem item = new YanTextItem();
                        item.remoteItem = (RemoteItem)remoteItems.get(i);
                        nonCachedRemoteItems.add(item);
                    }
                }
                // Only a non-empty first response is written to the RemoteManager cache.
                RemoteManager.getInstance(getContext()).saveCache(remoteKey, json);
                if (items.size() > 1 && nonCachedRemoteItems.size() > 0) {
                    items.add(2, nonCachedRemoteItems.get(0));
                    nonCachedRemoteItems.remove(0);
                    items.addAll(nonCachedRemoteItems);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Runs for every response, including empty ones, so the indicators match items after any
        // removal.
        refreshIndicators();

        nonCachedRemoteItems.clear();
        remoteItems.clear();
    }

    private void removeRemoteItems() {
        if (items != null) {
            ArrayList itemsToRemove = new ArrayList();
            for (int i = 0, size = items.size(); i < size; ++i) {
                YanTextItem item = (YanTextItem)items.get(i);
                // Items with no group count as remote pages; null entries are kept.
                if (item != null && item.group == null)
                    itemsToRemove.add(item);
            }
            if (items.removeAll(itemsToRemove)) {
                adapter.notifyDataSetChanged();
            }
            itemsToRemove.clear();
        }
    }

    private boolean containsItem(String remote) {
        // Normalized before the null check, so a key that normalizes to null never matches. Only
        // group keys are compared; remote-only items are not considered.
        remote = RemoteKeyUtils.normalize(remote);
        if (items == null || remote == null)
            return false;

        for (Iterator iter = items.iterator(); iter.hasNext();) {
            YanTextItem item = (YanTextItem)iter.next();
            if (item != null && item.group != null)
                if (remote.equals(item.group.key))
                    return true;
        }

        return false;
    }

    final void refreshIndicators() {
        Drawable icon_pressed = null;
        Drawable icon_normal = null;
        IndicatorItem indicatorItem = null;

        // Rebuilt from scratch, one entry per item. Index 0 always gets the recent icons; other
        // items take icons from their group key, then their remote key, then the bundled defaults.
        indicatorItems.clear();

        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                icon_pressed = ResourceUtils.getNamedDrawable(getContext(), "recent_icon_pressed");
                icon_normal = ResourceUtils.getNamedDrawable(getContext(), "recent_icon_default");
            } else if (((YanTextItem)items.get(i)).group != null) {
                icon_pressed = getPressedIcon(((YanTextItem)items.get(i)).group.key);
                icon_normal = getNormalIcon(((YanTextItem)items.get(i)).group.key);
            } else if (((YanTextItem)items.get(i)).remoteItem != null) {
                icon_pressed = getPressedIcon(((YanTextItem)items.get(i)).remoteItem.key);
                icon_normal = getNormalIcon(((YanTextItem)items.get(i)).remoteItem.key);
            } else {
                icon_pressed = getContext().getResources().getDrawable(R.drawable.ic_yantext_pressed);
                icon_normal = getContext().getResources().getDrawable(R.drawable.ic_yantext_normal);
            }
            indicatorItem = new IndicatorItem(icon_pressed, icon_normal);
            indicatorItems.add(indicatorItem);
        }

        // The scroll indicator gets the rebuilt list, and the dot indicator gets only its count.
        scrollIndicator.setIndicator(indicatorItems);
        pageIndicator.setTotalPage(indicatorItems.size());
    }

    final void relayoutItems() {
        // Only groups with texts are re-paged; remote items keep their content, and nothing
        // happens while width is 0.
        if (items != null && width != 0) {
            for (int i = 0, l = items.size(); i < l; i++) {
                if (((YanTextItem)items.get(i)).group != null && ((YanTextItem)items.get(i)).group.texts != null) {
                    ((YanTextItem)items.get(i)).group.pages = YanTextLayouts.createPagedItems(width, paint, ((YanTextItem)items.get(i)).group.texts);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setLoadingDrawables(Drawable drawable, Drawable loading, Drawable failed) {
        if (adapter != null) {
            adapter.setLoadingDrawables(drawable, loading, failed);
        }
    }

    private Drawable getNormalIcon(String remoteKey) {
        Drawable icon = null;
        if (remoteKey == null) {
            icon = getContext().getResources().getDrawable(R.drawable.ic_yantext_normal);
        } else {
            // Icons are looked up by the last dot-separated token. For "a.b.faces" the lookup
            // tries rich_ic_yantext_faces_default, then rich_ic_yantext_faces, then the bundled
            // normal icon. For ".faces" the tokens are "" and "faces", so "faces" is still used.
            String[] tokens = remoteKey.split("\\.");
            int lastIndex = tokens.length - 1;

            String lastToken;
            // A key with no dot splits into one token, so lastIndex is 0 and the bundled icon is
            // used.
            if (lastIndex > 0 && tokens != null) {
                lastToken = tokens[lastIndex];
                icon = ResourceUtils.getNamedDrawable(getContext(), "rich_ic_yantext_" + lastToken + "_default");
                if (icon == null) {
                    icon = ResourceUtils.getNamedDrawable(getContext(), "rich_ic_yantext_" + lastToken);
                }
            }

            if (icon == null) {
                icon = getContext().getResources().getDrawable(R.drawable.ic_yantext_normal);
            }
        }

        return icon;
    }

    private Drawable getPressedIcon(String remoteKey) {
        Drawable icon = null;
        if (remoteKey == null) {
            icon = getContext().getResources().getDrawable(R.drawable.ic_yantext_pressed);
        } else {
            // Same lookup as getNormalIcon, but with the _pressed suffix and the pressed fallback.
            String[] tokens = remoteKey.split("\\.");
            int lastIndex = tokens.length - 1;

            String lastToken;
            if (lastIndex > 0 && tokens != null) {
                lastToken = tokens[lastIndex];
                icon = ResourceUtils.getNamedDrawable(getContext(), "rich_ic_yantext_" + lastToken + "_pressed");
                if (icon == null) {
                    icon = ResourceUtils.getNamedDrawable(getContext(), "rich_ic_yantext_" + lastToken);
                }
            }

            if (icon == null) {
                icon = getContext().getResources().getDrawable(R.drawable.ic_yantext_pressed);
            }
        }

        return icon;
    }

    public void setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        // Applied at once if the indicator exists; otherwise setupView applies the stored value.
        if (scrollIndicator != null) {
            scrollIndicator.setVisibility(visibility);
        }
    }

    public void setSimpleIndicatorVisibility(int visibility) {
        this.simpleIndicatorVisibility = visibility;
        // Same deferral as setIndicatorVisibility, for the dot indicator.
        if (pageIndicator != null) {
            pageIndicator.setVisibility(visibility);
        }
    }
}
