/*
 * Checks that getFileSize sums the bytes of files in nested folders, and that cleanIfSizeAtLeast
 * deletes the folder only when that total reaches the limit. A 500-byte total against a limit of
 * 501 keeps the folder and returns false; against a limit of 500 it deletes the folder and returns
 * true.
 */
package com.lantavel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File file, int bytes) throws IOException {
        // Parent folders are made first because FileOutputStream does not create missing
        // directories.
        FileUtils.createParentDirs(file.getPath());
        FileOutputStream out = new FileOutputStream(file);
        // The array is zero-filled, so each file's size equals the bytes argument: 300 + 200 =
        // 500.
        out.write(new byte[bytes]);
        out.close();
    }

    @Test
    public void aCacheFolderIsCleanedOnceItReachesTheLimit() throws IOException {
        File cache = new File(tmp.getRoot(), "cache");
        write(new File(cache, "a.png"), 300);
        write(new File(cache, "sub/deeper/b.png"), 200);
        assertEquals(500, FileUtils.getFileSize(cache.getPath()));

        assertFalse(FileUtils.cleanIfSizeAtLeast(cache.getPath(), 501, true));
        assertTrue(cache.exists());

        assertTrue(FileUtils.cleanIfSizeAtLeast(cache.getPath(), 500, true));
        assertFalse(cache.exists());
    }
}
