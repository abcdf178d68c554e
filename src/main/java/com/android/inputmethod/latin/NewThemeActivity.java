/*
 * Closes itself as soon as it is created, without showing anything.
 */
package com.android.inputmethod.latin;

import android.app.Activity;
import android.os.Bundle;

public class NewThemeActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
