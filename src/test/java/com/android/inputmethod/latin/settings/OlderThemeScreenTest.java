/*
 * Drives settings.ThemeActivity opened with from_functions_entry set, covering three paths: the
 * setup dialog it shows on top, the drawer items and more-apps menu that start other pages, and
 * the picture path from a picked image to the crop request. open idles the main looper after setup
 * so what the screen posted while starting has run. Each test reads started activities in the
 * order the screen started them.
 */
package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.android.inputmethod.latin.WrapThemeActivity;
import com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity;
import com.android.inputmethod.latin.settings.font.FontActivity;
import com.android.inputmethod.latin.settings.moreapp.MoreAppActivity;
import com.android.inputmethod.latin.settings.theme.ThemeActivityTest;
import com.crazygame.inputmethod.keyboard7.R;
import com.lantavel.common.remotemodule.server.ThemeServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The older theme screen (settings.ThemeActivity on the theme screen's base) and the wrapper entry. */
@RunWith(RobolectricTestRunner.class)
public class OlderThemeScreenTest {
    @Rule
    public final ThemeServerRule server = new ThemeServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private ThemeActivity open() {
        Intent intent = new Intent(app, ThemeActivity.class).putExtra("from_functions_entry", true);
        ThemeActivity screen = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void laterInTheSetupDialogFinishesTheScreenWhileTheKeyboardIsNotEnabled() {
        ThemeActivity screen = open();
        // The latest dialog is the setup prompt the screen shows while the keyboard is not
        // enabled.
        Dialog setup = ShadowDialog.getLatestDialog();
        assertTrue(setup.isShowing());
        assertEquals("SetupWizard:", ((TextView) setup.findViewById(R.id.remote_hint_dlg_title)).getText().toString());
        // The prompt's cancel button closes the whole screen, not only the dialog.
        setup.findViewById(R.id.remote_hint_dlg_btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drawerItemsAndMenuStartTheirPages() {
        ThemeActivity screen = open();
        // items and pages are parallel arrays: the item at index i must start the page at index i.
        int[] items = {R.id.keyboard_drawer_settings, R.id.keyboard_drawer_coloremoji, R.id.keyboard_drawer_font};
        Class<?>[] pages = {SettingsActivity.class, EmojiPluginActivity.class, FontActivity.class};
        for (int i = 0; i < items.length; i++) {
            screen.findViewById(items[i]).performClick();
            // getNextStartedActivity removes each intent it returns, so every click is checked
            // against the intent it started.
            assertEquals(pages[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // A RoboMenuItem carrying the menu id calls the handler directly, with no menu inflated.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_more_app));
        assertEquals(MoreAppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedPictureGoesOnToTheCrop() throws Exception {
        ThemeActivity screen = open();
        // The setup dialog is dismissed first so it no longer covers the screen.
        ShadowDialog.getLatestDialog().dismiss();
        ((ViewPager) screen.findViewById(R.id.content_pager)).setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        ThemeActivityTest.cell(screen.findViewById(R.id.content_pager), "Customize Image").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The pick intent is answered with a content uri as the picked image.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request carries the picked uri unchanged as its data.
        assertEquals(picked, crop.getData());
    }

    @Test
    public void wrapThemeActivityOpensTheThemeScreen() {
        WrapThemeActivity wrapper = Robolectric.buildActivity(WrapThemeActivity.class).setup().get();
        // The wrapper starts theme.ThemeActivity, a different class from the
        // settings.ThemeActivity above, and then finishes itself.
        assertEquals(com.android.inputmethod.latin.settings.theme.ThemeActivity.class.getName(),
                shadowOf(wrapper).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wrapper.isFinishing());
    }
}
