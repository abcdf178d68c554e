/*
 * Routes messages from a main-looper Handler into the owning YanTextRichView. Code 10001 appends
 * the page carried in obj to the view's shared items list. Code 10002 rebuilds the indicators,
 * re-pages the content and starts the remote load. Code 10000 is only acknowledged.
 */
package com.lantavel.common.rich;

import android.os.Handler;
import android.os.Message;

import com.lantavel.common.yantextmodule.data.YanTextItem;

class YanTextMessageCallback implements Handler.Callback {

    final YanTextRichView owner;

    YanTextMessageCallback(final YanTextRichView yanTextRichView) {
        owner = yanTextRichView;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Stays false for unknown codes, or when a case throws before setting it, so Handler then
        // falls back to its own handleMessage.
        boolean result = false;
        YanTextItem item;
        try {
            switch (message.what) {
                case 10000:
                    result = true;
                    break;
                case 10001:
                    // a page was added; pages whose key starts with "." are also kept as cached
                    item = (YanTextItem)message.obj;
                    owner.items.add(item);
                    if (item != null && item.group != null && item.group.key != null && item.group.key.startsWith(".")) {
                        owner.cachedItems.add(item);
                    }
                    result = true;
                    break;
                case 10002:
                    // refresh indicators and page layouts
                    owner.refreshIndicators();

                    owner.relayoutItems();
                    // With two or more pages, opens on index 1 without animation rather than on
                    // the recent page at index 0.
                    if (owner.items.size() > 1)
                        owner.viewPager.setCurrentItem(1, false);

                    owner.loadRemoteData();

                    result = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
