/*
 * Runs the keyboard's customization screen. It is a seven-page ViewPager with sliding tabs (more
 * apps, online themes, installed themes, emoji stickers, fonts, sounds, wallpapers), a navigation
 * drawer and an optional splash overlay. onCreate either calls initAll at once or shows the splash
 * and posts a delayed message to a main-thread Handler driven by ThemeMessageHandler. initAll
 * loads process-wide config, builds the views and toolbar, and may open a setup-wizard dialog.
 * initViews renames each page container's id, so the init*Fragment methods can only attach into
 * them after initViews has run. Listener classes in this package reach private helpers through the
 * static bridges, Facebook native-ad callbacks fill the two theme tabs, and a gallery-then-crop
 * flow stores a custom wallpaper path.
 */
package com.android.inputmethod.latin.settings.theme;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.common.facebookads.BaseAdActivity;
import com.android.common.inbuymodule.AppUtils;
import com.android.inputmethod.latin.analytics.AnalyticsLogger;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.android.inputmethod.latin.settings.font.FontPreferences;
import com.common.app.res.R;
import com.common.async.core.task.TaskQueue;
import com.common.keyboard.keyboardcheckmodule.setup.SetupActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.lantavel.common.moreappmodule.MoreAppFragment;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.core.font.TypefaceCache;
import com.lantavel.common.remotemodule.core.model.NativeAdInfo;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.core.net.RemoteClient;
import com.lantavel.common.remotemodule.core.zero.ZeroAdsHelper;
import com.lantavel.common.remotemodule.core.zero.view.AdsDialog;
import com.lantavel.common.remotemodule.ui.themestyle.InstalledThemeFragment;
import com.lantavel.common.remotemodule.ui.themestyle.LocalThemeFragment;
import com.lantavel.common.remotemodule.ui.themestyle.OnlineThemeFragment;
import com.lantavel.common.remotemodule.ui.themestyle.RemoteHintDialog;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeStyleHelper;
import com.lantavel.common.uimodule.SlidingTabLayout;
import com.lantavel.common.uimodule.TabColorizer;
import com.lantavel.common.util.AppConfig;
import com.sms.common.fontpickermodule.FontPickerFragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public abstract class BaseThemeActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener, OnDrawerViewClickListener,
        com.facebook.ads.AdListener, FontStyleProvider,
        TabColorizer {
    static final String TAG = BaseThemeActivity.class.getSimpleName();

    /**
     * Process-wide settings filled once by initConfigAndAds from the application context, so this
     * static reference never holds an activity; later instances reuse the stored values.
     */
    private static Context appContext = null;
    private static String appPackageName;
    private static String
            nativeAdsId;
    static String
            localNativeAdsId;
    private static String themeAppId;
    static String
            wallpaperAppId;

    /**
     * Loaded in initViews; updateTabColors applies them to tab titles, and getIndicatorColor
     * returns the selected one for every position.
     */
    private int selectedTabColor = 0;
    private int unselectedTabColor = 0;

    /**
     * Pages in pager order, index 0 to 6; pager position i corresponds to child i of the tab strip
     * in updateTabColors.
     */
    ArrayList<PageItem> tabItems = null;
    private ThemePagerAdapter pagerAdapter = null;
    private ViewPager viewPager = null;
    private SlidingTabLayout tabLayout = null;

    /**
     * Each stays null until its init method runs, which is why ad callbacks, applyThemeStyle and
     * onPause check for null before use.
     */
    OnlineThemeFragment onlineThemeFragment = null;
    InstalledThemeFragment localThemeFragment = null;
    OnlineThemeFragment wallpaperList = null;
    LocalThemeFragment soundList = null;
    FontPickerFragment fontPickerFragment = null;
    private MoreAppFragment moreAppFragment = null;
    private MoreAppFragment emojiStickerFragment = null;

    /**
     * The load callback tells the two ads apart: topAd fills the online theme tab and bottomAd the
     * installed theme tab; onDestroy destroys both.
     */
    NativeAd topAd = null;
    NativeAd bottomAd = null;

    View topAdView = null;
    View bottomAdView = null;

    /**
     * Created at the start of onCreate, before any path that posts to it; onDestroy removes its
     * pending messages.
     */
    Handler handler = null;
    /**
     * Created in initAll and shown by trackThemeEvent; onDestroy sets it to null, after which
     * trackThemeEvent only records the event.
     */
    ThemePreviewDialog loadingDialog = null;


    /**
     * Read from a resource on every initConfigAndAds call and copied into three helper classes, so
     * all of them share one style flag.
     */
    public static boolean useNewStyle;
    DrawerLayout drawerLayout = null;
    private KeyboardDrawerView keyboardDrawerView = null;
    private ScrollView drawerContainer;
    ArrayList drawerItems = null;
    ArrayList drawerExtras = null;
    ArrayList<String> soundNames;
    ArrayList<String> soundPaths;

    int selectedTitleColor = 0;
    int unselectedTitleColor = 0;
    int itemWidth = 0;
    int itemHeight = 0;

    Typeface typeface;
    /**
     * Keeps showSetupWizard from opening a second dialog; onResume clears it once setup completes
     * and the open dialog is dismissed.
     */
    boolean setupShown = false;
    private RemoteHintDialog setupDialog = null;

    /**
     * Pixel size from dimension resources, used by showAdsDialog for both centering and the dialog
     * size.
     */
    private int adsDialogWidth = 0;
    private int adsDialogHeight = 0;

    /**
     * Set only by showSplashFragment; removeSplash treats a non-null fragmentManager and
     * splashFragment as "splash is showing".
     */
    SplashFragment splashFragment;
    private FragmentManager fragmentManager;
    private View splashContent;

    // Bridges for the listener classes of this package that need the private helpers.
    static int parseIntOrDefault(BaseThemeActivity activity, String value) {
        return activity.parseIntOrDefault(value);
    }

    static void applyThemeStyle(BaseThemeActivity activity, ThemeItem style) {
        activity.applyThemeStyle(style);
    }

    static void trackThemeEvent(BaseThemeActivity activity, String themename, String type) {
        activity.trackThemeEvent(themename, type);
    }

    static void markAppSelected(BaseThemeActivity activity, String packageName) {
        activity.markAppSelected(packageName);
    }

    /**
     * Application context, or null until some instance has run initConfigAndAds.
     */
    public static Context getActivityContext() {
        return appContext;
    }

    public static String getAppPackageName() {
        return appPackageName;
    }

    public static String getThemeAppId() {
        return themeAppId;
    }

    public static String getRemoteAdPlacementId() {
        return nativeAdsId;
    }

    /**
     * The static fields are filled only on the first call in the process, while the style flag and
     * ad sizes are refreshed on every call.
     */
    final void initConfigAndAds() {
        // Skipped when appContext is already set, so a second activity instance does not re-read
        // AppConfig.
        if (appContext == null) {
            appContext = this.getApplicationContext();
            if (appContext != null) {
                appPackageName = appContext.getPackageName();
                nativeAdsId =
                        AppConfig.getString(this, "NATIVE_ADSID",
                                "");
                localNativeAdsId =
                        AppConfig.getString(this,"LOCAL_NATIVE_ADSID",
                                "");
                themeAppId = AppConfig.getString(this, "THEME_APPID", "YOUR_THEME_APP_ID");
                wallpaperAppId = AppConfig.getString(this, "WALL_PAPER_APPID", "YOUR_WALLPAPER_APP_ID");
            }
        }

        useNewStyle = getResources().getBoolean(R.bool.use_new_style);

        ThemeStyleHelper.useNewStyle = useNewStyle;
        MoreAppFragment.useNewStyle = useNewStyle;
        FontPickerFragment.useNewStyle = useNewStyle;

        initAdsSize();
    }

    /**
     * Turns the dimension resources into pixels and initializes ZeroAdsHelper with the configured
     * keyboard name, falling back to "emojikeyboard".
     */
    private void initAdsSize() {
        adsDialogWidth =
                getResources().getDimensionPixelSize(R.dimen.emojipanel_ads_dlg_w);
        adsDialogHeight =
                getResources().getDimensionPixelSize(R.dimen.emojipanel_ads_dlg_h);

        final String keyBoardName =
                AppConfig.getString(this, SettingsConstants.keyboardNameKey, "emojikeyboard");

        ZeroAdsHelper.init(getApplicationContext(), keyBoardName);
    }

    /**
     * Does nothing when there is no window or decor view; the decor view's current size sets the
     * dialog position.
     */
    private void showAdsDialog() {
        Window w = getWindow();
        if (w != null) {
            View v = w.getDecorView();
            if (v != null) {

                // Centered horizontally, shifted up by the full window height.
                int offsetX = (v.getWidth() - adsDialogWidth) / 2;
                // Example: with a 1080x1920 decor view and a 900x1200 dialog, offsetX =
                // (1080-900)/2 = 90 and offsetY = (1920-1200)/2 - 1920 = -1560.
                int offsetY = (v.getHeight() - adsDialogHeight) / 2 - v.getHeight();

                Log.d(ThemeActivity.class.getSimpleName(),
                        "offsetx = " + offsetX + "   offsety = " + offsetY);

                // Both layouts are set globally on AdsDialog before ZeroAdsHelper.show builds the
                // dialog.
                AdsDialog.setDialogLayout(R.layout.new_ads_dialog_layout);
                AdsDialog.setFullScreenLayout(R.layout.new_ads_dialog_layout_full_screen);
                ZeroAdsHelper.show(v, offsetX, offsetY, adsDialogWidth, adsDialogHeight,
                        AppUtils.getPurchaseState(this), SettingsConstants.zeroAdsChannel,
                        BaseAdActivity.getAdConfig(this), "classic", 1);
            }
        }
    }

    /**
     * Ads appear only once the keyboard is set up; before that, showSetupWizard's dialog is shown
     * instead.
     */
    final void showAdsIfNeeded() {
        if (isSetupComplete()) {
            showAdsDialog();
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.online_theme_manager);

        // The handler must exist before the splash branch posts its delayed message.
        initHandler();

        final Intent intent = getIntent();
        // The from_functions_entry extra skips the splash even when the have_splash_screen
        // resource enables it.
        if (intent != null && intent.getBooleanExtra("from_functions_entry", false)) {
            initAll();
        } else if (getResources().getBoolean(R.bool.have_splash_screen)) {
            showSplashThenInit();
        } else {
            initAll();
        }
    }

    /**
     * Does not call initAll; message 102 reaches ThemeMessageHandler 500 ms later, which handles
     * what follows.
     */
    private void showSplashThenInit() {
        showSplashFragment();
        handler.sendEmptyMessageDelayed(102, 500);
    }

    /**
     * Order matters: config and the static style flag come first, initViews must create the pages
     * before the toolbar, and the setup wizard opens last.
     */
    private void initAll() {
        initConfigAndAds();
        initViews();
        initToolbar();

        loadingDialog = new ThemePreviewDialog(this, true);

        showSetupWizard();
        // Message 106 is handed to ThemeMessageHandler one second after the views exist.
        handler.sendEmptyMessageDelayed(106, 1000);
    }

    /**
     * Setting fragmentManager here is what later lets removeSplash run; without the splash it
     * stays null.
     */
    private void showSplashFragment() {
        splashFragment = new SplashFragment();
        fragmentManager = getFragmentManager();
        splashContent = findViewById(R.id.splash_content);
        splashContent.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.splash_content, splashFragment);
        transaction.commit();
    }

    final void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.menu_icon);
        // Tapping the navigation icon opens the drawer from the start edge.
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));

        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        tv.setText(R.string.emoji_keyboard2);
        // If FontManager has no title typeface, the title keeps its default font.
        FontManager fontManager = FontManager.getInstance(this);
        Typeface tf = fontManager.getTitleTypeface();
        if (tf != null) {
            tv.setTypeface(tf);
        }
    }

    /**
     * Builds the seven pages, renames their containers to fixed ids, and wires the pager to the
     * tab strip. This must run before any init*Fragment method, because those methods look the new
     * ids up.
     */
    final void initViews() {
        drawerItems =
                new ArrayList();
        drawerExtras =
                new ArrayList();

        drawerLayout =
                (DrawerLayout) findViewById(R.id.drawer_layout);
        keyboardDrawerView =
                (KeyboardDrawerView) findViewById(R.id.keyboard_drawer_content);

        drawerContainer = (ScrollView) findViewById(R.id.keyboard_drawer_container);

        // Clicks inside the drawer come back to this activity as its OnDrawerViewClickListener.
        keyboardDrawerView.setOnDrawerViewListener(this);



        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.content_pager);

        Resources resources = getResources();
        selectedTabColor = resources.getColor(R.color.tab_selected_color);
        unselectedTabColor = resources.getColor(R.color.tab_unselected_color);

        selectedTitleColor =
                resources.getColor(R.color.remote_theme_item_title_color_selected);
        unselectedTitleColor =
                resources.getColor(R.color.remote_theme_item_title_color_unselected);

        tabItems =
                new ArrayList();

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Page 0: the more-apps list.
        PageItem pi = new PageItem(this);
        pi.view = layoutInflater.inflate(R.layout.more_apps_layout, null);
        // A container's id is replaced after inflating, so later lookups must use the new id.
        pi.view.findViewById(R.id.more_app_content).setId(
                R.id.more_app_comtainer);
        pi.title = resources.getString(R.string.tab_more_app);
        tabItems.add(pi);

        // Hides the toolbar and divider that the inflated page layout carries.
        View tb = pi.view.findViewById(R.id.toolbar);
        tb.setVisibility(View.GONE);
        View lineView = pi.view.findViewById(R.id.action_bar_line_view);
        lineView.setVisibility(View.GONE);

        // Page 1, online themes. This layout is inflated four times, and each copy gets its own
        // container id so attachFragment can target it.
        pi = new PageItem(this);
        pi.view =
                layoutInflater.inflate(R.layout.online_theme_manager_page_item, null);
        pi.view.findViewById(R.id.theme_fragment).setId(
                R.id.online_theme_fragment);
        pi.title = resources.getString(R.string.theme_tab_online);
        tabItems.add(pi);

        // Page 2: installed themes.
        pi = new PageItem(this);
        pi.view =
                layoutInflater.inflate(R.layout.online_theme_manager_page_item, null);
        pi.view.findViewById(R.id.theme_fragment).setId(
                R.id.local_theme_fragment);
        pi.title = resources.getString(R.string.theme_tab_local);
        tabItems.add(pi);

        // Page 3: emoji stickers.
        pi = new PageItem(this);
        pi.view = layoutInflater.inflate(R.layout.emoji_sticker_layout, null);
        pi.view.findViewById(R.id.emoji_sticker_content).setId(
                R.id.more_app_comtainer);
        pi.title = resources.getString(R.string.tab_emoji_sticker);
        tabItems.add(pi);

        // Page 4: fonts.
        pi = new PageItem(this);
        pi.view = layoutInflater.inflate(R.layout.font_picker_layout, null);
        pi.view.findViewById(R.id.font_picker_content).setId(
                R.id.fonts_fragment);
        pi.title = resources.getString(R.string.tab_keyboard_fonts);
        tabItems.add(pi);

        tb = pi.view.findViewById(R.id.toolbar);
        tb.setVisibility(View.GONE);
        lineView = pi.view.findViewById(R.id.action_bar_line_view);
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }

        // The adapter exists before the last two pages are added, but it is only set on the pager
        // after all seven are in tabItems.
        pagerAdapter = new ThemePagerAdapter(this);

        // Page 5: sounds.
        pi = new PageItem(this);
        pi.view =
                layoutInflater.inflate(R.layout.online_theme_manager_page_item, null);
        pi.view.findViewById(R.id.theme_fragment).setId(
                R.id.sounds_fragment);
        pi.title = resources.getString(R.string.tab_keyboard_sounds);
        tabItems.add(pi);

        // Page 6: wallpapers.
        pi = new PageItem(this);
        pi.view =
                layoutInflater.inflate(R.layout.online_theme_manager_page_item, null);
        pi.view.findViewById(R.id.theme_fragment).setId(
                R.id.wall_paper_fragment);
        pi.title = resources.getString(R.string.theme_tab_wallpaper);
        tabItems.add(pi);

        // Keeps up to four pages on each side alive; from position 1 that covers pages 0 to 5.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);

        // Opens on the online themes tab; the listener is added afterwards, so this initial
        // selection does not trigger onPageSelected.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(this);

        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabView(R.layout.online_theme_tab_view,
                R.id.tab_title);
        tabLayout.setCustomTabColorizer(this);
        tabLayout.setTypefaceProvider(new ThemeTypefaceProvider(this));
        // Custom tab view, colorizer and typeface provider are set before setViewPager, so the
        // tabs are built with them.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(this);
        // Colors the start tab directly, because onPageSelected did not fire for it.
        updateTabColors(1);
    }

    /**
     * Runs on the main looper, so ThemeMessageHandler handles every message on the UI thread.
     */
    private void initHandler() {
        handler = new Handler(getMainLooper(),
                new ThemeMessageHandler(this));
    }

    /**
     * Does nothing if called before onCreate created the handler.
     */
    public void requestReload() {
        if (handler != null) {
            handler.sendEmptyMessage(104);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The splash removal is committed before super saves state, because committing a fragment
        // transaction after state is saved throws IllegalStateException.
        removeSplash();

        super.onSaveInstanceState(outState);
    }

    /**
     * Acts only while the splash is present, and setting splashFragment to null makes a second
     * call a no-op. After the splash is removed it opens the setup wizard if needed and otherwise
     * the ads dialog.
     */
    public void removeSplash() {
        if (fragmentManager != null) {
            if (splashFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(splashFragment);
                transaction.commit();

                splashContent.setVisibility(View.GONE);
                splashFragment = null;

                showSetupWizard();

                showAdsIfNeeded();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending delayed messages are dropped so ThemeMessageHandler does not run against a
        // destroyed activity.
        if (handler != null) {
            handler.removeMessages(100);
            handler.removeMessages(103);
            handler.removeMessages(102);
            handler.removeMessages(104);
            handler.removeMessages(106);
        }

        if (topAd != null) {
            // The listener is cleared before destroy, so no further ad callbacks reach this
            // activity.
            topAd.setAdListener(null);
            topAd.destroy();
        }

        topAdView = null;
        topAd = null;

        if (bottomAd != null) {
            bottomAd.setAdListener(null);
            bottomAd.destroy();
        }

        bottomAdView = null;
        bottomAd = null;

		if (viewPager != null) {
			viewPager.removeOnPageChangeListener(this);
		}

        // Empties the page list, then tells the adapter the data changed.
        if (tabItems != null) {
            tabItems.clear();
        }

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        // Stops the RemoteClient task queue if one exists.
        TaskQueue taskQueue = RemoteClient.getTaskQueue();
        if (taskQueue != null) {
            taskQueue.stop();
        }

        // Nulled after release so trackThemeEvent skips it from here on.
        if (loadingDialog != null) {
            loadingDialog.release();
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (keyboardDrawerView != null) {
            keyboardDrawerView.release();
        }

        // Releases font resources and clears the shared TypefaceCache.
        if (FontManager.getInstance(this) != null) {
            FontManager.getInstance(this).release();
        }

        TypefaceCache.getInstance().clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rate_more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the more-apps item is handled, through the subclass hook; every other item returns
        // false without calling super.
        int id = item.getItemId();
        if (R.id.menu_action_more_app == id) {
            handleMenuItem(item);
            return true;
        }

        return false;
    }

    /**
     * Implemented by subclasses for the more-apps menu action.
     */
    protected abstract void handleMenuItem(MenuItem item);

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Attaches into the container renamed in initViews, enables auto-loading, and routes item
     * events to RemoteThemeListener.
     */
    final void initOnlineFragment() {
        Log.d(TAG, "initOnlineFragment");
        onlineThemeFragment = (OnlineThemeFragment) ThemeStyleHelper.attachFragment(this,
                R.id.online_theme_fragment,
                OnlineThemeFragment.class
                        .getName());
        onlineThemeFragment.setAutoLoad(true);
        onlineThemeFragment.setFontProvider(this);
        onlineThemeFragment
                .setListener(new RemoteThemeListener(this));
    }

    /**
     * Same steps as the online tab, for installed themes, with LocalThemeListener handling items.
     */
    final void initLocalFragment() {
        Log.d(TAG, "initLocalFragment");
        localThemeFragment =
                (InstalledThemeFragment) ThemeStyleHelper.attachFragment(this, R.id.local_theme_fragment,
                        InstalledThemeFragment.class.getName());
        localThemeFragment.setAutoLoad(true);
        localThemeFragment.setFontProvider(this);
        localThemeFragment
                .setListener(new LocalThemeListener(this));
    }

    /**
     * Looks up a fragment placed by the page layout, marks the current theme as selected, and
     * styles its rows with the shared drawables and title colors.
     */
    final void initEmojiStickerFragment() {
        emojiStickerFragment =
                (MoreAppFragment) getFragmentManager()
                        .findFragmentById(R.id.emoji_sticker_content);
        emojiStickerFragment.setSelectedApp(com.lantavel.common.hev.theme.ThemeManager.getCurrentTheme(this));
        emojiStickerFragment.setFontProvider(this);
        emojiStickerFragment.setListener(new StickerPluginCallback(this));


        Resources resources = getResources();
        Drawable itemBackground =
                resources.getDrawable(R.drawable.new_remote_item_click_background);
        Drawable lineSelectedBackground =
                resources.getDrawable(R.drawable.remote_list_item_selected_line);
        Drawable downloadNormalDrawable =
                resources.getDrawable(R.drawable.download_icon_normal);
        emojiStickerFragment.setItemDrawables(itemBackground,
                lineSelectedBackground, downloadNormalDrawable);

        emojiStickerFragment.setTitleColors(selectedTitleColor,
                unselectedTitleColor);
    }

    /**
     * Attaches a second OnlineThemeFragment into the wallpaper container, with
     * WallpaperPickerCallback handling picks.
     */
    final void initWallPaperFragment() {
        wallpaperList =
                (OnlineThemeFragment) ThemeStyleHelper.attachFragment(this, R.id.wall_paper_fragment,
                        OnlineThemeFragment.class.getName());
        wallpaperList.setFontProvider(this);
        wallpaperList.setListener(new WallpaperPickerCallback(this));
    }

    /**
     * Attaches a LocalThemeFragment into the sounds container, with SoundPickerCallback handling
     * picks.
     */
    final void initSoundsFragment() {
        soundList =
                (LocalThemeFragment) ThemeStyleHelper.attachFragment(this, R.id.sounds_fragment,
                        LocalThemeFragment.class.getName());
        soundList.setFontProvider(this);
        soundList.setListener(new SoundPickerCallback(this));
    }

    /**
     * Uses its own FontPickerStyleProvider rather than this activity. It reads the saved font
     * under the same key that FontPickerCallbackListener writes, so the stored choice shows as
     * selected.
     */
    final void initFontPicker() {
        fontPickerFragment = (FontPickerFragment) getFragmentManager().findFragmentById(R.id.font_picker_content);

        fontPickerFragment.setFontProvider(new FontPickerStyleProvider(this));
        fontPickerFragment.setListener(new FontPickerCallbackListener(this));

        Resources resources = getResources();
        Drawable itemBackground =
                resources.getDrawable(R.drawable.sound_list_item_background);
        Drawable lineSelectedBackground =
                resources.getDrawable(R.drawable.remote_list_item_selected_line);
        // No download drawable is passed for font rows.
        Drawable downloadNormalDrawable = null;
        fontPickerFragment.setItemDrawables(itemBackground,
                lineSelectedBackground, downloadNormalDrawable);

        fontPickerFragment.setTitleColors(selectedTitleColor,
                unselectedTitleColor);

        FontPreferences fontPreferences = FontPreferences.getInstance(this);
        String font = fontPreferences.getSavedFont("pref_key_ttffont_select");
        fontPickerFragment.setSelectedFont(font);
    }

    /**
     * Needs initMoreAppFragment to have run first, because moreAppFragment is used without a null
     * check.
     */
    private void markAppSelected(String packageName) {
        com.lantavel.common.hev.theme.ThemeManager.setCurrentTheme(this, packageName);
        moreAppFragment.setSelectedApp(packageName);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference reads as "0". Picking another package while it is "0" stores "1";
        // picking this app's own package leaves it unchanged, and nothing here sets it back.
        if ("0".equals(prefs.getString("pref_switch_new_emoji_keyboard", "0"))
                && !packageName.equalsIgnoreCase(getPackageName())) {
            // commit() writes synchronously, so the new value is on disk before the method
            // returns.
            prefs.edit().putString("pref_switch_new_emoji_keyboard", "1").commit();

        }

    }

    /**
     * Selects the current theme's package, starts loading apps, and handles picks through
     * EmojiPluginCallback.
     */
    final void initMoreAppFragment() {
        moreAppFragment =
                (MoreAppFragment) getFragmentManager().findFragmentById(
                        R.id.more_app_content);
        moreAppFragment.setSelectedApp(com.lantavel.common.hev.theme.ThemeManager.getCurrentTheme(this));
        moreAppFragment.loadApps();
        moreAppFragment.setFontProvider(this);
        moreAppFragment.setListener(new EmojiPluginCallback(this));


        Resources resources = getResources();
        Drawable itemBackground =
                resources.getDrawable(R.drawable.new_remote_item_click_background);
        Drawable lineSelectedBackground =
                resources.getDrawable(R.drawable.remote_list_item_selected_line);
        Drawable downloadNormalDrawable =
                resources.getDrawable(R.drawable.download_icon_normal);
        moreAppFragment.setItemDrawables(itemBackground,
                lineSelectedBackground, downloadNormalDrawable);

        moreAppFragment.setTitleColors(selectedTitleColor,
                unselectedTitleColor);
    }

    @Override
    public int getIndicatorColor(int position) {
        return selectedTabColor;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabColors(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab i is colored as selected only when i equals position; with position 2, child 2 gets the
     * selected color and the rest get the unselected one.
     */
    private void updateTabColors(int position) {
        if (tabLayout != null) {
            try {

                ViewGroup vg = tabLayout.getTabStrip();
                int childCount = vg.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // The tab view must be a TextView; any exception, such as a failed cast, is
                    // caught and printed, leaving the remaining tabs uncolored.
                    TextView tv = (TextView) vg.getChildAt(i);
                    if (position == i) {
                        tv.setTextColor(selectedTabColor);
                    } else {
                        tv.setTextColor(unselectedTabColor);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdLoaded(Ad paramAd) {
        // Compared against both fields, so each load callback updates only the tab that belongs to
        // that ad.
        if (topAd != null && paramAd.equals(topAd)) {
            if (onlineThemeFragment != null) {
                NativeAdInfo adsInfo = new NativeAdInfo();

                // Icon and cover are optional; if missing, their fields in NativeAdInfo are left
                // unset.
                NativeAd.Image image = topAd.getAdIcon();
                if (image != null) {
                    adsInfo.iconUrl = image.getUrl();
                    adsInfo.iconWidth = image.getWidth();
                    adsInfo.iconHeight = image.getHeight();
                }

                NativeAd.Image poster = topAd.getAdCoverImage();
                if (poster != null) {
                    adsInfo.coverUrl = poster.getUrl();
                }

                adsInfo.title = topAd.getAdTitle();
                adsInfo.body = topAd.getAdBody();
                adsInfo.actionText = topAd.getAdCallToAction();

                onlineThemeFragment.setAdsInfo(adsInfo);
            }
        }

        if (bottomAd != null && paramAd.equals(bottomAd)) {
            if (localThemeFragment != null) {
                NativeAdInfo adsInfo = new NativeAdInfo();

                NativeAd.Image image = bottomAd.getAdIcon();
                if (image != null) {
                    adsInfo.iconUrl = image.getUrl();
                    adsInfo.iconWidth = image.getWidth();
                    adsInfo.iconHeight = image.getHeight();
                }

                NativeAd.Image poster = bottomAd.getAdCoverImage();
                if (poster != null) {
                    adsInfo.coverUrl = poster.getUrl();
                }

                adsInfo.title = bottomAd.getAdTitle();
                adsInfo.body = bottomAd.getAdBody();
                adsInfo.actionText = bottomAd.getAdCallToAction();

                localThemeFragment.setAdsInfo(adsInfo);
            }
        }
    }

    @Override
    public void onError(Ad paramAd, AdError paramAdError) {
        // Errors are only logged; no retry is made here.
        Log.d(TAG, "ads onError: code=" + paramAdError.getErrorCode() + ", msg="
                + paramAdError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    static final int PHOTO_REQUEST_GALLERY = 1;
    private static final int PHOTO_REQUEST_CUT = 3;

    /**
     * Two-step flow: a gallery pick (1) starts a crop, and the crop's result (3) comes back here.
     * Null data, or a crop result without an image row, ends either step with no action.
     */
    public void handleActivityResult(int requestCode, Intent data) {
        // Step one: the picked image's Uri goes to the crop activity, whose result returns with
        // request code 3.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                startCrop(data.getData());
            }

        } else if (requestCode == PHOTO_REQUEST_CUT) {

            // The crop result must carry a Uri whose image row has a DATA column; otherwise the
            // method returns with no change.
            if (data != null) {

                // Saves the path of the cropped image as the custom wallpaper.
                Cursor cursor = data.getData() == null ? null : this
                        .managedQuery(data.getData(),
                                new String[]{MediaStore.Images.Media.DATA}, null, null,
                                null);
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String filepath = cursor.getString(column_index);
                String file = "/sdcard/.keyboard7_wallpaper_bg" + ".png";
                // The wallpaper file holds the image's path as text, not the image bytes.
                writeTextFile(file, filepath);
                // Marking the theme changed and recording the event only happen after the path has
                // been written.
                ThemeManager.getInstance(getApplicationContext()).setThemeChanged(true);
                trackThemeEvent("wallpaper:custom", "wallpaper");
            }
        }
    }

    /**
     * Asks for a crop with aspect 1.45:1, output 400x307, image data returned, and face detection
     * off.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1.45f);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 307);

        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Overwrites the file with the text in the platform default charset; any failure is silently
     * ignored.
     */
    public static void writeTextFile(String fileName, String text) {
        try (FileOutputStream o = new FileOutputStream(fileName)) {
            o.write(text.getBytes());
        } catch (Exception e) {
        }
    }

    /**
     * filePath is opened as a plain file path, and the buffer size comes from available().
     * Returns "" when the file is missing, unreadable or empty.
     */
    public static String readTextFile(Context context, String filePath) {
        try (FileInputStream stream = new FileInputStream(filePath)) {
            int length = stream.available();
            byte[] buf = new byte[length];
            int count = stream.read(buf);
            if (count > 0) {
                // Decodes with the platform default charset, matching writeTextFile.
                return new String(buf);
            }

        } catch (Exception e) {
        }

        return "";
    }


    /**
     * Anything with a dot, or any input that parseInt rejects, gives -1: "42" gives 42, "4.2"
     * gives -1, "abc" gives -1, and "99999999999" overflows to -1. A real "-1" cannot be told
     * apart from a failure. The input must be non-null.
     */
    private int parseIntOrDefault(String intStr) {
        int result = -1;
        if (!intStr.contains(".")) {
            try {
                result = Integer.parseInt(intStr);
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Shows the loading dialog while it still exists, then records the event through
     * ThemePreviewDialog.
     */
    private void trackThemeEvent(String themename, String type) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        ThemePreviewDialog.trackPreviewDetail(this, type, themename);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Logs the installed-theme count as a string, only if that tab was attached.
        if (localThemeFragment != null) {
            AnalyticsLogger.logLocalThemes(getApplicationContext(), "" + localThemeFragment.getItemCount());
        }
    }

    /**
     * Each attached theme and wallpaper tab is pointed at style.packageName. Sounds and fonts are left
     * unchanged.
     */
    private void applyThemeStyle(ThemeItem style) {
        if (onlineThemeFragment != null) {
            onlineThemeFragment.setCurrentTheme(style.packageName);
        }

        if (localThemeFragment != null) {
            localThemeFragment.setCurrentTheme(style.packageName);
        }

        if (wallpaperList != null) {
            wallpaperList.setCurrentTheme(style.packageName);
        }
    }

    @Override
    public Typeface getTypeface() {
        // Resolved once and cached, so later calls return the same Typeface without asking
        // FontManager again.
        if (typeface == null) {
            if (SettingsConstants.USE_PRIMARY_TYPEFACE) {
                typeface = FontManager.getInstance(getApplicationContext()).getPrimaryTypeface();
            } else {
                typeface = FontManager.getInstance(getApplicationContext()).getSecondaryTypeface();
            }
        }

        return typeface;
    }

    @Override
    public int getTitleTextSize() {
        return getResources().getInteger(R.integer.theme_item_title_size);
    }

    /**
     * Shows at most one dialog until onResume resets setupShown. "Active me" launches
     * SetupWizardLauncher, and ThemeDismissListener runs when the dialog closes.
     */
    private void showSetupWizard() {
        if (!isSetupComplete()) {
            if (!setupShown) {
                Resources resources =
                        getResources();
                setupShown = true;

                setupDialog = new RemoteHintDialog(this);
                setupDialog.setTitleText("Setup Wizard:");
                setupDialog.setIconDrawable(resources.getDrawable(R.drawable.guide_icon));
                setupDialog.setButtonBackground(resources.getDrawable(R.drawable.new_dlg_ok_btn_background));
                setupDialog
                        .setMessageText(getString(R.string.emoji_keyboard2) +
                                " is not active now, Do you want to setup it?");

                SetupWizardLauncher l =
                        new SetupWizardLauncher(this);

                setupDialog.setPositiveButton("Active me", l);
                setupDialog.setNegativeButton("Later", null);
                setupDialog.setOnDismissListener(new ThemeDismissListener(this));
                setupDialog.setFontProvider(this);
                setupDialog.show();
            }
        }
    }

    /**
     * Asks SetupActivity, using the system InputMethodManager.
     */
    protected boolean isSetupComplete() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return SetupActivity.isSetupComplete(this, imm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once setup is done, an open wizard dialog is closed and the guard is reset.
        boolean setupComplete = isSetupComplete();
        if (setupComplete) {
            if (setupDialog != null && setupDialog.isShowing()) {
                setupDialog.dismiss();
                setupShown = false;
            }
        }
    }
}
