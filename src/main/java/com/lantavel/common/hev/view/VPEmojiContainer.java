/*
 * Wires a single emoji pager, a double pager, a category indicator and a bottom bar into one
 * panel; the bottom bar has two buttons and a free center slot. Groups passed in are copied into
 * pagerDataList, which both pagers and the indicator read. layoutMode picks which pager is visible
 * and which one receives data, page changes and recent-saving calls. Clicks from the pagers, the
 * indicator, the bottom buttons, the suggest dialog and the skin popup all come back through the
 * listener interfaces this class implements and are forwarded to the VPContainerListener. A
 * "LinkToApp" item can be placed first in the second group to open a dialog that enables or
 * switches to a suggested package.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lantavel.common.hev.DimenRes;
import com.lantavel.common.hev.IdRes;
import com.lantavel.common.hev.LayoutIds;
import com.lantavel.common.hev.ResStyleables;
import com.lantavel.common.hev.dialog.SuggestDialogController;
import com.lantavel.common.hev.dialog.SuggestDialogListener;
import com.lantavel.common.hev.util.ResourceUtils;
import com.lantavel.common.hev.skin.EmojiPanel;
import com.lantavel.common.hev.skin.EmojiSkinPopup;
import com.lantavel.common.hev.theme.EmojiGroup;
import com.lantavel.common.hev.theme.EmojiItem;
import com.lantavel.common.hev.theme.ThemeManager;
import com.lantavel.common.remotemodule.core.util.PackageUtils;
import com.lantavel.common.uimodule.customsize.CustomSizeLinearLayout;

import java.util.ArrayList;

/**
 * Hosts two alternative emoji views, a category indicator and a bottom button bar. layoutMode 1
 * shows the single view (emojiView) and 0 shows the double view (doubleEmojiView). Clicks from all
 * children are routed to the VPContainerListener set by setVPContainerListener.
 */
public class VPEmojiContainer extends FrameLayout implements View.OnClickListener, SuggestDialogListener, EmojiPanel, VPEmojiListener, VPIndicatorListener, EmojiImageListener{
	
	/**
	 * Shown when layoutMode is 1.
	 */
	private VPEmojiView emojiView;
	/**
	 * Shown when layoutMode is 0, which is the value initAttributes falls back to.
	 */
	private VPDoubleEmojiView doubleEmojiView;
	private VPIndicator indicator;
	private CustomSizeLinearLayout bottomBar;
	private VPItemImageView bottomLeftView, bottomRightView;
	private LinearLayout bottomBarCenterView;
	
	/**
	 * Working copy of the emoji groups: each group holds a fresh list of the caller's items, so
	 * clearing it never empties the caller's lists. Index 1 is the group that receives the
	 * LinkToApp item.
	 */
	private ArrayList pagerDataList;
	
	private VPContainerListener containerListener;
	
	/**
	 * Sizes are pixels from TypedArray.getDimension truncated to int; width and height are either
	 * the measured size or values forced by setWidth and setHeight.
	 */
	private int width, height, layoutMode, numColumns, indicatorHeight, bottomBarHeight, doubleIndicatorContainerHeight,
				indicatorPaddingTop, indicatorPaddingBottom, indicatorContainerPaddingTop, indicatorContainerPaddingBottom, 
				doubleVerticalCount, doubleHorizontalCount, horizontalNumColumns, doubleIndicatorHeight;
	private float itemSpanSpace, doubleItemSpanSpace;
	/**
	 * widthSet and heightSet make onMeasure keep a forced size; linkToAppEnabled gates
	 * addLinkToAppItem; skinEnabled sends items whose state is 1 to the skin popup.
	 */
	private boolean widthSet, heightSet, suggestEnabled, linkToAppEnabled, suggestPkgEnabled, skinEnabled;
	private String pkgName, suggestTitle, suggestMessage;
	private Drawable emojiItemBackground, suggestIcon, suggestIconSecondary;
	
	private SuggestDialogController suggestDialog;
	
