package com.common.keyboard.keyboardcheckmodule.setup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.LatinIME;

import java.util.Collections;

/** Puts the system's input method settings in the states a user's setup goes through. */
public class KeyboardState {
    /** The user turned this app's keyboard on in the system settings. */
    public static void enable(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), LatinIME.class.getName(), "keyboard", null)));
    }

    /** The user switched the current input method to this app's keyboard. */
    public static void makeCurrent(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + LatinIME.class.getName());
    }
}
