package com.lantavel.common.remotemodule.core.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * android.resource URIs of resources in this app or in another package (theme and sound packs),
 * which the image loader reads.
 */
public class ResourceUris {

    /** android.resource://PKG/TYPE/ID */
    public static String build(int resId, String type, String packageName) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + type + "/" + resId;
    }

    /** The URI of the resource named name in packageName; null when the package lacks it. */
    public static String getResourceUri(Context context, String name, String type, String packageName) {
        try {
            int resId = context.getPackageManager().getResourcesForApplication(packageName)
                    .getIdentifier(name, type, packageName);
            return resId == 0 ? null : build(resId, type, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
