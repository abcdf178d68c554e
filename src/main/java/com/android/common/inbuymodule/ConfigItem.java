package com.android.common.inbuymodule;

/**
 * One entry of an online-config list: a title, a summary, a url and the app's package.
 */
public class ConfigItem {
    public String title;
    public String summary;
    public String url;
    public String packageName;

    public ConfigItem(String title, String summary, String url, String packageName) {
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.packageName = packageName;
    }
}
