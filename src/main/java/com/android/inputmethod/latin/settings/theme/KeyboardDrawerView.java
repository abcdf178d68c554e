/*
 * A drawer panel that forwards clicks on six menu buttons to an OnDrawerViewClickListener and,
 * unless the app is ad-free, fills an ad area with a Facebook native ad. Setup happens in
 * onFinishInflate: it looks up the views, applies FontManager typefaces, sets row backgrounds, and
 * calls loadAd. loadAd creates the NativeAd and posts message 201 with a 200 ms delay to a
 * main-looper handler, whose DrawerHandlerCallback starts the actual load. When the ad arrives,
 * onAdLoaded hides the logo and fills the ad views. release detaches the listener, destroys the ad
 * and drops a pending message 201.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.AppUtils;
import com.app.resources.ids.DrawableIds;
import com.app.resources.ViewIds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;
import com.lantavel.common.util.AppConfig;

public class KeyboardDrawerView extends LinearLayout implements View.OnClickListener, AdListener {
    /**
     * Set only when the view is inflated with a BaseThemeActivity as its context; otherwise it
     * stays null.
     */
    private BaseThemeActivity activity = null;

    private ImageView logoImage;
    private ImageView adsPosterImage;
    private ImageView adsIconImage;
    private TextView adsTitleText;
    private TextView adsDescText;
    private ViewGroup adsTagContainer;
    private ViewGroup adsContent;
    private ViewGroup functionViewContent;
    private View settingsButton;
    private View emojiButton;
    private View fontButton;
    private View rateButton;
    private View feedbackButton;
    private View soundButton;

    private TextView settingText;
    private TextView emojiText;
    private TextView fontText;
    private TextView rateText;
    private TextView feedbackText;
    private TextView soundText;

    /**
     * Null until setOnDrawerViewListener receives a non-null listener; clicks are dropped while it
     * is null.
     */
    private OnDrawerViewClickListener drawerViewListener;
    private Handler handler;
    private Context context;
    /**
     * Package-private so DrawerHandlerCallback can start its load. It is null before loadAd, after
     * release, and for ad-free users.
     */
    NativeAd nativeAd = null;

    public KeyboardDrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public KeyboardDrawerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Keeps the context for the later FontManager lookup and creates the handler that the delayed
     * ad load depends on.
     */
    private void init(Context context) {
        this.context = context;
        if (this.context instanceof BaseThemeActivity) {
            activity = (BaseThemeActivity) this.context;
        }
        createHandler();
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setOnDrawerViewListener(OnDrawerViewClickListener listener) {
        if (listener != null) {
            this.drawerViewListener = listener;
        }
    }

    /**
     * The placement id comes from AppConfig key DRAWER_NATIVE_ADSID. The listener is set before
     * the load is scheduled, so onAdLoaded and onError receive the result. The load itself runs
     * about 200 ms later on the main thread via message 201.
     */
    private void loadAd() {
        String adsId = AppConfig.getString(getContext(), "DRAWER_NATIVE_ADSID", "");
        nativeAd = new NativeAd(getContext().getApplicationContext(), adsId);
        nativeAd.setAdListener(this); // 广告回调

        // message 201 loads the native ad (see DrawerHandlerCallback)
        handler.sendEmptyMessageDelayed(201, 200L);
    }

    /**
     * Bound to the main looper so DrawerHandlerCallback, and therefore NativeAd.loadAd, runs on
     * the UI thread whichever thread builds the view.
     */
    private void createHandler() {
        handler = new Handler(Looper.getMainLooper(), new DrawerHandlerCallback(this));
    }

    /**
     * Can be called more than once, because the null check skips ad teardown once nativeAd is
     * cleared. Clearing the listener before destroy keeps late ad callbacks away from this view,
     * and removing message 201 stops a still-pending load.
     */
    public void release() {
        // 释放ad
        if (nativeAd != null) {
            nativeAd.setAdListener(null); // 广告回调
            nativeAd.destroy();
        }
        nativeAd = null;

        // 释放image
        if (logoImage != null) {
            logoImage.setImageDrawable(null);
        }

        // handler
        handler.removeMessages(201);
    }

    @Override
    public void onFinishInflate() {
        logoImage = (ImageView) findViewById(ViewIds.keyboard_drawer_logo);
        // The logo starts visible; onAdLoaded hides it once an ad is shown.
        logoImage.setVisibility(View.VISIBLE);
        adsContent = (ViewGroup) findViewById(ViewIds.ads_content);
        adsPosterImage = (ImageView) findViewById(ViewIds.keyboard_drawer_ads_poster);
        adsTagContainer = (ViewGroup) findViewById(ViewIds.keyboard_drawer_ads_tag_container);
        adsIconImage = (ImageView) findViewById(ViewIds.keyboard_drawer_ads_icon);
        adsTitleText = (TextView) findViewById(ViewIds.keyboard_drawer_ads_title);
        adsDescText = (TextView) findViewById(ViewIds.keyboard_drawer_ads_desc);
        functionViewContent = (ViewGroup) findViewById(ViewIds.function_view_content);
        // These six buttons are the only views onClick forwards, and each gets this view as its
        // click listener below.
        settingsButton = findViewById(ViewIds.keyboard_drawer_settings);
        emojiButton = findViewById(ViewIds.keyboard_drawer_coloremoji);
        fontButton = findViewById(ViewIds.keyboard_drawer_font);
        rateButton = findViewById(ViewIds.keyboard_drawer_rate);
        feedbackButton = findViewById(ViewIds.keyboard_drawer_feedback);
        soundButton = findViewById(ViewIds.keyboard_drawer_sound);

        // listener
        settingsButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        fontButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);

        // Typeface
        settingText = (TextView) findViewById(ViewIds.setting_text);
        emojiText = (TextView) findViewById(ViewIds.emoji_text);
        fontText = (TextView) findViewById(ViewIds.font_text);
        rateText = (TextView) findViewById(ViewIds.rate_text);
        feedbackText = (TextView) findViewById(ViewIds.feedback_text);
        soundText = (TextView) findViewById(ViewIds.sound_text);
        TextView titleText = (TextView) findViewById(ViewIds.title_text_view);
        FontManager fontManager = FontManager.getInstance(context);

        // Either typeface may be null; the matching texts then keep their default font.
        Typeface contentTypeface = fontManager.getContentTypeface();
        Typeface titleTypeface = fontManager.getTitleTypeface();
        if (contentTypeface != null) {
            settingText.setTypeface(contentTypeface);
            emojiText.setTypeface(contentTypeface);
            fontText.setTypeface(contentTypeface);
            rateText.setTypeface(contentTypeface);
            feedbackText.setTypeface(contentTypeface);
            soundText.setTypeface(contentTypeface);
        }
        if (titleTypeface != null) {
            titleText.setTypeface(titleTypeface);
        }

        // Must follow the lookups above because it reads functionViewContent.
        applyDrawerBackground();

        
        // Ad-free users get no NativeAd, so nativeAd stays null and the logo stays visible.
        if (!AppUtils.isAdFree(this.getContext())) {
            loadAd();
        }
        
    }

    /**
     * Gives every direct LinearLayout child of functionViewContent the theme_drawer_select
     * background. Other child types and deeper descendants keep their own backgrounds.
     */
    private void applyDrawerBackground() {
        int backgroundImageId = DrawableIds.theme_drawer_select;
        int childCount = functionViewContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = functionViewContent.getChildAt(i);
            if ((child != null) && (child instanceof LinearLayout)) {
                child.setBackgroundResource(backgroundImageId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the six drawer buttons are forwarded. The listener tells them apart by the view, as
        // ThemeActivity does by id.
        if (v.equals(settingsButton) || v.equals(emojiButton) || v.equals(fontButton) || v.equals(rateButton)
                || v.equals(feedbackButton) || v.equals(soundButton)) {
            if (drawerViewListener != null) {
                drawerViewListener.onDrawerViewClick(v);
            }
        }
    }

	/**
	 * Load failures are ignored, leaving the logo and the ad area unchanged.
	 */
	@Override
	public void onError(Ad paramInterstitialAd, AdError paramAdError) {
	}

	@Override
	public void onAdLoaded(Ad paramInterstitialAd) {
        // The visibility switch happens for any loaded ad; filling the content below also requires
        // the ad to be the current nativeAd.
        adsContent.setVisibility(View.VISIBLE);
        if (logoImage.getVisibility() == View.VISIBLE) {
            logoImage.setVisibility(View.INVISIBLE);
        }

		// Comparing against nativeAd ignores results for an ad released since the load began,
		// since release sets nativeAd to null.
		if (nativeAd != null && paramInterstitialAd.equals(nativeAd)) {
            /* adsPosterImage */
            NativeAd.Image image = nativeAd.getAdCoverImage();
			if (image != null) {
                RemoteImageLoader.displayImage(image.getUrl(), adsPosterImage);
			}

            /* adsTagContainer */
			AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
            // Clearing the container first keeps a single AdChoicesView when an ad loads again.
            adsTagContainer.removeAllViews();
            adsTagContainer.addView(adChoicesView);

            /* adsIconImage */
            image = nativeAd.getAdIcon();
			if (image != null) {
                RemoteImageLoader.displayImage(image.getUrl(), adsIconImage);
			}

            /* adsTitleText */
            adsTitleText.setText(nativeAd.getAdTitle());

            /* adsDescText */
            adsDescText.setText(nativeAd.getAdBody());

            // Unregistering before registering drops any earlier click binding, so adsContent is
            // tied to this ad only.
            nativeAd.unregisterView();
            nativeAd.registerViewForInteraction(adsContent);
		}
	}

	@Override
	public void onAdClicked(Ad paramInterstitialAd) {
	}
}
