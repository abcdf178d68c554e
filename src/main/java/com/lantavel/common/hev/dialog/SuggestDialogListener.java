package com.lantavel.common.hev.dialog;

/**
 * 建议对话框监听器。
 */
public interface SuggestDialogListener {

    /**
     * 当点击“是”。
     */
    void onYes();

    /**
     * 当点击“否”。
     */
    void onNo();

    /**
     * “是”按钮是否使用替代文字。
     *
     * @return 若使用，则返回true，否则返回false。
     */
    boolean isAltYesEnabled();

}
