/*
 * Hint dialog with a title, message, icon and OK and cancel buttons taken from a fixed layout. The
 * constructor inflates the layout and looks up all five views, so every setter can be used right
 * after construction. The text and button setters hand the matching view to the BaseHintDialog
 * helpers of the same name, while the font, icon and background setters change the views directly.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.font.FontStyleProvider;
import com.lantavel.common.remotemodule.ui.R;

public class RemoteHintDialog extends BaseHintDialog{
    private TextView cancelButton = null;
    private TextView okButton = null;
    private TextView messageView;
    private TextView titleView;
    private ImageView iconView;

    public RemoteHintDialog(Context context) {
        super(context);
        // Views are looked up here so that they exist before any setter runs.
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        setContentView(inflater.inflate(R.layout.new_remote_hint_dlg, null));
        cancelButton = (TextView) findViewById(R.id.remote_hint_dlg_btn_cancel);
        titleView = (TextView) findViewById(R.id.remote_hint_dlg_title);
        messageView = (TextView) findViewById(R.id.remote_hint_dlg_msg);
        okButton = (TextView) findViewById(R.id.remote_hint_dlg_btn_ok);
        iconView = (ImageView) findViewById(R.id.guide_icon);
    }

    /**
     * provider is dereferenced, so it must not be null; a null typeface leaves the title, message
     * and both buttons on their current font, and the icon is never touched.
     */
    public void setFontProvider(FontStyleProvider provider) {
        Typeface font = provider.getTypeface();
        if (font != null) {
            titleView.setTypeface(font);
            messageView.setTypeface(font);
            cancelButton.setTypeface(font);
            okButton.setTypeface(font);
        }
    }

    public void setNegativeButton(final String text, final View.OnClickListener listener) {
        // The negative button is the cancel view and the positive one below is the OK view.
        super.setNegativeButton(this.cancelButton, text, listener);
    }

    public void setPositiveButton(final String text, final View.OnClickListener listener) {
        super.setPositiveButton(this.okButton, text, listener);
    }

    public void setMessageText(final String msg) {
        super.setMessageText(this.messageView, msg);
    }

    public void setTitleText(final String msg) {
        super.setTitleText(titleView, msg);
    }

    /**
     * A null drawable is ignored, so the icon cannot be cleared through this method.
     */
    public void setIconDrawable(final Drawable drawable) {
        if (drawable == null || iconView == null) {
            return;
        }
        iconView.setImageDrawable(drawable);
    }

    /**
     * Only the OK button gets the background; a null drawable leaves the current one.
     */
    public void setButtonBackground(final Drawable drawable) {
        if (drawable == null || okButton == null) {
            return;
        }
        okButton.setBackgroundDrawable(drawable);
    }
}
