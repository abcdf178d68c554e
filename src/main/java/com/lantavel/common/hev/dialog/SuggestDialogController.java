package com.lantavel.common.hev.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

/**
 * 建议对话框的控制器。
 */
public class SuggestDialogController {

    private Context context;
    private SuggestDialog dialog;

    /**
     * 构造函数。
     *
     * @param context  上下文对象。
     * @param title    标题。
     * @param summary  摘要文本。
     * @param poster   海报。
     * @param listener 监听器。
     * @param x        水平偏移。
     * @param y        距底部的偏移。
     * @param width    对话框宽度。
     * @param height   对话框高度。
     */
    public SuggestDialogController(Context context, String title, String summary, Drawable poster,
                                   SuggestDialogListener listener, int x, int y, int width, int height) {
        this.context = context;
        dialog = new SuggestDialog(this.context, x, y, width, height);
        // The listener is set before the content because SuggestDialog.show() asks it whether to
        // use the alternate yes label.
        dialog.setListener(listener);
        dialog.setContent(title, summary, poster, "Download", "Enable", "Later");
    }

    /**
     * 显示对话框。
     */
    public void show() {
        dialog.show();
    }

    /**
     * 隐藏对话框。
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 获取对话框窗口。
     * @return 窗口。
     */
    public Window getDialogWindow() {
        return dialog.getWindow();
    }

}
