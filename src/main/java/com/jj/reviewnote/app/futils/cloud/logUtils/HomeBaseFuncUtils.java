package com.jj.reviewnote.app.futils.cloud.logUtils;

import com.jj.reviewnote.app.service.funUtils.anauser.GetUserPictureFun;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The sync step between image upload and database backup: rebuilds the signed-in user's profile
 * (GetUserPictureFun) and keeps it as JSON in the user's userModel, which the GetUser*Fun helpers
 * read. It runs off the main thread; the callback is told on the main thread, also when the
 * profile could not be built, so the sync goes on.
 */
public class HomeBaseFuncUtils {

    public interface FunctionCallback {
        void onFinish();
    }

    public void excuteTheFunc(final FunctionCallback callback) {
        // Built on the io scheduler and reported on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // With no signed-in user the profile is not built, and the callback still runs.
                MyUserServer author = MyApplication.getAuthor();
                // Only a RuntimeException is caught here. After one, the user keeps the userModel
                // it had before.
                try {
                    if (author != null) {
                        author.setUserModel(GsonUtils.objectToJson(new GetUserPictureFun().creatUserPicture()));
                    }
                } catch (RuntimeException e) {
                    MyLog.log(ValueOfTag.Tag_CloudAllData, "user picture failed " + e, 3);
                }
                // Sent in every case. The value is unused; only its arrival on the main thread
                // matters, because it calls onFinish.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                callback.onFinish();
            }
        });
    }
}
