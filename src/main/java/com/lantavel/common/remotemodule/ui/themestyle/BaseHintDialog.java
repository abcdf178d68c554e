package com.lantavel.common.remotemodule.ui.themestyle;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog without a window title whose subclasses bring their own title, message and buttons;
 * the helpers fill those views. A button runs its listener, then closes the dialog.
 */
public class BaseHintDialog extends Dialog {

    public BaseHintDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void setTitleText(TextView view, String text) {
        setText(view, text);
    }

    protected void setMessageText(TextView view, String text) {
        setText(view, text);
    }

    protected void setPositiveButton(TextView button, String text, View.OnClickListener listener) {
        setButton(button, text, listener);
    }

    protected void setNegativeButton(TextView button, String text, View.OnClickListener listener) {
        setButton(button, text, listener);
    }

    /** An empty text hides the view. */
    private void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        setText(button, text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
