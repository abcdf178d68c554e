/*
 * Handler callback that moves a SuggestPoster on to its next poster when message 100 arrives.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.os.Handler;
import android.os.Message;

class PosterHandlerCallback implements Handler.Callback {

    final SuggestPoster poster;


    PosterHandlerCallback(final SuggestPoster fragment) {
        poster = fragment;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        boolean ret = true;
        switch (msg.what) {
            case 100:
                poster.showNextPoster();
                break;

            default:
                // Returning false lets the Handler go on to its own handleMessage for any other
                // message.
                ret = false;
                break;
        }
        return ret;
    }
}
