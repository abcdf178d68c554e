/*
 * Checks the store link that sendInstallSourceWithReferrer starts: an ACTION_VIEW intent on a
 * market URI for the package, with a referrer added unless the package string already carries its
 * own parameters.
 */
package com.android.common.inbuymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallSourceUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPackageOpensInTheStoreWithTheReferrer() {
        // Robolectric records the started activity instead of launching it, so
        // getNextStartedActivity returns the intent the method built.
        InstallSourceUtils.sendInstallSourceWithReferrer(app, "com.example.plugin", "com.example.host", "themepreview");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // %3D is the percent-encoded =, so the referrer value reads utm_source=host_themepreview,
        // built from the host package and the tag.
        assertEquals("market://details?id=com.example.plugin&referrer=utm_source%3Dhost_themepreview",
                intent.getData().toString());
    }

    @Test
    public void aSourceWithParametersIsSentAsItIs() {
        InstallSourceUtils.sendInstallSourceWithReferrer(app, "com.example.plugin&referrer=utm_source%3Dother", "com.example.host", "tag");

        // The source already holds &referrer=, and the link keeps exactly that one, with no second
        // referrer from host or tag appended.
        assertEquals("market://details?id=com.example.plugin&referrer=utm_source%3Dother",
                shadowOf(app).getNextStartedActivity().getData().toString());
    }
}
