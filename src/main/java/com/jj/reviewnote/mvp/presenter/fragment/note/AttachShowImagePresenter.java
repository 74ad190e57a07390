/*
 * Shows one image attachment. initView chooses between the local trans path, the local image_path,
 * or a download. It records the chosen file in curPath, which saveImage later copies to the
 * gallery. turnImage keeps a running rotation counter and maps it to 0, 90, 180 or 270 degrees for
 * the view.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.uientity.DownlandImageUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SaveImageUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowImagePresenter extends BasePresenter<AttachShowImageContract.Model, AttachShowImageContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	private OperationDao operationDao;
	private QueryManager queryManager;
	/**
	 * Starts at 400000, a multiple of 4, so the first angle is 0, and high enough that repeated
	 * decrements keep it positive, which the % 4 in getOrientation relies on.
	 */
	private int curOrientation = 10000 * 40;
	private int curTag ;
	private String curPath;

	@Inject
	public AttachShowImagePresenter(AttachShowImageContract.Model model, AttachShowImageContract.View rootView
			, RxErrorHandler handler
			, Application application, ImageLoader imageLoader
			, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;
		queryManager = QueryManager.getManager();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
		this.queryManager = null;
	}

	public void addTag(int tag) {
		curTag = tag;
	}

	/**
	 * Saves whatever curPath currently holds, which is the displayed trans path or image_path, or
	 * the downloaded path after a download succeeds.
	 */
	@RequiresApi(api = Build.VERSION_CODES.Q)
	public void saveImage(Context context) {
		SaveImageUtils.saveImageToGallery(context,curPath);
	}

	public void initView(Image child) {
		MyLog.log(ValueOfTag.Tag_ImageShow,"getImage_path"+child.getImage_path(),1);
		MyLog.log(ValueOfTag.Tag_ImageShow,"getImage_path_trans"+child.getImage_path_trans(),2);
		File file;
		File file2;
		file = new File(subString(child.getImage_path_trans()));
		file2 = new File(subString(child.getImage_path()));

		// curPath is set before the existence checks to the trans path, and is replaced with
		// image_path when that is what gets displayed.
		curPath = subString(child.getImage_path_trans());

		// The trans path wins when both files exist.
		if(file.exists()){
			mRootView.initImage(subString(child.getImage_path_trans()));
		}else if(file2.exists()){
			curPath = subString(child.getImage_path());
			mRootView.initImage(subString(child.getImage_path()));
		}else {
			MyLog.log(ValueOfTag.Tag_ImageShow,"fileNoExist",2);
			// Without the upload flag no remote copy is assumed, so the error image is shown;
			// otherwise the image is fetched and shown once DownlandImageUtils reports success.
			if(!child.getImage_uploadImage()){
				mRootView.loadErrorImage();
			}else {
				mRootView.showLoading();
				DownlandImageUtils.downlandImageByOk(child, new SubjectNetCloud.SuccessStringCallback() {
					@Override
					public void onSuccess(String path) {
						// The callback can arrive after the view is gone; a null mRootView ends it
						// without touching any state.
						if(mRootView == null){
							return;
						}
						// Pointing curPath at the downloaded file makes a later saveImage store
						// that file.
						curPath = path;
						mRootView.initImage(path);
						mRootView.hideLoading();
					}

					@Override
					public void onFailed(String code) {
						if(mRootView == null){
							return;
						}
						mRootView.showMessage(code);
					}
				});
			}
		}
	}

	private int getOrientation(){
		// Example: 400000 gives 0; one left turn gives 400001, remainder 1, 90 degrees; one right
		// turn from the start gives 399999, remainder 3, 270 degrees.
		int result = curOrientation % 4;
		if(result == 0){
			return 0;
		}
		if(result == 1){
			return 90;
		}
		if(result == 2){
			return 180;
		}
		return 270;
	}

	public void turnImage(boolean isTurnRight,float rate, PointF output) {
		if(isTurnRight){
			curOrientation--;
		}else {
			curOrientation++;
		}
		// rate and output are passed to the view unchanged.
		mRootView.turnImage(getOrientation(),rate,output);
	}

	private String subString(String trans){
		if(trans.length() < 8){
			return "";
		}
		return trans.substring(7, trans.length());
	}
}
