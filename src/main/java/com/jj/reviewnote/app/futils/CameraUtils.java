/*
 * Launches the system camera to capture a photo into a target chosen by SDK level, after asking
 * for camera permission. openCamera requests CAMERA through PermissionUtils, and only its success
 * callback calls openCamear. On API 29 and above, openCamear inserts an empty MediaStore row and
 * uses that row's content Uri. On older versions it builds a file in the app's external Pictures
 * directory and wraps it in a FileProvider or file Uri. The chosen Uri, and the path on the file
 * branch, stay in fields that the getters expose once a result with CAMERA_REQUEST_CODE comes
 * back.
 */
package com.jj.reviewnote.app.futils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;

import com.melrovan.review.utils.TimeUtilsNew;

import java.io.File;
import java.io.IOException;

public class CameraUtils {
    private Context context;
    /**
     * True from API 29 (Android 10) on, which selects the MediaStore route instead of a file path.
     */
    private boolean isAndroidQ= Build.VERSION.SDK_INT>28;
    /**
     * Passed to startActivityForResult; the activity's onActivityResult must compare against it to
     * recognise the capture result.
     */
    public static final int CAMERA_REQUEST_CODE=3434;
    public CameraUtils(Context context){
        this.context=context;
    }
    /**
     * Set only on the pre-29 file branch, so on API 29+ it keeps whatever value it held before.
     */
    private String mCameraImagePath;
    /**
     * Handed to the camera as EXTRA_OUTPUT; left null when no target could be created.
     */
    private Uri mCameraUri;
    public Uri getmCameraUri(){
        return mCameraUri;
    }

    public String getmCameraImagePath() {
        return mCameraImagePath;
    }
    public void openCamera(Activity activity){

        PermissionUtils permissionUtils=new PermissionUtils();
        permissionUtils.checkPermission(activity, "您好，软件需要获取手机拍照权限", "获取权限失败，非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
            @Override
            public void onGetPermissionSuccess() {
                openCamear(activity);
            }

            @Override
            public void onGetPermissionFailed() {
                ToastyUtils.toastError(activity,"获取权限失败");
            }
        },Manifest.permission.CAMERA);
    }


    /**
     * Does nothing when no installed activity handles ACTION_IMAGE_CAPTURE.
     */
    private void openCamear(Activity activity) {
        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file=null;
        if(intent.resolveActivity(context.getPackageManager())!=null){
            if(isAndroidQ){
                mCameraUri=createImageUri();
            }else {
                try {
                      file=createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(file!=null){
                    mCameraImagePath=file.getAbsolutePath();
                    if(Build.VERSION.SDK_INT>=24){
                        mCameraUri= FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider",file);
                    }else {
                        mCameraUri=Uri.fromFile(file);
                    }
                }else {
                    mCameraUri=null;
                }
            }
            // Returns without launching the camera when no target exists, e.g. when the insert
            // returned null or storage was not mounted.
            if(mCameraUri==null)return;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            // Lets the camera app write the picture into the content Uri it does not own.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent,CAMERA_REQUEST_CODE);

        }
    }

    /**
     * The empty ContentValues create a blank image entry that the camera then fills.
     */
    private Uri createImageUri() {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,new ContentValues());
        }else {
            return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,new ContentValues());
        }
    }
    /**
     * Names the file after the current time formatted by TimeUtilsNew and returns null when the
     * external files dir is unavailable or not mounted; the file itself is not created here.
     */
    private File createImageFile() throws IOException {
        String imageName= TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis());

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if(storageDir==null){
            return null;
        }
        if(!storageDir.exists()){
            storageDir.mkdir();
        }
        File file =new File(storageDir,imageName);
        if("mounted".equals(EnvironmentCompat.getStorageState(file))){
            return file;
        }
        return null;
    }
}
