package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands package installs and removals to a list fragment; the removal that is part of an update
 * is not handed on.
 */
class PackageChangeReceiver extends BroadcastReceiver {
    private final BaseThemeFragment fragment;

    PackageChangeReceiver(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        boolean added = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        if (!added && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        fragment.onPackageChanged(data.getSchemeSpecificPart(), added);
    }
}
