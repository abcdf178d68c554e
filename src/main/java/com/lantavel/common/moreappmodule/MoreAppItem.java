package com.lantavel.common.moreappmodule;

import com.lantavel.common.remotemodule.core.model.AppItem;

/**
 * One app of a more-apps list and whether it is installed (PackageUtils.parsePackageName(appItem.url)
 * is its package).
 */
public class MoreAppItem {
    public AppItem appItem;
    public boolean installed;

    public MoreAppItem(AppItem appItem, boolean installed) {
        this.appItem = appItem;
        this.installed = installed;
    }
}
