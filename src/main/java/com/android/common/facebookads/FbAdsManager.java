/*
 * Chooses and shows one banner ad inside a container's mainLayout: a Facebook native banner, a
 * Facebook banner view, or an AdMob banner as fallback. The constructor fixes the placement and
 * the optional frequency controller, and attach stores the container weakly and builds the
 * listeners. loadAds then picks the ad from the frequency controller, the disabled flag, a remote
 * Umeng config switch and whether a Facebook id is set. The layout is hidden while a Facebook ad
 * loads; the listeners show it on load, hide it on click and feed the frequency controller, and
 * release drops the ad views and listeners.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.common.inbuymodule.AdMobHelper;
import com.android.common.inbuymodule.UserParamsHelper;
import com.android.common.inbuymodule.R;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FbAdsManager {

    public FbAdsManager(ViewGroup containerView, String placement, boolean noAd, boolean frequency) {

        // Every field is reset first; the arguments then overwrite disabled, placement and
        // appContext.
        publishAdsId = null;
        fbAdsId = null;
        hiddenVisibility = View.GONE;
        disabled = false;
        fbAdView = null;
        fbAdListener = null;
        nativeBanner = null;
        containerRef = null;
        nativeBannerListener = null;
        adMobView = null;
        adListener = null;
        refresher = null;
        this.placement = "";
        appContext = null;
        callback = null;
        defaultEnabled = true;
        adStyle = 0;
        loadState = 0;


        disabled = noAd;
        this.placement = placement;
        // A null container leaves appContext null, which makes the native-banner listener skip its
        // analytics events.
        Context context = containerView != null ? containerView.getContext().getApplicationContext() : null;
        if (frequency) {
            refresher = new AdsFrequencyController(context);
            refresher.setPlacement(placement);
            // Without frequency there is no controller, and loadAds loads on every call unless
            // disabled.
            refresher.setLoadLimit(5000);
        }
        appContext = context;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setRefreshInterval(int interval) {
        if (refresher != null)
            refresher.setShowInterval(interval);
    }

    public void attach(Context context, ViewGroup containerView) {
        // A weak reference does not keep the view tree alive. loadAds must come after attach,
        // since it reads containerRef without a null check.
        containerRef = new WeakReference(containerView);
        // Listeners are created only when missing, so calling attach again after release, which
        // clears adListener, gives the AdMob banner a listener again.
        if (adListener == null)
            adListener = new FbBannerAdListener(this, null, placement);
        // This id becomes the type reported in the native banner's analytics events.
        String id = (new StringBuilder()).append("fb_activtyads_").append(placement).toString();
        if (nativeBannerListener == null)
            nativeBannerListener = new FbNativeBannerListener(this, id);
        if (refresher != null)
            refresher.setPlacement(placement);
    }

    /**
     * Listeners are detached before the references are dropped, so later SDK callbacks reach no
     * listener. Only the native banner is destroyed, and nativeBannerListener is kept.
     */
    public void release() {
        if (fbAdView != null) {
            fbAdView.setAdListener(null);
            fbAdView = null;
        }
        fbAdListener = null;
        if (nativeBanner != null) {
            nativeBanner.setListenerEx(null);
            nativeBanner.destroyAd();
            nativeBanner = null;
        }
        nativeBanner = null;
        if (adMobView != null) {
            adMobView.setAdListener(null);
            adMobView = null;
        }
        adListener = null;
    }

    public void setPublishAdsId(String adsId) {
        publishAdsId = adsId;
    }

    public void setFbAdsId(String adsId) {
        fbAdsId = adsId;
    }

    /**
     * Hiding uses hiddenVisibility, GONE unless changed. Nothing happens if attach was not called
     * or the container was collected.
     */
    public final void setLayoutVisible(boolean visible) {
        if (containerRef != null) {
            View containerView = (View) containerRef.get();
            if (containerView != null) {
                RelativeLayout layout = (RelativeLayout) containerView.findViewById(R.id.mainLayout);
                if (layout != null)
                    if (visible)
                        layout.setVisibility(View.VISIBLE);
                    else
                        layout.setVisibility(hiddenVisibility);
            }
        }
    }

    private void showNativeBanner(Context context, ViewGroup containerView) {
        // Nothing happens when the container has no mainLayout.
        RelativeLayout layout = (RelativeLayout) containerView.findViewById(R.id.mainLayout);
        if (layout != null) {
            // Any previous ad is removed, so only one ad sits in the layout.
            layout.removeAllViews();
            // The native banner is inflated once without attaching and reused by later loads; a
            // reused one is first pulled out of its old parent by clearing all of that parent's
            // children.
            if (nativeBanner == null) {
                nativeBanner = (FbNativeBanner) LayoutInflater.from(context).inflate(R.layout.inbuy_fb_native_banner, layout, false);
                nativeBanner.setAdsId(fbAdsId);
            } else if (nativeBanner.getParent() != null)
                ((ViewGroup) nativeBanner.getParent()).removeAllViews();
            layout.addView(nativeBanner);
            android.view.ViewGroup.LayoutParams params = layout.getLayoutParams();
            if (params != null) {
                // Height is fixed to the native banner dimension; width matches the parent.
                params.height = context.getResources().getDimensionPixelSize(R.dimen.fb_nativebanner_ads_h);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layout.setLayoutParams(params);
            }
            // The layout is hidden after the load starts; FbNativeBannerListener makes it visible
            // on a successful load.
            nativeBanner.loadAd();
            nativeBanner.setListenerEx(nativeBannerListener);
            setLayoutVisible(false);
            logAdDetail(context, "fb", fbAdsId, (new StringBuilder()).append("fb_activityads").append(placement).toString(), "");
        }
    }

    private void showFbAdView(Context context, ViewGroup containerView) {
        RelativeLayout layout = (RelativeLayout) containerView.findViewById(R.id.mainLayout);
        if (layout != null) {
            layout.removeAllViews();
            // The banner view is built once with the application context at the 50 dp height size
            // and reused afterwards.
            if (fbAdView == null)
                fbAdView = new com.facebook.ads.AdView(context.getApplicationContext(), fbAdsId, AdSize.BANNER_HEIGHT_50);
            else if (fbAdView.getParent() != null)
                ((ViewGroup) fbAdView.getParent()).removeAllViews();
            fbAdView.loadAd();
            logAdDetail(context, "fb", fbAdsId, (new StringBuilder()).append("fb_activityads").append(placement).toString(), "");
            layout.addView(fbAdView);
            fbAdView.setAdListener(fbAdListener);
        }
    }

    void loadInbuyAd(View containerView) {
        Context context = containerView.getContext().getApplicationContext();
        if (adMobView == null) {
            // The first call has AdMobHelper create the view for publishAdsId; later calls pass
            // the existing view back to reload it. Either way adListener is then attached to it.
            adMobView = AdMobHelper.loadBanner(context, null, containerView, R.id.mainLayout, "publish-allow-first", "publish-adsid-first", publishAdsId);
            adMobView.setAdListener(adListener);
        } else {
            AdMobHelper.loadBanner(context, adMobView, containerView, R.id.mainLayout, "publish-allow-first", "publish-adsid-first", publishAdsId);
            adMobView.setAdListener(adListener);
        }
    }

    public void loadAds() {
        // Example: if the controller refuses the load or noAd was true, nothing loads and the
        // layout is hidden. Otherwise, for placement "home" the remote key is
        // facebook_ads_enable_home; if it is enabled and fbAdsId is set, the Facebook ad is shown,
        // else the AdMob banner.
        if ((refresher == null || refresher.shouldLoadAd()) && !disabled) {
            ViewGroup containerView = (ViewGroup) containerRef.get();
            // If the container was collected nothing happens, and loadState keeps its old value.
            if (containerView != null) {
                Context context = containerView.getContext().getApplicationContext();
                if (isAdEnabled(context, (new StringBuilder()).append("facebook_ads_enable_").append(placement).toString()) && !TextUtils.isEmpty(fbAdsId)) {
                    // adStyle is set only in the constructor, to 0, so this native-banner branch
                    // is the one taken.
                    if (adStyle == 0) {
                        showNativeBanner(containerView.getContext().getApplicationContext(), containerView);
                        loadState = 0;
                    } else {
                        showFbAdView(containerView.getContext().getApplicationContext(), containerView);
                        loadState = 1;
                    }
                } else {
                    // Facebook ads switched off or no id: use the AdMob banner instead
                    loadInbuyAd(containerView);
                    loadState = 2;
                }
            }
        } else {
            setLayoutVisible(false);
        }
    }

    public boolean isAdEnabled(Context context, String key) {
        // The key is used whole because the suffix is empty.
        return isConfigEnabled(context, key, "");
    }

    public void setDefaultEnabled(boolean flag) {
        defaultEnabled = flag;
    }

    /**
     * Reads the remote value stored under keyPrefix + keySuffix. Any non-empty value other than "false" (case
     * ignored) enables, so "False" disables and "0" enables. A missing or empty value falls back
     * to defaultEnabled.
     */
    public boolean isConfigEnabled(Context context, String keyPrefix, String keySuffix) {
        String str = MobclickAgent.getConfigParams(context, (new StringBuilder()).append(keyPrefix).append(keySuffix).toString());
        return !TextUtils.isEmpty(str) ? !str.equalsIgnoreCase("false") : defaultEnabled;
    }

    /**
     * adsid is always sent, and a null adsId is appended as the text "null". type, pos and time
     * are sent only when non-empty, so the empty time passed by the show methods is left out.
     */
    public void logAdDetail(Context context, String type, String adsId, String position, String time) {
        HashMap map = new HashMap();
        map.put("adsid", (new StringBuilder()).append("").append(adsId).toString());
        if (!TextUtils.isEmpty(type))
            map.put("type", (new StringBuilder()).append("").append(type).toString());
        if (!TextUtils.isEmpty(position))
            map.put("pos", (new StringBuilder()).append("").append(position).toString());
        if (!TextUtils.isEmpty(time))
            map.put("time", (new StringBuilder()).append("").append(time).toString());
        UserParamsHelper.fillUserParams(context, map);
        MobclickAgent.onEvent(context, "fb_ads_load_detail", map);
    }

    /**
     * AdMob unit id handed to AdMobHelper when the Facebook path is not taken.
     */
    protected String publishAdsId;
    protected String fbAdsId;
    protected int hiddenVisibility;
    private boolean disabled;
    private com.facebook.ads.AdView fbAdView;
    private com.facebook.ads.AdListener fbAdListener;
    private FbNativeBanner nativeBanner;
    /**
     * Weak reference to the container, set by attach and null until then.
     */
    WeakReference containerRef;
    private AdEventListener nativeBannerListener;
    private AdView adMobView;
    private AdMobListener adListener;
    /**
     * Optional frequency controller; null when the manager was built without frequency.
     */
    AdsFrequencyController refresher;
    private String placement;
    Context appContext;
    /**
     * Notified by the banner listeners on each successful load when not null.
     */
    AdCallback callback;
    private boolean defaultEnabled;
    private int adStyle;
    // 0: native banner, 1: Facebook banner view, 2: AdMob banner
    private int loadState;
}
