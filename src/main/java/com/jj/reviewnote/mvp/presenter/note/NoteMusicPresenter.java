/*
 * Lists eight selectable prompt sounds and keeps the chosen one. Image objects are reused as rows:
 * time holds a raw resource or 1, path holds the label, and the del flag marks the selected row.
 * initView creates the adapter once and fills the rows. A click saves the position, plays sound
 * position - 1, and moves the selection mark. initContext must come before initView, because
 * loadData gets SoundPlayUtils from the context.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.SoundPlayUtils;
import com.jj.reviewnote.mvp.contract.NoteMusicContract;
import com.jj.reviewnote.mvp.ui.adapter.NoteMusicAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteMusicPresenter extends BasePresenter<NoteMusicContract.Model, NoteMusicContract.View> {
    /**
     * Created on the first initView call only, so the click listener is attached only once.
     */
    NoteMusicAdapter mAdapter;
    /**
     * Set in loadData; a click before initView would find it null.
     */
    SoundPlayUtils soundPlayUtils;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    public NoteMusicPresenter(NoteMusicContract.Model model, NoteMusicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    Context context;
    public void initContext(Context context) {
        this.context=context;
    }

    /**
     * loadData runs on every call and appends rather than replaces, so calling initView twice
     * leaves 16 rows.
     */
    public void initView() {
        if (mAdapter==null){
            mAdapter=new NoteMusicAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        loadData();
    }

    /**
     * The same list is handed to the adapter, which is notified after each change.
     */
    List<Image> mData=new ArrayList<>();
    private void loadData() {
        mData.add(getMusicImage(1,"无",false));
        mData.add(getMusicImage(R.raw.beep,"滴滴",false));
        mData.add(getMusicImage(R.raw.next,"脉冲",false));
        mData.add(getMusicImage(R.raw.notag,"完成",false));
        mData.add(getMusicImage(R.raw.tag,"输入",false));
        mData.add(getMusicImage(R.raw.tag,"嘟嘟",false));
        mData.add(getMusicImage(R.raw.tag,"胜利",false));
        mData.add(getMusicImage(R.raw.tag,"钟声",false));
        // The saved position picks the selected row; it must be in 0..7 or get throws
        // IndexOutOfBoundsException.
        int i = MMKVUtils.getNoteMusicInt();
        mData.get(i).setImage_del(true);
        soundPlayUtils = SoundPlayUtils.getInstanceAll(context);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the three arguments onto a new Image; no other field is set.
     */
    private Image getMusicImage(int time,String path,boolean isSetBg) {
        Image image=new Image();
        image.setImage_time(time);
        image.setImage_del(isSetBg);
        image.setImage_path(path);
        return image;
    }


    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View viewRoot, int parentPosition, int position) {
                // The choice is saved before the sound plays, so it is kept even if playback
                // fails.
                MMKVUtils.saveNoteMusicInt(position);
                if (position==0){
                    mRootView.showMessage("已关闭提示音");
                }

                // Row 0 is "off", so sounds are offset by one: clicking row 3 ("完成") plays index
                // 2, and clicking row 0 passes -1.
                soundPlayUtils.playSound(position-1);
                // Clearing every flag before setting one keeps exactly one row marked.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setImage_del(false);
                }
                mData.get(position).setImage_del(true);
                mAdapter.notifyDataSetChanged();

            }
        });
    }

}
