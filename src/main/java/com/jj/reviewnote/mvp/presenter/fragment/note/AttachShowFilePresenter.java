/*
 * Shows one note attachment, either a link (image type 6 per HolderUtils) or a stored file, and
 * opens it on tap. initData must run first: it stores the Image in mCurImage and asks the view for
 * a link or a file layout. onFileDataClick reads the same mCurImage to choose how to open it.
 * Action links become an Intent through NoteToActionUtils, and other links are split on
 * CreatNoteTPresenter.ADD_URL. Files open in NotePdfActivity when they end in .pdf, or through
 * OpenFileUtils otherwise.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowFilePresenter extends BasePresenter<AttachShowFileContract.Model, AttachShowFileContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	/**
	 * Set by initData and read by onFileDataClick, so a click before initData throws
	 * NullPointerException.
	 */
	private Image mCurImage;

	@Inject
	public AttachShowFilePresenter(AttachShowFileContract.Model model, AttachShowFileContract.View rootView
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

	public void initData(Image child) {
		mCurImage = child;
		// type 6 is a web link attachment
		if(HolderUtils.getImageTypeByImage(mCurImage) == 6){

			if(NoteToActionUtils.checkIsAction(mCurImage.getImage_path_trans())){
				String actionNmae = MatcherUtils.getNoteActionName(mCurImage.getImage_path_trans());
				String actionTpe = NoteToActionUtils.getNoteActionTypeName(mCurImage.getImage_path_trans());
				mRootView.initUrlView(actionNmae,actionTpe, R.mipmap.ic_arrow_back_black_36dp);
			}else {
				String url = mCurImage.getImage_path_trans();
				// String.split treats ADD_URL as a regular expression and drops trailing empty
				// parts; for "addr" + ADD_URL + "title" the array is [addr, title], and title goes
				// to the view as the first argument.
				String urls[] = url.split(CreatNoteTPresenter.ADD_URL);

				if (urls.length > 1) {
					mRootView.initUrlView(urls[1], urls[0], R.mipmap.ic_arrow_back_black_36dp);
				} else {
					// With no separator, or nothing after it, a fixed notice takes the first
					// argument and the whole text goes second; the length check covers text made
					// only of separators, which split turns into an empty array.
					url = "未设置文档";
					mRootView.initUrlView(url, urls.length > 0 ? urls[0] : "", R.mipmap.ic_arrow_back_black_36dp);
				}
			}
		}else{
			mRootView.initFileView(mCurImage);
		}
	}

	public void onFileDataClick(){
		if(HolderUtils.getImageTypeByImage(mCurImage) == 6){
			if(NoteToActionUtils.checkIsAction(mCurImage.getImage_path_trans())){
				Intent intent = NoteToActionUtils.genActionIntent(mApplication,mCurImage.getImage_path_trans());
				// genActionIntent can return null, and then a message is shown instead of
				// launching anything.
				if(intent == null){
					mRootView.showMessage("目标无效");
				}else {
					mRootView.launchActivity(intent);
				}
			}else {
				// A limit of -1 keeps every part, so from[0] exists even for empty text; only the
				// part before the first separator is opened, after passing through
				// ToolUtils.getUrlByUrl.
				String[] from = mCurImage.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL, -1);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				String curUrl = ToolUtils.getUrlByUrl(from[0]);
				Uri content_url = Uri.parse(curUrl);
				intent.setData(content_url);
				mRootView.launchActivity(intent);
			}

		}else{
			mRootView.showMessage("file");
			String filePath = mCurImage.getImage_path_trans().replace("file://","");
			File file = new File(filePath);
			if (file.exists()) {
				// The suffix test is case-sensitive, so "A.PDF" goes to OpenFileUtils rather than
				// NotePdfActivity.
				if (file.getName().endsWith(".pdf")) {
					Intent intent = new Intent(mApplication, NotePdfActivity.class);
					intent.putExtra("path", file.getAbsolutePath());
					mRootView.launchActivity(intent);
				} else {
					OpenFileUtils.openFile(mApplication,file);
				}
			} else {
				// A missing file with the upload flag set gets the not-downloaded message;
				// otherwise the cannot-find-file string resource is shown.
				if(mCurImage.getImage_uploadImage()){
					mRootView.showMessage("文档未下载");
				}else {
					mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
				}
			}
		}
	}
}
