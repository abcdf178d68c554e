/*
 * Exercises InstalledThemeFragment and LocalThemeFragment inside a ListHost, with no server. The
 * installed list combines built-in items with installed packages that match given name prefixes,
 * and follows package add and remove broadcasts. Tests that need data once views exist set
 * host.onReady before attach. The sound list test instead passes its items after an idle. Cells
 * are found by title through ListHost.cell, and taps are read from host.clicked.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.model.NativeAdInfo;
import com.lantavel.common.remotemodule.core.model.ThemeItem;
import com.lantavel.common.remotemodule.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalListsTest {
    private final ListHost host = new ListHost();

    private static ThemeItem item(String id, String title) {
        return new ThemeItem(null, id, title);
    }

    /**
     * Registers the package in the shadow package manager that the fragment queries.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(host.activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedListShowsBuiltInAndInstalledThemesAndMarksTheCurrentOne() {
        install("com.lantavel.themestudio.blue");
        // The blue package matches the first prefix and the other one matches neither, so only one
        // installed item is expected.
        install("com.example.other");
        // The array lets the Runnable reach the fragment. It is filled once attach returns, before
        // the idle that runs onReady.
        final InstalledThemeFragment[] f = new InstalledThemeFragment[1];
        host.onReady = new Runnable() {
            @Override
            public void run() {
                // The first color marks the current theme's title and the second is used for the
                // others, as the color checks below show.
                f[0].setTitleColors(0xFFFF0000, 0xFF000000);
                f[0].setThemeItems(Arrays.asList("com.lantavel.themestudio", "com.jb.gokeyboard.theme"),
                        Arrays.asList(item("1", "Classic"), item("2", "Dark")));
                f[0].loadData();
                f[0].setCurrentTheme("2");
            }
        };
        f[0] = host.attach(InstalledThemeFragment.class, true);
        InstalledThemeFragment fragment = f[0];
        ListHost.idle();

        // Two built-in items plus the blue package make 3.
        assertEquals(3, fragment.getItemCount());
        View current = ListHost.cell(fragment, "Dark");
        assertEquals(0xFFFF0000, ((TextView) current.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());
        // The installed item's title comes from ListHost.createThemeItem.
        View installed = ListHost.cell(fragment, "Installed theme");
        assertEquals(0xFF000000, ((TextView) installed.findViewById(R.id.remote_theme_item_title)).getCurrentTextColor());

        installed.performClick();
        // The tapped item carries the installed package's name.
        assertEquals("com.lantavel.themestudio.blue", host.clicked.get(0).packageName);

        // a newly installed theme package of a family joins the list
        install("com.jb.gokeyboard.theme.red");
        // The package: URI names the added package. It matches the second prefix, so the count
        // goes from 3 to 4.
        host.activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.jb.gokeyboard.theme.red")));
        ListHost.idle();
        assertEquals(4, fragment.getItemCount());

        // the removal that is part of an update leaves the list; a real removal drops the theme
        shadowOf(host.activity.getPackageManager()).removePackage("com.jb.gokeyboard.theme.red");
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.jb.gokeyboard.theme.red"));
        // The copy carries EXTRA_REPLACING=true. The count stays 4 even though the shadow package
        // manager no longer holds the package.
        host.activity.sendBroadcast(new Intent(removed).putExtra(Intent.EXTRA_REPLACING, true));
        ListHost.idle();
        assertEquals(4, fragment.getItemCount());
        // The same broadcast without the extra drops the theme, so the count goes from 4 to 3.
        host.activity.sendBroadcast(removed);
        ListHost.idle();
        assertEquals(3, fragment.getItemCount());
    }

    @Test
    public void installedListBindsTheAdSlotAfterTheItems() {
        final InstalledThemeFragment[] f = new InstalledThemeFragment[1];
        host.onReady = new Runnable() {
            @Override
            public void run() {
                // An empty prefix list means only the three built-in items are shown.
                f[0].setThemeItems(new ArrayList<String>(), Arrays.asList(item("1", "Classic"), item("2", "Dark"),
                        item("3", "Light")));
                f[0].loadData();
            }
        };
        f[0] = host.attach(InstalledThemeFragment.class, false);
        ListHost.idle();
        NativeAdInfo ad = new NativeAdInfo();
        ad.title = "An ad";
        // The ad is set after the items are loaded; the following idle lets the list rebind.
        f[0].setAdsInfo(ad);
        ListHost.idle();
        CompatListView list = f[0].listView();
        list.layout(0, 0, 480, 4000);

        // The adapter reports three rows with the three items and the ad.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("ad An ad", host.calls.get(host.calls.size() - 1));
        // The ad is the third row, child 2, which comes after the item rows.
        View last = list.getChildAt(2);
        assertEquals("An ad", ((TextView) last.findViewById(R.id.remote_ad_title)).getText().toString());
    }

    @Test
    public void soundListShowsItsItemsAndReportsTheTappedOne() {
        final LocalThemeFragment[] f = new LocalThemeFragment[1];
        f[0] = host.attach(LocalThemeFragment.class, false);
        ListHost.idle();
        ThemeItem click = item("pkg:sound_click.ogg", "Click");
        // The items go in after the views exist, so this test needs no onReady.
        f[0].setItems("com.lantavel.themestudio", new ArrayList<ThemeItem>(Arrays.asList(item("default", "Default"), click)));
        f[0].setCurrentTheme("default");
        ListHost.idle();

        assertEquals(2, f[0].getItemCount());
        assertNull(ListHost.cell(f[0], "Missing"));
        View cell = ListHost.cell(f[0], "Click");
        assertNotNull(cell);
        cell.performClick();
        // assertSame shows the fragment hands back the very object it was given, not a copy.
        assertSame(click, host.clicked.get(0));
    }
}
