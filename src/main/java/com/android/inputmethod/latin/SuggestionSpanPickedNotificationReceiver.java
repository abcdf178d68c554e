/*
 * Receives the platform broadcast sent when the user picks an entry from a SuggestionSpan popup.
 * In debug builds it logs the word before and after the pick; otherwise it does nothing.
 */
package com.android.inputmethod.latin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.style.SuggestionSpan;
import android.util.Log;

/**
 * Receives notifications when the user picks a suggestion.
 */
public final class SuggestionSpanPickedNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = SuggestionSpanPickedNotificationReceiver.class.getSimpleName();
    /**
     * Read once from DebugFlags when the class is initialized.
     */
    private static final boolean DEBUG = DebugFlags.DEBUG;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (SuggestionSpan.ACTION_SUGGESTION_PICKED.equals(intent.getAction())) {
            if (DEBUG) {
                final String beforeWord = intent.getStringExtra(SuggestionSpan.SUGGESTION_SPAN_PICKED_BEFORE);
                final String afterWord = intent.getStringExtra(SuggestionSpan.SUGGESTION_SPAN_PICKED_AFTER);
                Log.d(TAG, "Received notification picked: " + beforeWord + "," + afterWord);
            }
        }
    }

}
