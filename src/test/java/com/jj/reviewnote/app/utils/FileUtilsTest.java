/*
 * Checks FileUtils size reporting against a temporary folder: a nested folder sums all of its
 * files, and a missing path reports zero and ends up created as a file.
 */
package com.jj.reviewnote.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sizes shown for backups: a folder counts every file below it, in units of 1024. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File f, int bytes) throws Exception {
        // Creates missing parent folders so a file can sit at any depth, as img/b.png does.
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[bytes]);
        out.close();
    }

    @Test
    public void folderSizeAddsFilesAtEveryDepth() throws Exception {
        File root = tmp.newFolder("backup");
        write(new File(root, "a.db"), 1024);
        write(new File(root, "img/b.png"), 512);
        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.5, shown with two decimals as 1.50KB.
        assertEquals("1.50KB", FileUtils.getAutoFileOrFilesSize(root.getPath()));
        assertEquals(1.5, FileUtils.getFileOrFilesSize(root.getPath(), FileUtils.SIZETYPE_KB), 0.0);
    }

    @Test
    public void missingFileIsCreatedEmptyAndCountsZero() {
        File missing = new File(tmp.getRoot(), "none.db");
        assertEquals("0B", FileUtils.getAutoFileOrFilesSize(missing.getPath()));
        // Asking for the size leaves an empty file behind at the missing path.
        assertTrue(missing.exists());
    }
}
