/*
 * Finds files by extension on external storage and builds the FileItem list that a file picker
 * shows. getAllOfficeFile either returns a list parsed from the review/OfficeFile.txt cache
 * through SaveTxtFileUtils, or walks /sdcard recursively, sorts the result and writes it back as
 * JSON. getFolder lists one directory level, adds a back entry and folders, and marks files whose
 * names are in the selected list. Both paths append to the same instance list and never clear it,
 * so a second call on one instance adds to the earlier results.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.google.gson.reflect.TypeToken;
import com.jj.reviewnote.app.utils.GsonUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;

@SuppressLint("SdCardPath")
public class GetAllFilesNew {

    private static String TAG = "getfile";

    /**
     * The index of the first matching suffix in this array is the type code stored in a FileItem.
     * Indexes 0 to 7 match the FILE_DOC to FILE_PDF constants, and the media suffixes get codes 8
     * to 15.
     */
    public static final String[] fileterFile =
            {".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt", ".pdf",
                    ".wav", ".mp3", ".wma", ".mp4", ".avi", ".rmvb", ".wmv", ".flv"
            };

    public static final int FILE_DOC = 0;
    public static final int FILE_DOCX = 1;
    public static final int FILE_PPT = 2;
    public static final int FILE_PPTX = 3;
    public static final int FILE_XLS = 4;
    public static final int FILE_XLSX = 5;
    public static final int FILE_TXT = 6;
    public static final int FILE_PDF = 7;
    /**
     * These codes are negative so that the type-first sort puts the back entry (-5) first, then
     * folders (-4), then unmatched files (-3), then every listed extension (0 and up).
     */
    public static final int FILE_FOLDER = -4;
    public static final int FILE_BACK = -5;
    public static final int FILE_UNKNOW = -3;

    public static String FILE_PATHTAG = "￥|￥|￥|||office";
    /**
     * Counts every non-hidden regular file that showDir visits, whether or not its suffix matches.
     */
    private int filesCount = 0;
    /**
     * Holds the type code of the file checked most recently; each getTheWanted method overwrites
     * it before reading it.
     */
    private int curPosition = 0;
    /**
     * Collects the results of both getAllOfficeFile and getFolder; nothing in this class removes
     * entries.
     */
    private List<FileItem> listFile = new ArrayList<>();

    public GetAllFilesNew() {
    }

    /*
    * 优先读取上次扫描保存的文件列表，没有则重新扫描SD卡
    * */
    public List<FileItem> getAllOfficeFile(boolean useCache) {
        if (useCache) {
            String pathSave = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "review/OfficeFile.txt";
            File file = new File(pathSave);
            if (file.exists()) {
                // A null or empty parsed list falls through to a fresh scan, so an empty cache
                // file does not hide the files.
                List<FileItem> listCache = GsonUtils.jsonToList(SaveTxtFileUtils.readFileText(), new TypeToken<List<FileItem>>() {
                }.getType());

                if (listCache != null && listCache.size() > 0) {
                    return listCache;
                }
            }
        }

        showDir(new File("/sdcard/"));

        // The list is sorted before it is saved, so a later cached read returns it already in
        // order.
        sortListUsDefault();
        //保存到txt文件里面
        saveToTxtFile();
        return listFile;
    }

    public List<FileItem> getAllOfficeFile() {
        return getAllOfficeFile(true);
    }

    private void saveToTxtFile() {
        // 以json输出到review目录下的txt文件里面
        String strJson = GsonUtils.objectToJson(listFile);
        // This writes review/OfficeFile.txt, the same file that the cached branch of
        // getAllOfficeFile reads back.
        SaveTxtFileUtils.export(strJson, "OfficeFile");
    }

    /**
     * 列出指定目录下的文件和子目录，并标记已选中的文件
     */
    public List<FileItem> getFolder(String pathNow, final List<FileItem> listSelectedFile) {
        final String path;
        if (null != pathNow)
            path = pathNow;
        else
            path = "/sdcard";
        final File folder = new File(path);
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                // A name is hidden only when it starts with a dot followed by one or more
                // non-space characters, so ".nomedia" is hidden but ".a b" is kept.
                String regex = "^\\.\\S+$";
                Pattern p = Pattern.compile(regex);
                return !p.matcher(name).matches();
            }
        });

        // Only the exact string "/sdcard" counts as the root; "/sdcard/" with a trailing slash
        // still gets a back entry that points to its parent.
        if (!path.equals("/sdcard")) {
            listFile.add(new FileItem("返回上级目录", 0, 0, folder.getParentFile().getPath(), FILE_BACK));
        }


        // An unreadable or missing directory yields only the back entry.
        if (files == null) {
            return listFile;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File[] filesFirst = file.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        String name = pathname.getName();
                        String regex = "^\\.\\S+$";
                        Pattern p = Pattern.compile(regex);
                        return !p.matcher(name).matches();
                    }
                });
                // A subdirectory is listed only if it holds at least one non-hidden entry, so
                // empty folders are left out.
                if (filesFirst != null && filesFirst.length > 0)
                    listFile.add(new FileItem(file.getName(), file.length(), file.lastModified(), file.getPath(), FILE_FOLDER));
            } else {
                // In this mode every regular file is added; files with an unlisted suffix show as
                // FILE_UNKNOW.
                getTheWantedFileFolder(file, listSelectedFile);
            }
        }
        sortListUsDefault();
        return listFile;
    }

    // 遍历SD卡下的文件
    private void showDir(File folder) {

        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                String regex = "^\\.\\S+$";
                Pattern p = Pattern.compile(regex);
                return !p.matcher(name).matches();
            }
        });


        // Recursion ends at empty or unreadable directories.
        if (files == null || files.length <= 0)
            return;
        for (File file : files) {
            if (file.isDirectory()) {
                showDir(file);
            } else {
                filesCount++;
                getTheWantedFile(file);

            }
        }
    }

    // 获取指定的文件
    private void getTheWantedFile(File file) {
        curPosition = checkEndName(file.getName());
        // A negative result means the suffix is not listed, and such files are skipped during the
        // full scan.
        if (curPosition >= 0) { //是正确类型的文件
            FileItem item = new FileItem(file.getName(), file.length(), file.lastModified(), file.getPath(), curPosition);
            item.setSelected(false);
            //去掉名字里含有log的文件
            if (!item.getName().contains("log")) {
                listFile.add(item);
            }
        }
    }

    private void getTheWantedFileFolder(File file, List<FileItem> listSelectedFile) {
        curPosition = checkEndName(file.getName());

        if (curPosition >= 0) { //是正确类型的文件
            listFile.add(new FileItem(
                    file.getName()
                    , file.length()
                    , file.lastModified()
                    , file.getPath()
                    , curPosition
                    , getTheFileIsSelected(listSelectedFile, file.getName())));
        } else {

            listFile.add(new FileItem(file.getName()
                    , file.length()
                    , file.lastModified()
                    , file.getPath()
                    , FILE_UNKNOW
                    , getTheFileIsSelected(listSelectedFile, file.getName())));

        }
    }

    /**
     * Files match by bare name only, so same-named files in different folders both show as
     * selected; each call scans the whole list.
     */
    private boolean getTheFileIsSelected(List<FileItem> listSelectedFile, String fileName) {
        for (FileItem item : listSelectedFile) {
            if (item.getName().equals(fileName))
                return true;
        }
        return false;

    }

    // 获取文件类型
    private int checkEndName(String fileName) {
        // Matching is case-sensitive, so "A.PDF" returns -1. "a.docx" returns 1 because it does
        // not end with ".doc".
        for (int i = 0; i < fileterFile.length; i++) {
            if (fileName.endsWith(fileterFile[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 先按文件类型排序，类型相同再按名字拼音排序
     */
    private void sortListUsDefault() {
        Collections.sort(listFile, new Comparator<FileItem>() {
            @SuppressLint("DefaultLocale")
            @Override
            public int compare(FileItem file1, FileItem file2) {
                // Type codes range from -5 to 15, so this subtraction cannot overflow.
                int sort = file1.getImage() - file2.getImage();
                if (sort != 0) {
                    return sort;
                }

                // Items of the same type are ordered by their names, after Chinese names are
                // turned into pinyin and lower-cased.
                return toPinYinString(file1.getName()
                        .toLowerCase())
                        .compareTo(
                                toPinYinString(file2.getName())
                                        .toLowerCase());
            }
        });
    }

    /**
     * 如果文件名是中文，要转化为拼音，不然在排序里面会排在最后
     */
    private String toPinYinString(String charStr) {

        // Conversion happens only when the first character is in the CJK range and at least one
        // more non-space character follows. Single-character names and names with spaces are
        // compared unchanged.
        String regex = "^[\u4e00-\u9fa5]\\S+$";
        Pattern p = Pattern.compile(regex);
        if (!p.matcher(charStr).matches())
            return charStr;

        StringBuilder pinyinStr = new StringBuilder();
        for (int i = 0; i < charStr.length(); i++) {
            // pinyin4j returns null for characters that are not Chinese, so they are dropped. "中a"
            // becomes only the readings of 中, and every reading of a character with several
            // readings is appended.
            String[] pinyinArray =
                    PinyinHelper.toHanyuPinyinStringArray(charStr.charAt(i));

            if (pinyinArray != null && pinyinArray.length > 0) {
                for (String s : pinyinArray)
                    pinyinStr.append(s);
            }
        }
        return pinyinStr.toString();
    }

}
