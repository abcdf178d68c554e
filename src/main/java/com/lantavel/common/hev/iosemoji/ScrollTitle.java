/*
 * Draws the names of emoji groups as a row of pre-rendered text bitmaps that slide with the
 * pager's horizontal scroll. setTitleLayout renders one bitmap per group name using the shared
 * text paint and off-screen canvas, and setTextColor renders them again. The caller supplies each
 * group's start and end scroll positions through setPositonWithoutSpan, then passes scroll
 * distances to setScrollPosition, which moves each bitmap's translation matrix. onDraw only paints
 * the bitmaps at those matrices. Until setScrollPosition runs after a measure, every title sits at
 * offset 0, 0.
 */
package com.lantavel.common.hev.iosemoji;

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

/**
 * 标题视图。
 */
public class ScrollTitle extends View {

    /**
     * 应用程序的上下文对象。
     */
    private Context appContext;

    /**
     * 表情包列表，提供标题文字。
     */
    private ArrayList titles;

    /**
     * 全部表情包标题的绘制项列表。
     */
    private ArrayList titleEntries;

    /**
     * 每一个表情包的起止位置。
     */
    private int[][] positions;

    /**
     * 绘制位图项的画笔。
     */
    private Paint bitmapPaint;

    /**
     * 绘制指定文字风格的画笔。
     */
    private Paint textPaint;

    /**
     * 指定的绘制画布。
     */
    private Canvas drawCanvas;

    /**
     * 标题相对视图顶部的偏移距离。
     */
    private int titleTop = 5;

    /**
     * 标题左侧的填充。
     */
    private int leftPadding = 5;

    /**
     * 视图的宽度。
     */
    private int viewWidth;

    /**
     * 视图的高度。
     */
    private int viewHeight;

    /**
     * 横向滚动的距离。
     */
    private int scrollX;

    /**
     * 表情项的标题类构造函数。
     *
     * @param context 应用程序的上下文。
     */
    public ScrollTitle(Context context) {
        // Every constructor runs the same init, and no attributes are read.
        super(context);
        init(context);
    }

