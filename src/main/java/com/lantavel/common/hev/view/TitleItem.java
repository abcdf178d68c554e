/*
 * One entry drawn by HorizontalTitle: its text, bitmap and position, with matrix kept as a pure
 * translation to (x, y) for drawing.
 */
package com.lantavel.common.hev.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

class TitleItem {

    final HorizontalTitle title;

    public float x;
    public float y;
    public String text;
    public Bitmap bitmap;
    public Matrix matrix;

    public TitleItem(HorizontalTitle title, String text, Bitmap bitmap) {
        this.title = title;
        this.x = 0.0f;
        this.y = 0.0f;
        this.text = text;
        this.bitmap = bitmap;
        this.matrix = new Matrix();
    }

    public void translate(float x, float y) {
        this.x = x;
        this.y = y;
        // setTranslate replaces the whole matrix, so moves don't add up: translate(10, 5) then
        // translate(3, 0) leaves an offset of (3, 0).
        this.matrix.setTranslate(this.x, this.y);
    }

}
