package com.sms.common.fontpickermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.crazygame.inputmethod.keyboard7.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontPickerFragmentTest {
    private Activity activity;
    private FontPickerFragment picker;
    private ListView list;
    private final List<String> calls = new ArrayList<String>();
    private boolean takeClicks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = new FontPickerFragment();
        // commitNow attaches the fragment at once, so getView() is not null when the list is
        // looked up below.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        picker.setListener(new OnFontSelectedListener() {
            @Override
            public void onFontSelected(String fontPath) {
                calls.add("selected " + fontPath);
            }

            @Override
            public boolean onFontClicked(String fullFontPath, String pureFontPath) {
                calls.add("clicked " + fullFontPath + " " + pureFontPath);
                // Per the second test, returning true stops the picker from going on to
                // onFontSelected.
                return takeClicks;
            }
        });
        // Idling lets the list adapter fill its rows before the tests read the children.
        shadowOf(Looper.getMainLooper()).idle();
        list = (ListView) picker.getView().findViewById(R.id.font_picker_list);
    }

    private String id(String file) {
        // For example, "Arvo-Regular.ttf" becomes "<package>:fonts/Arvo-Regular.ttf".
        return activity.getPackageName() + ":fonts/" + file;
    }

    @Test
    public void listsTheShippedFontsAndReportsTheChosenOne() {
        // The first color marks the selected font and the second marks the others. Carrois at row
        // 1 is selected and shows red; Arvo at row 0 shows black.
        picker.setTitleColors(0xFFFF0000, 0xFF000000);
        picker.setSelectedFont(id("CarroisGothicSC-Regular.ttf"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getCount());
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.font_picker_item_title);
        TextView second = (TextView) list.getChildAt(1).findViewById(R.id.font_picker_item_title);
        assertEquals("Arvo Regular", first.getText().toString());
        assertEquals(0xFF000000, first.getCurrentTextColor());
        assertEquals(0xFFFF0000, second.getCurrentTextColor());

        list.performItemClick(list.getChildAt(0), 0, 0);
        // The pure path is the id with its "<package>:" prefix removed.
        assertEquals("clicked " + id("Arvo-Regular.ttf") + " fonts/Arvo-Regular.ttf", calls.get(0));
        assertEquals("selected " + id("Arvo-Regular.ttf"), calls.get(1));
    }

    @Test
    public void aClickTheListenerTakesChoosesNothing() {
        takeClicks = true;
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Only the click is logged; no selection follows.
        assertEquals(1, calls.size());
    }

    @Test
    public void loadsAShippedFontAndNoneForAMissingPackage() {
        Typeface shipped = FontLoader.load(activity, id("Arvo-Regular.ttf"));
        assertNotNull(shipped);
        // A package that is not installed gives null, as does an id with no package part below.
        assertNull(FontLoader.load(activity, "com.example.nofonts:fonts/Arvo-Regular.ttf"));
        assertNull(FontLoader.load(activity, "no-package-part"));
    }
}
