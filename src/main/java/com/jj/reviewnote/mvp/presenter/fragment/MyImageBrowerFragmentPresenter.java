/*
 * Drives the image browser screen. initView looks up an Image record by id and shows the local
 * converted file if it exists, else the local original. Failing both, it either reports failure or
 * downloads the image from its URL into the download folder and writes the new path back to the
 * record. turnImage keeps a running rotation counter and passes the derived angle, with the
 * caller's scale and pivot, to the view. The query manager and DAO are fetched once in the
 * constructor and cleared with the other references in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.graphics.PointF;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyImageBrowerFragmentPresenter extends BasePresenter<MyImageBrowerContract.Model, MyImageBrowerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    private OperationDao operationDao;
    /**
     * Rotation counter read only through getOrientation. It starts at a multiple of 4, so the
     * first angle is 0. Its large start keeps it positive, so % 4 gives 0 to 3 across up to 400000
     * net clockwise turns.
     */
    private int curOrientation = 400000;

    @Inject
    public MyImageBrowerFragmentPresenter(MyImageBrowerContract.Model model, MyImageBrowerContract.View rootView,
            RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
        operationDao=OperationDao.getOperation();
    }


    /**
     * 旋转
     * @param clockwise
     * @param scaleFactor
     * @param pivot
     */
    public void turnImage(boolean clockwise,float scaleFactor,PointF pivot) {
        // Clockwise decrements and counter-clockwise increments. For example, one clockwise turn
        // from 400000 gives 399999, and 399999 % 4 == 3, which getOrientation maps to 270.
        if (clockwise){
            curOrientation--;
        }else{
            curOrientation++;
        }

        int orientation = getOrientation();

        mRootView.turnImage(orientation,scaleFactor, pivot);
    }


    public void initView(String imageId) {


        // When no record matches the id, the method returns without any view update or message.
        Image image = queryManager.getImageQuery().getImageById(imageId);
        if(image==null){

            return;
        }
        MyLog.log(ValueOfTag.Tag_ImageShow,"getImage_path"+image.getImage_path(),1);
        MyLog.log(ValueOfTag.Tag_ImageShow,"getImage_path_trans"+image.getImage_path_trans(),1);

        // Both stored paths carry a 7-character prefix that subString strips before the exists()
        // check. The converted path is checked first, so it wins when both files are present.
        File file = new File(subString(image.getImage_path_trans()));
        File file1 = new File(subString(image.getImage_path()));
        if (file.exists()) {
            mRootView.initImage(subString(image.getImage_path_trans()));

        } else if (file1.exists()) {
            mRootView.initImage(subString(image.getImage_path()));

        }else {
            MyLog.log(ValueOfTag.Tag_ImageShow,"fileNoExist",2);
            // When the upload flag is false, the view only gets the error image and a failure
            // message. A download from the image URL is attempted only when the flag is true.
            if(!image.getImage_uploadImage()){
                mRootView.loadErrorImage();
                mRootView.showMessage(mApplication.getString(R.string.browerImageFailed));
            }else{//未转换成功，则用图片的url
                mRootView.showLoading();
                OkGoDownland okGoDownland = new OkGoDownland();
                // A random UUID in the name gives each download its own file, so repeated
                // downloads of the same image do not overwrite one another.
                String fileName = "abhs_image_" + UUIDUtils.getUUId() + ".review";
                IDownlandStatus status=new IDownlandStatus() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                        image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + fileName);
                        // The record's path is changed before this check, but the database write
                        // and all view calls happen only while mRootView is non-null.
                        if(mRootView==null){
                            return;
                        }
                        mRootView.hideLoading();
                        // Persists the new converted path, so later calls to initView take the
                        // local file branch instead of downloading again.
                        queryManager.getImageQuery().updateExcutor(image);
                        mRootView.initImage(image.getImage_path_trans());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(String s) {
                        MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed"+s, 3);
                        if(mRootView==null){
                            return;
                        }
                        mRootView.showMessage("图片下载失败");
                        mRootView.hideLoading();
                    }
                };
                // The folder and file name passed here must match the path written in onSuccess,
                // or the saved path would point at a file that does not exist.
                okGoDownland.downLnadFile2(image.getImage_url(), StaticValue.DES_PATH + "/downlandImage", fileName, status);
            }

        }

    }

    private void saveToDatabase(Image image) {
    }

    @Override
    public void onDestroy() {
        // The base class runs its own teardown first; then every reference this presenter holds is
        // nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.queryManager = null;
        this.mApplication = null;
        operationDao=null;
    }

    public static String subString(String imageUrl) {
        if(imageUrl.length()<8){
            return "";
        }
        return imageUrl.substring(7, imageUrl.length());
    }

    /**
     * 当前旋转角度
     * @return
     */
    private int getOrientation() {
        // Maps the counter remainder to degrees: 0 for 0, 90 for 1, 180 for 2, and 270 for any
        // other remainder.
        int orientation = 0;
        if (curOrientation % 4 == 0) {
            orientation = 0;
        } else if (curOrientation % 4 == 1) {
            orientation = 90;
        } else if (curOrientation % 4 == 2) {
            orientation = 180;
        } else {
            orientation = 270;
        }
        return orientation;
    }



}
