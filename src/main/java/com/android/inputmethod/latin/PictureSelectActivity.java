/*
 * Lets the user pick an image, crops it to the size given in the launching intent, and stores it
 * as a private app file named by the "filename" extra. onCreate reads the extras and opens a
 * content chooser, using the "action" extra as the request code. onActivityResult then routes by
 * code: 100 sends the picked image to a crop app that returns a bitmap, 99 goes through
 * cropToFile, and 102 reports that crop's outcome by toast and the static callback. loadDrawable
 * later reads the saved file back and falls back to the theme background image.
 */
package com.android.inputmethod.latin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.android.inputmethod.latin.settings.ThemeSettings;
import com.app.resources.StringResourceIds;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PictureSelectActivity extends Activity {
	/**
	 * Name of the private file that openFileOutput and getFileStreamPath resolve; it is null when
	 * the extra is absent.
	 */
	public String fileName = "";
	/**
	 * Static, so a caller can set it before starting this activity; it is notified only from the
	 * 102 branch.
	 */
	public static WallpaperCallback wallpaperCallback = null;
	private static Bitmap cachedBitmap = null;  
	private static BitmapDrawable cachedDrawable = null;  
    public int width = 0;
    public int height = 0;
    /**
     * Request code for the chooser; the default of 99 sends the picked image through cropToFile.
     */
    public int action = 99;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		width = intent.getIntExtra("width", 10);
		height = intent.getIntExtra("height", 10);
		action = intent.getIntExtra("action", 99);
		fileName = intent.getStringExtra("filename");
		pickImage(this,action);
	}

	/**
	 * The request code comes back unchanged in onActivityResult, which picks the next step by it.
	 */
	public static void pickImage(Context context, int requestCode) {
		startChooser(context, requestCode, "image/*", false);
	}



	/**
	 * Does nothing when the context is not an Activity, because startActivityForResult needs one.
	 */
	private static void startChooser(final Context context, final int requestCode, final String mimeType, final boolean intentOnly) {
		if (context instanceof Activity) {
			final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType(mimeType);
			final Intent wrapperIntent = Intent.createChooser(intent, null);
			((Activity) context).startActivityForResult(wrapperIntent, requestCode);
		}
	}

	/**
	 * getFileStreamPath resolves the name inside the app's private files directory. Returns null
	 * when neither that file nor the background image exists, or when any step throws.
	 */
	public static Drawable loadDrawable(Context context, String fileName) {
		Drawable ret = null;
		try {
			File file = context.getFileStreamPath(fileName);
			if (file.exists()) {
				ret = new BitmapDrawable(context.getResources(), file.toString());
			} else {
				File backgroundFile = new File(ThemeSettings.BACKGROUND_IMAGE_PATH);
				if (backgroundFile.exists()) {
					Bitmap b = BitmapFactory.decodeFile(ThemeSettings.BACKGROUND_IMAGE_PATH);
					ret = new BitmapDrawable(context.getResources(), b);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ret = null;
		}

		return ret;
	}

	/**
	 * Set by cropToFile to the private output file, so the 102 branch can use it when the result
	 * carries no path of its own.
	 */
	private Uri outputUri;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 101 is the crop started by startCrop; the returned data is not read and the activity
		// just closes.
		if (101 == requestCode) {
			finish();
		} else if (requestCode == 100) {
			// A null intent means the chooser was cancelled, so the activity closes.
			if (intent != null) {
				Uri uri = intent.getData();
				boolean ret = startCrop(uri);
				if(!ret){
					finish();
				}
			} else {
			    finish();
            }
		} else if (requestCode == 99) {//设置裁剪出不实际尺寸的图
			if (intent != null) {
				Uri uri = intent.getData();
				// cropToFile returns false both on failure and after saving the image itself when
				// no crop app exists, so in either case the activity finishes here.
				boolean ret = cropToFile(uri, null);
				if(!ret){
					finish();
				}
			} else {
			    finish();
            }
		} else if (102 == requestCode) {
			// The toast reports failure unless the crop returned RESULT_OK.
			int resId = StringResourceIds.wallpaper_apply_failure;
			if (resultCode == Activity.RESULT_OK) {
				if (intent != null && (
						(intent.getAction() != null && intent.getAction().startsWith("file://"))
								|| intent.getExtras() != null)) {

					try {
                        String uriStr = intent.getAction();

                        if (uriStr == null) {
                            // The path source is tried in order: the action string, then the
                            // EXTRA_OUTPUT extra, then the outputUri saved earlier.
                            uriStr = intent.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT) != null ?
                                    intent.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT).toString() : outputUri.toString();
                        }

                        String path = uriStr.substring("file://".length(), uriStr.length());
                        resId = StringResourceIds.wallpaper_apply_success;
                        clearCache();
						if (wallpaperCallback != null) {
							wallpaperCallback.onResult(true);
						}

					} catch (Exception e) {
						// An exception thrown before resId is reassigned leaves the failure
						// message in the toast.
						e.printStackTrace();
						if (wallpaperCallback != null) {
							wallpaperCallback.onResult(false);
						}
					}

				}else{
					resId = StringResourceIds.wallpaper_apply_success;
				}
			}
			Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
			finish();
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	private static void clearCache(){
		cachedBitmap = null;
		cachedDrawable = null;
	}

    @SuppressLint({ "WorldReadableFiles", "WorldWriteableFiles" })
    protected boolean startCrop(Uri uri) {
        final Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setType("image/*");
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentActivities(crop, 0);
        if (list == null || list.size() == 0) {
            return false;
        } else {
            try {
                crop.setData(uri);
                crop.putExtra("outputX",width);
                crop.putExtra("outputY", height);
                crop.putExtra("aspectX",width);
                crop.putExtra("aspectY", height);
                crop.putExtra("crop", true);
                crop.putExtra("scale", true);
                crop.putExtra("return-data", true);
                crop.putExtra("noFaceDetection", true);
                try {
                    startActivityForResult(crop, 101);//裁剪返回bitmap对象
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

    }

    /**
     * Maps a content URI to a file path through the MediaStore DATA column. Returns "" on any
     * exception, such as a null cursor or no rows (getString then throws), and the cursor is
     * closed in every case.
     */
    protected String getPathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }finally{
            if(cursor!=null){
                cursor.close();
            }
        }
    }
    
	/**
	 * Example: a 4000x3000 image with a 1000x1000 target gives heightRatio round(3.0)=3 and
	 * widthRatio round(4.0)=4, so the result is 3. The decoder rounds inSampleSize down to a power
	 * of two, so 3 decodes as 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			//sampleSize为缩小的比例，1表示不缩小，比如sampleSize=2,则表示长宽都缩小至原来的1/2,整个的bitmap大小为原大小的1/4所以这里根据需要的宽高与目标图的宽高比例选取较小的一方,保证缩小后的图能满足需要.
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value, this will guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		return inSampleSize;
	}

	/**
	 * The first pass fills only outWidth and outHeight and allocates no pixels; the second pass
	 * decodes with the computed sample size and returns null if the file cannot be decoded.
	 */
	public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathName, options);
	}

	/**
	 * If decoding fails, bmp is null and compress throws inside the try, so the user sees the
	 * failure toast. PNG is lossless, so the quality value of 100 has no effect.
	 */
	void saveBitmap(String fileName, Uri uri, int reqWidth, int reqHeight) {
		Bitmap bmp = null;
		String pathName = getPathFromUri(uri);
		bmp = decodeSampledBitmap(pathName, reqWidth, reqHeight);//裁剪出来的文件不是实际尺寸，所以这里要缩放回去

		try (FileOutputStream bmpOut = openFileOutput(fileName, Context.MODE_PRIVATE)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, bmpOut);
			Toast.makeText(this, StringResourceIds.wallpaper_apply_success, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this, StringResourceIds.wallpaper_apply_failure, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		if (bmp != null && !bmp.isRecycled()) {
			// Recycling frees the pixel memory at once instead of waiting for garbage collection.
			bmp.recycle();
			bmp = null;
		}
	}

	@SuppressLint({ "WorldReadableFiles", "WorldWriteableFiles" })
    protected boolean cropToFile(Uri uri, Bitmap bmp) {
		final Intent crop = new Intent("com.android.camera.action.CROP");
		crop.setType("image/*");
		final PackageManager packageManager = getPackageManager();
		final List<ResolveInfo> list = packageManager.queryIntentActivities(crop, 0);
		if (list == null || list.size() == 0) {
			//低版本没有系统中没有自带的Crop应用，但是不代表不能裁剪
			//如此处理才能保证裁剪不走样,尺寸固定，但是一般手机都有裁剪应用
			saveBitmap(fileName, uri, width, height);
			clearCache();
			return false;
		} else {
			try {
				// MODE_PRIVATE creates or truncates the file, so it exists before its location is
				// handed to the crop app.
				FileOutputStream out = openFileOutput(fileName, Context.MODE_PRIVATE);
				File inCache = this.getFileStreamPath(fileName);
				if (out != null) {
					String pathName = getPathFromUri(uri);
					if (pathName != null && pathName.length() > 0) {
						File src = new File(pathName);
						if (!src.exists()) {
							Log.e("File", "file not exist!");
						}

						if (src == null && bmp != null) {
							bmp.compress(Bitmap.CompressFormat.PNG, 75, out);
							src = inCache;
						}
						if (src != null) {
							crop.setDataAndType(Uri.fromFile(src), "image/*");
						}
					} else {
						// With no file path, the crop app reads the original content URI instead.
						crop.setDataAndType(uri, "image/*");
					}
					// The stream is closed before the crop app writes to the same file.
					out.close();
					crop.putExtra("outputX", width);
					crop.putExtra("outputY", height);
					crop.putExtra("aspectX", width);
					crop.putExtra("aspectY", height);
					crop.putExtra("crop", true);
					crop.putExtra("scale", true);
					crop.putExtra("scaleUpIfNeeded", true);
					crop.putExtra("return-data",false);
					crop.putExtra("noFaceDetection", true);
					outputUri = Uri.fromFile(inCache);

					crop.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);//将结果存放到原来的文件上
					crop.putExtra("outputFormat", Bitmap.CompressFormat.PNG.name());
					try {
						startActivityForResult(crop, 102);
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

}
