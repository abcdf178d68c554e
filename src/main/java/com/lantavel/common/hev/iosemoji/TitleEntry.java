package com.lantavel.common.hev.iosemoji;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 用于表情包标题的绘制项。
 */
class TitleEntry {

    /**
     * 绘有标题文字的位图。
     */
    public Bitmap bitmap;

    /**
     * 绘制位图时使用的平移矩阵。
     */
    public Matrix matrix;

    /**
     * X轴的偏移。
     */
    public float offsetX;

    /**
     * Y轴的偏移。
     */
    public float offsetY;

    /**
     * 该表情包的标题。
     */
    public String text;

    /**
     * 拥有该项的标题视图。
     */
    final ScrollTitle owner;

    /**
     * 初始化该绘制项。<br />
     *
     * @param title 拥有该项的标题视图。
     * @param text 标题文字。
     * @param bitmap 绘有标题文字的位图。
     */
    public TitleEntry(ScrollTitle title, String text, Bitmap bitmap)
    {
        super();
        this.owner = title;
        this.offsetX = 0f;
        this.offsetY = 0f;
        this.text = text;
        this.bitmap = bitmap;
        // Each entry owns its matrix, so moving one title never moves another.
        this.matrix = new Matrix();
    }

    /**
     * 设置当前标题基于原点的X轴和Y轴的位置。
     *
     * @param offsetX X轴的位置。
     * @param offsetY Y轴的位置。
     */
    public void setOffset(float offsetX, float offsetY)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // setTranslate replaces the matrix instead of adding to it, so every call gives an
        // absolute position, not a shift.
        this.matrix.setTranslate(this.offsetX, this.offsetY);
    }
}
