/*
 * Removes image files from the device, either through their MediaStore entry or by deleting the
 * file directly. deleteImageOld matches the absolute path in the DATA column and honours a
 * settings opt-out. deleteImageUsingMediaStore, for API 29+, matches on the folder name within
 * relative_path and on the display name. deleteImageLegacy checks write permission, deletes
 * through MediaStore and asks for a media rescan. It deletes the file directly only when the query
 * or delete throws.
 */
package com.jj.reviewnote.app.futils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import androidx.annotation.RequiresApi;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.SharedPreferencesUtils;

import java.io.File;

import timber.log.Timber;

public class DelImageUtils {
    private Context context;
    public DelImageUtils(Context context){
        this.context=context;
    }
    public void deleteImage(String string){
    }
    private void deleteImageOld(String path){
        // A value of 100 for "Set_DelOriginImage" in the "setting" preferences turns deletion off.
        if(SharedPreferencesUtils.getInfoInt(context,"Set_DelOriginImage","setting")==100)return;
        // Only the first matching row's id is used to build the content Uri that gets deleted.
        Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            context.getContentResolver().delete(contentUri, null, null);
        } else {
            // With no media row for the path, the file is removed straight from disk.
            File file = new File(path);
            file.delete();
            Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- Delete origin image success"+path);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void deleteImageUsingMediaStore(Context context, String path) {


        ContentResolver resolver = context.getContentResolver();

        // 查询条件：根据所在目录和文件名匹配
        String[] projection = new String[]{MediaStore.Images.Media._ID};
        File file = new File(path);
        // e.g. "/storage/emulated/0/Pictures/Notes/a.jpg" gives the arguments "%/Notes%" and
        // "a.jpg"; any entry in a folder whose path contains "/Notes" with that name can match,
        // and only the first is deleted.
        String[] selectionArgs = new String[]{"%/" + file.getParentFile().getName() + "%", file.getName()}; // 匹配文件名（需唯一）

        // try-with-resources closes the cursor even when the delete throws.
        try (Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "relative_path LIKE ? AND _display_name=?",
                selectionArgs, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                // result is the number of rows removed, 0 when nothing was deleted.
                int result = resolver.delete(uri, null, null);
                MyLog.log(ValueOfTag.Tag_ImageB_Del,"del success  "+ result,6);
            }else {
                MyLog.log(ValueOfTag.Tag_ImageB_Del,"find no path  " ,6);
            }
        } catch (Exception e) {
            // Any failure here, e.g. a SecurityException from the resolver, is only logged, and
            // nothing is deleted.
            MyLog.log(ValueOfTag.Tag_ImageB_Del,"del failed  " + e.getMessage(),6);
        }
    }

    /**
     * Returns without doing anything when WRITE_EXTERNAL_STORAGE has not been granted.
     */
    private void deleteImageLegacy(Context context, String path) {
        // 检查权限（Android 6.0+需要动态权限）
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Timber.w("%s 无存储权限: %s", ValueOfTag.Tag_ImageComand, path);
            return;
        }

        // 方式1：使用MediaStore API（触发媒体库更新）
        ContentResolver resolver = context.getContentResolver();
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = new String[]{path};

        // 先尝试MediaStore删除
        try (Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                selection,
                selectionArgs,
                null)) {

            // If no row matches the path, nothing is deleted and no fallback runs.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                int result = resolver.delete(uri, null, null);
                Timber.i("%s 传统方式删除结果: %d", ValueOfTag.Tag_ImageComand, result);

                // 扫描媒体库更新索引
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(path))));
            }
        } catch (Exception e) {
            // Reached only when the MediaStore query or delete throws; the file is then removed
            // directly.
            Timber.e(e, "%s MediaStore删除失败，尝试直接删除文件: %s", ValueOfTag.Tag_ImageComand, path);
            // 方式2：直接删除文件（回退方案）
            File file = new File(path);
            if (file.delete()) {
                Timber.i("%s 文件删除成功: %s", ValueOfTag.Tag_ImageComand, path);
                // 通知媒体库删除文件
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            } else {
                Timber.e("%s 文件删除失败: %s", ValueOfTag.Tag_ImageComand, path);
            }
        }
    }
}
