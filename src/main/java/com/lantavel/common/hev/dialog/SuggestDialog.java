/*
 * Shows a dialog anchored to the bottom of the screen with a title, a summary, a poster image and
 * two buttons, and reports button taps to a SuggestDialogListener. The constructor stores the
 * position and size first, then initViews inflates the layout, finds the child views and applies
 * the window gravity, offsets and size. setContent then fills the views and remembers the texts.
 * Set the listener before show, because show asks the listener whether the alternative yes text
 * applies. Taps on either button reach the listener only when one is set.
 */
package com.lantavel.common.hev.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.StyleIds;

/**
 * 建议对话框界面。
 */
public class SuggestDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView summaryView;
    private ImageView posterView;
    private Button yesButton;
    private Button noButton;

    /**
     * Receives taps and decides the yes label. It may be null; then taps do nothing and show
     * leaves the yes label unchanged.
     */
    private SuggestDialogListener listener;

    private String title;
    private String summary;
    private Drawable poster;
    private String yesText;
    private String yesTextAlt;
    private String noText;

    /**
     * The constructor assigns these before initViews runs, and initViews passes them to
     * applyWindowLayout. With BOTTOM gravity, y is an offset up from the bottom edge.
     */
    private int posX;
    private int posY;
    private int dialogWidth;
    private int dialogHeight;

    /**
     * 构造函数。
     *
     * @param context 上下文对象。
     * @param x       水平偏移。
     * @param y       距底部的偏移。
     * @param width   对话框宽度。
     * @param height  对话框高度。
     */
    public SuggestDialog(Context context, int x, int y, int width, int height) {
        super(context, StyleIds.EmojiSuggestDlgStyle);
        this.posX = x;
        this.posY = y;
        this.dialogWidth = width;
        this.dialogHeight = height;
        // Must come after the four assignments above, or the window would be laid out with zero
        // offsets and size.
        initViews();
    }

    /**
     * 初始化界面。
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with no parent, so the root element's layout parameters are not applied by the
        // inflater. The window size comes from applyWindowLayout instead.
        View rootView = inflater.inflate(LayoutIds.hev_suggest_dialog_layout, null);
        setContentView(rootView);

        titleView = (TextView) rootView.findViewById(IdRes.emoji_suggest_dialog_title);
        summaryView = (TextView) rootView.findViewById(IdRes.emoji_suggest_dialog_summary);
        posterView = (ImageView) rootView.findViewById(IdRes.emoji_suggest_dialog_poster);
        yesButton = (Button) rootView.findViewById(IdRes.emoji_suggest_dialog_btn_yes);
        noButton = (Button) rootView.findViewById(IdRes.emoji_suggest_dialog_btn_no);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        applyWindowLayout(Gravity.BOTTOM, posX, posY, dialogWidth, dialogHeight);
    }

    /**
     * 设置界面内容。
     *
     * @param title   标题。
     * @param summary 摘要文本。
     * @param poster  海报。
     * @param yesText 确定按钮文字。
     * @param yesAlt  确定按钮备用文字。
     * @param noText  取消按钮文字。
     */
    public void setContent(String title, String summary, Drawable poster, String yesText, String yesAlt, String noText) {
        // A null argument leaves both the stored value and its view unchanged, so a later call can
        // update only some of them.
        if (title != null) {
            this.title = title;
            titleView.setText(title);
        }

        if (summary != null) {
            this.summary = summary;
            summaryView.setText(summary);
        }

        if (poster != null) {
            this.poster = poster;
            posterView.setImageDrawable(poster);
        }

        if (yesText != null) {
            this.yesText = yesText;
            yesButton.setText(yesText);
        }

        if (noText != null) {
            this.noText = noText;
            noButton.setText(noText);
        }

        // Unlike the other texts, this is stored even when null, and a null value makes show fall
        // back to yesText.
        this.yesTextAlt = yesAlt;
    }

    /**
     * 设置监听器。
     *
     * @param listener 监听器。
     */
    public void setListener(SuggestDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity with the two button fields to pick the
        // callback.
        if (v == yesButton && listener != null) {
            listener.onYes();

        } else if (v == noButton && listener != null) {
            listener.onNo();
        }
    }

    @Override
    public void show() {
        // The yes label is chosen again on every show. For example, isAltYesEnabled true with
        // yesTextAlt "Enable" shows "Enable", and any other case shows yesText.
        if (listener != null) {
            if (listener.isAltYesEnabled() && yesTextAlt != null) {
                yesButton.setText(yesTextAlt);

            } else {
                yesButton.setText(yesText);
            }
        }

        super.show();
    }

    /**
     * 设置界面位置与大小。
     *
     * @param gravity 重力位置。
     * @param x       水平偏移。
     * @param y       垂直偏移。
     * @param width   宽度。
     * @param height  高度。
     */
    private void applyWindowLayout(int gravity, int x, int y, int width, int height) {
        // When getWindow returns null, no placement is applied.
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            // A missing attributes object is replaced by a new one, so gravity, offsets and size
            // can still be set.
            if (params == null) {
                params = new WindowManager.LayoutParams();
            }

            params.gravity = gravity;
            params.x = x;
            params.y = y;
            params.width = width;
            params.height = height;

            window.setAttributes(params);
        }
    }

}