	private Resources resources;
	/**
	 * Context and resources of the external theme package set by setEmojiThemePkgName; every emoji
	 * and skin drawable lookup in this class goes through them.
	 */
	private Context themeContext;
	private Resources themeResources;
	/**
	 * Created on the first skin request and reused afterwards.
	 */
	private EmojiSkinPopup skinPopup;
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public VPEmojiContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}
	
	public VPEmojiContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}
	
	public VPEmojiContainer(Context context) {
		super(context);
		initAttributes(null);
	}
	
	/**
	 * Reads styled attributes, inflates the child layout into this frame, wires listeners and
	 * shows the pager chosen by layoutMode. With a null AttributeSet, as from the one-argument
	 * constructor, every count and size keeps Java's default 0, so layoutMode 0 selects the double
	 * view.
	 */
	private void initAttributes(AttributeSet attrs){
		
		resources = getContext().getResources();
		if (attrs != null) {
            
			TypedArray a = getContext().obtainStyledAttributes(attrs, ResStyleables.VPEmojiPagerView);
            
            // Defaults apply when an attribute is absent: 6 columns, an 80 px indicator, a 5 by 4
            // double grid and 10 px item spacing.
            layoutMode = a.getInt(ResStyleables.VPEmojiPagerView_hev_vp_layout_mode, 0);
            numColumns = a.getInteger(ResStyleables.VPEmojiPagerView_hev_vp_num_columns, 6);
            indicatorHeight = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_indicator_height, 80);
            bottomBarHeight = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_bottom_bar_height, 0);
            indicatorPaddingTop = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_indicator_padding_top, 0);
            indicatorPaddingBottom = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_indicator_padding_bottom, 0);
            itemSpanSpace = a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_item_span_space, 10);
            doubleIndicatorHeight = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_double_indicator_height, 10);
            doubleIndicatorContainerHeight = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_double_indicator_container_height, 20);
            indicatorContainerPaddingTop = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_indicator_container_padding_top, 0);
            indicatorContainerPaddingBottom = (int)a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_indicator_container_padding_bottom, 0);
            doubleVerticalCount = a.getInteger(ResStyleables.VPEmojiPagerView_hev_vp_double_vertical_count, 5);
            doubleHorizontalCount = a.getInteger(ResStyleables.VPEmojiPagerView_hev_vp_double_horizontal_count, 4);
            doubleItemSpanSpace = a.getDimension(ResStyleables.VPEmojiPagerView_hev_vp_double_item_span_space, 10);
   
		}
		
		// Inflating with this as root attaches the children directly, so the findViewById calls
		// below must come after it.
		LayoutInflater.from(getContext()).inflate(LayoutIds.hev_vp_layout, this);
		
		emojiView = (VPEmojiView) findViewById(IdRes.hev_vp_emojiview);
		indicator = (VPIndicator) findViewById(IdRes.hev_vp_indicator);
		bottomBar = (CustomSizeLinearLayout) findViewById(IdRes.hev_vp_bottom_bar);
		bottomLeftView = (VPItemImageView) findViewById(IdRes.hev_vp_bottom_bar_left_view);
		bottomRightView = (VPItemImageView) findViewById(IdRes.hev_vp_bottom_bar_right_view);
		bottomBarCenterView = (LinearLayout) findViewById(IdRes.hev_vp_bottom_bar_center_view);
		doubleEmojiView = (VPDoubleEmojiView) findViewById(IdRes.hev_vp_double_emojiview);
		
		emojiView.setVPListener(this);
		bottomLeftView.setOnClickListener(this);
		bottomRightView.setOnClickListener(this);
		doubleEmojiView.setVPDoubleListener(this);
		indicator.setVPIndicatorListener(this);
		
		// The bar's side padding equals the single view's item spacing, cast from float;
		// setVPItemSpanSpace does not update this padding.
		bottomBar.setPadding((int)itemSpanSpace, 0, (int)itemSpanSpace, 0);
		indicator.setVerticalPadding(indicatorPaddingTop, indicatorPaddingBottom);
		doubleEmojiView.setContainerPadding(indicatorContainerPaddingTop, indicatorContainerPaddingBottom);
		
		// Any layoutMode other than 1 shows the double view here, while setEmojiLayoutMode only
		// acts on 0 or 1.
		if(layoutMode == 1){
			emojiView.setVisibility(VISIBLE);
			doubleEmojiView.setVisibility(INVISIBLE);
		}
		else{
			emojiView.setVisibility(INVISIBLE);
			doubleEmojiView.setVisibility(VISIBLE);
		}
		
		// Created here so copyEmojiDatas and addLinkToAppItem have a list to work on.
		pagerDataList = new ArrayList();
		
		widthSet = false;
		heightSet = false;
		suggestEnabled = false;
		linkToAppEnabled = false;
		skinEnabled = false;
	}
	/**
	 * 重置Emoji显示组件
	 */
	public void reset(){
		// Empties recent items of both pagers, the indicator's items and the copied groups,
		// whatever the current layout mode.
		emojiView.clearRecent();
		doubleEmojiView.clear();
		indicator.clearItems();
		clearPagerData();
	}
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size forced with setWidth or setHeight overrides the parent's spec; otherwise the spec
        // size is taken on every pass.
        if(!widthSet)width = MeasureSpec.getSize(widthMeasureSpec);
        if(!heightSet)height = MeasureSpec.getSize(heightMeasureSpec);
        // Both pagers get the height left after the indicator and bottom bar: height 600,
        // indicatorHeight 80 and bottomBarHeight 64 leave 600 - 80 - 64 = 456.
        emojiView.setFixedSize(width, height - indicatorHeight - bottomBarHeight);
        indicator.setFixedSize(width, indicatorHeight);
        bottomBar.setCustomSize(width, bottomBarHeight);
        doubleEmojiView.setCellSize(width, height-indicatorHeight - bottomBarHeight);
        // Bottom buttons are square, with each side equal to the bar height.
        bottomLeftView.setHeight(bottomBarHeight);
        bottomLeftView.setWidth(bottomBarHeight);
        bottomRightView.setHeight(bottomBarHeight);
        bottomRightView.setWidth(bottomBarHeight);
        // The new sizes are handed to the children before the frame measures them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
	
	/**
	 * 设置控件宽度
	 * @param _width
	 */
	public void setWidth(int _width){
		// Takes effect on the next measure pass; no layout is requested here.
		width = _width;
		widthSet = true;
    }
	/**
	 * 设置控件高度
	 * @param _height
	 */
	public void setHeight(int _height){
		height = _height;
		heightSet = true;
    }
	/**
	 * 切换单列(1)/双列(0)布局
	 * @param _layoutMode
	 */
	public void setEmojiLayoutMode(int _layoutMode){
		// Only 0 and 1 are acted on; other values and the current mode are ignored. The newly
		// shown pager is filled from pagerDataList and the hidden one is cleared, e.g. switching
		// to 1 loads the single view and empties the double view.
		if(getEmojiLayoutMode() != _layoutMode){
			if(_layoutMode == 1){
				this.layoutMode = _layoutMode;
				emojiView.setVisibility(VISIBLE);
				doubleEmojiView.setVisibility(GONE);
				emojiView.setEmojiPagerDataWithRefresh(pagerDataList);
				doubleEmojiView.clear();
				doubleEmojiView.refresh();
			}
			else if(_layoutMode == 0){
				this.layoutMode = _layoutMode;
				emojiView.setVisibility(GONE);
				doubleEmojiView.setVisibility(VISIBLE);
				doubleEmojiView.setEmojiPagerData(pagerDataList);
				emojiView.clearRecent();
				emojiView.notifyDataChanged();
			}
		}
	}
	/**
	 * @return mode
	 */
	public int getEmojiLayoutMode(){
		return layoutMode;
	}
	/**
	 * 设置是启用/禁用推荐应用入口
	 * @param enable
	 * @param pkgName
	 */
	public void setSuggestPackage(boolean enable, String pkgName) {
		// When enabled, the LinkToApp entry is wanted if the package is disabled on the device or
		// its preference is still false; once the package is enabled and accepted, it is not
		// wanted. Disabling forgets the package and the suggest icon.
		suggestEnabled = enable;
		if(suggestEnabled){
			this.pkgName = pkgName;
			suggestPkgEnabled = isSuggestPrefEnabled(getContext(), this.pkgName);
			if(!isPkgEnabled() || !suggestPkgEnabled) {
				linkToAppEnabled = true;
			}
			else {
				linkToAppEnabled = false;
			}
		}
		else{
			this.pkgName = null;
			suggestIcon = null;
			linkToAppEnabled = false;
		}
		// Runs after the flag is settled; it only inserts, and only when linkToAppEnabled is true
		// and at least two groups are loaded.
		addLinkToAppItem();
	}
	/**
	 * 设置指示器高度
	 * @param height
	 */
	public void setIndicatorHeight(int height){
		// Stored only; onMeasure subtracts it from the pager height on the next pass.
		indicatorHeight = height;
	}
	/**
	 * 设置按钮显示栏高度
	 * @param height
	 */
	public void setBottomBarHeight(int height){
		// Stored only; on the next measure it is subtracted from the pager height and sets the
		// side of each square bottom button.
		bottomBarHeight = height;
	}
	/**
	 * 设置每个水平视图受支持的Emoji列数
	 * @param num
	 */
	public void setVPNumColumns(int num){
		// Also kept for applyGridSettings, which resends it after every setEmojiDatas call.
		numColumns = num;
		emojiView.setNumColumns(numColumns);
	}
	/**
	 * 设置Emoji网格的行数
	 * @param num
	 */
	public void setVPHorizontalNumColumns(int num){
		// Sent straight to the single view; applyGridSettings does not resend it.
		horizontalNumColumns = num;
		emojiView.setHorizontalNumColumns(horizontalNumColumns);
	}
	/**
	 * 设定该组件中的Emoji单元之间的空间大小
	 * @param space
	 */
	public void setVPItemSpanSpace(float space){
		itemSpanSpace = space;
		emojiView.setItemSpanSpace(itemSpanSpace);
	}
	/**
	 * 设置双列组件中的Emoji单元间距
	 * @param space
	 */
	public void setVPDoubleItemSpanSpace(float space){
		doubleItemSpanSpace = space;
		doubleEmojiView.setItemSpanSpace(doubleItemSpanSpace);
	}
	/**
	 * 设置双列组件中的Emoji单元网格大小
	 * @param vertical
	 * @param horizontal
	 */
	public void setDoubleGridCount(int vertical, int horizontal){
		// Kept so applyGridSettings can reapply the grid to the double view after new data.
		doubleVerticalCount = vertical;
		doubleHorizontalCount = horizontal;
		doubleEmojiView.setGridSize(doubleVerticalCount, doubleHorizontalCount);
	}
	/**
	 * 设置双列指示器标题文字颜色
	 * @param color
	 */
	public void setDoublePagerModeIndicatorTitleTextColor(int color){
		if(doubleEmojiView != null)
			doubleEmojiView.setIndicatorTitleViewTextColor(color);
	}
	/**
	 * 设置双列指示器高度
	 * @param height
	 */
	public void setDoubleIndicatorHeight(int height){
		doubleIndicatorHeight = height;
		doubleEmojiView.setDoubleIndicatorHeight(doubleIndicatorHeight);
	}
	/**
	 * 设置双列指示器容器高度
	 * @param height
	 */
	public void setDoubleIndicatorContainerHeight(int height){
		doubleIndicatorContainerHeight = height;
		doubleEmojiView.setDoubleIndicatorContainerHeight(doubleIndicatorContainerHeight);
	}
	/**
	 * 设置指示器填充大小
	 * @param top
	 * @param bottom
	 */
	public void setIndicatorPadding(int top, int bottom){
		indicatorPaddingTop = top;
		indicatorPaddingBottom = bottom;
		indicator.setVerticalPadding(indicatorPaddingTop, indicatorPaddingBottom);
	}
	/**
	 * 设置双列指示器标题文字大小
	 * @param textSize
	 */
	public void setVPDoubleIndicatorTextSize(float textSize){
		doubleEmojiView.setIndicatorTitleViewTextSize(textSize);
	}
	/**
	 * 设置双列指示器图标背景
	 * @param group
	 * @param category
	 */
	public void setDoubleIndicatorBackground(Drawable group, Drawable category){
		doubleEmojiView.setIndicatorDrawables(group, category);
	}
	/**
	 * 设置底部按钮栏左边视图的图片
	 * @param drawable
	 */
	public void setBottomLeftViewDrawable(Drawable drawable){
		bottomLeftView.setImageDrawable(drawable);
	}
	/**
	 * 设置底部按钮栏右边视图的图片
	 * @param drawable
	 */
	public void setBottomRightViewDrawable(Drawable drawable){
		bottomRightView.setImageDrawable(drawable);
	}
	/**
	 * 设定Emoji单元背景
	 * @param drawable
	 */
	public void setEmojiItemBackground(Drawable drawable){
		// Kept in a field and pushed to both pagers so either mode shows the same item background.
		emojiItemBackground = drawable;
		if(emojiView != null){
			emojiView.setEmojiItemBackground(emojiItemBackground);
		}
		if(doubleEmojiView != null){
			doubleEmojiView.setEmojiItemBackground(emojiItemBackground);
		}
	}
	/**
	 * 向底部按钮栏中央视图添加视图
	 * @param view
	 */
	public void setBottomBarCenterLayout(View view){
		// Appends; repeated calls stack views in the center layout rather than replacing the
		// earlier one.
		bottomBarCenterView.addView(view);
	}
	/**
	 * 获取底部按钮栏中央视图
	 * @return
	 */
	public LinearLayout getBottomBarCenterLayout(){
		return bottomBarCenterView;
	}
	/**
	 * 设置外部Emoji主题包名称
	 * @param pkgName
	 */
	public void setEmojiThemePkgName(String pkgName){
		// Any exception, such as the package not being found, is printed and swallowed, so no
		// error reaches the caller.
		try {
			themeContext = ResourceUtils.getPackageContext(getContext(), pkgName);
			themeResources = themeContext.getResources();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置指示图标背景
	 * @param selectedbg
	 */
	public void setIndicatorItemBackground(Drawable selectedbg){
		// Passes null as the normal background, so only the selected state gets a drawable.
		indicator.setIconBackgrounds(null, selectedbg);
	}
	/**
	 * 设置指示器背景
	 * @param bg
	 * @param selectedbg
	 */
	public void setIndicatorBackground(Drawable bg, Drawable selectedbg){
		indicator.setIconBackgrounds(bg, selectedbg);
	}
	/**
	 * 设置指示图标
	 * @param selected
	 * @param unselected
	 */
	public void setIndicatorIcons(Drawable selected, Drawable unselected){
		indicator.setItemBackgrounds(selected, unselected);
	}
	/**
	 * 设置Emoji数据集
	 * @param arr
	 */
	public void setEmojiDatas(ArrayList arr){
		// Copies arr onto the end of pagerDataList without clearing it first, unlike
		// replaceEmojiDatas. It then rebuilds the indicator, hands the list to the visible pager
		// only and reapplies the stored grid settings.
		copyEmojiDatas(arr);
		indicator.setIndicator(pagerDataList);
		if(layoutMode == 1) emojiView.setEmojiPagerDataList(pagerDataList);
		else doubleEmojiView.setEmojiPagerDataList(pagerDataList);
		applyGridSettings();
	}
	/**
	 * 设置Emoji资源分组信息
	 * @param arr	所有资源
	 */
	public void setEmojiDatasWithTitle(ArrayList arr, boolean hasTitle, Drawable trendingTopicIcon){
		copyEmojiDatas(arr);
		// Same flow as setEmojiDatas, but the indicator may reserve a title or trending-topic
		// placeholder; taps on it arrive in onPlaceholderClick.
		indicator.setIndicatorWithPlaceholder(pagerDataList, hasTitle, trendingTopicIcon);
		if(layoutMode == 1) emojiView.setEmojiPagerDataList(pagerDataList);
		else doubleEmojiView.setEmojiPagerDataList(pagerDataList);
		applyGridSettings();
	}
	/**
	 * 替换Emoji数据集
	 * @param arr
	 */
	public void replaceEmojiDatas(ArrayList arr){
		// Clears the old groups first so the copy replaces rather than appends; the indicator and
		// active pager are refreshed in place, and grid settings are not reapplied.
		clearPagerData();
		copyEmojiDatas(arr);
		indicator.refreshIndicator(pagerDataList);
		if(layoutMode == 1) emojiView.setEmojiPagerDataWithRefresh(pagerDataList);
		else doubleEmojiView.setEmojiPagerData(pagerDataList);
	}
	/**
	 * private method
	 * 复制Emoji数据集
	 * @param arr
	 */
	private void copyEmojiDatas(ArrayList arr){
		// Each group is rebuilt with a new item list so later inserts and clears touch only this
		// copy; the EmojiItem objects, name and icons are shared with the caller. A null arr adds
		// nothing.
		if(pagerDataList != null && arr != null){
			for(int i = 0; i < arr.size(); i++){
				ArrayList tmp = new ArrayList();
				tmp.addAll(((EmojiGroup)arr.get(i)).emojis);
				EmojiGroup item = new EmojiGroup(tmp, ((EmojiGroup)arr.get(i)).name, ((EmojiGroup)arr.get(i)).icons);
				pagerDataList.add(item);
			}
			// Called after all groups are in, so group 1 exists whenever at least two groups have
			// been loaded.
			addLinkToAppItem();
		}
	}
	/**
	 * private method
	 * 清空Emoji数据
	 */
	private void clearPagerData(){
		if(pagerDataList != null){
			for(int i = 0; i < pagerDataList.size(); i++){
				// Clears each copied item list before dropping the groups; these are the lists
				// built in copyEmojiDatas, not the caller's.
				if(((EmojiGroup)pagerDataList.get(i)).emojis != null) ((EmojiGroup)pagerDataList.get(i)).emojis.clear();
			}
			pagerDataList.clear();
		}
	}
	/**
	 * private method
	 * 应用网格设置
	 */
	private void applyGridSettings(){
		// Pushes every stored grid value to both pagers, whichever is visible.
		emojiView.setNumColumns(numColumns);
		emojiView.setItemSpanSpace(itemSpanSpace);
		doubleEmojiView.setGridSize(doubleVerticalCount, doubleHorizontalCount);
        doubleEmojiView.setDoubleIndicatorHeight(doubleIndicatorHeight);
        doubleEmojiView.setDoubleIndicatorContainerHeight(doubleIndicatorContainerHeight);
		doubleEmojiView.setItemSpanSpace(doubleItemSpanSpace);
	}
	/**
	 * 保存虚拟页面
	 */
	public void refreshPager(){
		// Saves recent emojis in the visible pager only.
		if(layoutMode == 1) emojiView.persistRecent();
		else doubleEmojiView.saveRecent();
	}
	/**
	 * 设置当前分类页索引
	 * @param index
	 */
	public void setCategoryPager(int index){
		if(layoutMode == 1) emojiView.setCurrentCategoryPager(index, false);
		else doubleEmojiView.setCurrentCategoryPagerIndex(index);
	}
	// suggest package
	private void showSuggestDialog(){
		// Built once and reused; the title, message and secondary icon are passed to the
		// controller only at this first build.
		if(suggestDialog == null){
			int padding = (int)getResources().getDimension(DimenRes.hev_suggest_dlg_padding);
			// Sized to this view minus the padding on each side: a 720 by 500 view with padding 24
			// gives 672 by 452.
			suggestDialog = new SuggestDialogController(getContext(), suggestTitle, suggestMessage, 
					suggestIconSecondary, this, 0, padding, getWidth() - padding * 2, getHeight() - padding * 2);
			Window w = suggestDialog.getDialogWindow();
			WindowManager.LayoutParams lp = w.getAttributes();
			// An attached-dialog window needs the host window's token, taken from this view;
			// FLAG_ALT_FOCUSABLE_IM flips how the dialog window interacts with the input method.
			lp.token = this.getWindowToken();
			lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
			w.setAttributes(lp);
			w.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
	}
	/**
	 * The primary icon goes to both pagers; the secondary icon, title and message are kept for the
	 * dialog.
	 */
	public void setSuggestEmoji(Drawable icon, Drawable iconSecondary, String titleText, String messageText){
		suggestIcon = icon;
		suggestIconSecondary = iconSecondary;
		suggestTitle = titleText;
		suggestMessage = messageText;
		emojiView.setSuggestEmoji(suggestIcon);
		doubleEmojiView.setSuggestEmoji(suggestIcon);
	}
	// inserts the "LinkToApp" entry at the head of the second group once
	private void addLinkToAppItem(){
		// Inserts only when enabled, group 1 exists with at least one item, and that first item
		// has a uri other than LinkToApp; a null uri there also blocks the insert. The uri test
		// keeps repeat calls from adding a second entry.
		if(linkToAppEnabled && 1 < pagerDataList.size() && ((EmojiGroup)pagerDataList.get(1)).emojis != null && ((EmojiGroup)pagerDataList.get(1)).emojis.size() > 0 
				&& ((EmojiItem)((EmojiGroup)pagerDataList.get(1)).emojis.get(0)).uri != null && !((EmojiItem)((EmojiGroup)pagerDataList.get(1)).emojis.get(0)).uri.equals("LinkToApp")){
			EmojiItem item = new EmojiItem();
			item.uri = "LinkToApp";
			item.code = "LinkToApp";
			((EmojiGroup)pagerDataList.get(1)).emojis.add(0, item);
			// Only the visible pager is told about the new item.
			if(layoutMode == 1) emojiView.notifyDataChanged();
			else doubleEmojiView.refresh();
		}
	}
	// private helper
	private boolean isPkgEnabled() {
		return PackageUtils.isPackageEnabled(getContext(), pkgName);
	}
	private boolean isDefaultPkg() {
		// True when the name of the current theme equals pkgName.
		return ThemeManager.getCurrentTheme(getContext()).equals(pkgName);
	}
	public static void setSuggestPrefEnabled(Context context, String key, boolean enable) {
		if(key != null) {
			// The key is the fixed prefix plus the package name; commit writes synchronously.
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_key_mms_first_enable_suggest_pkg_prefix" + key, enable).commit();
		}
	}
	public static boolean isSuggestPrefEnabled(Context context, String key) {
		// Returns false for a null key or a package with no stored value.
		return (key != null) ? PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_mms_first_enable_suggest_pkg_prefix" + key, false) : false;
	}
	public void setEmojiSkinEnable(boolean enable){
		// Only stored; onItemClick and onEmojiClick read it on each click.
		skinEnabled = enable;
	}
	@Override
	public void onIndicatorSelected(int index) {
		// The indicator reports a category index, which goes to the active pager.
		if(layoutMode == 1) emojiView.setCurrentCategoryPager(index, false);
		else doubleEmojiView.setCurrentCategoryPagerIndex(index);
	}
	@Override
	public void onPlaceholderClick(View view) {
		// Placeholder taps are reported as onViewDetached, the same callback as the right bottom
		// button.
		if(containerListener != null) containerListener.onViewDetached(view);
	}
	public void setVPContainerListener(VPContainerListener l){
		containerListener = l;
	}
	@Override
	public void onItemClick(View view, EmojiItem item) {
		if(containerListener != null){
			// Without a container listener the click is dropped, including the LinkToApp dialog.
			// LinkToApp opens the suggest dialog; with skins on, an item in state 1 opens the skin
			// popup instead of being selected; anything else is reported as selected.
			if(item.uri != null && item.uri.equals("LinkToApp")){
				showSuggestDialog();
                suggestDialog.show();
			}
			else{
				if(skinEnabled && item.getState() == 1){
					if(skinPopup == null){
						skinPopup = new EmojiSkinPopup(getContext());
						skinPopup.setListener(this);
						// The popup's item size comes from the first view that opened it: a 120 px
						// cell with 10 px top padding gives 120 - 20 = 100. Later views reuse that
						// size.
						skinPopup.setItemSize(view.getWidth() - view.getPaddingTop() * 2);
					}
					skinPopup.show(item, view, getWidth());
				}
				else{
					containerListener.onEmojiSelected(view, item);
				}
			}
		}
	}
	@Override
	public void onPageSelected(int index) {
		// Keeps the indicator in step with the pager before telling the listener.
		indicator.setCurrentPager(index);
		if(containerListener != null) containerListener.onPageChanged(index);
	}
	@Override
	public Drawable loadEmojiDrawable(String uri) {
		// Emoji images come from the theme package set by setEmojiThemePkgName.
		return ResourceUtils.loadDrawableNamed(themeContext, themeResources, uri);
	}
	@Override
	public void onEmojiClick(View view, EmojiItem item) {
		// Same LinkToApp, skin and selection routing as onItemClick, for clicks from the double
		// view.
		if(containerListener != null){
			if(item.uri != null && item.uri.equals("LinkToApp")){
				showSuggestDialog();
                suggestDialog.show();
			}
			else{
				if(skinEnabled && item.getState() == 1){
					if(skinPopup == null){
						skinPopup = new EmojiSkinPopup(getContext());
						skinPopup.setListener(this);
						skinPopup.setItemSize(view.getWidth() - view.getPaddingTop() * 2);
					}
					skinPopup.show(item, view, getWidth());
				}
				else{
					containerListener.onEmojiSelected(view, item);
				}
			}
		}
	}
	@Override
	public Drawable getEmojiDrawable(String uri) {
		return ResourceUtils.loadDrawableNamed(themeContext, themeResources, uri);
	}
	@Override
	public void onEmojiPageSelected(int index) {
		indicator.setCurrentPager(index);
		if(containerListener != null) containerListener.onPageChanged(index);
	}
	@Override
	public void onClick(View view) {
		// The left button maps to onViewAttached and the right to onViewDetached; other views are
		// ignored.
		if(view == bottomLeftView){
			if(containerListener != null){
				containerListener.onViewAttached(bottomLeftView);
			}
		}
		else if(view == bottomRightView){
			if(containerListener != null){
				containerListener.onViewDetached(bottomRightView);
			}
		}
	}
	@Override
	public void onYes() {
		// If the package is disabled, a press only enables it. Once it is enabled, a press records
		// acceptance, turns the suggest entry off and reports the package through onGroupChanged,
		// unless it is already the current theme. The dialog closes in every case.
		if(!isPkgEnabled()){
			PackageUtils.enablePackage(getContext().getApplicationContext(), pkgName);
		}
		else if(!isDefaultPkg()){
			suggestPkgEnabled = true;
			setSuggestPrefEnabled(getContext(), pkgName, suggestPkgEnabled);
			// Saved because setSuggestPackage(false, null) clears pkgName.
			String tmp = pkgName;
			setSuggestPackage(false, null);
			if(containerListener != null){
				containerListener.onGroupChanged(tmp);
			}
		}
		suggestDialog.dismiss();
	}
	@Override
	public void onNo() {
		suggestDialog.dismiss();
	}
	@Override
	public boolean isAltYesEnabled() {
		return isPkgEnabled();
	}
	@Override
	public void onSkinSelected(View pop, EmojiItem item) {
		// The chosen skin variant is reported like a normal selection, then the popup closes.
		if(containerListener != null) containerListener.onEmojiSelected(pop, item);
		skinPopup.dismiss();
	}
	@Override
	public Drawable getSkinDrawable(EmojiItem item) {
		// Skin variants are loaded from the theme package by their uri.
		return ResourceUtils.loadDrawableNamed(themeContext, themeResources, item.uri);
	}
}
