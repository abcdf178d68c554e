/*
 * Returns the default display's size in pixels as a two-element array, width at index 0 and height
 * at index 1, read from WindowManager display metrics.
 */
package com.selrorex.common.adsmodule.load.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils{
	
	public static int[] getScreenSize(Context context)
	{
		final int[] screenSize = new int[2];
		
	    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    
	    DisplayMetrics outMetrics = new DisplayMetrics ();
	    windowManager.getDefaultDisplay().getMetrics(outMetrics);
	    
	    screenSize[0] = outMetrics.widthPixels;
	    screenSize[1] = outMetrics.heightPixels;
	    
		return screenSize;
	}

}
