package com.lantavel.common.remotemodule.core.data;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Holds back the list images while a list is not on screen: pause stops new image loads of the
 * shared image loader, resume lets them run again.
 */
public class FetchController {

    public static void pause() {
        ImageLoader.getInstance().pause();
    }

    public static void resume() {
        ImageLoader.getInstance().resume();
    }
}
