package com.android.inputmethod.latin.settings;

/**
 * The app's fixed settings: the settings pages' style and mode, typefaces, ad ids and keys.
 */
public final class SettingsConstants {
    /** The pages' options, handed to BaseSettingsActivity.setupPage. */
    public static final int PAGE_PRIMARY_OPTION = 0;
    public static final int PAGE_SECONDARY_OPTION = 1;
    public static final int PAGE_STYLE = 2;
    public static final int PAGE_MODE = 3;

    /** Titles use the primary typeface (else the secondary one). */
    public static final boolean USE_PRIMARY_TYPEFACE = true;
    /** The same as USE_PRIMARY_TYPEFACE. */
    public static final boolean usePrimaryTypeface = USE_PRIMARY_TYPEFACE;
    /** Titles use the custom font (else the default one). */
    public static final boolean useCustomFont = false;
    /** The splash shows the app's name image (else the emoji icon). */
    public static final boolean useAppNameImage = false;
    /** Facebook banners are on when no online parameter says otherwise. */
    public static final boolean defaultEnabled = true;

    public static final String FB_ADS_ID = "YOUR_FB_ADS_ID";
    public static final String ADMOB_ADS_ID = "YOUR_ADMOB_ADS_ID";
    public static final String PUBLISH_ADS_ID = "YOUR_PUBLISH_ADS_ID";
    /** The same as PUBLISH_ADS_ID. */
    public static final String publishAdsId = PUBLISH_ADS_ID;

    /** The module-event type of emoji entries. */
    public static final String EMOJI_TYPE = "emoji";
    /** The AppConfig key of the keyboard's name. */
    public static final String keyboardNameKey = "KEYBOARD_NAME";
    /** The channel the ads dialog reports. */
    public static final String zeroAdsChannel = "default";
}
