/*
 * Shows a row of most-used emojis inside a LinearLayout, with its content inflated only when the
 * common-use preference is on (it defaults to true). refresh re-reads that preference, swaps in
 * the current emoji package's resources when they differ, and reloads the list from the emoji
 * history, topped up from the cached emojis. Emoji clicks are forwarded to at most one listener,
 * and the horizontal listener wins over the VP listener. The close button hides the bar and counts
 * closes in shared preferences. clearViews drops the views and listeners, so the next refresh
 * inflates the layout again.
 */
package com.lantavel.common.hev.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lantavel.common.hev.R;
import com.lantavel.common.hev.data.EmojiItem;
import com.lantavel.common.hev.data.EmojiPackageUtil;
import com.lantavel.common.hev.util.EmojiHistoryStore;
import com.lantavel.common.hev.util.EmojiPackageContextLoader;
import com.stats.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiBar extends LinearLayout implements View.OnClickListener, CustomEmojiView.OnCustomEmojiListener {
	private CustomEmojiView mostUsedView;
	private ImageButton closeButton;
	private Context context;
	/**
	 * Target size for the top-up: if history yields 12 items, up to 8 cached items are appended.
	 */
	private final int maxEmojiCount = 20;
	/**
	 * Close counter kept in default shared preferences; it is reset to 0 when the row is switched
	 * off.
	 */
	private final String closeCountPrefKey = "key_close_memory_emoji_view_number";
	public EmojiBar(Context context) {
        super(context);
        setContext(context);
    }

    public EmojiBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }
    
    private void setContext(Context context){
    	this.context = context;
    }

	public void showMostUsedView(){
		// The null check makes inflation happen once until clearViews resets mostUsedView.
		if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getResources().getString(R.string.pref_memory_common_use_emoji), true) && mostUsedView==null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflating with this bar as root attaches the layout, so the findViewById calls below
			// find its children.
			inflater.inflate(R.layout.memory_emoji_page, EmojiBar.this);
			mostUsedView = (CustomEmojiView) findViewById(R.id.most_use_emoji_view);
			mostUsedView.setRecyclerViewBackgroundColor(Color.TRANSPARENT);
			mostUsedView.setCustomEmojiViewListener(this);
			mostUsedView.initView();
			closeButton = (ImageButton) findViewById(R.id.close_custom_emoji_view_btn);
			closeButton.setOnClickListener(this);
		}
	}

	public void clearViews() {
		removeAllViews();
		closeButton = null;
		vpListener = null;
		horizontalListener = null;
		if(mostUsedView!=null) {
			mostUsedView.removeAllViews();
			mostUsedView.release();
			mostUsedView = null;
		}
	}

    /**
     * Changes the existing LayoutParams object in place and does nothing until the view exists.
     */
    public void setPageHegiht(int height) {
        if (mostUsedView != null) {
            final ViewGroup.LayoutParams lp = mostUsedView.getLayoutParams();
            lp.height = height;
        }
    }

	public void setPageWidth(int width){
		if(mostUsedView!=null){
			mostUsedView.setRecyclerViewWidth(width);
		}
	}
	
	// Most used emojis first, topped up from the stored list without duplicates
	private List<EmojiItem> loadEmojiList(){
		// A null history is treated as empty, so the list is then filled only from the cache.
		List<Map.Entry<String, Integer>> sortedRecentList = EmojiHistoryStore.getSortedHistory(context);
		List<EmojiItem> emojiList = null;
		if(sortedRecentList!=null){
			emojiList = EmojiHistoryStore.toEmojiItems(sortedRecentList);
		}else{
			emojiList = new ArrayList<EmojiItem>();
		}
		if(emojiList.size()<maxEmojiCount){
			List<EmojiItem> cachedList = EmojiHistoryStore.loadCachedEmojis(context);
			// Stops when the cache runs out or the list reaches the target; duplicates are matched
			// by code.
			for(int i=0;i<cachedList.size() && emojiList.size()!= maxEmojiCount; i++){
				if(!containsEmoji(emojiList, cachedList.get(i))){
					emojiList.add(cachedList.get(i));
				}
			}
		}
		return emojiList;
	}
	
	public void refresh(){
		// Has a side effect: when enabled and not yet inflated, this builds the view first.
		if(isCommonUseEnabled()){
			setVisibility(View.VISIBLE);
			// Reloads resources only when the view's package name differs from the current
			// package.
			if(!mostUsedView.getEmojiPkg().equals(EmojiPackageUtil.getCurrentEmojiPkg(context))){
				updateEmojiPackage(EmojiPackageUtil.getCurrentEmojiPkg(context));
			}
			if(mostUsedView!=null){
				mostUsedView.setEmojiViewDataList(loadEmojiList());
				mostUsedView.notifyDataChanged();
			}
		}else{
			setVisibility(View.GONE);
		}
	}

	private boolean isCommonUseEnabled(){
		if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getResources().getString(R.string.pref_memory_common_use_emoji), true)){
			if(mostUsedView==null){
					showMostUsedView();
			}
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Linear scan that compares only the code strings, so two items with the same code but
	 * different names count as equal.
	 */
	private boolean containsEmoji(List<EmojiItem> list, EmojiItem emojiItem){
		for(int i=0;i<list.size();i++){
			if(list.get(i).code.equals(emojiItem.code)){
				return true;
			}
		}
		return false;
	}
	private void updateEmojiPackage(String emojiPkg){
		if(mostUsedView!=null){
			mostUsedView.setEmojiPkg(emojiPkg);	
			// Resources come from the package's own context, so its emoji assets resolve there.
			Context emojiPkgContext = EmojiPackageContextLoader.getPackageContext(context, emojiPkg);
			Resources res = emojiPkgContext.getResources();
			mostUsedView.setEmojiResources(emojiPkgContext, res);
		}
	}
	
	private HorizontalEmojiRecyclerView.OnHorizontalEmojiListener horizontalListener;
	public void setHorizontalEmojiViewListener(HorizontalEmojiRecyclerView.OnHorizontalEmojiListener listener){
		horizontalListener = listener;
	}
	private VPEmojiContainer.OnVPEmojiListener vpListener;
	public void setVPContainerListener(VPEmojiContainer.OnVPEmojiListener listener){
		vpListener = listener;
	}

	@Override
	public void onEmojiClick(View view, EmojiItem emojiItem) {
		// Items missing a name or code are ignored, with no history update or tracking.
		if(TextUtils.isEmpty(emojiItem.name) || TextUtils.isEmpty(emojiItem.code)){
			return;
		}
		EmojiHistoryStore.onEmojiUsed(context);
		recordClickEvent();
		if(horizontalListener!=null){
			// The horizontal listener gets the item's content, while the VP listener gets the
			// whole item.
			horizontalListener.onEmojiClick(view, emojiItem.getContent());
		}else if(vpListener!=null){
			vpListener.onEmojiClick(view, emojiItem);
		}
	}

	@Override
	public void onClick(View view) {
		if(view == closeButton){
			setVisibility(View.GONE);
			// Closing the bar a third time turns the most used emoji row off
			int closeCount = PreferenceManager.getDefaultSharedPreferences(context).getInt(closeCountPrefKey, 0);
			// The stored count goes from 0 to 1 to 2 over the first two closes, so the third close
			// reads 2.
			if(closeCount==2){
				PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(getResources().getString(R.string.pref_memory_common_use_emoji), false).commit();
				PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(closeCountPrefKey, 0).commit();
				// The toast text is empty because its view is replaced by the custom layout.
				Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
				View toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
				toast.setView(toastView);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.show();
			}else{
				PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(closeCountPrefKey, closeCount+1).commit();
			}
		}
	}
	private void recordClickEvent(){
		HashMap<String, String> map = new HashMap<String,String> ();
		// Logged with an empty parameter map, so only the event name is recorded.
		Tracker.logEvent(context, "emoji_bar_click", map);
	}
}
