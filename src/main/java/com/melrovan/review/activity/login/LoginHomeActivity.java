/*
 * Entry screen that leads to email login, to registration, or straight into the home screen with
 * the local default account. customUserClick resets the data layer and checks whether any type
 * rows exist. When none exist, it downloads the origin database or falls back to FirstInitData,
 * and only then emits a single "next". The consumer of that item broadcasts INIENT_FINISH, closes
 * this screen and opens HomeTActivity.
 */
package com.melrovan.review.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.StatusBarUtils;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LoginHomeActivity extends BaseBackFinishActivity {


    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_home);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.bg);
    }

    /**
     * 用户点击返回按钮的时间
     */
    @Override
    public void back() {
        // The finish broadcast goes out before this screen finishes, so leaving here also closes
        // the receivers listening for it.
        sendBroadcast(new Intent(BaseBackFinishActivity.INIENT_FINISH));
        finish();
    }

    public void loginIn(View v) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void register(View v) {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 此方法不是使用账号登录，而仅仅是使用默认账号登录
     */
    public void customUserClick(View v) {
        Observable<String> observable;
        observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                //本地没有分类数据时从云端下载初始化的数据
                operate.reSetOperation();
                manager.reSetQueryManager();
                BaseDao.resetData();
                // The count of type rows decides whether local data exists; zero rows means the
                // database still needs its initial content.
                int size = manager.getTypeQuery().getAllType().list().size();
                if(size == 0){
                    // The progress dialog is shown only on the download path, but the consumer
                    // hides it on every path.
                    MyUIUtils.showProgressDia(LoginHomeActivity.this);
                    DownlandDatabaseUtils.downOriginDatabase(LoginHomeActivity.this, new RequestListenser<Integer>() {
                        @Override
                        public void onSuccess(Integer object) {
                            // The three resets are repeated after the download, before initData
                            // reads the notes.
                            operate.reSetOperation();
                            manager.reSetQueryManager();
                            BaseDao.resetData();
                            initData();
                            emitter.onNext("next");
                        }

                        @Override
                        public void onFailed() {
                            // On download failure FirstInitData fills the database locally, and
                            // the flow still continues to the home screen.
                            new FirstInitData(LoginHomeActivity.this).putData();
                            emitter.onNext("next");
                        }
                    });
                }else{
                    emitter.onNext("next");
                }
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                sendBroadcast(new Intent(BaseBackFinishActivity.INIENT_FINISH));
                MyUIUtils.hideProgressDia();
                Intent intent = new Intent(LoginHomeActivity.this, HomeTActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // Both subscribe and observe run on the main thread, so the type query, the resets and
        // initData all execute on the UI thread; the consumer runs once for the single emitted
        // item.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * 初始化一部分的数据
     */
    private void initData() {
        List<ReviewNote> notes = operate.getReviewNoteDao().loadAll();
        // Example: if now is 1,000,000 ms, every note gets review time 999,900, which is 100 ms in
        // the past.
        long baseTime = System.currentTimeMillis()-100;
        for(ReviewNote currentNote:notes){
            currentNote.setReviewNote_time(baseTime);
            operate.getReviewNoteDao().update(currentNote);
        }
    }


    public void weixinLogin(View v) {

    }

    public void qqLogin(View v) {

    }

    public void wbLogin(View v) {

    }
}