    public ScrollTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化画笔、画布与标题列表。
     *
     * @param context 应用程序上下文。
     */
    private void init(Context context) {
        // One off-screen canvas is created here and pointed at each new title bitmap later. The
        // text size is 30 - 2 * titleTop, which is 20 with the default titleTop of 5.
        this.appContext = context.getApplicationContext();
        /* 创建标题绘制项列表 */
        this.titleEntries = new ArrayList();
        /* 创建绘制位图的画笔 */
        this.bitmapPaint = new Paint();
        /* 创建绘制专用的文字画笔 */
        this.textPaint = new Paint();
        /* 创建专用绘图的画布 */
        this.drawCanvas = new Canvas();
        /* 设置所选文字为抗锯齿平滑处理 */
        this.textPaint.setAntiAlias(true);

        /*
         * 为画布开启抗锯齿与位图过滤。
         */
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG);
        /* 在画布中设置抗锯齿 */
        this.drawCanvas.setDrawFilter(pfd);
        /* 文字绘制从左到右 */
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        /* 设置画笔的风格默认 */
        this.textPaint.setTypeface(Typeface.DEFAULT);
        /* 文字大小根据顶部偏移计算 */
        this.textPaint.setTextSize(30 - titleTop * 2);
        /* 设置画笔的颜色 */
        this.textPaint.setColor(0xff808080);
    }

    /**
     * 回收所有标题位图并清空列表。
     */
    public void recycleBitmaps() {
        // Each bitmap is recycled and the list emptied, so no entry survives this call.
        // setTitleLayout calls it before rendering new titles.
        if (this.titleEntries != null) {
            for (int i = 0; i < this.titleEntries.size(); i++) {
                ((TitleEntry) this.titleEntries.get(i)).bitmap.recycle();
            }

            this.titleEntries.clear();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the size the parent's specs give and measures exactly that, viewWidth by
        // viewHeight.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 绘制所有的标题项。
     *
     * @param canvas 指定的画布。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Entries are drawn in list order, so where titles overlap a later one paints over an
        // earlier one.
        for (int i = 0; i < this.titleEntries.size(); i++) {
            TitleEntry e = (TitleEntry) this.titleEntries.get(i);

            if (e.bitmap != null && e.matrix != null && this.bitmapPaint != null) {
                canvas.drawBitmap(e.bitmap, e.matrix, this.bitmapPaint);
            }
        }

    }

    /**
     * 设置表情包列表并为每个标题生成位图。
     *
     * @param values 表情包列表。
     */
    public void setTitleLayout(ArrayList values) {
        /* 释放先前全部标题对应的位图对象 */
        recycleBitmaps();
        /* 指定的标题项集合 */
        this.titles = values;
        /* 将滚动的位置指定刚开始位置 */
        scrollX = 0;

        /*
         * 遍历所提供的全部标题集合。
         */
        if (this.titles != null) {
            // The bitmap size comes from the paint: the width is the measured text width rounded
            // to the nearest pixel, and the height is descent plus the distance above the
            // baseline. For example, ascent -15.2, descent 4.1 and width 40.3 give a 40 by 19
            // bitmap with the text drawn at y 15.2.
            for (int i = 0; i < this.titles.size(); i++) {
                String text = ((EmojiGroup) this.titles.get(i)).name;
                float baseline = -this.textPaint.ascent();
                // An empty name measures 0 wide, and createBitmap rejects a zero width with an
                // exception.
                Bitmap image = Bitmap.createBitmap((int) (this.textPaint.measureText(text) + 0.5f),
                    (int) (this.textPaint.descent() + baseline + 0.5f), Bitmap.Config.ARGB_8888);

                // The shared canvas is pointed at the new bitmap before drawing, so the text lands
                // in that bitmap only.
                this.drawCanvas.setBitmap(image);
                this.drawCanvas.drawText(text, 0.0f, baseline, this.textPaint);
                // A new entry starts at offset 0, 0 until setScrollPosition places it.
                this.titleEntries.add(new TitleEntry(this, text, image));
            }
        }

    }

    /**
     * 设置所有表情包的起止位置。
     *
     * @param positions 全部的起止位置。
     */
    public void setPositonWithoutSpan(int[][] positions) {
        // Each row is read as {start, end} in the same units as the values passed to
        // setScrollPosition, one row per title in title order. The array is kept as given, not
        // copied.
        this.positions = positions;
    }

    /**
     * 设置靠左的填充。
     */
    public void setLeftPadding(int left) {
        // Takes effect at the next setScrollPosition, which adds it to the pinned and
        // entering-from-the-right offsets.
        this.leftPadding = left;
    }

    /**
     * 设置文字颜色。
     *
     * @param color 文字的颜色。
     */
    public void setTextColor(int color) {
        /* 设置画笔的颜色 */
        this.textPaint.setColor(color);

        /*
          使用新的颜色重新生成所有标题位图。
         */
        if (titleEntries != null) {
            // Each bitmap is recycled and replaced in place, and the entry's matrix is kept, so
            // every title stays where it was.
            for (int i = 0; i < this.titleEntries.size(); i++) {
                TitleEntry e = (TitleEntry) this.titleEntries.get(i);
                /* 释放位图 */
                e.bitmap.recycle();
                /* 根据绘制的标题的画笔获取其绘制字体的基准 */
                float baseline = -this.textPaint.ascent();

                /* 根据画笔测得的文字大小创建位图 */
                e.bitmap = Bitmap.createBitmap((int) (this.textPaint.measureText(e.text) + 0.5f),
                    (int) (this.textPaint.descent() + baseline + 0.5f), Bitmap.Config.ARGB_8888);
                /* 在该位图的画布上绘制指定字体 */
                this.drawCanvas.setBitmap(e.bitmap);
                /* 使用新字体的颜色绘制该字体 */
                this.drawCanvas.drawText(e.text, 0.0f, baseline, this.textPaint);
            }
        }

        /* 使视图重绘 */
        invalidate();
    }

    /**
     * 根据指定的水平滚动距离更新各标题的位置。
     *
     * @param x X轴的距离。
     */
    public void setScrollPosition(int x) {
        // Before the first measure, or while positions is null, no title moves, but invalidate
        // still runs.
        if (this.viewWidth > 0 && this.positions != null) {
            this.scrollX = x;

            // Titles with no row in positions, or with an empty row, keep their last offset.
            for (int i = 0; i < this.titleEntries.size(); i++) {
                /*
                 * 仅处理有位置信息的标题。
                 */
                if (i < this.positions.length &&
                    this.positions[i].length > 0) {
                    TitleEntry e = (TitleEntry) this.titleEntries.get(i);
                    int width = e.bitmap.getWidth();

                    /*
                     * 如果该位置接近页面尾部，则推动标题向左移出。
                     */
                    if (this.positions[i][1] - width <= this.scrollX &&
                        this.scrollX < this.positions[i][1]) {
                        // Worked example for these branches: start 100, end 400, bitmap width 60,
                        // viewWidth 300, leftPadding 5. At scrollX 360, 340 <= 360 < 400, so x is
                        // 400 - 60 - 360 = -20 and the title is being pushed out to the left.
                        e.setOffset(this.positions[i][1] - width - this.scrollX, titleTop);

                        /*
                         * 如果滚动位置在页面中间，则固定在左侧。
                         */
                    } else if (this.positions[i][0] <= this.scrollX &&
                        this.scrollX < this.positions[i][1] - width) {
                        // At scrollX 200 with the numbers above, 100 <= 200 < 340, so x is 5.
                        e.setOffset(0 + leftPadding, titleTop);

                        /*
                         * 页面已滚过，标题保持在视图左侧之外。
                         */
                    } else if (this.scrollX >= this.positions[i][1]) {
                        // At scrollX 450 the title sits at x -60, just past the left edge.
                        e.setOffset(0 - width, titleTop);

                        /*
                         * It is appearing from the right and follows
                         * its starting position.
                         */
                    } else if (this.scrollX < this.positions[i][0] &&
                        this.positions[i][0] < this.scrollX + this.viewWidth) {
                        // At scrollX 0, x is 100 - 0 + 5 = 105. Because the left padding is also
                        // added here, the hand-off to the pinned case keeps the same x: scrollX 99
                        // gives 6, and scrollX 100 gives 5.
                        e.setOffset(this.positions[i][0] - this.scrollX + leftPadding, titleTop);

                        /*
                         * 页面尚未出现，标题保持在视图右侧之外。
                         */
                    } else if (this.scrollX + this.viewWidth < this.positions[i][0]) {
                        // This applies only when the start is strictly beyond the right edge. When
                        // scrollX + viewWidth equals the start exactly, no branch matches and the
                        // title keeps its previous offset.
                        e.setOffset(this.viewWidth, titleTop);

                    }

                }

            }

        }

        /* 重新绘制该视图 */
        invalidate();
    }

}
