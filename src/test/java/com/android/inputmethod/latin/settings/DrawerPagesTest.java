/*
 * Opens the emoji plugin, more apps, sound and font pages and checks what a click on a list entry
 * does. A ThemeServerRule supplies the suggestions the lists show, and setUp and the more-apps
 * test install packages so some entries are present on the device. open starts each page with the
 * position extra set to drawer. appList waits for the list to fill and lays it out, and click
 * performs an item click and runs what it posted. Installed entries are applied or launched, and
 * missing ones open a market link.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity;
import com.android.inputmethod.latin.settings.font.FontActivity;
import com.android.inputmethod.latin.settings.moreapp.MoreAppActivity;
import com.android.inputmethod.latin.settings.sound.SoundActivity;
import com.app.resources.ViewIds;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.remotemodule.server.ThemeServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's pages, opened with the extras the drawer passes. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {
    @Rule
    public final ThemeServerRule server = new ThemeServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the pages' lists are the theme server's suggestions for the manifest's app ids
        PackageInfo info = new PackageInfo();
        // Installing this package makes the first emoji plugin suggestion count as installed,
        // while the second stays missing.
        info.packageName = "com.lantavel.emoji.classic";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private <T extends Activity> T open(Class<T> page) {
        Intent intent = new Intent(app, page).putExtra("position", "drawer");
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The page's list (its fragment's view) once the server's apps are in it, laid out. */
    private static ListView appList(Activity page) throws InterruptedException {
        ListView list = (ListView) page.getFragmentManager().getFragments().get(0).getView();
        // The deadline is ten seconds of wall-clock time. Each pass idles the main looper and
        // sleeps 20 ms so work on other threads can move on, and the loop ends once the adapter
        // holds at least the two entries the tests click.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() < 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Without a layout the list has no child views, and click reads its children by position.
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static void click(ListView list, int position) {
        // The position doubles as the item id, and the child at that position is the clicked view.
        list.performItemClick(list.getChildAt(position), position, position);
        // The idle runs what the click posted, so the checks after click see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void emojiPluginPageAppliesAnInstalledPluginAndSendsAMissingOneToTheMarket() throws Exception {
        EmojiPluginActivity page = open(EmojiPluginActivity.class);
        assertEquals("Emoji", ((TextView) page.findViewById(ViewIds.toolbar_title)).getText().toString());
        ListView list = appList(page);

        click(list, 0);
        // Entry 0 is the installed plugin: the click applies it as the current theme and sets the
        // new emoji keyboard switch to 1.
        assertEquals("com.lantavel.emoji.classic", ThemeManager.getCurrentTheme(page));
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(page)
                .getString("pref_switch_new_emoji_keyboard", "0"));

        click(list, 1);
        // Entry 1 is not installed, so the click opens its market page, and the referrer carries
        // the keyboard7_emojiplugin tag.
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id=com.lantavel.emoji.round&referrer="));
        assertTrue(market.getDataString().contains("keyboard7_emojiplugin"));
    }

    @Test
    public void moreAppsPageLaunchesAnInstalledAppAndSendsAMissingOneToTheMarket() throws Exception {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.lantavel.keyboard.neon";
        launcher.activityInfo.name = "com.lantavel.keyboard.neon.Main";
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lantavel.keyboard.neon";
        shadowOf(app.getPackageManager()).installPackage(info);
        // Besides the installed package, a launcher resolution is registered so the package has an
        // activity to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lantavel.keyboard.neon"), launcher);
        MoreAppActivity page = open(MoreAppActivity.class);
        ListView list = appList(page);

        click(list, 0);
        // Only the started component's package is checked, not its activity.
        assertEquals("com.lantavel.keyboard.neon", nextStarted().getComponent().getPackageName());

        click(list, 1);
        Intent market = nextStarted();
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id=com.lantavel.launcher.simple&referrer="));
        assertTrue(market.getDataString().contains("keyboard7_more_app"));
    }

    /** The sound list's cell titled title (each row of the list holds cells). */
    private static View soundCell(Activity page, String title) {
        // A tall layout, 4000 pixels, so the rows reach the cells being searched.
        ViewGroup list = (ViewGroup) page.findViewById(R.id.remote_online_list_view);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row that is not a ViewGroup is passed over. Inside a row, only a visible cell
            // whose title text equals title counts, and when none matches the method returns null.
            for (int j = 0; row instanceof ViewGroup && j < ((ViewGroup) row).getChildCount(); j++) {
                View cell = ((ViewGroup) row).getChildAt(j);
                TextView text = (TextView) cell.findViewById(R.id.remote_theme_item_title);
                if (text != null && cell.getVisibility() == View.VISIBLE && title.contentEquals(text.getText())) {
                    return cell;
                }
            }
        }
        return null;
    }

    @Test
    public void soundPageSavesTheChosenSound() {
        SoundActivity page = open(SoundActivity.class);
        // The idle lets the page fill its list before the cell is searched.
        shadowOf(Looper.getMainLooper()).idle();
        soundCell(page, "Default").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the Default cell stores the path value default.
        assertEquals("default", PreferenceManager.getDefaultSharedPreferences(page)
                .getString("pref_keyboard_key_sound_path", ""));
    }

    @Test
    public void fontPageSavesTheChosenFont() {
        FontActivity page = open(FontActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The main layout has children once the page has loaded.
        assertTrue(((ViewGroup) page.findViewById(R.id.mainLayout)).getChildCount() > 0);
        ListView list = (ListView) page.getFragmentManager().getFragments().get(0).getView();
        list.layout(0, 0, 480, 2000);
        // Entry 1 stores the app package, a colon and the asset path of its font.
        click(list, 1);
        assertEquals(page.getPackageName() + ":fonts/CarroisGothicSC-Regular.ttf",
                PreferenceManager.getDefaultSharedPreferences(page).getString("pref_key_ttffont_select", null));
    }
}
