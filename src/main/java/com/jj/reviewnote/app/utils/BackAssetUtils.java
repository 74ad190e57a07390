/*
 * Copies a file or directory tree from the app's assets to a path under the external storage root
 * on a background thread, then reports the outcome on the main thread. copyAssetsToSD starts a
 * thread that runs the recursive copyAssetsToDst. That method leaves its result in the shared
 * isSuccess field and, on an exception, the message in errorStr. The thread then posts SUCCESS or
 * FAILED to a main-looper Handler, which forwards it to the callback. The callback is read only
 * when the message is handled, so it can be set on the returned instance after the copy starts; if
 * it is still null then, the result is dropped.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 把 assets 中的文件复制到外部存储
 */

public class BackAssetUtils {
    private static BackAssetUtils instance;
    private volatile boolean isSuccess;
    private Context context;
    private String errorStr;
    private final static int SUCCESS =1;
    private final static int FAILED =0;

    private BackAssetUtils(Context context) {

        this.context = context;

    }

    /**
     * Only the first call's context is kept; contexts passed to later calls are ignored.
     */
    public static BackAssetUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BackAssetUtils(context);
        }
        return instance;
    }

    /**
     * Returns this so setFileOperateCallback can be chained onto the call that starts the copy.
     */
    public BackAssetUtils copyAssetsToSD(String srcPath,String sdPath){
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyAssetsToDst(context,srcPath,sdPath);
                // isSuccess is the result of the top-level call, which also reflects a failure in
                // any nested entry.
                if(isSuccess){
                    handler.obtainMessage(SUCCESS).sendToTarget();
                }else{
                    handler.obtainMessage(FAILED,errorStr).sendToTarget();
                }
            }
        }).start();

        return this;

    }

    public void setFileOperateCallback(FileOperateCallback callback){

        this.callback=callback;

    }

    private FileOperateCallback callback;

    /**
     * 从assetDir文件复制到sdcardDir下
     */
    private void copyAssetsToDst(Context context, String assetDir, String sdcardDir) {
        try {
            String[] fileNames;
            fileNames = context.getAssets().list(assetDir);
            // An asset path that lists no children is treated as a single file and copied byte for
            // byte.
            if (fileNames.length <= 0) { // 如果是文件
                // sdcardDir is resolved relative to the external storage root, both here and for
                // directories.
                File outFile = new File(Environment.getExternalStorageDirectory(), sdcardDir);
                InputStream is = context.getAssets().open(assetDir);
                FileOutputStream fos = new FileOutputStream(outFile);
                byte[] buffer = new byte[1024];
                int byteCount=0;
                while((byteCount=is.read(buffer))!=-1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                is.close();
                fos.close();
            } else { // 如果是目录
                File file = new File(Environment.getExternalStorageDirectory(), sdcardDir);
                if (!file.exists()) {
                    // mkdirs also creates missing parents, so the target directory exists before
                    // its children are written into it.
                    file.mkdirs();
                }
                // Each recursive call overwrites the shared isSuccess, so every child's result is
                // folded into allOk right after its call.
                boolean allOk = true;
                for (String fileName : fileNames) {
                    // An empty assetDir means the asset root, so child names are used without a
                    // leading separator.
                    if (!assetDir.equals("")) {
                        copyAssetsToDst(context,assetDir+File.separator+fileName,sdcardDir+File.separator+fileName);
                    } else {
                        copyAssetsToDst(context,fileName,sdcardDir+File.separator+fileName);
                    }
                    allOk &= isSuccess;
                }
                // Returning before the success assignment keeps a child's failure in isSuccess;
                // for example, children a ok and b failing leave allOk false, so this level also
                // reports false.
                if (!allOk) {
                    isSuccess = false;
                    return;
                }

            }
            isSuccess=true;
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message of the most recent exception is kept.
            errorStr=e.getMessage();
            isSuccess=false;
        }
    }

    /**
     * Bound to the main looper so the callback methods run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(callback!=null){

                if(msg.what==SUCCESS){

                    callback.onSuccess();
                }

                if(msg.what==FAILED){

                    // FAILED carries errorStr as obj, which may be null when the exception had no
                    // message.
                    callback.onFailed(String.valueOf(msg.obj));
                }

            }
        }
    };

    public interface FileOperateCallback{

        void onSuccess();

        void onFailed(String error);
    }

}
