package com.android.keyboard.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A wrapper entry of the theme screens: a subclass names its targets before onCreate, which opens
 * the main target and closes the wrapper.
 */
public class TabbedThemeActivity extends Activity {
    protected Class<? extends Activity> mainWrapTarget;
    protected Class<? extends Activity> extraWrapTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, mainWrapTarget));
        finish();
    }
}
