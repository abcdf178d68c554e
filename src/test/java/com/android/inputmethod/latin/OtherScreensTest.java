/*
 * Covers two small entry points: an activity that finishes during its own setup, and the manifest
 * receiver for suggestion-picked broadcasts, whose log output is counted.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void newThemeActivityFinishesAtOnce() {
        NewThemeActivity activity = Robolectric.buildActivity(NewThemeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suggestionPickedBroadcastReachesTheReceiverAndLogsNoWordsWhileDebugIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.text.style.SUGGESTION_PICKED")
                .setPackage(app.getPackageName())
                .putExtra("before", "teh").putExtra("after", "the");
        // Confirms first that a registered receiver matches the intent, so a zero log count below
        // cannot come from the broadcast reaching no one.
        assertTrue(shadowOf(app).hasReceiverForIntent(intent));
        // Clearing the log before sending keeps entries from earlier work out of the count.
        ShadowLog.clear();
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so the idle must run before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowLog.getLogsForTag("SuggestionSpanPickedNotificationReceiver").size());
    }
}
