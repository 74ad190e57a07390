/*
 * Builds timestamped File paths for camera shots and cropped images inside a review folder. Both
 * public methods delegate to createMediaFile with their own subfolder. It uses external storage
 * when that is mounted and the app cache otherwise, creates the folder if needed, and returns a
 * path without creating the file itself.
 */
package com.tortalor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 
 * 处理图片相关的工具类
 */
public class FileUtils {

    /**
     * Used both as the folder name in the paths below and as the prefix of each generated file
     * name.
     */
    public static final String APP_NAME = "review";

    //拍摄照片的缓存路径
    public static final String CAMERA_PATH = "/" + APP_NAME + "/CameraImage/"; 
    //裁剪后的图片缓存路径
    public static final String CROP_PATH = "/" + APP_NAME + "/CropImage/";
    //拍摄图片的后缀
    public static final String POSTFIX = ".JPEG";

    
    /**
     * 创建拍摄图片
     * @param context 上下文
     * @return 返回创建的图片File
     */
    public static File createCameraFile(Context context) {
        // Resolves to <root>/review/CameraImage/review_<yyyyMMdd_HHmmss>.JPEG; two calls within
        // the same second return the same path, and the caller is the one that writes the file.
        return createMediaFile(context, CAMERA_PATH);
    }

    /**
     * 创建裁剪图后的原图
     * @param context 上下文
     * @return 返回文件
     */
    public static File createCropFile(Context context) {
        // Works like the camera method but under CropImage, so crop results and camera shots never
        // share a folder.
        return createMediaFile(context, CROP_PATH);
    }

    /**
     * 根据给定的地址进行文件创建
     *
     * @param context :上下文
     * @param parentPath :父类文件地址
     * @return 创建的文件
     */
    private static File createMediaFile(Context context, String parentPath) {
        //1.得到父类文件
        File parentDir = Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : context.getCacheDir();
        //2.拼接应用目录
        File destDir = new File(parentDir.getAbsolutePath() + parentPath);
        //2.1需要创建文件
        if (!destDir.exists()) {
            //2.2创建目标文件
            if (destDir.mkdirs()) {
                //2.3创建成功..
            }
        }
        //3.构建文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date());
        //文件名
        String fileName = APP_NAME + "_" + timeStamp;
        //4.构造临时文件
        File tmpFile = new File(destDir, fileName + POSTFIX);
        //5.返回文件
        return tmpFile;
    }

}
