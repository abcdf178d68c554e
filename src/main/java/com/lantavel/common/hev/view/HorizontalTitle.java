/*
 * Draws each emoji group's name as a pre-rendered text bitmap and slides those bitmaps
 * horizontally to follow a scroll position, so the current group's name stays pinned at the left
 * until the group's end pushes it out. setSize fixes the measured size, and setTitles renders the
 * bitmaps. setPositonWithoutSpan supplies each group's [start, end] range in scroll units.
 * setScrollPosition or hideOffscreen then place each bitmap before onDraw paints it with its
 * matrix, and setScrollPosition does nothing until a width and the ranges are set.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lantavel.common.hev.theme.EmojiGroup;

import java.util.ArrayList;

public class HorizontalTitle extends View {

    private ArrayList titleData;
    private Context appContext;
    private ArrayList titles;
    /**
     * Vertical offset for every title, and the inset subtracted twice from the height to get the
     * text size.
     */
    private int margin = 5;
    /**
     * Gap before a title's text when it sits at its group start or is pinned.
     */
    private int spacing = 5;
    private Paint bitmapPaint, textPaint;
    private int scrollOffset;
    private int[][] positions;
    /**
     * Reused off-screen canvas that renders text into each title's bitmap.
     */
    private Canvas measureCanvas;
    private int viewWidth, viewHeight;

    public HorizontalTitle(Context context) {
        super(context);
        init(context);
    }

    public HorizontalTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        appContext = context.getApplicationContext();
        titles = new ArrayList();
        bitmapPaint = new Paint();

        textPaint = new Paint();
        measureCanvas = new Canvas();
        textPaint.setAntiAlias(true);
        PaintFlagsDrawFilter scaleFix = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        measureCanvas.setDrawFilter(scaleFix);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.DEFAULT);
        // Initial size of 20 px, replaced in setTitles by the height minus both margins.
        textPaint.setTextSize(30 - this.margin * 2);
        textPaint.setColor(0xFF808080);
    }

    public void recycleBitmaps() {
        if (titles == null) {
            return;
        }
        // Recycles every bitmap and then empties the list, so onDraw never reaches a recycled
        // bitmap.
        for (int i = 0; i < titles.size(); i++) {
            ((TitleItem) titles.get(i)).bitmap.recycle();
        }
        titles.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and takes exactly the size from setSize, or the height
        // from setTitles; both are 0 until set.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < titles.size(); i++) {
            TitleItem item = (TitleItem) titles.get(i);
            if (item.bitmap != null && item.matrix != null && bitmapPaint != null) {
                canvas.drawBitmap(item.bitmap, item.matrix, bitmapPaint);
            }
        }
    }

    public void setTitles(ArrayList data, int size, int space) {
        this.recycleBitmaps();
        titleData = data;
        scrollOffset = 0;
        viewHeight = size;
        // A space of 0 keeps the previous spacing.
        if (space != 0) {
            spacing = space;
        }
        // Text fills the height minus both margins, e.g. a size of 40 gives 30 px text.
        textPaint.setTextSize(viewHeight - this.margin * 2);
        if (this.titleData != null) {
            for (int i = 0; i < this.titleData.size(); i++) {
                String text = ((EmojiGroup)this.titleData.get(i)).name;
                float baseline = -textPaint.ascent(); // ascent() is negative
                // The bitmap is the measured text width by ascent plus descent, each rounded to
                // the nearest pixel, and the baseline sits at the ascent so glyphs fit.
                Bitmap bitmap = Bitmap.createBitmap((int) (textPaint.measureText(text) + 0.5f), (int) (baseline + textPaint.descent() + 0.5f), Bitmap.Config.ARGB_8888);
                measureCanvas.setBitmap(bitmap);
                measureCanvas.drawText(text, 0, baseline, textPaint);
                titles.add(new TitleItem(this, text, bitmap));
            }
        }
    }

    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void setPositonWithoutSpan(int[][] positions) {
        this.positions = positions;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        // Every bitmap is recycled and redrawn at the current text size in the new colour;
        // placements are not recomputed here.
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                TitleItem item = (TitleItem) titles.get(i);
                item.bitmap.recycle();
                float baseline = -textPaint.ascent(); // ascent() is negative
                item.bitmap = Bitmap.createBitmap((int) (textPaint.measureText(item.text) + 0.5f), (int) (baseline + textPaint.descent() + 0.5f), Bitmap.Config.ARGB_8888);
                measureCanvas.setBitmap(item.bitmap);
                measureCanvas.drawText(item.text, 0, baseline, textPaint);
            }
        }
        invalidate();
    }

    public void setScrollPosition(int scrollPosition) {
        if (this.viewWidth > 0 && this.positions != null) {
            this.scrollOffset = scrollPosition;
            for (int i = 0; i < this.titles.size(); i++) {
                if (i >= this.positions.length) break;
                TitleItem item = (TitleItem) this.titles.get(i);
                int width = item.bitmap.getWidth();
                // Case order matters: a title whose group end is within its own width of the
                // scroll position is pushed left, e.g. range [1000, 2000], width 100, scroll 1950
                // gives x = 1900 - 1950 = -50.
                if(this.positions[i][1] - width <= this.scrollOffset && this.scrollOffset < this.positions[i][1]) {
                    item.translate((this.positions[i][1] - width) - this.scrollOffset, this.margin);
                } else if (this.positions[i][0] <= this.scrollOffset && this.scrollOffset < this.positions[i][1] - width) {
                    item.translate(0 + this.spacing, this.margin);
                } else if (this.scrollOffset >= this.positions[i][1]) {
                    item.translate(0 - width, this.margin);
                } else if (this.scrollOffset < this.positions[i][0] && this.positions[i][0] < this.scrollOffset + this.viewWidth) {
                    item.translate((this.positions[i][0] - this.scrollOffset) + this.spacing, this.margin);
                } else if (this.scrollOffset + this.viewWidth < this.positions[i][0]) {
                    item.translate(this.viewWidth, this.margin);
                }
            }
        }
        invalidate();
    }

    public void hideOffscreen() {
        if (this.positions == null) return;
        for (int i = 0; i < titles.size(); i++) {
            if (i >= this.positions.length) break;
            TitleItem item = (TitleItem) titles.get(i);
            int width = item.bitmap.getWidth();
            // Move every title that is neither current nor close to the left edge out of view
            if ((this.positions[i][0] > this.scrollOffset || this.scrollOffset >= this.positions[i][1] - width) &&
                    (this.viewWidth == 0 || this.scrollOffset >= this.positions[i][0] || this.positions[i][0] >= this.scrollOffset + this.viewWidth/3)) {
                // When viewWidth is 0 the second test always passes, so only the first one
                // decides.
                item.translate(0 - width, this.margin);
            }
        }
        invalidate();
    }

}
