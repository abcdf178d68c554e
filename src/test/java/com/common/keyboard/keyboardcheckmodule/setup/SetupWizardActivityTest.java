/*
 * Walks the setup wizard through its three steps, using KeyboardState to change the system's input
 * method state between them. After the activity reacts to a resume or a focus change, it checks
 * the step title and which bullet is selected. A second test checks that the setup entry activity
 * starts the wizard and finishes.
 */
package com.common.keyboard.keyboardcheckmodule.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.common.keyboard.keyboardcheckmodule.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardActivityTest {

    /**
     * Reads the text of a TextView by id; the cast fails if the id names another kind of view.
     */
    private static String text(SetupWizardActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void wizardEnablesThenSwitchesThenFinishes() {
        ActivityController<SetupWizardActivity> c = Robolectric.buildActivity(SetupWizardActivity.class).setup();
        SetupWizardActivity wizard = c.get();
        assertEquals("Enable the keyboard", text(wizard, IdRes.setup_step_title));
        assertTrue(wizard.findViewById(IdRes.setup_step1_bullet).isSelected());

        // On step 1 the action label opens the system input method settings.
        wizard.findViewById(IdRes.setup_step_action_label).performClick();
        Intent settings = shadowOf(wizard).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());

        // Back from the system settings with the keyboard turned on, but another one is current.
        KeyboardState.enable(wizard);
        // The resume makes the wizard read the state again. The keyboard is now enabled but not
        // current, so the wizard moves to step 2.
        c.pause().resume();
        assertEquals("Switch to the keyboard", text(wizard, IdRes.setup_step_title));
        // isSetupComplete stays false while another input method is current.
        assertFalse(SetupActivity.isSetupComplete(wizard,
                (InputMethodManager) wizard.getSystemService(Context.INPUT_METHOD_SERVICE)));

        KeyboardState.makeCurrent(wizard);
        // Here a window focus change, not a resume, is what makes the wizard notice that the
        // keyboard is now current.
        wizard.onWindowFocusChanged(true);
        assertEquals("All set", text(wizard, IdRes.setup_step_title));
        assertTrue(wizard.findViewById(IdRes.setup_step3_bullet).isSelected());
        // On step 3 the same action label finishes the wizard instead of opening settings.
        wizard.findViewById(IdRes.setup_step_action_label).performClick();
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void setupEntryOpensTheWizard() {
        SetupActivity entry = Robolectric.buildActivity(SetupActivity.class).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(SetupWizardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }
}
