/*
 * Shows a preview dialog pinned to the top of the screen, holding an edit field plus rate, share,
 * more-themes and emoji-plugin actions. The constructor builds every view and listener up front.
 * show then raises the soft keyboard and schedules delayed messages on a main-thread handler, and
 * onDismiss cancels those along with the shake animation while clearing the edit field. Each
 * button tap runs its action, dismisses the dialog and logs an analytics event. A static service
 * bridge is shared across instances, and release detaches everything.
 */
package com.android.inputmethod.latin.settings.theme;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.facebookads.BaseAdActivity;
import com.android.common.facebookads.FbAdsManager;
import com.android.common.inbuymodule.AppUtils;
import com.android.common.inbuymodule.InstallSourceUtils;
import com.android.common.inbuymodule.UserParamsHelper;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.BaseSettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.app.listeners.ServiceBridge;
import com.app.resources.DimenIds;
import com.app.resources.LayoutIds;
import com.app.resources.StyleIds;
import com.app.resources.StringResourceIds;
import com.app.resources.ViewIds;
import com.lantavel.common.remotemodule.core.font.FontManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ThemePreviewDialog extends Dialog implements
        Animator.AnimatorListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, View.OnClickListener {
    private static final String TAG = "ThemePreviewDialog";
    /**
     * Static, so one bridge is shared by every dialog instance; release on any instance stops it
     * and clears it for all, and bindServiceBridge fetches a new one on next use.
     */
    private static ServiceBridge serviceBridge;
    ObjectAnimator shakeAnimator = null;
    private Context context;
    private ViewGroup contentView;
    private View rateContainer;
    private TextView rateText;
    private PreviewDialogEdit tryThemeEdit;
    private Button shareButton;
    private Button moreButton;
    private ImageView emojiButton;
    private Refreshable dismissCallback;
    private Typeface typeface;
    /**
     * Main-looper handler built in createHandler; once release sets it to null, show, onShow and
     * onDismiss skip their message work.
     */
    private Handler handler = null;

    private String facebookPkg;
    private String facebookId;
    /**
     * While null, the rate action sends this app's own package name instead; initViews resets it
     * to null.
     */
    private String rateLink = null;
    private String moreThemeLink;
    private String shareTitle;
    private String shareText;
    private String shareChooser;
    private String packageName = null;
    private String emojiPluginPkg = null;
    private String facebookPageUrl;

    private FbAdsManager adHelper;

    /**
     * Views are built immediately from the application context, so every field the listeners use
     * exists before show; kitkat picks which share link and emoji plugin target are used.
     */
    public ThemePreviewDialog(Context context, boolean kitkat) {
        super(context, StyleIds.PreviewDialogStyle);
        initViews(context.getApplicationContext(), kitkat);
    }

    /**
     * Detaches every click, show and dismiss listener, empties the content view, stops the shared
     * service bridge, drops the callback and handler and releases the ad manager, so the dialog
     * has no content to show afterwards.
     */
    public void release() {
        if (contentView != null) {
            contentView.removeAllViews();
        }
        if (rateContainer != null) {
            rateContainer.setOnClickListener(null);
        }
        if (rateText != null) {
            rateText.setOnClickListener(null);
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(null);
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(null);
        }
        if (emojiButton != null) {
            emojiButton.setOnClickListener(null);
        }
        if (serviceBridge != null) {
            serviceBridge.stop();
            serviceBridge = null;
        }
        shakeAnimator.removeAllListeners();
        setOnDismissListener(null);
        setOnShowListener(null);
        dismissCallback = null;
        handler = null;
        if (adHelper != null) {
            adHelper.release();
        }
    }

    /**
     * Stretches the window to full width, pins it to the top of the screen and gives it a fully
     * transparent background (alpha byte 0x00), so only the inflated content is visible.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.TOP;
                window.setAttributes(params);
            }
            window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        }
    }

    private void initViews(Context context, boolean kitkatVariant) {
        this.context = context.getApplicationContext();
        Resources r = context.getResources();

        shareChooser = r.getString(StringResourceIds.tpd_share_choose);
        shareTitle = r.getString(StringResourceIds.tpd_share_title);
        shareText = r.getString(StringResourceIds.tpd_share_text);

        facebookPkg = r.getString(StringResourceIds.tpd_facebook_pkg);
        facebookId = r.getString(StringResourceIds.tpd_facebook_id);
        facebookPageUrl = r.getString(StringResourceIds.tpd_facebook_emoji_keyboard_page);

        moreThemeLink = r.getString(StringResourceIds.tpd_more_theme_link);

        packageName = this.context.getPackageName();
        rateLink = null;
        String shareLink;
        if (kitkatVariant) {
            shareLink = r.getString(StringResourceIds.tpd_share_link);
            emojiPluginPkg = "com.examplestudio.emojiplugin.twemoji&referrer=utm_source%3Dkitkat_themepreview_twemoji";
        } else {
            shareLink = r.getString(StringResourceIds.tpd_share_link_preview);
            emojiPluginPkg = "com.examplestudio.emojiplugin.twemoji&referrer=utm_source%3Dwhiteblue_themepreview_twemoji";
        }
        // The variant's share link is appended to the share text after a single space.
        shareText = shareText + " " + shareLink;
        // A non-empty "theme_preview_emoji_pkg" preference overrides the variant's emoji plugin
        // target; an empty or missing one leaves it in place.
        String pkg = AppUtils.getStringPref(context, "theme_preview_emoji_pkg");
        if (!TextUtils.isEmpty(pkg)) {
            emojiPluginPkg = pkg;
        }

        LayoutInflater inflater = LayoutInflater.from(this.context);
        contentView = (ViewGroup) inflater.inflate(LayoutIds.tpd_content, null);
        setContentView(contentView);

        float animEnd = r.getDimensionPixelSize(DimenIds.tpd_rate_anim_range);

        // the rate container
        rateContainer = findViewById(ViewIds.tpd_rate_container);
        // CycleInterpolator(4) turns progress t into sin(8πt), so over 600 ms the container makes
        // four swings of 150 ms each between -animEnd and +animEnd; at 37.5 ms (t = 1/16) the
        // value is sin(π/2) = 1, fully animEnd to the right.
        shakeAnimator = ObjectAnimator.ofFloat(rateContainer, "translationX", 0.0f, animEnd);
        shakeAnimator.setInterpolator(new CycleInterpolator(4));
        shakeAnimator.setDuration(600);
        shakeAnimator.addListener(this);
        rateContainer.setOnClickListener(this);

        rateText = (TextView) findViewById(ViewIds.tpd_tv_rate);
        tryThemeEdit = (PreviewDialogEdit) findViewById(ViewIds.tpd_try_theme_edit);

        shareButton = (Button) findViewById(ViewIds.tpd_btn_share);
        moreButton = (Button) findViewById(ViewIds.tpd_btn_more);
        emojiButton = (ImageView) findViewById(ViewIds.tpd_btn_emoji);

        // rateText and rateContainer both fall into the last branch of onClick, so either one
        // triggers the rate action.
        rateText.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);

        // The custom font is applied only when FontManager returns one; the emoji button, an
        // ImageView, takes no typeface.
        typeface = FontManager.getInstance(getContext()).getCustomTypeface();

        if (typeface != null) {
            rateText.setTypeface(typeface);
            shareButton.setTypeface(typeface);
            moreButton.setTypeface(typeface);
            tryThemeEdit.setTypeface(typeface);
        }
        setOnDismissListener(this);
        setOnShowListener(this);

        createHandler();
        shareButton.setVisibility(View.GONE);
    }

    /**
     * Messages go to a LoadingHandlerCallback that holds this dialog and run on the main thread,
     * whatever thread posts them.
     */
    private void createHandler() {
        LoadingHandlerCallback callback = new LoadingHandlerCallback(this);
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    @Override
    public void onClick(View view) {
        // Each branch performs its action, dismisses and then records the click label; an
        // exception anywhere is swallowed, which also skips the dismissal and tracking for that
        // tap.
        try {
            if (view.equals(shareButton)) {
                Intent intent = buildFacebookIntent(context);
                startIntentSafely(context, intent);
                dismiss();
                trackClick("share");
            } else if (view.equals(moreButton)) {
                AppUtils.openUrl(context, moreThemeLink);
                dismiss();
                trackClick("more_theme");
            } else if (view.equals(emojiButton)) {
                // An installed plugin opens this app's own EmojiPluginActivity by explicit
                // component; otherwise the install source is sent with the "themepreview" label.
                if (InstallSourceUtils.isAppInstalled(context, emojiPluginPkg)) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName,
                            "com.android.inputmethod.latin.settings.emojiplugin.EmojiPluginActivity"));
                    startIntentSafely(context, intent);
                } else {
                    InstallSourceUtils.sendInstallSourceWithReferrer(context, emojiPluginPkg, packageName, "themepreview");
                }
                dismiss();
                trackClick("emoji");
            } else {
                // Reached by rateText, rateContainer and any other view that uses this listener.
                if (rateLink != null) {
                    InstallSourceUtils.sendInstallSource(context, rateLink);
                } else {
                    InstallSourceUtils.sendInstallSource(context, packageName);
                }
                dismiss();
                trackClick("rate");
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * After the window exists, links the edit field to this dialog, stamps LatinIME.lastShowTime,
     * requests the soft keyboard for the edit field and, unless the user is ad-free, queues
     * message 101 one second later.
     */
    @Override
    public void show() {
        super.show();
        tryThemeEdit.setDialog(this);
        LatinIME.lastShowTime = System.currentTimeMillis();
        Log.d(TAG, "show: 0");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tryThemeEdit, 0);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (!AppUtils.isAdFree(getContext()) && handler != null) {
            handler.sendEmptyMessageDelayed(101, 1000L);
        }
    }

    /**
     * Obtains the shared bridge only the first time, then starts it on every call; if
     * BaseSettingsActivity returns null nothing is started.
     */
    void bindServiceBridge(Context context) {
        if (serviceBridge == null) {
            serviceBridge = BaseSettingsActivity.getServiceBridge(context.getApplicationContext());
        }
        if (serviceBridge != null) {
            serviceBridge.start(context.getApplicationContext());
        }
    }

    /**
     * Hides the keyboard from the edit field's window before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tryThemeEdit.getWindowToken(), 0);
        super.onBackPressed();
    }

    /**
     * Resets the dialog for its next show: hides and clears the edit field, unlinks it, refreshes
     * the callback, stops the shake and removes pending messages 100 and 101 so they cannot fire
     * on a dismissed dialog, then initializes the shared bridge.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tryThemeEdit.getWindowToken(), 0);
        tryThemeEdit.clearFocus();
        tryThemeEdit.setText(null);
        tryThemeEdit.setDialog(null);
        if (dismissCallback != null) {
            dismissCallback.refresh();
        }
        shakeAnimator.cancel();
        if (handler != null) {
            handler.removeMessages(100);
            handler.removeMessages(101);
        }
        if (serviceBridge != null) {
            serviceBridge.initialize(context.getApplicationContext());
        }
    }

    /**
     * Queues message 100 half a second after the dialog appears; onDismiss removes it if the
     * dialog closes first.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(100, 500L);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Runs after a normal end and also after cancel, since Animator.cancel calls onAnimationEnd,
     * so every stop puts the container back at offset 0.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        rateContainer.setTranslationX(0.0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * getPackageInfo throws when the package named by facebookPkg is not installed; then the
     * intent opens facebookPageUrl instead of the app's page URI built from facebookId.
     */
    private Intent buildFacebookIntent(Context context) {
        Intent intent;
        try {
            context.getPackageManager().getPackageInfo(facebookPkg, 0);
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("fb://page/" + facebookId));
        } catch (Exception e) {
            e.printStackTrace();
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(facebookPageUrl));
        }
        return intent;
    }

    /**
     * The context passed here is the application context, so FLAG_ACTIVITY_NEW_TASK is needed to
     * start an activity from it; a failed start, such as no matching activity, is only printed.
     */
    private void startIntentSafely(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends event "theme_preview_btn_click" with the label, e.g. "rate", plus the user parameters
     * filled in by UserParamsHelper.
     */
    private void trackClick(String label) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("label", label);
        UserParamsHelper.fillUserParams(context, map);
        MobclickAgent.onEvent(context, "theme_preview_btn_click", map);
    }

    /**
     * Returns "default" when the layout preference has never been written.
     */
    private static String getKeyboardLayoutPref(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString("pref_keyboard_layout_20110916", "default");
    }

    /**
     * The extra info is added only when non-empty; the event also carries the position and the
     * current keyboard layout.
     */
    public static void trackPreviewDetail(Context context, String position, String extraInfo) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(extraInfo)) {
            map.put("extrainfo", extraInfo);
        }
        map.put("postion", position);
        map.put("theme", getKeyboardLayoutPref(context));
        UserParamsHelper.fillUserParams(context, map);
        MobclickAgent.onEvent(context, "keyboard_preview_detail", map);
    }

    /**
     * The ad manager is created once, only when mainLayoutMain exists and is a ViewGroup, with a
     * 60 000 ms refresh; every later call just shows, attaches and loads it again.
     */
    protected void loadAds() {
        View mainLayout = this.findViewById(ViewIds.mainLayoutMain);
        if (mainLayout != null && mainLayout instanceof ViewGroup && adHelper == null) {
            ViewGroup pl = (ViewGroup) mainLayout;
            adHelper = new FbAdsManager(pl, "keyboardpreview", BaseAdActivity.shouldHideAds(getContext()), true);
            adHelper.setRefreshInterval(60 * 1000);
            // SDK_INT > 16 means API 17 or newer; older devices skip this setting.
            if (Build.VERSION.SDK_INT > 16) {
                adHelper.setDefaultEnabled(SettingsConstants.defaultEnabled);
            }
            adHelper.setPublishAdsId(SettingsConstants.PUBLISH_ADS_ID);
        }
        if (adHelper != null) {
            adHelper.setLayoutVisible(true);
            adHelper.attach(getContext().getApplicationContext(), (ViewGroup)mainLayout);
            adHelper.loadAds();
        }
    }
}
