/*
 * Shows one emoji group as a page of square cells in a grid. onMeasure derives the cell side from
 * the measured width and column count, capped by height per row when a row count is set, and
 * refreshes the adapter so cells pick up the new size. Taps are mapped back to the group's
 * EmojiItem at that position and passed to the listener.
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
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;

public class VPEmojiPagerView extends GridView implements AdapterView.OnItemClickListener{
	
	EmojiGroup emojiPagerData;
	
	SingleEmojiImageProvider listener;
	
	LayoutInflater inflater;
	
	private SingleEmojiPagerAdapter adapter;
	
	Drawable emojiItemBackground, suggestIcon;
	
	private int measuredWidth, measuredHeight, numColumns, horizontalNumColumns;
	
	int itemHeightWidth;
	
	float itemSpanSpace;
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public VPEmojiPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VPEmojiPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VPEmojiPagerView(Context context) {
        super(context);
        init();
    }
    
    /**
     * The item click listener is registered only on KitKat or newer; on older versions onItemClick
     * is not wired here.
     */
    private void init(){
    	inflater = LayoutInflater.from(getContext());
    	adapter = new SingleEmojiPagerAdapter(this);
    	setAdapter(adapter);
    	if(VersionUtils.isKitKatOrNewer()){
    		setOnItemClickListener(this);
    	}
    }
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		// horizontalNumColumns serves as the row count; when set, the cell side is the smaller of
		// width per column and height per row. For example, 720 wide with 6 columns and 400 high
		// with 4 rows gives min(120, 100) = 100. numColumns must be nonzero by the first measure.
		if(horizontalNumColumns != 0){
			itemHeightWidth = Math.min((measuredWidth / numColumns), (measuredHeight / horizontalNumColumns));
		}
		else{
			itemHeightWidth = (measuredWidth / numColumns);
		}
		adapter.notifyDataSetChanged();
	}
    @Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// A missing listener or group, or a position past the group's size, is ignored.
		if(listener != null && emojiPagerData != null && emojiPagerData.emojis != null && position < emojiPagerData.emojis.size()){
			listener.onItemClick(view, (EmojiItem)emojiPagerData.emojis.get(position));
		}
	}
    /**
     * Emoji监听器
     * @param _listener
     */
    public void setListener(SingleEmojiImageProvider _listener){
    	listener = _listener;
    }
    /**
     * 设置Emoji数据
     * @param _emojiPagerData
     */
    public void setEmojiPagerData(EmojiGroup _emojiPagerData){
    	emojiPagerData = _emojiPagerData;
    }
    /**
     * 设定Emoji单元背景
     * @param _emojiItemBackground
     */
    public void setEmojiItemBackground(Drawable _emojiItemBackground){
    	emojiItemBackground = _emojiItemBackground;
    }
    /**
     * 设定Emoji推荐项
     * @param icon
     */
    public void setSuggestEmoji(Drawable icon) {
    	suggestIcon = icon;
	}
    /**
     * 获取Emoji单元高度
     * @return
     */
    public int getItemHeightWidth(){
    	return itemHeightWidth;
    }
    /*
     * (non-Javadoc)
     * @see android.widget.GridView#setNumColumns(int)
     */
    @Override
    public void setNumColumns(int columns){
    	super.setNumColumns(columns);
    	// Kept in a field because onMeasure divides by it.
    	numColumns = columns;
    }
    /**
     * 设置Emoji网格的行数
     * @param num
     */
    public void setHorizontalNumColumns(int num){
    	horizontalNumColumns = num;
    }
    /**
     * 设定该组件中的Emoji单元之间的空间大小
     * @param space
     */
    public void setItemSpanSpace(float space){
    	itemSpanSpace = space;
    	// Refreshes the adapter so cells are rebuilt with the new spacing.
    	adapter.notifyDataSetChanged();
    }
}
