/*
 * Drives the theme screen under Robolectric, with a theme server rule supplying list data. Each
 * test opens the activity and advances the paused main looper so delayed posts run, then clicks
 * views and checks started intents, saved preferences, dialogs or logged events. The controller
 * field always holds the latest opened activity, so tests can pause and resume it. cell polls the
 * looper against the wall clock because server answers land on it from outside. find and listIn
 * walk the view tree depth first, and Gallery answers the crop step's image lookup.
 */
package com.android.inputmethod.latin.settings.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.inputmethod.latin.settings.SettingsActivity;
import com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity;
import com.android.inputmethod.latin.settings.font.FontActivity;
import com.android.inputmethod.latin.settings.sound.SoundActivity;
import com.common.keyboard.keyboardcheckmodule.setup.KeyboardState;
import com.common.keyboard.keyboardcheckmodule.setup.SetupWizardActivity;
import com.crazygame.inputmethod.keyboard7.R;
import com.facebook.ads.NativeAd;
import com.lantavel.common.remotemodule.server.ThemeServerRule;
import com.lantavel.common.remotemodule.ui.themestyle.CompatListView;
import com.lantavel.common.remotemodule.ui.themestyle.RemoteHintDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Rule
    public final ThemeServerRule server = new ThemeServerRule();
    /**
     * Each call to open or build replaces this, so pause() and resume() in a test act only on the
     * most recently opened activity.
     */
    private ActivityController<ThemeActivity> controller;

    /**
     * When fromFunctions is true the intent carries the from_functions_entry extra, the same path
     * most tests use. Without it the activity is opened as in the splash test.
     */
    private ThemeActivity open(boolean fromFunctions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class);
        if (fromFunctions) {
            intent.putExtra("from_functions_entry", true);
        }
        controller = Robolectric.buildActivity(ThemeActivity.class, intent).setup();
        // Advancing 1500 ms lets delayed posts run; the splash test shows the pager filled by 600
        // ms, so its seven pages exist when open returns.
        advance(1500);
        return controller.get();
    }

    /**
     * idleFor runs every task due within ms on the paused main looper and moves Robolectric's
     * clock, not the real one.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until a view titled title shows in root (server answers arrive on it). */
    public static View cell(View root, String title) throws InterruptedException {
        // Uses a real 10-second deadline because answers come from outside the looper. Each pass
        // idles, searches, then sleeps, and null comes back on timeout so callers assert non-null.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(root, title);
            if (found != null) {
                return found;
            }
            // The 50 ms sleep gives the off-looper work time to post its answer before the next
            // idle.
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Searches depth first for a TextView whose text equals title. A ListView only creates child
     * rows when laid out, so each one found is first laid out at 480 by 4000 to make its rows
     * searchable.
     */
    private static View find(View view, String title) {
        if (view instanceof android.widget.ListView) {
            view.layout(0, 0, 480, 4000);
        }
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View cell = view;
            // Climbs from the matched text until the cell's grandparent is a CompatListView, so
            // the cell sits two levels under that list. If no such list is above, it climbs to the
            // topmost View.
            while (cell.getParent() instanceof View && !(((View) cell.getParent()).getParent() instanceof CompatListView)) {
                cell = (View) cell.getParent();
            }
            return cell;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first ListView in a depth-first walk, or null if the tree has none.
     */
    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each call pops one intent from the shadow's started-activity queue, so consecutive calls see
     * consecutive starts, and it returns null when none is left.
     */
    private static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void screenOpensWithToolbarDrawerAndSevenTabs() {
        ThemeActivity a = open(true);
        assertEquals("Emoji Keyboard", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        ViewPager pager = (ViewPager) a.findViewById(R.id.content_pager);
        assertEquals(7, pager.getAdapter().getCount());
        // The pager opens on page 1, titled Online, not on page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Online", pager.getAdapter().getPageTitle(1));
        // Yields 0 when there is no tab layout, so a missing tab bar fails the count instead of
        // throwing.
        assertEquals(7, a.findViewById(R.id.tab_layout) == null ? 0
                : ((com.lantavel.common.uimodule.SlidingTabLayout) a.findViewById(R.id.tab_layout)).getTabStrip().getChildCount());

        // The listener is added before any toolbar click so that the drawer's move into settling
        // is recorded.
        final java.util.List<Integer> drawerStates = new java.util.ArrayList<Integer>();
        a.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        Toolbar toolbar = (Toolbar) a.findViewById(R.id.toolbar);
        int titles = 0;
        // Clicks every ImageButton in the toolbar, the navigation button among them, and counts
        // the TextViews it finds.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            } else if (toolbar.getChildAt(i) instanceof TextView) {
                titles++;
            }
        }
        // the screen's own title only, not the window's
        assertEquals(1, titles);
        // the drawer starts sliding in from the start edge
        assertTrue(drawerStates.contains(DrawerLayout.STATE_SETTLING));
    }

    @Test
    public void splashShowsFirstThenTheScreen() {
        ThemeActivity a;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class);
        controller = Robolectric.buildActivity(ThemeActivity.class, intent).setup();
        a = controller.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.splash_content).getVisibility());
        assertTrue(a.getFragmentManager().findFragmentById(R.id.splash_content) instanceof SplashFragment);

        advance(600);
        assertEquals(7, ((ViewPager) a.findViewById(R.id.content_pager)).getAdapter().getCount());
        advance(6000);
        assertEquals(View.GONE, a.findViewById(R.id.splash_content).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoteHintDialog);
    }

    @Test
    public void setupPromptShowsUntilTheKeyboardIsEnabled() {
        ThemeActivity a = open(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RemoteHintDialog && prompt.isShowing());
        prompt.findViewById(R.id.remote_hint_dlg_btn_ok).performClick();
        Intent wizard = nextStarted(a);
        assertEquals(SetupWizardActivity.class.getName(), wizard.getComponent().getClassName());
        assertTrue(wizard.hasExtra("fbadsid"));

        // "Later" closes it; back on the screen with the keyboard enabled and current, no prompt
        a = open(true);
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.remote_hint_dlg_btn_cancel).performClick();
        // Dismissal is posted, so the looper must idle before isShowing reads false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(a.setupShown);

        a = open(true);
        prompt = ShadowDialog.getLatestDialog();
        KeyboardState.enable(a);
        KeyboardState.makeCurrent(a);
        // Pausing and resuming makes the activity check the keyboard state that KeyboardState just
        // changed.
        controller.pause().resume();
        assertFalse(prompt.isShowing());
        open(true);
        // On reopening, the latest dialog is either the old prompt or not showing, so no new
        // prompt appears.
        assertTrue(ShadowDialog.getLatestDialog() == prompt || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerItemsStartTheirPages() {
        ThemeActivity a = open(true);
        int[] ids = {R.id.keyboard_drawer_settings, R.id.keyboard_drawer_coloremoji, R.id.keyboard_drawer_font,
                R.id.keyboard_drawer_sound};
        Class<?>[] pages = {SettingsActivity.class, EmojiPluginActivity.class, FontActivity.class, SoundActivity.class};
        // ids and pages are paired by index, and nextStarted consumes one start per click, so each
        // page is checked against its own click.
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            Intent started = nextStarted(a);
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
            assertEquals("drawer", started.getStringExtra("position"));
        }

        a.findViewById(R.id.keyboard_drawer_rate).performClick();
        Intent rate = nextStarted(a);
        assertTrue(rate.getDataString(), rate.getDataString().contains(a.getPackageName()));

        a.findViewById(R.id.keyboard_drawer_feedback).performClick();
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void installedThemeIsAppliedAndPreviewed() throws Exception {
        ThemeActivity a = open(true);
        // The setup prompt from open is closed first so the loading dialog checked below is not
        // confused with it.
        ShadowDialog.getLatestDialog().dismiss();
        // the built-in list names this app's own package, which is installed
        View builtIn = cell(a.localThemeFragment.getView(), a.getString(R.string.app_name));
        assertNotNull(builtIn);
        builtIn.performClick();
        // Clicking an installed theme stores its package name as the layout preference and shows
        // the loading dialog.
        assertEquals(a.getPackageName(), ThemeManager.getKeyboardLayoutPref(a));
        assertTrue(a.loadingDialog.isShowing());
    }

    @Test
    public void themeNotInstalledOpensTheMarket() throws Exception {
        ThemeActivity a = open(true);
        View ocean = cell(a.onlineThemeFragment.getView(), "Ocean");
        assertNotNull(ocean);
        ocean.performClick();
        Intent market = nextStarted(a);
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id=com.lantavel.themestudio.ocean"));
    }

    @Test
    public void stickerTabListsTheStickerPluginsOfItsOwnKey() throws Exception {
        ThemeActivity a = open(true);
        ((ViewPager) a.findViewById(R.id.content_pager)).setCurrentItem(3);
        advance(1500);
        assertNotNull(cell(a.getFragmentManager().findFragmentById(R.id.emoji_sticker_content).getView(), "Cat Stickers"));
    }

    @Test
    public void choosingASoundOrAFontSavesIt() throws Exception {
        ThemeActivity a = open(true);
        ((ViewPager) a.findViewById(R.id.content_pager)).setCurrentItem(5);
        advance(1500);
        View sound = cell(a.soundList.getView(), "Default");
        assertNotNull(sound);
        sound.performClick();
        assertEquals("default", com.android.inputmethod.latin.settings.sound.SoundPackManager.getSavedSoundPath(a));
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> events =
                org.robolectric.shadows.ShadowLog.getLogsForTag("MobclickAgent");
        // The last log entry is the newest, so it is the event the click produced.
        String event = events.get(events.size() - 1).msg;
        assertTrue(event, event.contains("postion=sound") && event.contains("extrainfo=Default"));

        android.widget.ListView fonts = listIn(a.fontPickerFragment.getView());
        fonts.layout(0, 0, 480, 4000);
        // Row 1 only exists after the layout on the line above; it is clicked with position 1 and
        // id 1.
        fonts.performItemClick(fonts.getChildAt(1), 1, 1);
        String saved = com.android.inputmethod.latin.settings.font.FontPreferences.getInstance(a)
                .getSavedFont("pref_key_ttffont_select");
        assertNotNull(saved);
        assertEquals(saved, ThemeManager.getInstance(a).getTtfFontPref());
    }

    @Test
    public void customWallpaperGoesThroughGalleryAndCrop() throws Exception {
        ThemeActivity a = open(true);
        ((ViewPager) a.findViewById(R.id.content_pager)).setCurrentItem(6);
        advance(1500);
        View custom = cell(a.wallpaperList.getView(), "Customize Image");
        assertNotNull(custom);
        custom.performClick();
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("default", ThemeManager.getKeyboardLayoutPref(a));

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = nextStarted(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());

        // a crop that hands back no image uri sets no wallpaper
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertFalse(a.loadingDialog.isShowing());
        Uri cropped = Uri.parse("content://media/external/images/media/8");
        // Registers Gallery under the media authority so that the cropped content URI resolves
        // through its query.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        assertTrue(ThemeManager.getInstance(a).isThemeChanged());
        assertTrue(a.loadingDialog.isShowing());
    }

    /** The gallery's media store: every image is /pictures/cropped.png. */
    public static class Gallery extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/pictures/cropped.png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Inserts, deletes and updates do nothing: insert yields null and the other two report 0
         * rows.
         */
        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void wallpaperReceiverSetsTheLayoutAndShowsTheKeyboard() {
        ChangeWallpaperReceiver receiver = new ChangeWallpaperReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(),
                new Intent().putExtra("wallpaper_path", "/pictures/beach.png"));
        assertEquals("/pictures/beach.png", ThemeManager.getKeyboardLayoutPref(RuntimeEnvironment.getApplication()));
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_SHOW_INPUT_METHOD", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void emojiEntryEventsAreCountedWithTheirTime() {
        ThemeActivity a = open(true);
        com.lantavel.common.remotemodule.core.zero.entry.ModuleEntry smile =
                new com.lantavel.common.remotemodule.core.zero.entry.ModuleEntry();
        smile.id = "1f600";
        a.onEntryEvent("hev", "emoji", smile, 1200L);
        a.onEntryEvent("hev", "emoji", smile);
        a.onEntryEvent("hev", "sticker", smile);
        android.content.SharedPreferences stats = a.getSharedPreferences("emoji_stats", 0);
        assertEquals(2, stats.getInt("emoji:1f600", 0));
        assertEquals(1200L, stats.getLong("emoji:1f600:time", 0));
    }

    @Test
    public void nativeAdNoFillBringsTheFallbackBanner() {
        ThemeActivity a = open(true);
        advance(1500);
        ViewGroup adHost = (ViewGroup) a.findViewById(R.id.mainLayout);
        assertTrue(adHost.getChildCount() > 0);
    }

    @Test
    public void offeredNativeAdFillsTheLocalTabAdSlot() throws Exception {
        // Three ads are offered before open so they are there when the activity asks for them. The
        // second argument, Great app, is the title that cell then finds in the local tab.
        for (int i = 0; i < 3; i++) {
            NativeAd.offer("", "Great app", "sub", "body", "Install", "social", null, null);
        }
        ThemeActivity a = open(true);
        advance(1500);
        View slot = cell(a.localThemeFragment.getView(), "Great app");
        assertNotNull(slot);
    }
}
