/*
 * Drives a screen that imports notes from an Excel sheet: it picks a target Type, gets a file
 * path, then runs the import off the main thread. The path comes either from a shared-file Intent
 * (handExcelData) or from a picker result (handleResult). handleResult turns the returned Uri into
 * a File through uriToFileApiQ, which copies content Uris into local storage. filePath and type
 * are the shared state that generateNoteByExcel later hands to ExcelUtils.getXlsData. Call
 * initView first to pick a default Type, and call initContext before handleResult, which reads the
 * stored context.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.ExcelUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetExcelPresenter extends BasePresenter<SetExcelContract.Model, SetExcelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    /**
     * Empty means no file has been chosen; generateNoteByExcel refuses to start while it is empty
     * or names a file that does not exist.
     */
    private String filePath = "";
    /**
     * Import target handed to getXlsData. Set by initView or selectType, and still null if neither
     * has supplied one.
     */
    private Type type;
    /**
     * Set only by initContext and read by handleResult when it copies the picked file.
     */
    private Context context;
    private File curFile;

    /**
     * QueryManager comes from its static accessor rather than from injection, and onDestroy clears
     * it.
     */
    @Inject
    public SetExcelPresenter(SetExcelContract.Model model, SetExcelContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then references are dropped; initView must not run after
        // this because queryManager is null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
    }

    /**
     * Takes the first default Type from the database and shows its name. With no default Type the
     * label shows an error text and type keeps whatever value it had.
     */
    public void initView() {
        List<Type> types = queryManager.getTypeQuery().getDefaultType().list();
        if (types.size() > 0) {
            type = types.get(0);
            mRootView.setSelectType(type.getType_name());
        } else {
            mRootView.setSelectType("类别数据出现问题问题");
        }
    }

    /**
     * The "data" extra holds a path prefixed with GetAllFilesNew.FILE_PATHTAG, which is stripped.
     * A placeholder label is shown, then replaced by the file name if the file exists. A null or
     * empty extra leaves filePath unchanged.
     */
    public void handExcelData(Intent intent) {
        final String share = intent.getStringExtra("data");
        MyLog.log(ValueOfTag.Tag_HandShare, "share get file" + share, 1);
        if (share != null && share.length() > 0) {
            filePath = share.replace(GetAllFilesNew.FILE_PATHTAG, "");
            mRootView.setSelectFileItemData("已获取", "");
            File file = new File(filePath);
            if (file.exists()) {
                mRootView.setSelectFileItemData(file.getName(), "");
            } else {
                mRootView.showMessage("文件不存在");
            }

        }
    }

    /**
     * Opens the type tree dialog; the tapped Type becomes both the shown label and the import
     * target.
     */
    public void selectType(Context context) {
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView ramTreeView, TreeNode treeNode, Type t) {
                mRootView.setSelectType(t.getType_name());
                type = t;
            }
        });
    }

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * The chosen Uri becomes a File, with the provider's display name kept for content Uris. Only
     * names ending in .xls pass: report.xlsx fails the endsWith test and the view asks for an .xls
     * file.
     */
    public void handleResult(Intent data) {
        if (data == null) return;
        File file = uriToFileApiQ(data.getData(), true, context);
        // uriToFileApiQ returns null for a null uri, an unknown scheme or a failed copy.
        if (file == null) {
            mRootView.showMessage("文件不存在");
            return;
        }
        filePath = file.getPath();
        if (!file.exists()) {
            mRootView.showMessage("文件不存在");
        } else {
            if (filePath.endsWith(".xls")) {
                mRootView.setSelectFileItemData(file.getName(), "文件格式正确");
            } else {
                mRootView.setSelectFileItemData("选择Excel文件", "请选择格式为 .xls 的文件，不支持 .xlsx文档");
                mRootView.showMessage("文档格式不正确");
            }
        }

    }

    /**
     * Copies of content Uris get a generated name instead of the provider's display name.
     */
    public static File uriToFileApiQ(Uri uri, Context context) {
        return uriToFileApiQ(uri, false, context);
    }

    /**
     * Same as the three-argument form, with the flag placed after the context.
     */
    public static File uriToFileApiQ(Uri uri, Context context, boolean saveOldLocalPictureName) {
        return uriToFileApiQ(uri, saveOldLocalPictureName, context);
    }

    /**
     * file Uris map straight to their path with no copy. content Uris are streamed into
     * PathUtils.getBackupImagePath(). Any other scheme returns null.
     */
    public static File uriToFileApiQ(Uri uri, boolean saveOldLocalPictureName, Context context) {
        File file = null;
        //android10以上转换
        if (uri == null) {
            return file;
        }

        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            // Math.round returns a long, so the millisecond time and a value from 1000 to 2000 are
            // added as numbers before the dot is appended. For example, time 5000 and random 0.25
            // give 5000 + 1250, so the name is 6250 plus the extension.
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));

            // When the flag is set, the DISPLAY_NAME of the first row replaces the generated name,
            // passed through fileNameOf so only its last path segment is used.
            if (saveOldLocalPictureName) {
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    displayName = fileNameOf(cursor.getString(index), displayName);
                }
            }

            // file is assigned before the streams close, so an IOException from close still
            // returns the copy. An exception while opening or copying leaves file null.
            try {
                InputStream is = contentResolver.openInputStream(uri);
                File copied = new File(PathUtils.getBackupImagePath(), displayName);
                FileOutputStream fos = new FileOutputStream(copied);
                FileUtils.copyFilef(is, fos);
                file = copied;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns the last path segment of name: "a/b/list.xls" gives "list.xls". A null name, an
     * empty segment, "." or ".." give the fallback, so the name cannot climb out of the backup
     * directory.
     */
    private static String fileNameOf(String name, String fallback) {
        if (name == null) {
            return fallback;
        }
        String baseName = new File(name).getName();
        if (baseName.length() == 0 || baseName.equals(".") || baseName.equals("..")) {
            return fallback;
        }
        return baseName;
    }

    /**
     * Only the extension matters, because the numeric prefix is random. The answer depends on what
     * MimeTypeMap gives for the Uri's MIME type: image/png gives png, so the result is true.
     */
    public static boolean checkIsImageFromUri(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        return checkIsImage(displayName);
    }

    /**
     * Case-sensitive suffix test. Only .jpg, .jpeg and .png give true; .mp4, .PNG and anything
     * else give false.
     */
    public static boolean checkIsImage(String displayName) {
        if (displayName.endsWith(".jpg")) {
            return true;
        } else if (displayName.endsWith(".jpeg")) {
            return true;
        } else if (displayName.endsWith(".png")) {
            return true;
        } else if (displayName.endsWith(".mp4")) {
            return false;
        }
        return false;
    }

    /**
     * Only users with the right can import; everyone else gets the upgrade dialog. The import runs
     * on the computation scheduler and its result arrives on the main thread, where the view is
     * updated.
     */
    public void generateNoteByExcel(Context context) {
        if (UpdateAccountHelper.checkHasRight()) {
            // The path from either source is checked on disk again before loading starts.
            if (filePath.length() == 0 || !new File(filePath).exists()) {
                mRootView.showMessage("请选择文件");
                return;
            }
            mRootView.showLoading();
            Observable<String> mObservable = Observable
                    .create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                            // getXlsData reports through its callback. onSuccess emits "success",
                            // and onFailed ends the stream with an error that carries the message.
                            ExcelUtils excelUtils = new ExcelUtils();
                            excelUtils.getXlsData(context, filePath, type, new SubjectNetCloud.SuccessCallback() {
                                @Override
                                public void onSuccess() {
                                    emitter.onNext("success");
                                }

                                @Override
                                public void onFailed(String message) {
                                    emitter.onError(new Throwable(message));
                                }
                            });
                            // Emitted right after getXlsData returns; the success consumer ignores
                            // it and waits for the callback's result.
                            emitter.onNext("-data-");
                        }
                    });
            Consumer<String> success = new Consumer<String>() {
                @Override
                public void accept(String result) throws Exception {
                    // Loading stays on screen until the "success" value arrives.
                    if (!"success".equals(result)) return;
                    mRootView.hideLoading();
                    mRootView.showSuccessMessage("数据导入成功");
                }
            };
            // Any error, including one thrown inside subscribe by getXlsData itself, hides loading
            // and shows its message.
            Consumer<Throwable> error = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mRootView.hideLoading();
                    mRootView.showMessage("错误信息：" + throwable.getMessage());
                }
            };

            // addDispose registers the subscription with the presenter's disposables.
            addDispose(mObservable
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success, error));

        } else {
            UpdateAccountHelper.showDialogue(context, "升级高级会员，使用Excel导入功能，快速创建笔记！");
        }

    }

    //获取要读取的文件路径方法
    private String getPath(Uri uri) {
        // Reads the DATA column of the first row for the Uri. A null cursor gives an empty string.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mApplication.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return "";
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
}
