/*
 * Handler callback for message 9000, which OnlineThemeFragment.startTimeout posts 500 ms after a
 * theme fetch starts; it restarts the fragment's spinner through updateViewState(1, true).
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.os.Handler;
import android.os.Message;

class RefreshHandlerCallback implements Handler.Callback {

    final OnlineThemeFragment fragment;


    RefreshHandlerCallback(final OnlineThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        boolean ret = true;
        switch (msg.what) {
            case 9000:
                fragment.updateViewState(1, true);
                break;

            default:
                // Any other message is left to the Handler itself.
                ret = false;
                break;
        }
        return ret;
    }
}
