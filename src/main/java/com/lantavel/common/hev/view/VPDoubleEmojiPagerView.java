/*
 * Lays out one page of emoji items as a grid and forwards item taps, with the tapped EmojiItem, to
 * an EmojiImageProvider. The caller sets the data, grid shape, spacing and backgrounds; the
 * adapter, built with this view, is created once in init. onMeasure derives the cell edge that
 * getItemHeightWidth returns.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lantavel.common.hev.util.VersionUtils;
import com.lantavel.common.hev.theme.EmojiItem;

import java.util.ArrayList;

public class VPDoubleEmojiPagerView extends GridView implements AdapterView.OnItemClickListener {

    LayoutInflater inflater;
    ArrayList emojiPagerData;

    private int gridWidth;
    private int gridHeight;
    private int columns;
    private int rows;
    /**
     * Stays 0 until a measure pass runs with data and a non-zero grid.
     */
    int itemSize;
    float itemSpacing;
    Drawable suggestBackground, emojiBackground;
    private DoubleEmojiPagerAdapter adapter;
    EmojiImageProvider listener;


    public VPDoubleEmojiPagerView(Context context) {
        super(context);
        init();
    }

    public VPDoubleEmojiPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VPDoubleEmojiPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(this.getContext());
        adapter = new DoubleEmojiPagerAdapter(this);
        setAdapter(adapter);
        // Taps reach onItemClick only on KitKat or newer; on older versions this view sets no
        // click listener.
        if (VersionUtils.isKitKatOrNewer()) {
            setOnItemClickListener(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.gridWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.gridHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The guard avoids division by zero while the grid is unset.
        if (this.emojiPagerData != null && this.columns != 0 && this.rows != 0) {
            // The cell edge is the smaller of column width and row height, e.g. 720 / 8 = 90 and
            // 300 / 4 = 75 give 75.
            this.itemSize = Math.min(this.gridWidth / this.columns, this.gridHeight / this.rows);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Positions past the end of the data are ignored.
        if (this.listener != null && this.emojiPagerData != null && position < this.emojiPagerData.size()) {
            this.listener.onItemClick(view, (EmojiItem) this.emojiPagerData.get(position));
        }
    }

    public void setListener(EmojiImageProvider listener) {
        this.listener = listener;
    }

    public void setEmojiPagerData(ArrayList data) {
        // Only stores the list; onMeasure and onItemClick read it.
        this.emojiPagerData = data;
    }

    public void setGrid(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        // Zero columns leaves the GridView's column count unchanged, and onMeasure then skips
        // sizing.
        if (this.columns != 0) {
            this.setNumColumns(this.columns);
        }
    }

    public void setItemSpanSpace(float spaceInPercent) {
        this.itemSpacing = spaceInPercent;
        // Notifies the adapter so cells are refreshed with the new spacing.
        this.adapter.notifyDataSetChanged();
    }

    public void setEmojiItemBackground(Drawable emojiBackground) {
        this.emojiBackground = emojiBackground;
    }

    public void setSuggestEmoji(Drawable suggestBackground) {
        this.suggestBackground = suggestBackground;
    }

    public int getItemHeightWidth() {
        return this.itemSize;
    }

}
