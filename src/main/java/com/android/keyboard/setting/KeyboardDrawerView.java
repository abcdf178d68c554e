/*
 * The drawer panel of the theme screen. After inflation it binds five buttons, whose clicks go to
 * an OnDrawerViewListener, and gives each LinearLayout child a selector background. It then
 * creates a NativeAd and posts message 201 on a main-looper Handler after 200 ms. When the ad
 * loads, the logo is hidden, and the poster, icon, AdChoices tag, title and body are filled in
 * before the content is registered for clicks. releaseAds clears the listener, destroys the ad and
 * drops any pending 201 message, so it should be called when the drawer goes away.
 */
package com.android.keyboard.setting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.keyboard.newtheme.BaseThemeActivity;
import com.android.keyboard.res.Drawables;
import com.android.keyboard.res.Ids;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.lantavel.common.remotemodule.core.util.RemoteImageLoader;

public class KeyboardDrawerView extends LinearLayout implements
		View.OnClickListener, AdListener {

    private BaseThemeActivity themeActivity = null;
    NativeAd adLoader = null;
    private Context context;
	private View settingsButton;
	private View colorEmojiButton;
	private View fontButton;
	private View rateButton;
	private View feedbackButton;
	private ImageView logoView;
	private ImageView posterView;
	private ImageView iconView;
	private TextView adTitleView;
	private TextView adDescView;
	private ViewGroup adTagContainer;
	private ViewGroup adContent;
	private OnDrawerViewListener drawerViewListener;
	private Handler handler;

	/**
	 * The chained constructor already calls bindContext, so this path runs it twice. The handler
	 * field ends up holding the second Handler, created before any message is sent.
	 */
	public KeyboardDrawerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		bindContext(context);
	}

	public KeyboardDrawerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bindContext(context);
	}
	
	private void bindContext(Context context) {
		this.context = context;
		// themeActivity is set only when the view was inflated with a BaseThemeActivity context;
		// otherwise it stays null.
		if (this.context instanceof BaseThemeActivity) {
			themeActivity = (BaseThemeActivity) this.context;
		}
		createHandler();
	}
	
	private void loadAds() {
		adLoader = new NativeAd(getContext(), 
				"YOUR_DRAWER_PLACEMENT_ID");
		adLoader.setAdListener(this);
		// Message 201 is handled by DrawerHandlerCallback
		handler.sendEmptyMessageDelayed(201, 200L);
	}
	
	private void createHandler() {
		// Messages are delivered on the main thread through DrawerHandlerCallback, which receives
		// this view.
		handler = new Handler(Looper.getMainLooper(), new DrawerHandlerCallback(this));
	}
	
	/**
	 * Clearing the listener before destroy keeps any late callback away from this view. Removing
	 * message 201 stops the delayed step from running after release. Repeated calls are harmless
	 * because adLoader is nulled.
	 */
	public void releaseAds() {
		if (adLoader != null) {
			adLoader.setAdListener(null);
			adLoader.destroy();
		}
		adLoader = null;
		handler.removeMessages(201);
	}
	
	@Override
	public void onFinishInflate() {
		logoView = (ImageView)findViewById(Ids.keyboard_drawer_logo);
		// The logo stays visible as a placeholder until onAdLoaded hides it.
		logoView.setVisibility(View.VISIBLE);
		adContent = 
				(ViewGroup)findViewById(Ids.ads_content);
		posterView = (ImageView)findViewById(
				Ids.keyboard_drawer_ads_poster);
		adTagContainer = (ViewGroup)findViewById(Ids.keyboard_drawer_ads_tag_container);
		iconView = (ImageView)findViewById(Ids.keyboard_drawer_ads_icon);
		adTitleView = (TextView)findViewById(Ids.keyboard_drawer_ads_title);
		adDescView = (TextView)findViewById(Ids.keyboard_drawer_ads_desc);
		
		settingsButton = findViewById(Ids.keyboard_drawer_settings);
		colorEmojiButton = findViewById(Ids.keyboard_drawer_coloremoji);
		fontButton = findViewById(Ids.keyboard_drawer_font);
		rateButton = findViewById(Ids.keyboard_drawer_rate);
		feedbackButton = findViewById(Ids.keyboard_drawer_feedback);

		settingsButton.setOnClickListener(this);
		colorEmojiButton.setOnClickListener(this);
		fontButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		applyDrawerBackground();
		loadAds();
	}
	
	private void applyDrawerBackground() {
		// Only direct LinearLayout children get the background; nested layouts and other view
		// types keep their own.
		int background = Drawables.theme_drawer_select;
		for (int i = 0; i< getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != null && child instanceof LinearLayout) {
				child.setBackgroundResource(background);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the five drawer buttons are forwarded, and nothing happens if no listener has been
		// set.
		if (v.equals(settingsButton) || v.equals(colorEmojiButton) 
				|| v.equals(fontButton)
				|| v.equals(rateButton)
				|| v.equals(feedbackButton)) {
			if (this.drawerViewListener != null) {
				this.drawerViewListener.onDrawerViewClick(v);
			}
		}
	}
	
	/**
	 * Load errors are ignored, so the logo stays visible and the ad content keeps its earlier
	 * state.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
		
	}
	@Override
	public void onAdLoaded(Ad ad) {
        // Both branches show the ad content; the logo is hidden only if it was still visible.
        if (logoView.getVisibility() == View.VISIBLE) {
            logoView.setVisibility(View.INVISIBLE);
            adContent.setVisibility(View.VISIBLE);
        } else {
            adContent.setVisibility(View.VISIBLE);
        }
        // Callbacks from any ad other than the current adLoader only change visibility and fill
        // nothing.
        if (adLoader != null && ad.equals(adLoader)) {
            NativeAd.Image coverPhoto = adLoader.getAdCoverImage();
            if (coverPhoto != null) {
            	RemoteImageLoader.displayImage(
            			coverPhoto.getUrl(), posterView);
            	int posterWidth = logoView.getMeasuredWidth();
            	// Height is width divided by the cover's width/height. For example, width 600 with a
            	// 1200 x 600 cover gives 600 / 2.0 = 300. An unmeasured logo gives width 0 and height 0.
            	int posterHeight = (int)(posterWidth / (((float)coverPhoto.getWidth()) / coverPhoto.getHeight()));
            	ViewGroup.LayoutParams params = posterView.getLayoutParams();
            	if (params == null) {
            		// ImageView wrap_content explict height and width
                    params = new FrameLayout.LayoutParams(posterWidth,
                            posterHeight);
            	} else {
            		params.width = posterWidth;
            		params.height = posterHeight;
            	}
                posterView.setLayoutParams(params);
            }
            NativeAd.Image adIcon = adLoader.getAdIcon();
            if (adIcon != null) {
	            RemoteImageLoader.displayImage(adIcon.getUrl(), iconView);
            }
	        AdChoicesView adChoiceView = new AdChoicesView(getContext(),
	                adLoader, true);
            // Removing earlier children keeps a single AdChoices tag when an ad loads again.
            adTagContainer.removeAllViews();
            adTagContainer.addView(adChoiceView);
            adTitleView.setText(adLoader.getAdTitle());
            adDescView.setText(adLoader.getAdBody());
            // Unregistering first means adContent is registered with this ad only once, even when
            // the ad loads more than once.
            adLoader.unregisterView();
            adLoader.registerViewForInteraction(adContent);
        }
	}
	@Override
	public void onAdClicked(Ad ad) {
		
	}
	public void setOnDrawerViewListener(OnDrawerViewListener drawerViewListener) {
		// A null argument is ignored, so passing null never clears an existing listener.
		if (drawerViewListener != null) {
			this.drawerViewListener = drawerViewListener;
		}
	}
}
