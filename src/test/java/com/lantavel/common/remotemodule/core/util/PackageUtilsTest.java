/*
 * Checks PackageUtils against Robolectric's shadow package manager and shadow application.
 * isInstalled answers only for packages the shadow knows. openMarket starts a VIEW activity on a
 * market URI that carries the id and a utm referrer. parsePackageName reads the id back out of
 * store addresses.
 */
package com.lantavel.common.remotemodule.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    @Test
    public void isInstalledAnswersFromThePackageManager() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lantavel.themestudio.ocean";
        // Only this name is registered, so the forest package stays unknown.
        shadowOf(app.getPackageManager()).installPackage(info);

        assertTrue(PackageUtils.isInstalled(app, "com.lantavel.themestudio.ocean"));
        assertFalse(PackageUtils.isInstalled(app, "com.lantavel.themestudio.forest"));
    }

    @Test
    public void openMarketStartsTheMarketPageWithTheReferrer() {
        Application app = RuntimeEnvironment.getApplication();
        // The arguments are the target package, the source package used as utm_source, and the
        // medium string.
        PackageUtils.openMarket(app, "com.lantavel.themestudio.ocean", app.getPackageName(), "remote_ui_keyboard7");

        // Robolectric records the started intent instead of launching anything.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        assertEquals("market", uri.getScheme());
        assertEquals("com.lantavel.themestudio.ocean", uri.getQueryParameter("id"));
        // getQueryParameter decodes the referrer value, so the whole utm string comes back as one
        // parameter.
        assertEquals("utm_source=" + app.getPackageName() + "&utm_medium=remote_ui_keyboard7",
                uri.getQueryParameter("referrer"));
        // The URI built by openMarket parses back to the same package.
        assertEquals("com.lantavel.themestudio.ocean", PackageUtils.parsePackageName(uri.toString()));
    }

    @Test
    public void parsePackageNameReadsTheIdOfAStoreAddress() {
        assertEquals("com.cleanmaster.mguard",
                PackageUtils.parsePackageName("https://play.google.com/store/apps/details?id=com.cleanmaster.mguard&hl=en"));
        // A market URI with no id parameter gives null.
        assertNull(PackageUtils.parsePackageName("market://search?q=keyboard"));
        assertNull(PackageUtils.parsePackageName("mailto:someone@mail.example"));
    }
}
