/*
 * Checks the preview session lifecycle of the bridge that the settings activity hands out. There
 * is no session before start, repeated starts reuse one session, and initialize or stop each leave
 * none.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.app.listeners.ServiceBridge;
import com.app.listeners.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeTest {

    @Test
    public void aPreviewSessionLastsFromStartUntilInitializeOrStop() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceBridge bridge = BaseSettingsActivity.getServiceBridge(app);
        assertNull(bridge.getSession());
        bridge.start(app);
        Session session = bridge.getSession();
        assertNotNull(session);
        // A second start must keep the very same session object, which assertSame checks, rather
        // than build a new one.
        bridge.start(app);
        assertSame(session, bridge.getSession());
        bridge.initialize(app);
        assertNull(bridge.getSession());
        // Starting again after initialize gives stop a live session to end.
        bridge.start(app);
        bridge.stop();
        assertNull(bridge.getSession());
    }
}
