/*
 * Presenter behind an Excel import screen that keeps two pieces of state: the note type to import
 * into, and the file the user picked. Both are reported to the view. initView seeds the type from
 * the default-type query, and selectType lets the user replace it from a list dialog of all types.
 * handleResult turns the picked content Uri into a path through getPath, and marks the item valid
 * only when that file exists and ends in ".xls". The query manager and application are cleared in
 * onDestroy, so none of these methods may run after it.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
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
     * Overwritten on every handleResult call with non-null data, before the file is checked, so it
     * can hold a missing or wrongly formatted file.
     */
    private File curFile;//当前文档
    /**
     * Null until initView finds a default type or the user picks one in selectType.
     */
    private Type type;

    @Inject
    public SetExcelPresenter(SetExcelContract.Model model, SetExcelContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Taken from the static QueryManager.getManager() rather than injected.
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

    public void initView() {
        List<Type> list_type = queryManager.getTypeQuery().getDefaultType().list();
        // With no default type, the field keeps its earlier value (null on first use) and only the
        // label reports the problem.
        if (list_type.size() > 0) {//存在默认值
            // If several types are marked default, only the first row returned is used.
            type = list_type.get(0);
            mRootView.setSelectType(type.getType_name());
        } else {
            mRootView.setSelectType("类别数据出现问题问题");
        }
    }

    public void selectType(final Context context) {
        List<Type> list = queryManager.getTypeQuery().getAllType().list();
        // The names array is built in list order, so a dialog row position indexes both the array
        // and the list.
        String[] data = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = list.get(i).getType_name();
        }
        MyDialogueUtils dialogueUti = new MyDialogueUtils(context, 3);
        dialogueUti.clear(true, true);
        dialogueUti.setBody(data);
        dialogueUti.showDia();
        dialogueUti.registerListenser(new MyDialogueUtilsListenser(){
            @Override
            public void onListViewItemClick(int position, int which, int diatype, AlertDialog alertDialog) {
                // Position maps straight back into the captured list: choosing the third row shows
                // and stores list.get(2).
                mRootView.setSelectType(list.get(position).getType_name());
                type = list.get(position);
            }
        });
    }

    /**
     * 如果选择转换格式方式
     * 设置文件名和标志
     */
    public void handleResult(Intent data) {
        // A null Intent leaves both curFile and the view unchanged.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        File file = new File(getPath(uri));
        this.curFile = file;
        if (file.exists()) {
            // The suffix check is case-sensitive and literal. "notes.xls" passes, while
            // "notes.XLS" and "notes.xlsx" both take the wrong-format branch.
            if (file.getPath().endsWith(".xls")) {//表格文件
                mRootView.setSelectFileItemData(file.getName(), "文件格式正确");
            } else {
                mRootView.setSelectFileItemData("选择Excel文件", "请选择格式为 .xls 的文件，不支持 .xlsx文档");
                mRootView.showMessage("文档格式不正确");
            }
        } else {
            mRootView.setSelectFileItemData("选择Excel文件", "请选择格式为 .xls 的文件，不支持 .xlsx文档");
            mRootView.showMessage("文件不存在");
        }
    }


    /**
     * Emits one string on a computation thread and delivers it to the consumer on the main thread.
     * The consumer ignores the value.
     */
    public void generateNoteByExcel() {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext("-data-");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };
        // subscribeOn moves the create body onto the computation scheduler, and observeOn moves
        // accept back to the Android main thread.
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void generateNoteExcutor() {
    }


    /**
     * 查询Uri对应文件的路径
     */
    private String getPath(Uri uri) {
        // Resolves the content Uri through the MediaStore DATA column; a Uri the resolver cannot
        // query, or one without that column or row, gives an empty path.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mApplication.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return "";
        }
        try {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // The first row is read only when the column and a row exist.
            if (column_index < 0 || !cursor.moveToFirst()) {
                return "";
            }
            String path = cursor.getString(column_index);
            return path == null ? "" : path;
        } finally {
            // The finally block closes the cursor on both the early empty-path return and the
            // normal return.
            cursor.close();
        }
    }
}
