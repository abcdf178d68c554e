/*
 * Extends the text-link ad view to take ads from a NativeAdsManager batch instead of a single
 * NativeAd. After inflation it asks its own static controller whether a load is due, and builds
 * the manager once. When the manager reports ads loaded, showLoadedAd takes the next ad and fills
 * the title, subtitle, call to action, icon and AdChoices badge. It then registers this view for
 * clicks and slides it in. The base constructor runs first, so every instance also sets up the
 * textlink controller.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.Anims;
import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.ViewIds;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Multi-ad variant built on NativeAdsManager. It has its own static controller under the multtextlink placement.
 */
public class MultiFBTextlinkAdsView extends FbEmojiTextAdsView implements NativeAdsManager.Listener {

	private com.facebook.ads.AdChoicesView multiAdChoicesView;
	private NativeAdsManager adsManager;
	private TextView multiTitleView = null;
	private TextView multiSummaryView = null;
	private TextView multiActionView = null;
	private LinearLayout multiFlagIconContainer = null;
	private ImageView multiAvatarView = null;
	private String multiAdsId = "FB_MULTI_TEXTLINK_PLACEMENT_ID";
	static AdsFrequencyController multiAdsController = null;
	private String countConfigKey = "fbads_num";
	/**
	 * Batch size: 10 unless the fbads_num online parameter gives a non-zero number.
	 */
	private int loadCount = 0;
	Animation.AnimationListener animationListener = null;

	public MultiFBTextlinkAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		loadCount = 10;
		if (multiAdsController == null) {
			multiAdsController = new AdsFrequencyController(getContext().getApplicationContext());
		}
		// Like the base class, each new view re-runs setPlacement on the shared controller and
		// reloads its state.
		multiAdsController.setPlacement("multtextlink");		

		// Reads the same config key as the base constructor, so one configured id fills both adsId
		// and multiAdsId.
		String id = AppUtils.getConfigValue(context, "fb_convlist_adsid");
		if (! TextUtils.isEmpty(id) && id.length() > 0) {
			multiAdsId = id;
		}

		setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	protected void onFinishInflate() {
		multiTitleView = (TextView) findViewById(ViewIds.native_ads_title);
		multiSummaryView = (TextView) findViewById(ViewIds.native_ads_summary);
		multiActionView= (TextView) findViewById(ViewIds.native_ads_action);
		multiFlagIconContainer = (LinearLayout)findViewById(ViewIds.native_ads_flag_icon);
		multiAvatarView= (ImageView)findViewById(ViewIds.avatar);
		// The load decision is made once per inflation; if the controller refuses, no manager is
		// built and nothing is shown.
		if (multiAdsController.shouldLoadAd()) initAdsManager();
	}

	private void initAdsManager() {
		// Builds the manager at most once per view, so later calls keep the first batch size and
		// id.
		if(adsManager == null){
			String configCount = MobclickAgent.getConfigParams(getContext(), countConfigKey);
			// Empty text and 0 keep the default of 10.
			if(configCount != null && !configCount.equals("") && Integer.valueOf(configCount) != 0){			
				loadCount = Integer.valueOf(configCount);
			}
			adsManager = new NativeAdsManager(getContext(), multiAdsId, loadCount);
			adsManager.setListener(this);
			adsManager.loadAds();
		}
	}

	@Override
	public void onAdError(AdError error) {

	}

	@Override
	public void onAdsLoaded() {
		showLoadedAd();
	}
	/**
	 * Does nothing unless a manager exists and has ads loaded. Each view is filled only if
	 * the layout has it, then the whole view appears with a 400 ms slide-in.
	 */
	public void showLoadedAd() {
		if(adsManager != null && adsManager.isLoaded() == true){
			// Each call takes the manager's next ad, so repeated calls can show different ads from
			// the batch.
			NativeAd loadedAd = adsManager.nextNativeAd();
			loadedAd.setAdListener(new FbTextlinkAdListener(this));

			if(multiTitleView != null){			
				multiTitleView.setText(loadedAd.getAdTitle());
			}
			if(multiSummaryView != null){
				multiSummaryView.setText(loadedAd.getAdSubtitle());
			}
			if(multiActionView != null){
				multiActionView.setText(loadedAd.getAdCallToAction());
			}
			if(multiAvatarView != null){
				NativeAd.Image info = loadedAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(info, multiAvatarView);  
			}							

			Log.e("TITLE",String.valueOf(loadedAd.getAdTitle())); 
			Log.e("BODY",String.valueOf(loadedAd.getAdBody())); 
			Log.e("SocialContent",String.valueOf(loadedAd.getAdSocialContext())); 

			if(multiFlagIconContainer != null){
				multiAdChoicesView = new com.facebook.ads.AdChoicesView(getContext().getApplicationContext(), loadedAd, true);
				multiFlagIconContainer.removeAllViews();
				// The badge is added after the container is cleared, so it is the only child.
				multiFlagIconContainer.addView(multiAdChoicesView,0);
			}
			// The whole view, not just the text, becomes the clickable area.
			loadedAd.registerViewForInteraction(this);

			Log.e("LOADADS", "ok:");

			Animation slide = AnimationUtils.loadAnimation(getContext(), Anims.slide_in_bottom);
			slide.setDuration(400);

			setVisibility(View.VISIBLE);
			startAnimation(slide);
		}
	}	
}
