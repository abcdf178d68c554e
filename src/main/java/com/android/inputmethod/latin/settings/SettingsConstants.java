package com.android.inputmethod.latin.settings;

/**
 * The app's fixed settings: ad ids, typefaces and keys.
 */
public final class SettingsConstants {
    public static final String FB_ADS_ID = "YOUR_FB_ADS_ID";
    public static final String ADMOB_ADS_ID = "YOUR_ADMOB_ADS_ID";
    public static final String PUBLISH_ADS_ID = "YOUR_PUBLISH_ADS_ID";

    /** Titles use the primary typeface (else the secondary one). */
    public static final boolean USE_PRIMARY_TYPEFACE = true;
    /** Titles use the custom font (else the default one). */
    public static final boolean useCustomFont = false;
    /** The splash shows the app's name image (else the emoji icon). */
    public static final boolean useAppNameImage = false;
    /** Facebook banners are on when no online parameter says otherwise. */
    public static final boolean defaultEnabled = true;

    /** The module-event type of emoji entries. */
    public static final String EMOJI_TYPE = "emoji";
    /** The AppConfig key of the keyboard's name. */
    public static final String keyboardNameKey = "KEYBOARD_NAME";
    /** The channel the ads dialog reports. */
    public static final String zeroAdsChannel = "default";
}
