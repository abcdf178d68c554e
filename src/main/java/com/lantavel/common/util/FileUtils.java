/*
 * Static helpers for local storage: checking that external storage is mounted, taking a parent
 * path, summing sizes recursively, deleting files or whole trees, creating parent folders, and a
 * size check that can wipe a directory. Most path methods return null, 0 or false for a null path
 * rather than throwing.
 */
package com.lantavel.common.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class FileUtils {
	
	private static final String TAG = FileUtils.class.getSimpleName();
	
	public static final boolean isExternalStorageMounted()
	{
		String state = Environment.getExternalStorageState();
		if( state != null && state.equals( Environment.MEDIA_MOUNTED ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public static final String getParentPath( String path )
	{
		String result = null;
		if( path == null ) return result;
		
		try{
			
			// Example: "/a/b/c.txt" gives "/a/b", "/x" gives an empty string, and a path with no
			// "/" leaves the result null.
			final int index = path.lastIndexOf( "/" );
			if( index > -1 )
			{
				result = path.substring(0, index);
			}
		}catch( Exception e ) 
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	public static final long getFileSize( String path )
	{
		long result = 0;
		if( path == null ) return result;
		
		File file = new File( path );
		// A directory's size is the sum of all file lengths beneath it, walking subfolders
		// recursively; a folder whose listFiles returns null adds 0, and a missing path gives 0
		// through File.length.
		if( file.isDirectory() )
		{
			File[] files = file.listFiles();
			if( files != null )
			{
				for( int i=0; i<files.length; i++ )
				{
					if( files[i].isDirectory() )
					{
						result += getFileSize( files[i].getAbsolutePath() );
					}
					else
					{
						result += files[i].length();
					}
				}
			}
		}
		else
		{
			result = file.length();
		}
		return result;
	}

	public static final boolean deleteFile( String path )
	{
		boolean result = false;
		if( path == null ) return result;
		
		File file = new File( path );
		if( file.exists() && file.isFile() )
		{
			try{
				result = file.delete();
			}catch( Exception e )
			{
				e.printStackTrace();
				result = false;
			}
		}
		
		return result;
	}

	public static final boolean deleteDirectory( String path )
	{
		boolean result = false;
		if( path == null ) return result;
		
		File file = new File( path );
		if( file.exists() && file.isDirectory() )
		{
			// Starts true and is ANDed with each child's result, so one failed delete makes the
			// call return false while the remaining entries are still attempted.
			result = true;
			File[] files = file.listFiles();
			if( files != null )
			{
				for( int i=0; i<files.length; i++ )
				{
					if( files[i].isDirectory() )
					{
						result &= deleteDirectory( files[i].getAbsolutePath() );
					}
					else
					{
						result &= deleteFile( files[i].getAbsolutePath() );
					}
				}
			}
			
			try{
				result &= file.delete();
			}catch( Exception e )
			{
				e.printStackTrace();
				result = false;
			}

		}
		
		return result;
	}
	
	public static final boolean createParentDirs( String path )
	{
		boolean result = false;
		
		final String parentPath = getParentPath( path );
		if( parentPath != null )
		{
			File file = new File( parentPath );
			try{
				if( !file.exists() )
				{
					if( !file.mkdirs() )
					{
						Log.d( TAG, "create folder "+parentPath+" failed" );
					}
				}
				// True even when mkdirs fails, since that failure is only logged; false comes only
				// from a null parent path or a SecurityException.
				result = true;
			}catch( SecurityException e )
			{
				e.printStackTrace();
				result = false;
			}
		}
		return result;
	}
	
	public static final boolean cleanIfSizeAtLeast( String path, long size, boolean clean )
	{
		if( getFileSize( path ) >= size )
		{
			if( clean )
			{
				deleteDirectory( path );
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
}
