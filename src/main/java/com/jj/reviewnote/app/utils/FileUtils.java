/*
 * Measures, hashes, creates, copies and renames files. Size queries choose the directory or
 * single-file path and sum byte counts recursively. The total is then formatted either as a string
 * with an automatic unit or as a number in a unit picked by the SIZETYPE constants; units step by
 * 1024. Reading the size of a missing file creates that file empty as a side effect.
 */
package com.jj.reviewnote.app.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 获取文件大小的工具类
 */
public class FileUtils {
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取文件MD5值
     *
     * @param file 文件路径
     * @return 文件MD5值，如果文件不存在返回null
     */
    public static String getFileMD5(File file) {
        // Directories and missing paths give null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks, so large files are hashed without being loaded whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the digest read as a positive number. toString(16) drops leading zero
        // digits, so a digest that begins with a zero byte yields fewer than 32 hex characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    /**
     * :取得文件或文件夹的大小
     *
     * @param filePath filePath
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        // Any exception is logged and leaves blockSize at 0, so a failure comes back as a size of
        // 0.
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * :取得文件或文件夹的大小
     *
     * @param filePath filePath
     * @return 返回带单位的文件大小
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        // Same lookup as getFileOrFilesSize; only the formatting of the result differs.
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    /**
     * 获取文件大小，文件不存在时创建该文件
     *
     * @param file 文件
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(file);
            try {
                // The size is taken from available(), the byte count readable from a fresh stream,
                // which is returned as an int.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹
     *
     * @param f f
     * @return 返回获取文件夹的大小
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // Recurses into subdirectories, so the total covers every file in the tree.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS 文件大小
     * @return 带单位的文件大小
     */
    private static String FormetFileSize(long fileS) {

        // "#.00" always shows two decimals and uses the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Example: 1536 is below 1048576, so it becomes 1536 / 1024 = 1.5 and is shown as
        // "1.50KB". 512 gives "512.00B".
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换文件大小,指定转换的类型
     *
     * @param fileS    fileS
     * @param sizeType sizeType
     * @return 指定单位的文件大小
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        try {
            // Locale.US fixes the separator to a dot, so Double.valueOf can parse the formatted
            // text back. The result is rounded to two decimals.
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            double fileSizeLong = 0;
            switch (sizeType) {
                case SIZETYPE_B:
                    // Example: 1536 with SIZETYPE_KB formats 1.5 as "1.50" and returns 1.5. A
                    // sizeType outside 1 to 4 leaves the result at 0.
                    fileSizeLong = Double.valueOf(df.format((double) fileS));
                    break;
                case SIZETYPE_KB:
                    fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                    break;
                case SIZETYPE_MB:
                    fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                    break;
                case SIZETYPE_GB:
                    fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
                    break;
                default:
                    break;
            }
            return fileSizeLong;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * mkdirs also creates missing parents. Its result is not checked, so callers test the
     * directory themselves, as checkOutNote does.
     */
    public static void creatFir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Returns false at once when either stream is null. Otherwise it copies in 1024-byte chunks
     * and closes both streams, so callers must not reuse them.
     */
    public static boolean copyFilef(InputStream in, FileOutputStream out) {
        try {
            if (null == in || null == out) {
                return false;
            }

            byte[] buff = new byte[1024];
            int hasRead = 0;
            while ((hasRead = in.read(buff)) != -1) {

                out.write(buff, 0, hasRead);

            }
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copyFile(@NonNull FileInputStream inputStream, @NonNull FileInputStream outputStream) throws IOException {
        try {
            inputStream.close();

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Gives the result of File.renameTo, which is false when the move did not happen.
     */
    public static boolean renameFile(File srcName, File desName) {
        return srcName.renameTo(desName);
    }
}
