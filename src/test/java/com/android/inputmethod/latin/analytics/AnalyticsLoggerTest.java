/*
 * Checks the parameters the analytics logger attaches to each event by reading the log lines
 * written under the MobclickAgent tag, each beginning with onEvent, then the event id, then its
 * parameters.
 */
package com.android.inputmethod.latin.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    private static List<String> events(String eventId) {
        List<String> found = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            // The trailing space keeps an id such as open_activity from also matching a line for
            // open_activity_x.
            if (item.msg.startsWith("onEvent " + eventId + " ")) {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void eventsCarryTheUsersParameters() {
        Context app = RuntimeEnvironment.getApplication();
        AnalyticsLogger.logOpenActivity(app, "SoundActivity", "Sound:onCreate:drawer");
        AnalyticsLogger.logLocalThemes(app, "3");

        List<String> open = events("open_activity");
        assertEquals(1, open.size());
        String event = open.get(0);
        assertTrue(event, event.contains("activity=SoundActivity"));
        assertTrue(event, event.contains("action=Sound:onCreate:drawer"));
        // newusedays must be exactly 0 here, while installeddays and country only need to match a
        // shape: digits, and word characters.
        assertTrue(event, event.contains("newusedays=0"));
        assertTrue(event, event.matches(".*installeddays=\\d+.*"));
        assertTrue(event, event.matches(".*country=\\w+.*"));

        String local = events("localtheme_num").get(0);
        assertTrue(local, local.contains("count=3") && local.contains("newusedays=0"));
    }
}
