/*
 * Limits how often ads load, per placement, by time. shouldLoadAd allows a load only when more
 * than showInterval milliseconds have passed since the last one. It stores each load time in
 * default shared preferences, under keys with the placement appended. setPlacement must run first:
 * it reloads the online config, then the stored load and click times, and widens showInterval
 * while a recent click or an exceeded load count still applies. onAdClicked and beginCooldown
 * record those timestamps, and the optional load limit calls beginCooldown. The Context is held
 * weakly, so the config and restore steps are skipped once it is gone.
 */
package com.android.common.facebookads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.common.inbuymodule.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class AdsFrequencyController {
	
	private int defaultShowInterval = 12 * 1000;
	private int refreshInterval = 2 * 60 * 1000;
	private int displayInterval = 2 * 60 * 1000;
	private int showInterval = defaultShowInterval;
	private int clickInterval = 5 * 60 * 60 * 1000;
	private int admobShowInterval = 1 * 60 * 1000;
	private int admobClickInterval = 5 * 60 * 60 * 1000;
	
	private long lastLoadTime = 0;
	private long admobLastLoadTime = 0; 
	private WeakReference contextRef = null;
	private int intervalMultiplier = 1;
	private String placement = "";

	private int loadCounter = 0;
	private int loadLimit = 2;
	private boolean adReady = false;
	private boolean limitEnabled = false;
	
	public AdsFrequencyController(Context context) {
		contextRef = new WeakReference(context);	
	}
	
	/**
	 * Appends the placement to a preference or config key: with placement "textlink",
	 * pref_key_ads_loadtime becomes pref_key_ads_loadtime_textlink, and an empty placement leaves
	 * the key unchanged.
	 */
	private String withSuffix(String key) {
		String retVal = key;		
		if(!TextUtils.isEmpty(placement)) {
			retVal = retVal + "_" + placement;
		}		
		return retVal;
	}	
	
	public void setPlacement(String place) {
		placement = place;
		
		// Config is read first so the click checks below compare against the configured
		// clickInterval; the branches below can then replace the showInterval the config just set.
		refreshConfig();

		if(contextRef == null || contextRef.get() == null) {
			return;
		}
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((Context)contextRef.get());
		
		lastLoadTime = pref.getLong(withSuffix("pref_key_ads_loadtime"), lastLoadTime);
		long clickTime = pref.getLong(withSuffix("pref_key_ads_clicktime"), 0);
		// A stored click further than clickInterval from the last load ends the block: with the
		// default 5 h, a click 6 h before the last load clears the timestamp and restores the
		// default interval.
		if(clickTime > 0 && Math.abs(lastLoadTime - clickTime) > clickInterval) {
			storeTimestamp(0, withSuffix("pref_key_ads_clicktime"));
			showInterval = defaultShowInterval;
			reportEvent((Context)contextRef.get(), "fb", "open");
		} else if(clickTime > 0) {
			// in block area
			showInterval = clickInterval;
			reportEvent((Context)contextRef.get(), "fb", "close");
		} else if(limitEnabled) {
			clickTime = pref.getLong(withSuffix("pref_key_ads_countover_time"), 0);
			if(clickTime > 0 && Math.abs(lastLoadTime - clickTime) > clickInterval/5) {
				storeTimestamp(0, withSuffix("pref_key_ads_countover_time"));
				showInterval = defaultShowInterval;
			} else if(clickTime > 0) {
				showInterval = clickInterval/5;
			}
			reportEvent((Context)contextRef.get(), "fb", "close");
		}
		
		admobLastLoadTime = pref.getLong(withSuffix("pref_key_admob_ads_loadtime"), admobLastLoadTime);
		clickTime = pref.getLong(withSuffix("pref_key_admob_ads_clicktime"), 0);
		// The AdMob interval follows the same click rule with its own keys, and returns to 1
		// minute when the block ends.
		if(clickTime > 0 && Math.abs(admobLastLoadTime - clickTime) > admobClickInterval) {
			storeTimestamp(0, withSuffix("pref_key_admob_ads_clicktime"));
			admobShowInterval = 1 * 60 * 1000;
			reportEvent((Context)contextRef.get(), "admob", "open");
		} else if(clickTime > 0) {
			admobShowInterval = admobClickInterval;
			reportEvent((Context)contextRef.get(), "admob", "close");
		} else {
			reportEvent((Context)contextRef.get(), "admob", "close");
		}		
	}
	
	public void setShowInterval(int milliSecond) {
		defaultShowInterval = milliSecond;
		showInterval = defaultShowInterval;
	}
	
	public int getShowInterval() {
		return showInterval;
	}
	
	public boolean shouldLoadAd() {
		boolean shouldLoadAd = true;

		// With a 12 s interval and the last load 10 s ago, this is false and the call refuses.
		// Math.abs also lets a load through when the stored time is ahead of the clock by more
		// than the interval.
		if(Math.abs(System.currentTimeMillis() - lastLoadTime) > showInterval * intervalMultiplier) {
			lastLoadTime = System.currentTimeMillis();
			storeLoadTime(lastLoadTime, withSuffix("pref_key_ads_loadtime"));

			if(limitEnabled) {
				// once more than loadLimit loads happened, back off
				loadCounter++;
				// With loadLimit 2, the first two allowed loads are only counted; the third starts
				// the cooldown and resets the counter, and adReady is still set true for that
				// load.
				if (loadCounter > loadLimit) {
					beginCooldown(); 
					loadCounter = 0;
				}
			
				adReady = true;
			}
		}
		else {
			if(limitEnabled) {
				// A refused call clears adReady only when the counter is zero, that is before any
				// counted load or right after a cooldown has started.
				if(loadCounter == 0)
					adReady = false;
			}	
			shouldLoadAd = false;
		}
		

		
		return shouldLoadAd ;
	}
	
	/**
	 * Marks a load at the given time, as shouldLoadAd does when it lets one through (AdTimer.start).
	 */
	protected void markLoadTime(long time) {
		lastLoadTime = time;
		storeLoadTime(lastLoadTime, withSuffix("pref_key_ads_loadtime"));
	}
	
	public boolean isAdReady() {
		return adReady;
	}
	
	private void storeLoadTime(long loadtime, String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((Context)contextRef.get());
		pref.edit().putLong(key, loadtime).commit();
	}
	
	private void storeTimestamp(long time, String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((Context)contextRef.get());
		pref.edit().putLong(key, time).commit();
	}
	
	public void refreshConfig() {
		if(contextRef == null || contextRef.get() == null) {
			return;
		}
		Context context = (Context)contextRef.get();
		MobclickAgent.updateOnlineConfig(context);
		
		// Config values are seconds: "30" becomes 30000 ms. Text that does not parse becomes 0,
		// and a showInterval of 0 lets loads through on nearly every call.
		String interval = getOnlineConfig(context, withSuffix("fb_convlist_clickads_interval"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			clickInterval = parseIntOrZero(interval) * 1000;
		}
		
		interval = getOnlineConfig(context, withSuffix("fb_convlist_clickads_admob_interval"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			admobClickInterval = parseIntOrZero(interval) * 1000;
		}

		interval = getOnlineConfig(context, withSuffix("fb_convlist_refresh_interval"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			refreshInterval = parseIntOrZero(interval) * 1000;
		}
		
		// This key has no placement suffix, so one value applies to every placement.
		interval = getOnlineConfig(context, "fb_convlist_showads_interval_new");
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			showInterval = parseIntOrZero(interval) * 1000;
		}

		interval = getOnlineConfig(context, withSuffix("fb_convlist_displayads_interval"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			displayInterval = parseIntOrZero(interval) * 1000;
		}

		interval = getOnlineConfig(context, withSuffix("fb_convlist_showads_admob_interval"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			admobShowInterval = parseIntOrZero(interval) * 1000;
		}
		
		interval = getOnlineConfig(context, withSuffix("fb_convlist_loadads_count"));
		if(!TextUtils.isEmpty(interval) && interval.length() > 0) {
			loadLimit = parseIntOrZero(interval);
		}
	}
	
	private int parseIntOrZero(String integer) {
		int value = 0;
		try {
			value = Integer.parseInt(integer);
		} catch (Exception e) {
		}
		
		return value;
	}
	
	public void beginCooldown() {
		// Also stores the current time as the cooldown start, which setPlacement reads back so the
		// longer interval survives a restart.
		showInterval = clickInterval/5;
		storeTimestamp(System.currentTimeMillis(), withSuffix("pref_key_ads_countover_time"));
	}
	
	public void onAdClicked() {
		showInterval = clickInterval;
		// Stores the click time, which setPlacement reads back so the click block survives a
		// restart.
		storeTimestamp(System.currentTimeMillis(), withSuffix("pref_key_ads_clicktime"));
	}
	
	public static void reportEvent(Context ctx, String type, String action) {
	}
	
	public static String getOnlineConfig(Context context, String key) {
		return AnalyticsHelper.getConfigParams(context, key);
	}

	public void setLoadLimit(int loadLimit) {
		this.loadLimit = loadLimit;
	}

	public void setLimitEnabled(boolean limitEnabled) {
		this.limitEnabled = limitEnabled;
	}

}
