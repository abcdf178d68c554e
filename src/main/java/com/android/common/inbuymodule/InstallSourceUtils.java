/*
 * Takes a string that is either a bare package name or a package name followed by &-separated
 * parameters. stripQueryParams cuts it down to the package name, which is used to check whether
 * the app is installed or is passed on to AppUtils.openInstallSource. A referrer built from the
 * current package name is added only when the input had no parameters.
 */
package com.android.common.inbuymodule;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class InstallSourceUtils {

    private static final String TAG = InstallSourceUtils.class.getSimpleName();

    /**
     * 判断是否安装新的应用。如果安装则返回true，否则返回false
     */
    public static boolean isAppInstalled(Context context, String urlOrPkgName) {
        boolean result = false;
        // Null input stays null and returns false; "com.x.y&foo=1" checks "com.x.y".
        String targetApp = stripQueryParams(urlOrPkgName);
        if (targetApp != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // A missing package makes getPackageInfo throw, which the catch turns into false.
                PackageInfo info = packageManager.getPackageInfo(targetApp, 0);
                if (info != null) {
                    result = true;
                }
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

   

    /**
     * 发送应用程序安装来源，未带参数时在后面拼接当前包名的跟踪信息
     */
    public static void sendInstallSourceWithReferrer(Context context, String urlOrPkgName, String pkgName, String tag) {
        if (urlOrPkgName == null) {
            return;
        }

        String stripResult = stripQueryParams(urlOrPkgName);
        // Equal means no '&' was found, so the input is treated as a package name; input that
        // already has parameters is passed on unchanged.
        if (urlOrPkgName.equals(stripResult)) {
            // url is a package name
            urlOrPkgName = appendReferrer(stripResult, pkgName, tag);
        }

        Log.i(TAG, "assembleInstallSource: " + urlOrPkgName);
        AppUtils.openInstallSource(context, urlOrPkgName);

    }

    /**
     * 发送应用程序安装来源
     */
    public static void sendInstallSource(Context context, String urlOrPkgName) {
        // Unlike the referrer variant, this drops any parameters, and a null input is passed
        // through as null.
        AppUtils.openInstallSource(context, stripQueryParams(urlOrPkgName));
    }

    /**
     * 去除查询参数，以便能获取到目标应用程序package name
     */
    public static String stripQueryParams(String urlOrPkgName) {
        if (urlOrPkgName != null) {
            // Only the first '&' matters: "com.a.b&x=1&y=2" gives "com.a.b".
            int end = urlOrPkgName.indexOf('&');
            if (end > -1) {
                return urlOrPkgName.substring(0, end);
            }
        }

        return urlOrPkgName;
    }


    /***
     * 拼接referrer，utm_source 为当前包名的最后一段加自定义标签
     */
    private static String appendReferrer(String baseUrl, String currentPkg, String customerTag) {
        String tag = "unknow";
        if (currentPkg != null) {
            // The tag is the last package segment: "com.foo.bar" gives "bar", a name with no dot
            // keeps "unknow", and a trailing dot gives an empty tag.
            int i = currentPkg.lastIndexOf(".");
            if (i > -1 && i < currentPkg.length()) {
                tag = currentPkg.substring(i + 1, currentPkg.length());
            }
        }
        // For base "com.x.y", package "com.foo.bar" and tag "home", this gives
        // "com.x.y&referrer=utm_source%3Dbar_home", where %3D is the URL-encoded '='.
        return baseUrl + "&referrer=utm_source%3D" + tag + "_" + customerTag;
    }


}
