/*
 * Looks up resources of an installed package by name through
 * PackageManager.getResourcesForApplication, yielding a resource id, that package's Resources, or
 * a string value. Failures are logged and come back as 0 or null instead of being thrown.
 */
package com.lantavel.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

public class ResourceUtils {

	private static final String TAG = ResourceUtils.class.getSimpleName();
	
	public static int getResId(Context context, String attr, String type, String package_name) {
		int res = 0;
		PackageManager pm = context.getPackageManager();
		if( pm != null )
		{
			try {
				Resources rs = pm.getResourcesForApplication(package_name);
				// getIdentifier returns 0 when no resource of that name and type exists, and
				// callers take 0 as not found.
				res = rs.getIdentifier(attr, type, package_name);
			} catch (Exception e) {
				Log.d( TAG, "getResId failed: "+package_name + ": " + attr );
			}
		}
		
		return res;
	}

	public static Resources getResources(Context context, String package_name) {
		Resources res = null;
		PackageManager pm = context.getPackageManager();
		if( pm != null )
		{
			try {
				res = pm.getResourcesForApplication(package_name);			
			} catch (Exception e) {
				Log.d( TAG, "getRes failed: "+package_name );
			}
		}
		
		return res;
	}
	
	public static String getString(Context context, String key, String package_name) {
		String res = null;
		int resId = getResId(context, key,"string",package_name);
		// A result of 0 from getResId means the lookup failed, so the string stays null.
		if (resId > 0){
			try {
				PackageManager pm = context.getPackageManager();
				Resources rs = pm.getResourcesForApplication(package_name);
				res = rs.getString(resId);
			} catch (Exception e) {
				Log.d( TAG, "getString failed: "+package_name + ": " + key );
			}
		}
		
		return res;
	}
}
