/*
 * Downloads an Image's remote file into the downlandImage folder under StaticValue.DES_PATH. It
 * then stores the local file URI on the Image, saves the Image through QueryManager's image query
 * and passes the path, trimmed by MyImageBrowerFragmentPresenter.subString, to a
 * SuccessStringCallback. downlandImageByOk fetches image_url through OkGoDownland under a fresh
 * UUID-based name. downLandImage fetches through ProxyOssFileManager, using the URL's last path
 * segment as the file name and the URL without its host prefix as the key, and handles both
 * outcomes on the Android main thread. On failure, the callback's onFailed gets a fixed prefix
 * followed by the downloader's message.
 */
package com.jj.reviewnote.app.uientity;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DownlandImageUtils {

    public static void downlandImageByOk(Image image, SubjectNetCloud.SuccessStringCallback successCallback) {
        String prefix = "abhs_image_";
        String subfix = ".review";
        // Produces "abhs_image_" + UUID + ".review", so every call writes a new file and never
        // overwrites an earlier download.
        final String fileName = prefix + UUIDUtils.getUUId() + subfix;
        new OkGoDownland().downLnadFile2(image.getImage_url(), StaticValue.DES_PATH + "/downlandImage", fileName, new IDownlandStatus() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);

                // Rebuilds the path from the same directory and fileName handed to downLnadFile2,
                // so the stored URI points at the file just written.
                image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + fileName);
                // The Image is saved before the callback runs, so a caller that reloads it already
                // sees the new path.
                QueryManager.getManager().getImageQuery().updateExcutor(image);

                successCallback.onSuccess(MyImageBrowerFragmentPresenter.subString(image.getImage_path_trans()));

            }

            @Override
            public void onError(String message) {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed" + message, 3);

                // The message starts with the fixed text "图片下载失败" ("image download failed") and
                // then the downloader's text.
                successCallback.onFailed("图片下载失败" + message);

            }

        });
    }

    public static void downLandImage(final Image image, final SubjectNetCloud.SuccessStringCallback successCallback) {
        String prefix = "abhs_image_";
        String subfix = ".review";
        // The UUID name is only a fallback; the URL's last segment normally replaces it below.
        String fileName = prefix + UUIDUtils.getUUId() + subfix;
        String[] split = image.getImage_url().split("/");
        if (split.length > 0) {
            fileName = split[split.length - 1];
        }
        String mpath = StaticValue.DES_PATH + "/downlandImage/" + fileName;

        // The folder is created before the download so that writing to mpath has an existing
        // parent directory.
        FileUtils.creatFir(StaticValue.DES_PATH + "/downlandImage/");

        String substring = image.getImage_url().replace("http://review-images.example/", "").replace("https://review-images.example/", "");
        // fileName is reassigned above, so a final copy is needed for the anonymous listener to
        // capture it.
        final String lastFileName = fileName;
        new ProxyOssFileManager().downLnadFile(substring, new File(mpath), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                //刷新ui
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        e.onNext("");
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + lastFileName);
                        // Saves the Image with the new path before reporting success, as
                        // downlandImageByOk does.
                        QueryManager.getManager().getImageQuery().update(image);
                        successCallback.onSuccess(MyImageBrowerFragmentPresenter.subString(image.getImage_path_trans()));
                    }
                });


            }

            @Override
            public void onFailed(final String msg) {
                // Performs the same main-thread hop as on success, so logging and onFailed also
                // run on the UI thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        e.onNext("");
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed————" + msg, 3);
                        // Logs the failing URL as a second line at level 5, after the message line
                        // at level 3.
                        MyLog.log(ValueOfTag.Tag_ImageShow, image.getImage_url(), 5);

                        successCallback.onFailed("图片下载失败" + msg);
                    }
                });


            }

            // Progress updates are ignored; callers only learn about success or failure.
            @Override
            public void onProgress(long progress) {

            }
        });
    }
}
