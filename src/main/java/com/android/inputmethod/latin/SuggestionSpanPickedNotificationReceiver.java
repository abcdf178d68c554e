package com.android.inputmethod.latin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives notifications when the user picks a suggestion.
 */
public final class SuggestionSpanPickedNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = SuggestionSpanPickedNotificationReceiver.class.getSimpleName();
    private static final boolean DEBUG = DebugFlags.DEBUG;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.text.style.SUGGESTION_PICKED".equals(intent.getAction())) {
            if (DEBUG) {
                final String beforeWord = intent.getStringExtra("before");
                final String afterWord = intent.getStringExtra("after");
                Log.d(TAG, "Received notification picked: " + beforeWord + "," + afterWord);
            }
        }
    }

}
