/*
 * Reads a GridView's horizontal spacing, using reflection on older platforms, and returns 0 for a
 * null grid or an unreadable field.
 */
package com.lantavel.common.util;

import android.os.Build;
import android.widget.GridView;

public final class GridUtils {
	private static final String TAG = GridUtils.class.getSimpleName();
	
	public static int getHorizontalSpacing( GridView grid )
	{
		if( grid == null ) return 0; 
		
		int ret = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
			ret = grid.getHorizontalSpacing(); 
		} else {
			// getHorizontalSpacing() is not available before API 16, read the field directly
			Object hSpacing = ReflectUtils.getFieldValue(GridView.class, grid, "mHorizontalSpacing");
			if( hSpacing == null )
			{
				ret = 0;
			}
			else
			{
				// Reflection returns the int field boxed as an Integer.
				ret = (Integer)hSpacing;
			}
		}
		return ret;
	}
	
}
