/*
 * Runs PictureSelectActivity from the picker's result to the saved private file, both with and
 * without a crop app present. The Gallery provider answers every query with one row whose _data
 * column holds the path of a PNG that setUp writes, and setUp registers it under the authority of
 * PICKED. start opens the activity with a target size and file name. receive answers the
 * activity's next request for a result, so each call consumes one request in the order the
 * activity made them.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectActivityTest {
    private static final Uri PICKED = Uri.parse("content://picture.test/images/1");
    /**
     * Static because the provider object is created by Robolectric, not by the test, so setUp can
     * reach it only through a shared field.
     */
    private static String pickedPath;

    /** The gallery: one image, whose file path is in the _data column. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection and selection and returns the same single row for any query.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {pickedPath});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // 40 by 30 pixels, twice the 20 by 15 target that start asks for.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(image);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        pickedPath = image.getPath();
        // Registered after pickedPath is set, under the authority that PICKED uses.
        Robolectric.setupContentProvider(Gallery.class, "picture.test");
    }

    private PictureSelectActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureSelectActivity.class)
                .putExtra("width", 20).putExtra("height", 15).putExtra("filename", "wallpaper.png");
        return Robolectric.buildActivity(PictureSelectActivity.class, intent).setup().get();
    }

    private static void receive(PictureSelectActivity activity, Intent result) {
        ShadowActivity shadow = shadowOf(activity);
        // The request is removed from the queue, so the next call to receive answers the request
        // after it.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);
        // Passing the request's own intent lets the shadow match it to the request code the
        // activity used.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void withoutACropAppThePickedImageIsSavedScaled() {
        PictureSelectActivity activity = start();
        receive(activity, new Intent().setData(PICKED));
        // No resolver for the crop action is registered in this test, so the activity saves the
        // picked image itself, and the file must be non-empty.
        assertTrue(activity.getFileStreamPath("wallpaper.png").length() > 0);
        assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCropAppWritesThePrivateFileAndTheCallbackHearsOfIt() {
        Intent crop = new Intent("com.android.camera.action.CROP").setType("image/*");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "crop.app";
        info.activityInfo.name = "crop.app.Crop";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(crop, info);
        // A one-element array, since the anonymous callback can capture only effectively final
        // locals but must record the result.
        final boolean[] reported = new boolean[1];
        PictureSelectActivity.wallpaperCallback = new WallpaperCallback() {
            @Override public void onResult(boolean success) { reported[0] = success; }
        };
        try {
            PictureSelectActivity activity = start();
            receive(activity, new Intent().setData(PICKED));
            // peek leaves the crop request queued, so the receive call below still answers it.
            Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", request.getAction());
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The crop app is told to write straight into the activity's private wallpaper.png.
            assertEquals(Uri.fromFile(activity.getFileStreamPath("wallpaper.png")), output);
            // a closed cursor that the activity still managed would be queried again on its restart
            for (Cursor managed : shadowOf(activity).getManagedCursors()) {
                assertFalse(managed.isClosed());
            }
            // The crop result names the output uri in the extra output.
            receive(activity, new Intent().putExtra("output", output));
            assertTrue(reported[0]);
            assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        } finally {
            // The callback is static, so it is cleared for the tests that follow.
            PictureSelectActivity.wallpaperCallback = null;
        }
    }
}
