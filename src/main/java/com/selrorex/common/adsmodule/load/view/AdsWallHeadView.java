/*
 * A LinearLayout that loads one Facebook native ad for a set placement id, fills its inflated
 * child views with the ad's title, body, icon, cover image, call-to-action and AdChoices badge,
 * and then registers itself for interaction. loadAd may be called before inflation: it sets a
 * flag, and onFinishInflate resumes the load once the child views are found. Ad callbacks are
 * acted on only when they come from the current NativeAd, and those are forwarded to the
 * AdsWallListener. Once an ad exists, icon and cover sizes are recomputed from the screen width on
 * every measure pass.
 */
package com.selrorex.common.adsmodule.load.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.selrorex.common.adsmodule.AdsIds;
import com.selrorex.common.adsmodule.load.screen.ScreenUtils;

public class AdsWallHeadView extends LinearLayout implements AdListener{
	
	private static final String TAG = AdsWallHeadView.class.getSimpleName();
	
	private ImageView topIcon = null;
	private ImageView adsImage = null;
	private TextView titleView = null;
	private TextView contentView = null;
	private Button clickButton = null;
	private ViewGroup choiceContainer = null;
	
	private String adsId = null;
	private NativeAd nativeAd = null;
	/**
	 * Set when loadAd runs before inflation; the load in onFinishInflate clears it.
	 */
	private boolean loadPending = false;
	
	private AdsWallListener listener = null;
	
	public AdsWallHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        topIcon = (ImageView)this.findViewById(AdsIds.top_item_icon);
		adsImage = (ImageView)this.findViewById(AdsIds.top_item_ads_image);
		titleView = (TextView)this.findViewById(AdsIds.top_item_title);
		contentView = (TextView)this.findViewById(AdsIds.top_item_content_msg);
		clickButton = (Button)this.findViewById(AdsIds.top_item_click_button);
		choiceContainer = (ViewGroup)this.findViewById(AdsIds.ads_wall_top_choice_container);
		
		if( loadPending )
		{
			loadAd();
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		if( nativeAd != null )
		{
			NativeAd.Image iconImage = nativeAd.getAdIcon();
			if( iconImage != null ) updateIconSize( iconImage.getWidth(), iconImage.getHeight() );
			
			NativeAd.Image adsImageImage = nativeAd.getAdCoverImage();
			if( adsImageImage != null ) updateAdsImageSize( adsImageImage.getWidth(), adsImageImage.getHeight() );
		}
	}
	
	public void setAdsId( String adsId )
	{
		this.adsId = adsId;
	}
	
	public void setListener( AdsWallListener listener )
	{
		this.listener = listener;
	}
	
	public void loadAd()
	{
		// A null or empty id makes loadAd do nothing, not even set the pending flag.
		if( !TextUtils.isEmpty( adsId ) )
		{
			if( topIcon == null )
			{
				// views are not inflated yet, load once onFinishInflate runs
				loadPending = true;
				return;
			}
			else
			{
				// The old ad's listener is detached before it is destroyed, and the source check
				// in each callback also ignores any result from a replaced ad.
				if( nativeAd != null )
				{
					nativeAd.setAdListener( null );
					nativeAd.destroy();
				}
				
				nativeAd = new NativeAd( this.getContext().getApplicationContext(), adsId );
				nativeAd.setAdListener( this );
				nativeAd.loadAd();
				loadPending = false;
			}
		}
	}

	@Override
	public void onError(Ad source, AdError error) {
		if( nativeAd != null && source.equals( nativeAd ) )
		{
			if( listener != null ) listener.onAdError( source, error );
		}
	}

	@Override
	public void onAdLoaded(Ad source) {
		if( nativeAd != null && source.equals( nativeAd ) )
		{
			this.setVisibility( View.VISIBLE );
			
			titleView.setText( nativeAd.getAdTitle() );
			contentView.setText( nativeAd.getAdBody() );
			
			final NativeAd.Image iconImage = nativeAd.getAdIcon();
			NativeAd.downloadAndDisplayImage(iconImage, topIcon);

			final NativeAd.Image adsImageImage = nativeAd.getAdCoverImage();
			NativeAd.downloadAndDisplayImage(adsImageImage, adsImage);
			
			clickButton.setText( nativeAd.getAdCallToAction() );
			
			if( iconImage != null ) updateIconSize( iconImage.getWidth(), iconImage.getHeight() );
			if( adsImageImage != null ) updateAdsImageSize( adsImageImage.getWidth(), adsImageImage.getHeight() );
			
			AdChoicesView adChoicesView = new AdChoicesView(this.getContext()
					.getApplicationContext(), nativeAd, true);
					
			// Clearing first keeps a single AdChoicesView in the container when a load completes
			// more than once.
			choiceContainer.removeAllViews();
			choiceContainer.addView(adChoicesView);
			adChoicesView.setVisibility(View.INVISIBLE);
			
			// Unregistering first clears any earlier registration before this whole view is
			// registered as the ad's interactive area.
			nativeAd.unregisterView();
			nativeAd.registerViewForInteraction( this );
			
			if( listener != null ) listener.onAdLoaded( source );
		}
	}

	@Override
	public void onAdClicked(Ad source) {
		if( nativeAd != null && source.equals( nativeAd ) )
		{
			if( listener != null ) listener.onAdClicked( nativeAd );
		}
	}
	
	private void updateIconSize( int width, int height )
	{
		final int[] screenSize = ScreenUtils.getScreenSize( this.getContext() );
		// The icon side is a quarter of the screen width minus four times the left padding, scaled
		// by four fifths, e.g. 1080 px wide with 20 px padding gives (1080-80)/4 = 250, then
		// 250*4/5 = 200; the image's own size is not used.
		int iconWidth = (screenSize[0] - 4 * (this.getPaddingLeft())) / 4 * 4 / 5;
		topIcon.getLayoutParams().width = iconWidth;
		topIcon.getLayoutParams().height = iconWidth;
	}
	
	private void updateAdsImageSize( int width, int height )
	{
		final int[] screenSize = ScreenUtils.getScreenSize( this.getContext() );
		int widthSize = screenSize[0] - 4 * (this.getPaddingLeft());
		adsImage.getLayoutParams().width = widthSize;
		// The height keeps the cover's aspect ratio at the padded screen width: 1000 px wide for a
		// 1200x628 image gives 1000*628/1200 = 523 after integer division.
		adsImage.getLayoutParams().height = widthSize * height / width;
	}
}
