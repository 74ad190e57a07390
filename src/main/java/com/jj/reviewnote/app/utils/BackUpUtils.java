/*
 * Copies database and image files between the app's database directory, backup folders from
 * PathUtils and caller-given files, and reports results through two kinds of listener.
 * transferData copies synchronously and notifies whichever of the listenser and transFileListenser
 * fields is non-null. Both fields keep their values between calls, so a listener set by an earlier
 * call also hears later results from methods that take no listener. transDataRx does the same copy
 * on the io scheduler and delivers the outcome on the main thread to the listener it is given. The
 * export paths first check that external storage is mounted.
 */
package com.jj.reviewnote.app.utils;

import android.os.Environment;

import com.melrovan.review.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/*********************
 * 导出，导入 设备中的数据
 *
 */
public class BackUpUtils {

    /**
     * A class with empty default bodies, so callers override only the methods they need; onSuccess
     * receives the name of the file written.
     */
    public static class TransFileListenser {
        public void onSuccess(String backignName) {

        }

        public void onFail(String msg, int i) {

        }
    }

    public interface TransferDataListenser {
        void onSuccess();

        void onFail(String msg, int i);
    }

    /**
     * Public and kept after each call; every transferData result goes to whatever is stored here
     * at that moment.
     */
    public TransferDataListenser listenser;
    public TransFileListenser transFileListenser;

