package com.lantavel.common.remotemodule.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import java.util.List;

/**
 * The list of installed packages, read from the package manager at most once in
 * MAX_AGE_MS so that scans in a row do not each ask for it.
 */
public class PackageCache {
    private static final long MAX_AGE_MS = 10 * 1000;
    private static PackageCache instance = null;

    private List<PackageInfo> packages = null;
    private long readTime = 0;

    public static synchronized PackageCache getInstance() {
        if (instance == null) {
            instance = new PackageCache();
        }
        return instance;
    }

    public synchronized List<PackageInfo> getInstalledPackages(Context context) {
        long now = SystemClock.elapsedRealtime();
        if (packages == null || now - readTime > MAX_AGE_MS) {
            packages = context.getPackageManager().getInstalledPackages(0);
            readTime = now;
        }
        return packages;
    }
}
