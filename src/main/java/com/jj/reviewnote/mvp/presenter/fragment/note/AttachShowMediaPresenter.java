/*
 * Plays an audio or video attachment, choosing the source by the tag given to setTag, which must
 * be called before initView. Tag 5 uses the uploaded URL: a copy already cached under
 * StaticValue.DES_PATH plus "/downlandImage" plays directly. Otherwise the URL is streamed while
 * OkGoDownland saves a copy, which is played on success. Any other tag plays the local file from
 * image_path_trans, as music when HolderUtils.getFileType returns 1 and as video otherwise.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowMediaPresenter extends BasePresenter<AttachShowMediaContract.Model, AttachShowMediaContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	/**
	 * Defaults to 0, so without setTag initView takes the local-file branch.
	 */
	private int mCurTag;

	@Inject
	public AttachShowMediaPresenter(AttachShowMediaContract.Model model, AttachShowMediaContract.View rootView
			, RxErrorHandler handler
			, Application application, ImageLoader imageLoader
			, AppManager appManager) {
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

	public void initView(Image child) {
		if (mCurTag == 5) {
			//是tea数据
			if (child.getImage_uploadImage()) {
				handTeaData(child.getImage_url());
			} else {
				mRootView.showMessage("数据未上传");
			}

		} else {
			String filePath = child.getImage_path_trans().replace("file://", "");
			File file = new File(filePath);

			if (file.exists()) {
				//本地有文件
				if (HolderUtils.getFileType(file.getPath()) == 1) {
					//是音乐
					mRootView.palyMusic(file.getPath(), getFileName(file.getPath()));
				} else {
					mRootView.palyVedio(file.getPath(), getFileName(file.getPath()));
				}
			} else {
				//本地无文件

				mRootView.showMessage("文件未下载");
			}
		}
	}

	public void setTag(int tag) {
		this.mCurTag = tag;
	}

	private void handTeaData(String url) {
		String mPath = StaticValue.DES_PATH + "/downlandImage";
		// The cache name comes from MatcherUtils.getFileNameFromPath(url), so two URLs giving the
		// same name share one cached file.
		String mName = MatcherUtils.getFileNameFromPath(url);
		if (new File(mPath + "/" + mName).exists()) {
			//已下载过
			mRootView.palyVedio(mPath + "/" + mName, mName);
			// Returning here skips the playUrl call below, so a cached copy is never streamed.
			return;
		} else {
			//下载中
			mRootView.showLoading();
			IDownlandStatus iDownlandStatus = new IDownlandStatus() {
				@Override
				public void onSuccess() {
					if (mRootView == null) {
						return;
					}
					mRootView.hideLoading();
					mRootView.palyVedio(mPath + "/" + mName, mName);
				}

				@Override
				public void onError(String msg) {
					if (mRootView == null) {
						return;
					}
					mRootView.hideLoading();
					mRootView.showMessage("视频下载失败，请稍后重试");
				}
			};
			OkGoDownland okGoDownland = new OkGoDownland();
			okGoDownland.downLnadFile(url, mPath, mName, iDownlandStatus);
		}

		// Reached only after a download has started: the URL is streamed at once, and onSuccess
		// later plays the saved copy.
		mRootView.playUrl(url,"");
	}

	/**
	 * initView only calls this after exists() has passed, so the placeholder text is only a
	 * fallback.
	 */
	private String getFileName(String path) {
		File file = new File(path);
		if (file.exists()) {
			return file.getName();
		} else {
			return "文件不存在";
		}
	}
}
