/*
 * Checks that the hint dialog shows the title, message and button labels it is given, and that
 * each button closes it. The positive button also runs its listener once. The negative button is
 * set with a null listener, so it closes the dialog without adding a click. The dialog is shown a
 * second time between the two clicks because the first click dismisses it.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lantavel.common.remotemodule.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteHintDialogTest {

    @Test
    public void showsTitleMessageAndTwoButtonsThatRunTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicks = new ArrayList<String>();
        RemoteHintDialog dialog = new RemoteHintDialog(activity);
        dialog.setTitleText("Setup Wizard:");
        dialog.setMessageText("Keyboard is not active now");
        dialog.setPositiveButton("Active me", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("positive");
            }
        });
        dialog.setNegativeButton("Later", null);
        dialog.show();
        // Running the main looper lets any work posted while showing finish before the child views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Setup Wizard:", ((TextView) dialog.findViewById(R.id.remote_hint_dlg_title)).getText().toString());
        assertEquals("Keyboard is not active now", ((TextView) dialog.findViewById(R.id.remote_hint_dlg_msg)).getText().toString());
        TextView ok = (TextView) dialog.findViewById(R.id.remote_hint_dlg_btn_ok);
        TextView cancel = (TextView) dialog.findViewById(R.id.remote_hint_dlg_btn_cancel);
        assertEquals("Active me", ok.getText().toString());
        assertEquals("Later", cancel.getText().toString());

        ok.performClick();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());

        // The positive click dismissed the dialog, so it must be shown again before the negative
        // button can be tested.
        dialog.show();
        assertTrue(dialog.isShowing());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        // The count is still 1 because the negative button's listener is null. A second entry
        // would mean the positive listener ran twice or the buttons were wired the wrong way
        // round.
        assertEquals(1, clicks.size());
    }
}