    /*********************
     *  导出数据库
     */
    public void checkOutDatabase(TransFileListenser transFileListenser) {
        this.transFileListenser = transFileListenser;

        // When storage is not mounted, only listenser hears of it; transFileListenser gets no
        // callback.
        if (checkSDExist()) {
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // With no author nothing is copied and no listener is called.
                    if (MyApplication.getAuthor() == null) return;
                    File file = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor().getEmail());
                    // Name is the result of MatcherUtils.getNameFromEmail for the author's email,
                    // then "." + current millis + ".database", so each export writes a new file
                    // instead of overwriting.
                    File backupFile = new File(PathUtils.getDataBasePath(),
                            MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail())
                                    + "." + System.currentTimeMillis() + ".database");
                    // transferData runs on the io thread here, so listeners are called from that
                    // thread; the observable never emits, so the consumer below receives nothing.
                    transferData(file, backupFile);
                }
            });

            Consumer<String> consumer = new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                }
            };
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);

        }
    }

    /*********************
     *  导出数据库,结果通过 TransferDataListenser 回调
     */
    public void checkOutDatabase(TransferDataListenser listenser) {
        this.listenser = listenser;
        // The cast selects the other overload, and passing null clears transFileListenser so only
        // listenser is notified.
        checkOutDatabase((TransFileListenser) null);
    }

    /**
     * 只获取图片
     */
    public void transImage(File file, String imageName, boolean deleteSource) {
        // No listener argument: results go to whichever listeners are still stored in the fields.
        MyLog.log(ValueOfTag.Tag_CloudAllData, "transImage", 8);
        //把图片转移到sd的图片某个目录中
        if (checkSDExist()) {
            String path = PathUtils.getBackupImagePath();
            File backupFile = new File(path, imageName);
            transferData(file, backupFile);
        }
    }

    /**
     * 恢复数据到数据库目录
     */
    public void transToDatabaseFolder(File file, TransferDataListenser listenser) {
        this.listenser = listenser;
        // Without an author the database named "temp" is used as the destination.
        File backupFile = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor()==null?"temp":MyApplication.getAuthor().getEmail());
        transferData(file, backupFile);
    }

    /**
     * 恢复数据到数据库目录
     */
    public void transToDatabaseFolderRx(File file, TransferDataListenser listenser) {
        this.listenser = listenser;
        File backupFile = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor()==null?"temp":MyApplication.getAuthor().getEmail());
        transDataRx(file, backupFile,listenser);
    }

    /**
     * 在后台线程复制文件,结果回调到主线程
     */
    public void transDataRx(File fromFile, File toFile, TransferDataListenser listenser) {

        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                // A missing or empty source yields a failure message and the destination is never
                // opened.
                if (fromFile.exists() && fromFile.length() > 0) {
                    try {
                        InputStream inputStream = new FileInputStream(fromFile);
                        FileOutputStream outputStream = new FileOutputStream(toFile);
                        byte[] buf = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buf)) != -1) {
                            outputStream.write(buf, 0, len);
                        }
                        inputStream.close();
                        outputStream.close();
                        // The outcome travels as a string, "success" or an "err:" prefixed
                        // message, which the consumer tells apart with contains.
                        e.onNext("success");

                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                        e.onNext("err:没有找到文档!");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        e.onNext("err:文档解析出现问题!");
                    }

                } else {
                    e.onNext("err:没有找到文档!");
                }
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                if (msg.contains("success")) {
                    listenser.onSuccess();
                } else {
                    // The message is passed on with its "err:" prefix and code 0.
                    listenser.onFail(msg, 0);
                }
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }

    /**
     * Returns false and notifies only listenser when external storage is not mounted.
     */
    private boolean checkSDExist() {
        String sdStatue = Environment.getExternalStorageState();
        if (!sdStatue.equals(Environment.MEDIA_MOUNTED)) {
            if (listenser != null) listenser.onFail("请检测内存卡是否安装好！", 0);
            return false;
        }
        return true;
    }

    private void creatFir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();   //创建目录
        }
    }

    /**
     * 备份数据库到分享目录
     */
    public void backupDatabaseToShare(TransFileListenser listenser) {
        this.transFileListenser = listenser;
        //备份数据到数据库分享目录
        File file = MyApplication.getContext().getDatabasePath(MyApplication.getAuthor()==null?"temp":MyApplication.getAuthor().getEmail());
        // Fixed name, so each call overwrites the previous HandBackup.database.
        File backupFile = new File(PathUtils.getDataBasePath(), ("HandBackup.database"));
        transferData(file, backupFile);
    }

    /***********************
     * 复制文件,结果回调给已设置的监听
     */
    private void transferData(File fromFile, File toFile) {
        MyLog.log(ValueOfTag.Tag_CloudAllData, "begintrans" , 8);
        MyLog.log(ValueOfTag.Tag_CloudAllData, toFile.getAbsolutePath() , 8);
        // A missing or zero-length source is reported as a directory error; on success listenser
        // gets onSuccess and transFileListenser gets the destination file's name.
        if (fromFile.exists() && fromFile.length() > 0) {
            try {
                InputStream inputStream = new FileInputStream(fromFile);
                // FileOutputStream creates or truncates the file; a missing parent directory
                // raises FileNotFoundException, reported as "没有找到文档!".
                FileOutputStream outputStream = new FileOutputStream(toFile);
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                inputStream.close();
                outputStream.close();
                if (listenser != null) listenser.onSuccess();
                if (transFileListenser != null) transFileListenser.onSuccess(toFile.getName());

            } catch (FileNotFoundException e) {
                MyLog.log(ValueOfTag.Tag_CloudAllData, "file not found ", 9);
                e.printStackTrace();
                if (listenser != null) listenser.onFail("没有找到文档!", 0);
                if (transFileListenser != null) transFileListenser.onFail("没有找到文档!", 0);
            } catch (IOException e) {
                MyLog.log(ValueOfTag.Tag_CloudAllData, "file io error ", 9);
                e.printStackTrace();
                if (listenser != null) listenser.onFail("文档解析出现问题!", 0);
                if (transFileListenser != null) transFileListenser.onFail("文档解析出现问题!", 0);
            }

        } else {
            MyLog.log(ValueOfTag.Tag_CloudAllData, "file menu error ", 9);
            if (listenser != null) listenser.onFail("目录异常!", 0);
            if (transFileListenser != null) transFileListenser.onFail("目录异常!", 0);
        }
    }

    public static File getFilePath(String path, String fileName) {
        // Makes sure the directory exists, then joins with "/"; the returned File itself is not
        // created.
        makeRootDirectory(path);
        File file = null;
        try {
            file = new File(path + "/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void makeRootDirectory(String path) {
        File file = null;
        try {
            file = new File(path);
            // mkdir creates only the last level, so the parent must already exist; exceptions are
            // ignored.
            if (!file.exists()) file.mkdir();
        } catch (Exception e) {
        }
    }

}
