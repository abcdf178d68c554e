/*
 * Hosts RichItem pages in a content frame next to an indicator bar that holds tab icons, left,
 * right and switch buttons, and a suggestion area. setRichChoices releases the old items, adds the
 * new items that are Views with only the first one shown, and rebuilds the tab icons. Tab
 * selections come back through onPageSelected to setCurrentPosition, which shows one page and
 * hides the rest. Item clicks and left or right button clicks go to one RichEmojiListener, while
 * the switch button swaps the suggestion area with the tab indicator. Pressing the right button
 * posts delayed messages to an optional main-looper Handler, and releasing it removes them.
 */
package com.lantavel.common.rich;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lantavel.common.uimodule.IndicatorIcon;
import com.lantavel.common.uimodule.ScrollIndicator;
import com.lantavel.common.uimodule.ScrollIndicatorListener;
import com.lantavel.common.uimodule.customsize.CustomSizeLinearLayout;

import java.util.ArrayList;

public class RichChooser extends LinearLayout implements View.OnClickListener,
		View.OnTouchListener, RichChooserListener, ScrollIndicatorListener {
	/**
	 * 选择类型
	 */
	private RichItem[] richChoices;
	private RichEmojiListener emojiListener;
	private FrameLayout contentContainer;
	private ScrollIndicator tabIndicator;
	/**
	 * Package-private, unlike the other buttons, so other classes in this package can reach it
	 * directly.
	 */
	RichImageView rightButton;
	private RichImageView leftButton;
	private ImageView switchButton;
	private FrameLayout centerView;
	private LinearLayout suggestView;
	private CustomSizeLinearLayout indicatorBar;
	/**
	 * Raw list of IndicatorIcon objects, created once and given to tabIndicator. setRichChoices
	 * clears and refills this same list and then calls notifyDataSetChanged, instead of handing
	 * over a new list.
	 */
	private ArrayList tabIcons;
	/**
	 * Used in onMeasure as both the bar height and the width of each side button. It stays 0 when
	 * no attributes are given.
	 */
	private int indicatorBarHeight;
	private int indicatorBarSidePadding;
	private int indicatorBarTopPadding;

	private int indicatorBarBottomPadding;

	/**
	 * Index in richChoices of the page being shown. setRichChoices resets it to 0 only when the
	 * first item is a View.
	 */
	private int currentPosition;
	private boolean suggestEnabled;
	private boolean defaultSuggestEnabled = false;

	private float defaultBarHeight = 0;
	private int measuredWidth;
	private int measuredHeight;
	private boolean widthFixed;
	private boolean heightFixed;
	/**
	 * Stays 0 when the view is built without attributes, and defaults to 2 when read from
	 * attributes. Any value other than 1 selects rich_layout.
	 */
	private int indicatorPosition;

	private float defaultPadding = 0;

	/**
	 * Null while right-button long press is off. setEnableRightViewLongClick creates it or drops
	 * it.
	 */
	private Handler longPressHandler;

	public RichChooser(Context context) {
		super(context);
		initAttributes(null);
	}

	public RichChooser(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public RichChooser(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	/**
	 * Run by every constructor. It inflates the layout into this view and looks up each child, so
	 * no other method works until it has run. Missing attributes leave the bar height and paddings
	 * at 0.
	 */
	private void initAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					RichStyleables.RichEmoji);
			indicatorBarHeight = (int) a.getDimension(
					RichStyleables.RichEmoji_rich_indicator_bar_height,
					defaultBarHeight);
			indicatorBarSidePadding = (int) a.getDimension(
					RichStyleables.RichEmoji_rich_indicator_bar_left_right_padding,
					defaultPadding);
			indicatorBarTopPadding = (int) a.getDimension(
					RichStyleables.RichEmoji_rich_indicator_bar_top_padding,
					defaultPadding);
			indicatorBarBottomPadding = (int) a.getDimension(
					RichStyleables.RichEmoji_rich_indicator_bar_bottom_padding,
					defaultPadding);
			indicatorPosition = a.getInteger(
					RichStyleables.RichEmoji_rich_indicator_position,
					2);
		}
		suggestEnabled = defaultSuggestEnabled;
		// position 1 places the indicator bar above the content
		if (indicatorPosition == 1) {
			LayoutInflater.from(getContext()).inflate(
					RichLayouts.rich_layout_top_in, this);
		} else {
			LayoutInflater.from(getContext()).inflate(RichLayouts.rich_layout,
					this);
		}
		contentContainer = (FrameLayout) findViewById(RichIds.rich_chooser_subject);
		tabIndicator = (ScrollIndicator) findViewById(RichIds.rich_grid_tab);
		centerView = (FrameLayout) findViewById(RichIds.rich_chooser_indicator_bar_center_view);
		suggestView = (LinearLayout) findViewById(RichIds.rich_suggest_view);
		indicatorBar = (CustomSizeLinearLayout) findViewById(RichIds.rich_chooser_indicator_bar);
		leftButton = (RichImageView) findViewById(RichIds.rich_chooser_indicator_bar_left_button);
		leftButton.setOnClickListener(this);
		leftButton.setImageDrawable(getContext().getResources().getDrawable(
				RichDrawables.hev_white_keyboard_click));
		switchButton = (ImageView) findViewById(RichIds.rich_chooser_indicator_bar_switch_button);
		switchButton.setOnClickListener(this);
		switchButton.setImageDrawable(getContext().getResources().getDrawable(
				RichDrawables.rich_transform_pressed));
		rightButton = (RichImageView) findViewById(RichIds.rich_chooser_indicator_bar_right_button);
		rightButton.setOnClickListener(this);
		rightButton.setImageDrawable(getContext().getResources().getDrawable(
				RichDrawables.hev_white_delete_click));
		// The right button also gets a touch listener for long press. Because onTouch returns
		// false, a tap still reaches onClick.
		rightButton.setOnTouchListener(this);
		indicatorBar.setPadding(indicatorBarSidePadding, indicatorBarTopPadding,
				indicatorBarSidePadding, indicatorBarBottomPadding);
		// The side padding goes only on the right edge of the left button, the switch button and
		// the center view.
		leftButton.setPadding(0, 0, indicatorBarSidePadding, 0);
		switchButton.setPadding(0, 0, indicatorBarSidePadding, 0);
		centerView.setPadding(0, 0, indicatorBarSidePadding, 0);
		// This chooser implements ScrollIndicatorListener, and its onPageSelected passes the index
		// on to setCurrentPosition.
		tabIndicator.setRichListener(this);
		tabIcons = new ArrayList();
		tabIndicator.setIndicator(tabIcons);
		if (suggestEnabled) {
			switchButton.setVisibility(VISIBLE);
			suggestView.setVisibility(VISIBLE);
			tabIndicator.setVerticalSpacing(8);
		}
		widthFixed = false;
		heightFixed = false;
	}

	/**
	 * Example: with three View items, all three join contentContainer, item 0 is VISIBLE, items 1
	 * and 2 are GONE, currentPosition becomes 0, three icons are added, and item 0 gets
	 * initContent. A null array releases the old items and leaves the container and the icon list
	 * empty.
	 */
	public void setRichChoices(RichItem[] richChoices) {
		if (this.richChoices != null) {
			for (int i = 0; i < this.richChoices.length; ++i) {
				this.richChoices[i].release();
			}
		}
		contentContainer.removeAllViews();
		tabIcons.clear();
		this.richChoices = richChoices;
		if (this.richChoices != null) {
			for (int i = 0; i < this.richChoices.length; ++i) {
				this.richChoices[i].setRichItemClickListener(this);
				if (this.richChoices[i] instanceof View) {
					contentContainer.addView((View) this.richChoices[i]);
				}
				if (this.richChoices[i] instanceof View) {
					if (i == 0) {
						((View) this.richChoices[i]).setVisibility(VISIBLE);
						currentPosition = 0;
					} else {
						((View) this.richChoices[i]).setVisibility(GONE);
					}
				}
			}
			for (int i = 0; i < this.richChoices.length; ++i) {
				if (this.richChoices[i] != null) {
					tabIcons.add(new IndicatorIcon(this.richChoices[i]
							.getTabIconSelected(), this.richChoices[i]
							.getTabIconNormal()));
				}
			}
			tabIndicator.notifyDataSetChanged();
		}
		// Runs even for a null array, in which case notifyPageSelected does nothing.
		notifyPageSelected(currentPosition);
	}

	/**
	 * Expects a non-negative index. A null array, or an index at or past the array length, is
	 * ignored.
	 */
	public void notifyPageSelected(int pageIndex) {
		if (richChoices != null && pageIndex < richChoices.length) {
			richChoices[pageIndex].initContent();
		}
	}

	/**
	 * Releases each item and clears the icon list. It keeps the array and the child views and does
	 * not notify tabIndicator.
	 */
	public void releaseChoices() {
		if (richChoices != null) {
			for (int i = 0; i < richChoices.length; ++i) {
				richChoices[i].release();
			}
		}
		if (tabIcons != null) {
			tabIcons.clear();
		}
	}

	/**
	 * A dimension fixed through setWidth or setHeight is measured exactly at that size whatever
	 * the parent asks; for example, after setHeight(600) the height spec is EXACTLY 600. An
	 * unfixed dimension passes the parent's size and mode through. The bar and side buttons are
	 * resized on every measure pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int newHeightMode = MeasureSpec.EXACTLY;
		int newWidthMode = MeasureSpec.EXACTLY;
		if (!widthFixed) {
			measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
			newWidthMode = MeasureSpec.getMode(widthMeasureSpec);
		}
		if (!heightFixed) {
			measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
			newHeightMode = MeasureSpec.getMode(heightMeasureSpec);
		}
		int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth,
				newWidthMode);

		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight,
				newHeightMode);
		// Example: with indicatorBarHeight 48 and a measured width of 1080, the bar is sized 1080
		// by 48 and each side button is 48 wide.
		indicatorBar.setCustomSize(measuredWidth, indicatorBarHeight);
		leftButton.setWidth(indicatorBarHeight);
		rightButton.setWidth(indicatorBarHeight);
		super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * Does not request a new layout, so the width applies from the next measure pass. No method
	 * sets widthFixed back to false.
	 */
	public void setWidth(int width) {
		measuredWidth = width;
		widthFixed = true;
	}

	/**
	 * Applies from the next measure pass. Once set, the height no longer follows the parent.
	 */
	public void setHeight(int height) {
		measuredHeight = height;
		heightFixed = true;
	}

	public void setRichEmojiListener(RichEmojiListener emojiListener) {
		this.emojiListener = emojiListener;
	}

	public void setTabSelector(Drawable drawable) {
		tabIndicator.setSelector(drawable);
	}

	public void setSuggestView(View view) {
		suggestView.removeAllViews();
		suggestView.addView(view);
	}

	public LinearLayout getSuggestView() {
		return suggestView;
	}

	public RichItem[] getRichChoices() {
		return richChoices;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * The suggestion area and the tab indicator are shown one at a time, and the switch button is
	 * shown only while suggestions are enabled.
	 */
	public void setEnableSuggestView(boolean enableSuggest) {
		this.suggestEnabled = enableSuggest;
		if (this.suggestEnabled) {
			switchButton.setVisibility(VISIBLE);
			suggestView.setVisibility(VISIBLE);
			tabIndicator.setVisibility(GONE);
		} else {
			switchButton.setVisibility(GONE);
			suggestView.setVisibility(GONE);
			tabIndicator.setVisibility(VISIBLE);
		}
	}

	/**
	 * Enabling a second time keeps the existing Handler. Disabling removes both pending message
	 * kinds, 1110 from onTouch and 1111 from onRightLongPress, then drops the Handler so neither
	 * method posts again.
	 */
	public void setEnableRightViewLongClick(boolean enable) {
		if (enable) {
			if (longPressHandler == null) {
				longPressHandler = new Handler(getContext().getMainLooper(),
						new RichLongPressCallback(this));
			}
		} else {
			if (longPressHandler != null) {
				longPressHandler.removeMessages(1110);
				longPressHandler.removeMessages(1111);
				longPressHandler = null;
			}
		}
	}

	/**
	 * Choosing the page already shown returns at once, so onShow is not repeated, and initContent
	 * is never called here. Example: moving from 0 to 2 with three View items shows item 2 and
	 * calls its onShow, then hides items 0 and 1 and calls onHide on both, even though item 1 was
	 * already hidden. Items that are not Views get neither call.
	 */
	public void setCurrentPosition(int position) {
		if (richChoices != null && position < richChoices.length) {
			if (this.currentPosition == position) {
				return;
			}
			this.currentPosition = position;
			tabIndicator.setCurrentPager(currentPosition);
			for (int i = 0; i < richChoices.length; ++i) {
				if (i == currentPosition) {
					if (richChoices[i] instanceof View) {
						((View) richChoices[i]).setVisibility(VISIBLE);
						richChoices[i].onShow();
					}
				} else {
					if (richChoices[i] instanceof View) {
						((View) richChoices[i]).setVisibility(GONE);
						richChoices[i].onHide();
					}
				}
			}
		}
	}

	public void setRightDrawable(Drawable rightDrawable) {
		rightButton.setImageDrawable(rightDrawable);
	}

	public void setLeftDrawable(Drawable leftDrawable) {
		leftButton.setImageDrawable(leftDrawable);
	}

	/**
	 * The third drawable is set on the whole indicator bar, not on centerView.
	 */
	public void setButtonBackgrounds(Drawable leftDrawable,
			Drawable rightDrawable, Drawable centerDrawable) {
		leftButton.setBackgroundDrawable(leftDrawable);
		rightButton.setBackgroundDrawable(rightDrawable);
		indicatorBar.setBackgroundDrawable(centerDrawable);
	}

	public void setRightVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	public void setLeftVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	/**
	 * Takes effect at the next onMeasure, because no new layout is requested here.
	 */
	public void setIndicatorBarHeight(int indicatorBarHeight) {
		this.indicatorBarHeight = indicatorBarHeight;
	}

	@Override
	public void onItemClick(View view, Object item) {
		if (emojiListener != null) {
			emojiListener.onRichItemClick(view, item);
		}
	}

	@Override
	public void onPageSelected(int pageIndex) {
		setCurrentPosition(pageIndex);
	}

	@Override
	public void onClick(View v) {
		if (v == leftButton) {
			if (emojiListener != null) {
				emojiListener.onLeftButtonClick(v);
			}
		} else if (v == switchButton) {
			// Swaps based on the indicator's current visibility, so the suggestion area and the
			// tab indicator end up opposite to each other.
			if (tabIndicator.getVisibility() == VISIBLE) {
				if (suggestView != null)
					suggestView.setVisibility(View.VISIBLE);
				tabIndicator.setVisibility(GONE);
			} else {
				if (suggestView != null)
					suggestView.setVisibility(View.GONE);
				tabIndicator.setVisibility(VISIBLE);
			}
		} else if (v == rightButton) {
			if (emojiListener != null) {
				emojiListener.onRightButtonClick(v);
			}
		}
	}

	/**
	 * Example: a press at time 0 queues message 1110 for 500 ms later. Lifting the finger before
	 * then removes it, and because this returns false the tap still reaches onClick as one
	 * right-button click.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v == rightButton) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (longPressHandler != null) {
					Message message = new Message();
					message.what = 1110;
					message.obj = rightButton;
					longPressHandler.sendMessageDelayed(message, 500L);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (longPressHandler != null) {
					longPressHandler.removeMessages(1110);
					longPressHandler.removeMessages(1111);
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Each call reports one right-button click. While long press is enabled, it also queues
	 * message 1111 for 10 ms later. The ACTION_UP branch of onTouch removes pending 1110 and 1111
	 * messages.
	 */
	private void onRightLongPress(View view) {
		emojiListener.onRightButtonClick(view);
		if (longPressHandler != null) {
			Message message = new Message();
			message.what = 1111;
			message.obj = rightButton;
			longPressHandler.sendMessageDelayed(message, 10L);
		}
	}
}
