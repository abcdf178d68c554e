/*
 * Routes the panel's config messages to applyStickerData: code 100 calls it with updated false and
 * code 101 with updated true.
 */
package com.lantavel.common.rich;

import android.os.Handler;
import android.os.Message;

class StickerMessageCallback implements Handler.Callback {
    final StickerPanel panel;

    StickerMessageCallback(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                panel.applyStickerData(msg.obj, false);
                break;
            case 101:
                panel.applyStickerData(msg.obj, true);
                break;
        }
        // Returning false lets the Handler's own handleMessage run afterwards as well.
        return false;
    }
}
