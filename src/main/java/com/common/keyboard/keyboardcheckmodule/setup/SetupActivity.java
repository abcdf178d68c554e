package com.common.keyboard.keyboardcheckmodule.setup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Entry of the keyboard setup: started, it opens SetupWizardActivity and closes. Its static checks
 * tell whether this app's input method is enabled in the system, and whether it is also the
 * current one (setup complete).
 */
public class SetupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SetupWizardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** True when an input method of this app is in the system's enabled list. */
    public static boolean isInputMethodEnabled(Context context, InputMethodManager imm) {
        if (imm == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (packageName.equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** True when this app's input method is the system's current one. */
    public static boolean isInputMethodCurrent(Context context) {
        String current = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName component = current == null ? null : ComponentName.unflattenFromString(current);
        return component != null && context.getPackageName().equals(component.getPackageName());
    }

    /** Both setup steps done: the keyboard is enabled and switched to. */
    public static boolean isSetupComplete(Context context, InputMethodManager imm) {
        return isInputMethodEnabled(context, imm) && isInputMethodCurrent(context);
    }
}
