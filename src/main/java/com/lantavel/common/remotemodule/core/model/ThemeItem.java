package com.lantavel.common.remotemodule.core.model;

/**
 * One item of a theme, wallpaper or sound list.
 */
public class ThemeItem {
    /** The theme's package name, or the id of a wallpaper or sound item. */
    public String packageName;
    public String title;
    /** The preview image as a URI that the image loader reads (http, android.resource, ...). */
    public String previewUri;
    /** Whether the theme lives in its own package rather than in this app. */
    public boolean isExternal;
    public boolean isSelected;
    public boolean isBuiltIn;

    public ThemeItem() {
    }

    public ThemeItem(String previewUri, String packageName, String title) {
        this.previewUri = previewUri;
        this.packageName = packageName;
        this.title = title;
    }
}
