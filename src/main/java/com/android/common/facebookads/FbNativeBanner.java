/*
 * Frame that shows one Facebook native ad as a banner: icon, title, body, call to action and the
 * AdChoices badge, with the whole frame registered for clicks. loadAd replaces any current ad and
 * hides the frame until the SDK reports a load. The SDK reports through this class's own
 * AdListener methods, which forward to an optional AdEventListener. A load requested before
 * inflation waits until onFinishInflate has found the child views. onMeasure and onAdLoaded both
 * call adjustLayout to size the icon and the button to the frame's height.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.common.inbuymodule.ViewIds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

public class FbNativeBanner extends FrameLayout implements AdListener {

	private static final String TAG = FbNativeBanner.class.getSimpleName();
	private ImageView iconView  = null;
	private TextView titleView = null;
	private TextView bodyView = null;
	private TextView actionView = null;
	private ViewGroup choiceContainer = null;
	private LinearLayout infoContainer = null;
	/**
	 * A null or empty id makes loadAd do nothing.
	 */
	private String adsId = null;
	private NativeAd nativeAd = null;
	/**
	 * Set when loadAd runs before the child views exist, so that onFinishInflate can start the
	 * load.
	 */
	private boolean pendingLoad = false;
	private AdEventListener listenerEx = null;	

	public FbNativeBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}	
	
	public FbNativeBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}	
		
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iconView = (ImageView) findViewById(ViewIds.inbuy_fbnb_icon);
		titleView = (TextView)findViewById(ViewIds.inbuy_fbnb_title);
		bodyView = (TextView) findViewById(ViewIds.inbuy_fbnb_msg);
		actionView = (TextView) findViewById(ViewIds.inbuy_fbnb_action);
		choiceContainer = (ViewGroup) findViewById(ViewIds.inbuy_fbnb_choice_container);
		infoContainer = (LinearLayout) findViewById(ViewIds.inbuy_fbnb_info_container);
		
		if(pendingLoad == true) {
			loadAd();
		}
	}

	@Override
	protected void onMeasure( int widthMeasureSpec,
            int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Re-applies the icon and action sizing on every measure, using the icon's width and height
		// as w and h.
		if(nativeAd != null) {
			NativeAd.Image info = nativeAd.getAdIcon();
			adjustLayout(info.getWidth(), info.getHeight());
		}
	}

	public void setAdsId(String id) {
		adsId = id;
	}
	
	public void setListenerEx(AdEventListener listener) {
		listenerEx = listener;
	}
	
	/**
	 * Replaces the ad's listener, which cuts this class out of the callbacks, and clears
	 * listenerEx; with no current ad, nothing changes.
	 */
	public void setListener(AdListener listener) {
		if(nativeAd != null) {
			nativeAd.setAdListener(listener);
			listenerEx = null;
		}
	}
		
	public void loadAd() {
		if(!TextUtils.isEmpty(adsId)) {
			// iconView being set shows that inflation has finished.
			if (iconView != null) {
				if(nativeAd != null) {
					nativeAd.setAdListener(null);
					nativeAd.destroy();
				}
				nativeAd = new NativeAd(getContext().getApplicationContext(), adsId);
				nativeAd.setAdListener(this);
				nativeAd.loadAd();

				// Hidden until onAdLoaded makes it visible, so the empty frame is not shown while
				// the ad loads.
				setVisibility(View.GONE);
				pendingLoad = false;
			} else {
				pendingLoad = true;
			}
		}
	}
	
	public void destroyAd() {
		listenerEx = null;
		if(nativeAd != null) {
			nativeAd.setAdListener(null);
			nativeAd.unregisterView();
			nativeAd.destroy();
		}		
		nativeAd = null;
	}
	
	@Override
	public void onError(Ad ad, AdError error) {
		// Callbacks from an ad other than the current one, such as one already replaced, are
		// ignored.
		if(nativeAd != null && ad.equals(nativeAd)) {
			if(listenerEx != null) {
				listenerEx.onError(ad, error);
			}
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		if(nativeAd != null && ad.equals(nativeAd)) {
			setVisibility(View.VISIBLE);
			
			NativeAd.Image info= nativeAd.getAdIcon();
			NativeAd.downloadAndDisplayImage(info, iconView);
			titleView.setText(nativeAd.getAdTitle());
			bodyView.setText(nativeAd.getAdBody());
			actionView.setText(nativeAd.getAdCallToAction());
			
			adjustLayout(info.getWidth(), info.getHeight());
			
			AdChoicesView choiceView =  new AdChoicesView(getContext().getApplicationContext(), nativeAd, true);
			choiceContainer.removeAllViews();
			choiceContainer.addView(choiceView);						

			// Any earlier registration is dropped before the whole frame is registered as the
			// clickable area.
			nativeAd.unregisterView();
			nativeAd.registerViewForInteraction(this);
			
			if(listenerEx != null) {
				listenerEx.onAdLoaded(ad); 
			}
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
		if(nativeAd != null && ad.equals(nativeAd)) {
			if(listenerEx != null) {
				listenerEx.onAdClicked(ad); 
			}
		}
	}
	
	private void adjustLayout(int w, int h) {
		// Does nothing until a measure pass has given a positive height and the icon has a
		// positive size.
		int height = this.getMeasuredHeight();
		if(height > 0 && w > 0 && h > 0) {
			if (infoContainer != null && titleView != null && titleView != null) {
				int containerHeight = infoContainer.getMeasuredHeight();
				int pad = 0;
				if (height > containerHeight) {
					// center the info block vertically
					pad = (height - containerHeight) / 2;
					infoContainer.setPadding(infoContainer.getPaddingLeft(), infoContainer.getPaddingTop() + pad, infoContainer.getPaddingRight(), infoContainer.getPaddingBottom() + pad);
				}
			}
			
			if (iconView != null) {
				// The icon keeps the image's aspect: w=300, h=200, height=60 gives a width of 90.
				int width = w * height / h;
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
				if (p != null) {
					p.width = width;
					p.height = height;
					iconView.setLayoutParams(p);
				}
			}
			
			if (actionView != null) {
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) actionView.getLayoutParams();
				if (p != null) {
					// The action button takes the full banner height.
					p.height = height;
					actionView.setLayoutParams(p);
				}
			}	
		}
	}
}
