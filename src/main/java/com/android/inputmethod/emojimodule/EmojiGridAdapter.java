/*
 * Feeds a grid of emoji cells. Each position shows one drawable id as the cell background and,
 * when tags are given, carries a tag that a click commits as an emoji index. Drawables come from
 * the app's own resources unless the resource manager reports an active theme name. In that case
 * they are read from that package's resources, which are looked up once and cached. Cell size is
 * worked out from the ScrollLayout that holds the grid.
 */
package com.android.inputmethod.emojimodule;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class EmojiGridAdapter extends BaseAdapter {
    /**
     * Integer drawable ids, one per cell. Its size is the adapter's item count.
     */
    private ArrayList drawableIds = null;
    private static int gridCount = 0;
    private LayoutInflater inflater;
    private LinearLayout.LayoutParams cellLayoutParams;
    private Context context;
    private ArrayList items=null;
    /**
     * Parallel to drawableIds: tagIds.get(i) becomes the tag of cell i. Null means cells get no
     * tag and no click listener.
     */
    private ArrayList tagIds = null;
    private int cellHeight = 0;
    private int cellWidth = 0;
    private int columnCount = 4;
    /**
     * Cached resources of the theme package. They stay null while the lookup fails, so each cell
     * retries it.
     */
    private Resources pluginResources = null;

    public EmojiGridAdapter(Context context, ArrayList drawableIds, ArrayList tagIds, int columnCount) {
        this.drawableIds = drawableIds;
        this.tagIds = tagIds;
        this.columnCount = columnCount;
        this.context = context;
        inflater = LayoutInflater.from(context);
        cellLayoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        cellLayoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Object getItem(int index) {
        return drawableIds.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    public void loadPluginResources(Context context, String pluginPackage) {
        PackageManager packageManager=context.getPackageManager();
        if (packageManager!=null) {
            // A package that is not installed is logged and leaves pluginResources unchanged.
            try{pluginResources=packageManager.getResourcesForApplication((pluginPackage));}catch(PackageManager.NameNotFoundException e) {e.printStackTrace();};
        }
    }
    
    /**
     * Uses the first package resources loaded by this adapter. Returns true only when the drawable
     * was set; otherwise the cell's background is cleared.
     */
    private boolean setDrawableFromPlugin(Context context, View view, int resId, String pluginPackage) {
        boolean result = false;       
        if (pluginResources==null) loadPluginResources(context, pluginPackage);
        // An id of 0 or less, or a failed drawable lookup, counts as no drawable.
        if (resId>0&&pluginResources!=null) {
            try{
        	  view.setBackgroundDrawable(pluginResources.getDrawable(resId));
        	  result=true;
            }catch(Exception e) {}
        }
        if (!result) view.setBackgroundDrawable(null);
        return result;
    }
        
    private void setCellBackground(Context context, View view, int resId) {
        try {
            String pluginPackage=EmojiResourceManager.getActiveTheme(context);
	        // An empty theme name means the ids belong to the app and are set directly. Any
	        // exception from either path is ignored.
	        if (!TextUtils.isEmpty(pluginPackage)) {
	            setDrawableFromPlugin(context, view, resId, pluginPackage);
	        } else {
	            view.setBackgroundResource(resId);
	        }
        }
        catch(Exception ex) {
        }
    }
    
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
       
        ImageView gridCell;
        // A recycled view is reused as it is; only a missing view is inflated from the grid_item
        // layout.
        if (convertView==null) {
            convertView=inflater.inflate(LayoutIds.grid_item, null);
        }
        // The icon id is looked up by name in the theme package through EmojiResourceManager
        // rather than taken from a constant.
        gridCell=(ImageView) convertView.findViewById(getResourceId("grid_icon", "id"));
        setCellBackground(gridCell.getContext(), gridCell, (Integer) drawableIds.get(index));
        
        LinearLayout.LayoutParams cellLayoutParams=(LinearLayout.LayoutParams) gridCell.getLayoutParams();
        if (cellLayoutParams!=null&&parent!=null) {
            // The grid's grandparent is expected to be the ScrollLayout. Any other container keeps
            // the layout's own cell size.
            ViewGroup emojiBody=(ViewGroup) parent.getParent();
            if (emojiBody instanceof ScrollLayout) {        
                int screenWidth=emojiBody.getWidth();
                int screenHeight=emojiBody.getHeight();
                if (screenWidth>0) {
            	    int cols=columnCount;
                    // Landscape always divides by 2 instead of columnCount.
                    if (emojiBody.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) cols=2;
            	    float space=emojiBody.getContext().getResources().getDimensionPixelSize(EmojiDimenIds.emoji_line_space);
            	    // Cells are square. The side is the container height over the divisor, minus
            	    // the line space. For example, height 600 px, 4 columns and 10 px of space
            	    // give 600/4 - 10 = 140 px.
            	    cellHeight=(int) ((screenHeight/cols)-space);
            	    cellWidth=cellHeight;
                    cellLayoutParams.height=cellHeight;
                    cellLayoutParams.width=cellWidth;
                }
            } 
        }
        // Failures while setting the tag or listener, such as fewer tags than ids, are ignored so
        // the cell still shows.
        if (tagIds!=null)
        try{
        	gridCell.setTag(tagIds.get(index));
        	gridCell.setOnClickListener(new EmojiGridClickListener(this));
        }catch(Exception ex) {};
        return convertView;
    }
        
    private int getResourceId(String resourceName, String resourceType) {
    	return EmojiResourceManager.getInstance().getResourceId(resourceName, resourceType);
    }

}
