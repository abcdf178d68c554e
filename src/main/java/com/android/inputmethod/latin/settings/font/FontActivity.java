/*
 * A settings page where the user picks a keyboard font from a FontPickerFragment. onCreate gives
 * the fragment a FontTypefaceProvider for title styling, makes this activity its listener, and
 * preselects the font id stored under "pref_key_ttffont_select". When the fragment reports a
 * selection, onFontSelected saves the id through FontPreferences, updates the fragment's
 * selection, applies the font through ThemeManager, and shows the loading dialog while it tracks
 * the choice. Creation, pause and resume are logged, and the dialog is released on destroy.
 */
package com.android.inputmethod.latin.settings.font;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.inputmethod.latin.settings.BaseSettingsActivity;
import com.android.inputmethod.latin.settings.SettingsConstants;
import com.android.inputmethod.latin.settings.theme.ThemeManager;
import com.android.inputmethod.latin.settings.theme.ThemePreviewDialog;
import com.app.resources.ColorIds;
import com.app.resources.DrawableIds;
import com.app.resources.LayoutIds;
import com.app.resources.ViewIds;
import com.sms.common.fontpickermodule.FontPickerFragment;
import com.sms.common.fontpickermodule.OnFontSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.android.inputmethod.latin.analytics.AnalyticsLogger;

public class FontActivity extends BaseSettingsActivity implements OnFontSelectedListener {

    private FontPickerFragment fontPickerFragment;
    private ThemePreviewDialog loadingDialog;
    private int selectedTitleColor = 0;
    private int unselectedTitleColor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.font_picker_layout);
        selectedTitleColor = getResources().getColor(ColorIds.remote_theme_item_title_color_selected);
        unselectedTitleColor = getResources().getColor(ColorIds.remote_theme_item_title_color_unselected);
        fontPickerFragment = (FontPickerFragment) getFragmentManager().findFragmentById(ViewIds.font_picker_content);
        fontPickerFragment.setFontProvider(new FontTypefaceProvider(this));
        fontPickerFragment.setListener(this);
        // getSavedFont defaults to null, so on first launch the fragment's selection is set to
        // null.
        fontPickerFragment.setSelectedFont(FontPreferences.getInstance(this).getSavedFont("pref_key_ttffont_select"));
        Resources resources = this.getResources();
        // No third drawable is given here; the emoji page passes a download icon in that slot.
        fontPickerFragment.setItemDrawables(resources.getDrawable(DrawableIds.sound_list_item_background), resources.getDrawable(DrawableIds.remote_list_item_selected_line), null);
        fontPickerFragment.setTitleColors(selectedTitleColor, unselectedTitleColor);
        this.loadingDialog = new ThemePreviewDialog(this, true);
        this.setupPage(SettingsConstants.FB_ADS_ID, SettingsConstants.PUBLISH_ADS_ID, "font");
        this.initPage(this.getApplicationContext());
        // Without a "position" extra this becomes null, and the logged action reads
        // "font:onCreate:null".
        String launchFrom = "";
        if (getIntent() != null) {
            launchFrom = getIntent().getStringExtra("position");
        }
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "font:onCreate:" + launchFrom);
        TextView titleView = (TextView) this.findViewById(ViewIds.toolbar_title);
        titleView.setGravity(Gravity.LEFT);
        titleView.setText("Fonts");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        Toolbar toolbar = (Toolbar) this.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableIds.return_icon);
        ((ImageButton) this.findViewById(ViewIds.toolbar_button)).setVisibility(View.VISIBLE);
        // Tapping the toolbar's back icon finishes this activity through FontBackListener.
        toolbar.setNavigationOnClickListener(new FontBackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is released, dismissed and cancelled in that order. The null check covers a
        // destroy that happens before onCreate created it.
        if (this.loadingDialog != null) {
            this.loadingDialog.release();
            this.loadingDialog.dismiss();
            this.loadingDialog.cancel();
        }

    }

    /**
     * Returns false for every font.
     */
    public boolean onFontClicked(String fontId, String fontPath) {
        return false;
    }

    /**
     * Null ids are ignored. The id is saved under the same key that onCreate reads, so the saved
     * choice is preselected the next time the page opens.
     */
    public void onFontSelected(String fontId) {
        if (fontId != null) {
            // Saving also loads the typeface inside FontPreferences before ThemeManager applies
            // the font.
            FontPreferences.getInstance(this).saveFont("pref_key_ttffont_select", fontId);
            this.fontPickerFragment.setSelectedFont(fontId);
            ThemeManager.getInstance(this.getApplicationContext()).setTtfFont(this.getApplicationContext(), fontId);
            this.trackEvent(fontId, "font");
        }

    }

    /**
     * The page is always "font", and the detail is the raw font id.
     */
    private void trackEvent(String detail, String page) {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }

        ThemePreviewDialog.trackPreviewDetail(this, page, detail);
    }


    /**
     * The pause and resume go to MobclickAgent first, then "Font:onPause" or "Font:onResume" is
     * logged.
     */
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Font:onPause");
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AnalyticsLogger.logOpenActivity(this, this.getClass().getName(), "Font:onResume");
    }
}
