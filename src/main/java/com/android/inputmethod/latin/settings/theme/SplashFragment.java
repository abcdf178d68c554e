/*
 * Fragment that shows an animated splash picture and, when remote config, locale, purchase state
 * and an ad timer all allow it, loads a native ad into the parent container. onCreateView sets up
 * the picture, then loadAdConfig decides on the ad. The ad holder calls back onAdLoaded, which
 * swaps the container's content for the ad, starts the AdTimer and begins a once-per-second skip
 * countdown. The countdown, skip and close paths all end in finishSplash, which stops the Timer
 * and asks the hosting BaseThemeActivity to reload.
 */
package com.android.inputmethod.latin.settings.theme;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.inbuymodule.AppUtils;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.listeners.AdTimer;
import com.app.listeners.Refreshable;
import com.fbnative.module.NativeAdHolder;
import com.lantavel.common.util.AppConfig;
import com.resources.app.ids.DrawableIds;
import com.resources.app.ids.LayoutIds;
import com.app.resources.ViewIds;

import com.umeng.analytics.MobclickAgent;

import java.util.Locale;
import java.util.Timer;

public class SplashFragment extends Fragment implements Refreshable {
    private AnimationDrawable mSplashPictureAnimation;
    private View mContent;
    private boolean mIsAdReady;
    private Timer timer;
    private NativeAdHolder nativeAdHolder;
    private AdTimer mAdTimer;
    private String adsId;
    /**
     * Package-visible so CountdownTask can post work to the UI thread; null if the fragment is not
     * attached when onCreateView runs.
     */
    Activity mainActivity;
    private boolean mIsShowingAd = false;
    private ViewGroup mContainerView;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(LayoutIds.fragment_splash, container, false);
        mContent = mRootView.findViewById(ViewIds.splash_container);
        // Kept so onAdLoaded can replace everything in the parent container with the ad view.
        mContainerView = container;
        mainActivity = getActivity();
        setupSplashImage(mRootView);
        // Ad setup needs a context for config and telephony lookups, so it is skipped when no
        // activity is attached.
        if (mainActivity != null) {
            MobclickAgent.updateOnlineConfig(mainActivity.getApplicationContext());
            loadAdConfig();
        }
        return mRootView;
    }

    /**
     * An ad is requested only when the locale and purchase check, the remote flag or launch count,
     * and the AdTimer all agree. The remote interval is in minutes: "30" becomes 30 * 60 * 1000 =
     * 1,800,000 ms, and an unparsable value falls back to 5 minutes. If the config is absent, the
     * timer keeps the value it was created with.
     */
    private void loadAdConfig() {
        boolean useAd = isAllowedToShowAds(mainActivity.getApplicationContext());

        String keyBoardSplash_AdsConfig = MobclickAgent.getConfigParams(mainActivity,
                "fb_fullscreen_theme_interval_new");

        if (mAdTimer == null) {
            mAdTimer = new AdTimer(mainActivity, "_theme",
                    1200000);
        }

        int skipAdInterval;
        if (!TextUtils.isEmpty(keyBoardSplash_AdsConfig)) {
            skipAdInterval = parseSkipCount(keyBoardSplash_AdsConfig);
            mAdTimer.setInterval(skipAdInterval * 60 * 1000);
        }

        adsId = AppConfig.getString(mainActivity.getApplicationContext(),
                "LOADING_FULLNATIVE_ADSID", "");

        mIsAdReady = useAd && shouldShowAds() && mAdTimer.canShow();
        if (mIsAdReady) {
            showNativeAd();
        }

    }

    public boolean isAdReady() {
        return mIsAdReady;
    }

    /**
     * Picks the app-name image or the emoji icon by a constant flag and starts the frame animation
     * on it. The resource must be an animation-list, or the cast fails.
     */
    private void setupSplashImage(View rootView) {
        ImageView splashPicture = null;
        if (SettingsConstants.useAppNameImage) {
            splashPicture = (ImageView) rootView.findViewById(ViewIds.app_name_image_view);
        } else {
            splashPicture = (ImageView) rootView.findViewById(ViewIds.splash_emoji_icon);
        }

        mSplashPictureAnimation = (AnimationDrawable) getResources().getDrawable(DrawableIds.splash_picture_list);
        splashPicture.setImageDrawable(mSplashPictureAnimation);
        mSplashPictureAnimation.start();
    }

    private void showNativeAd() {
        if (!TextUtils.isEmpty(adsId)) {
            nativeAdHolder = new NativeAdHolder(
                    mainActivity.getApplicationContext(), adsId);
            nativeAdHolder.setListener(this);
            nativeAdHolder.load();
        }
    }

    public boolean isAdVisible() {
        return mIsShowingAd;
    }

    /**
     * Shared end point for the countdown, skip and close listeners. It may run more than once, and
     * Timer.cancel has no effect after the first call. The hosting activity must be a
     * BaseThemeActivity, or the cast throws ClassCastException.
     */
    final void finishSplash() {
        if (timer != null) {
            timer.cancel();
        }

        if (mainActivity != null) {
            ((BaseThemeActivity) mainActivity).requestReload();
        }
    }

    /**
     * Hooks the close button inside the ad view so that a tap ends the splash.
     */
    private void setupCancelButtons(View adView) {
        View adCloseView = adView.findViewById(ViewIds.adcancle_btn);
        adCloseView.setOnClickListener(new CancelAdListener(this));

        LayoutInflater inflater2 = LayoutInflater.from(mainActivity
                .getApplicationContext());
        View skipcount = null;
        skipcount = inflater2.inflate(
                LayoutIds.splash_ads_countdown, null);
        TextView skip = (TextView) skipcount.findViewById(ViewIds.countdown_skip);
        skip.setOnClickListener(new SkipAdListener(this));
    }

    @Override
    public void onAdLoaded(ViewGroup adView) {

        // Nothing is shown if the fragment was inflated without a parent container or if the
        // holder passes no view.
        if (mContainerView == null || adView == null) {
            return;
        }
        mContainerView.removeAllViews();
        mContainerView.addView(adView);
        mIsShowingAd = true;
        // The AdTimer starts only once an ad is actually on screen, not when it is requested.
        mAdTimer.start();

        setupCancelButtons(adView);
        startSkipCountdown(adView);
    }

    /**
     * Seconds left on the skip countdown; startSkipCountdown sets it and CountdownUpdater
     * decrements it on the UI thread.
     */
    int remainingSeconds;

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {
        mIsShowingAd = false;
    }

    /**
     * Starts at true and becomes false when the SIM country is cn or the default language is zh.
     * One specific channel id forces true over those checks, and a purchasing user, checked last,
     * forces false. An exception, such as a missing telephony service, returns the value set by
     * the last completed step.
     */
    public static boolean isAllowedToShowAds(Context context) {
        boolean boolValue = true;
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String countryCode = manager.getSimCountryIso();
            if (!TextUtils.isEmpty(countryCode) && countryCode.equals("cn")) {
                boolValue = false;
            } else {
                boolValue = true;
            }
            String country = Locale.getDefault().getLanguage();

            if (!TextUtils.isEmpty(country) && country.equals("zh")) {
                boolValue = false;
            }

            String chanelId = AppUtils.getChannelId(context);

            if (chanelId.equalsIgnoreCase("399aeca1a3e91deb")) {
                boolValue = true;
            }

            if (AppUtils.isBuyUser(context)) {
                boolValue = false;
            }

        } catch (Exception e) {
        }

        return boolValue;
    }

    /**
     * Stops the countdown, releases the ad holder, and clears the references to the splash
     * animation and the content background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (nativeAdHolder != null) {
            nativeAdHolder.release();
        }
        nativeAdHolder = null;
        mSplashPictureAnimation = null;
        if (mContent != null) {
            mContent.setBackgroundDrawable(null);
        }

    }

    /**
     * Refreshable callback: once an ad holder exists, it restarts the AdTimer with a 5-hour
     * interval (5 * 60 * 60 * 1000 = 18,000,000 ms).
     */
    @Override
    public void refresh() {
        if (nativeAdHolder == null || mAdTimer == null) {
            return;
        }

        int adsInterval = 5 * 60 * 60 * 1000;
        mAdTimer.setInterval(adsInterval);
        mAdTimer.start();
    }

    /**
     * The remote flag equal to "true" enables ads outright; otherwise they are allowed only while
     * the launch count is 0 to 3.
     */
    private boolean shouldShowAds() {
        String themeAdsFlag = AppUtils.getConfigValue(mainActivity.getApplicationContext(), "fullscreen_themeads_enable");
        boolean shouldShow = false;
        int launchCount = AppUtils.getLaunchCount(mainActivity.getApplicationContext());
        if (!TextUtils.isEmpty(themeAdsFlag) && themeAdsFlag.equals("true")) {
            shouldShow = true;
        } else if (launchCount < 4) {
            shouldShow = true;
        }

        return shouldShow;
    }

    /**
     * Returns 5 for text that is not a plain integer, e.g. "abc" or "2.5"; zero and negative
     * values pass through unchanged.
     */
    private int parseSkipCount(String skipcounts) {
        int skipedInt = 5;

        try {
            skipedInt = Integer.parseInt(skipcounts);
        } catch (Exception e) {

        }
        return skipedInt;
    }

    /**
     * The remote skipcount sets the countdown length in seconds: 4 when absent, 5 when unparsable.
     * A value of 0 or less adds no countdown layout. Otherwise the layout is added over the ad and
     * the task runs immediately, then every 1000 ms.
     */
    private void startSkipCountdown(ViewGroup adView) {
        String skipedCounts = MobclickAgent.getConfigParams(
                mainActivity.getApplicationContext(),
                "fb_fullscreen_theme_skipcount");
        int skipInts = 4;
        if (!TextUtils.isEmpty(skipedCounts)) {
            skipInts = parseSkipCount(skipedCounts);
        }

        remainingSeconds = skipInts;
        if (remainingSeconds > 0) {
            timer = new Timer();
            LayoutInflater inflater = LayoutInflater.from(mainActivity
                    .getApplicationContext());
            View adcountdownLayout = null;
            adcountdownLayout = inflater.inflate(
                    LayoutIds.splash_ads_countdown, null);
            adView.addView(adcountdownLayout);
            adcountdownLayout.findViewById(ViewIds.countdown_skip).setOnClickListener(new SkipAdListener(this));

            TextView countdownView = (TextView) adcountdownLayout
                    .findViewById(ViewIds.countdown_text);
            CountdownTask task = new CountdownTask(this, countdownView);
            timer.schedule(task, 0, 1000);
        }
    }
}
