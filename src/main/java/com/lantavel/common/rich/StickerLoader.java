/*
 * Loads plugin sticker collections and merges them into the panel's list. requestLoad sends code
 * 100 through workerHandler, and handleWorkerMessage answers it with
 * StickerPanel.loadPluginStickers. That method posts one code 101 per loaded collection and a
 * final 102 through mainHandler. handleMainMessage answers 101 by appending the collection when
 * its key is new, and 102 by handing the whole list to the container, so additions show only after
 * the 102.
 */
package com.lantavel.common.rich;

import android.os.Message;

import com.landeza.sticker.StickerPagerData;
import com.lantavel.common.util.BackgroundWorker;

import java.util.Iterator;

class StickerLoader extends BackgroundWorker {
    final StickerPanel panel;

    public StickerLoader(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    protected boolean handleWorkerMessage(Message msg) {
        try {
            // An exception from loadPluginStickers is printed and the message is reported as
            // unhandled, so the 102 refresh that method would post at its end is never sent.
            switch (msg.what) {
                // load installed plugin stickers
                case 100:
                    panel.loadPluginStickers();
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean handleMainMessage(Message msg) {
        switch (msg.what) {
            // add a sticker collection
            case 101:
                // A null obj or one that is not a StickerPagerData is dropped, but the message
                // still counts as handled.
                if (msg.obj != null && msg.obj instanceof StickerPagerData) {
                    this.addStickerIfAbsent((StickerPagerData)msg.obj);
                }
                return true;
            // refresh the container
            case 102:
                panel.container.setEmojiDatas(panel.stickerDatas);
                return true;
        }
        return false;
    }

    final void requestLoad() {
        // With no workerHandler the request is dropped silently; the two post methods below behave
        // the same way when mainHandler is null.
        if (workerHandler != null) {
            cancelPending();
            pendingMessage = Message.obtain(workerHandler, 100);
            workerHandler.sendMessage(pendingMessage);
        }
    }

    void postAddSticker(StickerPagerData tab) {
        if (mainHandler != null) {
            Message msg = Message.obtain(mainHandler, 101);
            msg.obj = tab;
            mainHandler.sendMessage(msg);
        }
    }

    final void notifyUpdate() {
        if (mainHandler != null) {
            Message msg = Message.obtain(mainHandler, 102);
            mainHandler.sendMessage(msg);
        }
    }

    private void addStickerIfAbsent(StickerPagerData tab) {
        // absent stays true only while no collection shares the key, so existing entries win;
        // additions are tagged TYPE_ANIMATE_POSTER so applyStickerData can set them aside.
        boolean absent = true;
        Iterator iterator  = panel.stickerDatas.iterator();
        while (iterator.hasNext()) {
            StickerPagerData data = (StickerPagerData)iterator.next();
            if (data.key.equals(tab.key)) {
                absent = false;
                break;
            }
        }
        if (absent) {
            tab.type = StickerPagerData.TYPE_ANIMATE_POSTER;
            panel.stickerDatas.add(tab);
        }
    }
}
