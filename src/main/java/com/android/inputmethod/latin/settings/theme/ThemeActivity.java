/*
 * Theme screen activity that adds analytics, drawer navigation, a more-apps menu item, emoji usage
 * recording and a fallback ad on top of BaseThemeActivity. onCreate logs where the screen was
 * opened from and registers for ModuleEventManager events; onDestroy unregisters and releases the
 * decor view and any ad manager. Drawer clicks open the settings, emoji, font or sound screens
 * tagged with position "drawer", start app rating, or offer a feedback email. When a Facebook ad
 * reports no fill, onError lazily builds an FbAdsManager over the main layout and loads ads
 * through it.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.facebookads.BaseAdActivity;
import com.android.common.facebookads.FbAdsManager;
import com.android.common.inbuymodule.MarketUtils;
import com.android.inputmethod.latin.EmojiStatsRecorder;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.analytics.AnalyticsLogger;
import com.android.inputmethod.latin.settings.SettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity;
import com.android.inputmethod.latin.settings.font.FontActivity;
import com.android.inputmethod.latin.settings.moreapp.MoreAppActivity;
import com.android.inputmethod.latin.settings.sound.SoundActivity;
import com.app.resources.ViewIds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.lantavel.common.remotemodule.core.zero.ModuleEventListener;
import com.lantavel.common.remotemodule.core.zero.ModuleEventManager;
import com.lantavel.common.remotemodule.core.zero.entry.ModuleEntry;
import com.umeng.analytics.MobclickAgent;

public class ThemeActivity extends BaseThemeActivity implements ModuleEventListener {

    /**
     * Created only on a no-fill ad error and reused afterwards; it stays null until then, which is
     * why onDestroy checks it.
     */
    private FbAdsManager adHelper = null;

    /**
     * Only requestCode and data are passed on to handleActivityResult; resultCode is not used
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.handleActivityResult(requestCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobclickAgent.updateOnlineConfig(getApplicationContext());

        // An intent without a "position" extra leaves openFrom null, and string concatenation
        // turns that into the text "null". The logged name is then "Theme:onCreate:null"; with
        // position "drawer" it would be "Theme:onCreate:drawer".
        String openActivityName = "Theme:onCreate:";
        String openFrom = "";
        if (getIntent() != null) {
            openFrom = getIntent().getStringExtra("position");
        }
        openActivityName += openFrom;
        AnalyticsLogger.logOpenActivity(this, getClass().getName(), openActivityName);
        // Paired with unregisterListener in onDestroy; between the two, this activity receives the
        // entry events handled below.
        ModuleEventManager.registerListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(getApplicationContext());
        AnalyticsLogger.logOpenActivity(this, getClass().getName(), "Theme:onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getApplicationContext());
        AnalyticsLogger.logOpenActivity(this, getClass().getName(), "Theme:onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // getWindow can return null, so the decor view is released only when a window exists.
        if (getWindow() != null) {
            ModuleEventManager.releaseView(getWindow().getDecorView());
        }
        ModuleEventManager.unregisterListener(this);

        if (adHelper != null) {
            adHelper.release();
        }
    }

    /**
     * Dispatches on the clicked view's id and ignores ids not listed. The screen-opening branches
     * tag the intent with position "drawer", the same extra read in onCreate.
     */
    @Override
    public void onDrawerViewClick(View v) {
        Intent intent = null;
        if (v.getId() == ViewIds.keyboard_drawer_settings) {
            intent = new Intent(this, SettingsActivity.class);
            intent.putExtra("position", "drawer");
            this.startActivity(intent);
        } else if (v.getId() == ViewIds.keyboard_drawer_coloremoji) {
            intent = new Intent(this, EmojiPluginActivity.class);
            intent.putExtra("position", "drawer");
            this.startActivity(intent);
        } else if (v.getId() == ViewIds.keyboard_drawer_font) {
            intent = new Intent(this, FontActivity.class);
            intent.putExtra("position", "drawer");
            this.startActivity(intent);
        } else if (v.getId() == ViewIds.keyboard_drawer_rate) {
            MarketUtils.rateApp(this, getPackageName());
        } else if (v.getId() == ViewIds.keyboard_drawer_feedback) {
            // ACTION_SENDTO with a mailto URI limits handlers to email apps, which are offered
            // through a chooser.
            String mTo = "feedback@mail.example";
            Uri uri = Uri.parse("mailto:" + mTo);
            intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Emoji Keyboard7 developer!");

            startActivity(Intent.createChooser(intent, "Choose Email App"));
        } else if (v.getId() == ViewIds.keyboard_drawer_sound) {
            intent = new Intent(this, SoundActivity.class);
            intent.putExtra("position", "drawer");
            this.startActivity(intent);
        }
    }

    @Override
    protected void handleMenuItem(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_action_more_app) {
            showMoreApps(this, false, "theme");
        }
    }


    public static void showMoreApps(Context context, boolean custom_ads_exit, String from) {
        context.startActivity(new Intent(context, MoreAppActivity.class));
    }

	/**
	 * Module value events are ignored; only entry events are acted on.
	 */
	@Override
	public void onModuleEvent(String module, long value) {
	}

	/**
	 * In all three overloads, entries whose type is not SettingsConstants.EMOJI_TYPE are ignored.
	 * Emoji entries go to EmojiStatsRecorder under the category "emoji".
	 */
	@Override
	public void onEntryEvent(String module, String type, ModuleEntry entry) {
		if (SettingsConstants.EMOJI_TYPE.equals(type)) {
			/* 记录表情使用频率信息 */
			EmojiStatsRecorder.record(getApplicationContext(), "emoji", entry);
		}
	}

	/**
	 * The timed variant also adds the duration to LatinIME's session time before recording the
	 * entry with that duration.
	 */
	@Override
	public void onEntryEvent(String module, String type, ModuleEntry entry, long duration) {
		if (SettingsConstants.EMOJI_TYPE.equals(type)) {
			LatinIME.recordSessionTime(duration);
			/* 记录表情使用频率信息 */
			EmojiStatsRecorder.record(getApplicationContext(), "emoji", entry, duration);
		}
	}

	/**
	 * Passes the extra string unchanged to the recorder.
	 */
	@Override
	public void onEntryEvent(String module, String type, ModuleEntry entry, String extra) {
		if (SettingsConstants.EMOJI_TYPE.equals(type)) {
			EmojiStatsRecorder.record(getApplicationContext(), "emoji", entry, extra);
		}
	}

	@Override
	public void onModuleEvent(String module, String value) {
	}

	/**
	 * Only a no-fill error triggers the fallback; other errors are just logged. The FbAdsManager
	 * is created at most once, and only when the main layout is a ViewGroup.
	 */
	@Override
	public void onError(Ad paramInterstitialAd, AdError paramAdError) {
		Log.d("demo", "ads onError: code=" + paramAdError.getErrorCode() + ", msg=" + paramAdError.getErrorMessage());
		if (paramAdError.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            View activityContainer = findViewById(ViewIds.mainLayoutMain);

            if (activityContainer != null && (activityContainer instanceof ViewGroup) && adHelper == null) {
                adHelper = new FbAdsManager((ViewGroup) activityContainer, "theme", BaseAdActivity.shouldHideAds(getApplicationContext()), false);

                // The Facebook ad id is set only on API level 17 and above; the publish id is set
                // on every version.
                if (Build.VERSION.SDK_INT > 16) {
                    adHelper.setFbAdsId(SettingsConstants.FB_ADS_ID);
                }
                adHelper.setPublishAdsId(SettingsConstants.PUBLISH_ADS_ID);
            }

            // Runs for both a newly created and an existing manager, so each no-fill error shows,
            // reattaches and reloads the fallback ads.
            if (adHelper != null) {
                adHelper.setLayoutVisible(true);
                adHelper.attach(this.getApplicationContext(), (ViewGroup) activityContainer);
                adHelper.loadAds();
            }
        }
	}
}
