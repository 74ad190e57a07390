/*
 * Drives a file-picker screen: it scans storage for documents on a computation thread, keeps the
 * full scan in mOriginData and the visible list in mData, and pushes changes to the adapters on
 * the main thread. Type filters, name search, folder browsing and sorting all rebuild mData from
 * mOriginData, from a folder listing or from the model's sort. Selections gather in mSelectedItem
 * and are matched by file name. The view must call initContentAdapter before any load or filter
 * finishes, because every async callback notifies mAdapter. completeSelectFile posts the chosen
 * paths on EventBus and closes the screen.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.adapter.SelectFileAdapter;
import com.jj.reviewnote.mvp.ui.adapter.SelectFileSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.SelectFileStarAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.MessageLine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FileSelectTPresenter extends BasePresenter<FileSelectTContract.Model, FileSelectTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Built by initContentAdapter over mData, so it shows whatever mData holds when it is
     * notified.
     */
    private SelectFileAdapter mAdapter;

    /**
     * The list shown in the content adapter; it is cleared and refilled in place by loads,
     * filters, search and folder browsing.
     */
    private List<FileItem> mData = new ArrayList<>();
    /**
     * The full result of the last storage scan; the type filters and searchFile start from it,
     * while folder browsing leaves it alone.
     */
    private List<FileItem> mOriginData = new ArrayList<>();
    /**
     * Files the user has ticked; membership is checked by name, not by object identity.
     */
    private List<FileItem> mSelectedItem = new ArrayList<>();
    private List<MessageLine> mStarData = new ArrayList<>();
    private SelectFileStarAdapter mStarAdapter;
    /**
     * The value 4 matches none of getData's numbered branches, so the first filter pass shows
     * every file.
     */
    private int filter = 4;//文本文件筛选、
    private long time = 0;
    /**
     * Index into mSortData of the active sort entry; 2 matches the type entry that showSortView
     * preselects.
     */
    private int selectedPosition=2;//初始选择类型排序   只能选择一个
    private List<SelectFileModel> mSortData = new ArrayList<>();
    private SelectFileSortAdapter sortAdapter;
    /**
     * Static, so the folder last opened by mapUtils is shared by every instance and outlives this
     * presenter.
     */
    public static String mCurPath;
    private QueryManager queryManager = QueryManager.getManager();

    @Inject
    public FileSelectTPresenter(FileSelectTContract.Model model, FileSelectTContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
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

    /**
     * Rescans storage with getAllOfficeFile(false), replaces both lists on the main thread, then
     * applies the saved filter again.
     */
    public void onRefresh() {
        mRootView.showLoading();
        // Filled on the worker thread and copied into mData only in the consumer, so the shown
        // list is never changed off the main thread.
        final List<FileItem> list = new ArrayList<>();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                list.addAll(new GetAllFilesNew().getAllOfficeFile(false));
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                mData.clear();
                mOriginData.clear();
                mData.addAll(list);
                mOriginData.addAll(mData);
                // filterOfficeFile starts its own async pass, so mData is re-filtered with the
                // saved filter after this notification, not before it. The adapter may briefly show
                // the unfiltered list.
                filterOfficeFile(filter);
                mAdapter.notifyDataSetChanged();
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }


    //初始化星标信息
    public void initStarView() {
        this.mStarData.addAll(mModel.generateStarData());
        this.mStarAdapter = new SelectFileStarAdapter(this.mStarData);
        mRootView.setStarAdapter(mStarAdapter);
        mStarAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPosition, int position) {
               handStarItemClick(position);
            }
        });

    }

    /**
     * 内部方法  处理点击事件
     * @param position   星标的index
     */
    private void handStarItemClick(int position) {
        // Opens the folder stored in the star entry and clears the subtitle.
        mapUtils(mStarData.get(position).getMessage_entity());
        mRootView.subTitleOne(null);
    }


    /**
     * Must run before initContentView or any filter, search or sort, since their callbacks notify
     * mAdapter.
     */
    public void initContentAdapter() {
        mAdapter = new SelectFileAdapter(mData);
        mRootView.setAdapter(mAdapter);
        initItemClick();
    }


    //初始化Office文件
    public void initContentView() {
        // If the file review/OfficeFile.txt exists under external storage, the no-argument scan is
        // used; otherwise the scan is called with false.
        mRootView.showLoading();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "review/OfficeFile.txt";
                File allDirs = new File(path);
                List<FileItem> list = new ArrayList();
                if (allDirs.exists()) {
                    list = new GetAllFilesNew().getAllOfficeFile();
                } else {
                    list = new GetAllFilesNew().getAllOfficeFile(false);
                }
                // Appends without clearing, so this expects both lists to be empty, as they are on
                // first load; unlike onRefresh, it writes mData from the worker thread.
                mData.addAll(list);
                mOriginData.addAll(mData);
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                mAdapter.notifyDataSetChanged();
                if (mRootView != null) {
                    mRootView.hideLoading();
                }

            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }


    /**
     * 按文件类型筛选列表，筛选条件见 getData
     */
    public void filterOfficeFile(int position) {
        this.filter = position;
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                getData(position);
                mAdapter.notifyDataSetChanged();
                if (mRootView != null) {
                    mRootView.hideLoading();
                }

            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);


    }

    /**
     * 根据筛选条件过滤
     */
    private void getData(int positon) {
        // Each pass starts again from the full scan, so filters never stack: picking 1 and then 2
        // gives the same result as picking 2 alone.
        mData.clear();
        mData.addAll(mOriginData);
        if (positon == 1) {//过滤office文件
            // Walks backwards so that removing index i does not shift items that have not been
            // checked yet.
            for (int i = mData.size() - 1; i >= 0; i--) {
                // Keeps items whose image code is 5 or less; for example, codes 3, 6 and 9 leave
                // only 3.
                if (mData.get(i).getImage() > 5) {
                    mData.remove(i);
                }
            }

        } else if (positon == 2) {//  过滤压缩文件
            for (int i = mData.size() - 1; i >= 0; i--) {
                // Keeps items whose image code is 8 or more.
                if (mData.get(i).getImage() < 8) {
                    mData.remove(i);
                }
            }

        } else if (positon == 3) {//过滤pdf文件
            for (int i = mData.size() - 1; i >= 0; i--) {
                // Keeps only image codes 6 and 7; with position 2, neither 6 nor 7 passes, because
                // both are below 8.
                if (mData.get(i).getImage() != 6 && mData.get(i).getImage() != 7) {
                    mData.remove(i);
                }
            }
        } else//显示全部文件
        {
            // Any other value, including the default 4, leaves the full copy made above.
            mData.clear();
            mData.addAll(mOriginData);
        }
    }

    /**
     * 发送已选择文件的路径并关闭页面
     */
    public void completeSelectFile() {
        // Each path gets the GetAllFilesNew.FILE_PATHTAG prefix; an empty selection still posts an
        // empty list before the screen closes.
        List<String> path = new ArrayList<>();
        for (FileItem item : mSelectedItem) {
            path.add(GetAllFilesNew.FILE_PATHTAG + item.getPath());
        }
        MyLog.log(ValueOfTag.Tag_Select_File,"select file count "+path.size(),2);
        EventBus.getDefault().post(path,"Ev_SelectFile");
        mRootView.killMyself();
    }

    private void initItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPosition, int position) {
                // PDF files open in NotePdfActivity with the absolute path in the "path" extra;
                // other files go to OpenFileUtils.
                File shareFile = new File(mData.get(position).getPath());
                if (shareFile.getName().endsWith(".pdf")) {
                    Intent intent = new Intent(mApplication, NotePdfActivity.class);
                    intent.putExtra("path", shareFile.getAbsolutePath());
                    mRootView.launchActivity(intent);
                } else
                    OpenFileUtils.openFile(mApplication, shareFile);
            }

            @Override
            public void onPositionTwoClick(View view, int groupPosition, int position) {
                // checkItemExist also removes a match from mSelectedItem, so a second tap both
                // unticks and unselects in one step.
                int num = checkItemExist(position);
                if (num >= 0) {
                    MyLog.log(ValueOfTag.Tag_Note, "itemExitst" + position, 7);
                    mData.get(position).setSelected(false);
                    mAdapter.notifyItemChanged(position);
                    //　取消选择文件
                } else {
                    MyLog.log(ValueOfTag.Tag_Note, "itemNoExist" + position, 7);
                    FileItem item = mData.get(position);
                    // Items whose getData() is above 1024*1024*40 (41,943,040) are refused with a
                    // message, and the counter is not updated.
                    if (item.getData() > 1024 * 1024 * 40) {
                        mRootView.showMessage(mApplication.getString(R.string.size_big_not_select));
                        return;
                    }
                    item.setSelected(true);
                    mSelectedItem.add(item);
                    mAdapter.notifyItemChanged(position);
                    // 选择文件
                }
                mRootView.setSelectNumber(mSelectedItem.size());

            }

            @Override
            public void onPositionThreeClick(View view, int groupPosition, int position) {
                // Opens the tapped item's path as a folder and replaces the list with its
                // contents.
                mapUtils(mData.get(position).getPath());
            }

            @Override
            public void onContentClick() {
                // Reloads the star list from the model, so stars added elsewhere show up.
                mStarData.clear();
                mStarData.addAll(mModel.generateStarData());
                mStarAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 内部方法
     * 判断文件是否已被选择，已选择时将其从选择列表中移除
     *
     * @param position 文件在列表中的位置
     * @return -1 不存在 其他为已选择列表中的下标
     */
    private int checkItemExist(int position) {
        FileItem item = mData.get(position);
        MyLog.log(ValueOfTag.Tag_Note, "fileItem——" + item.getName(), 4);
        for (int i = 0; i < mSelectedItem.size(); i++) {
            MyLog.log(ValueOfTag.Tag_Note, "fileItemTwo——" + mSelectedItem.get(i).getName(), 4);
            if (mSelectedItem.get(i).getName().equals(item.getName())) {
                mSelectedItem.remove(i);
                return i;
            }
        }
        return -1;
    }


    public void filterMap() {
        // Passing null tells getFolder to start from its default location, and mCurPath is set to
        // null.
        mapUtils(null);
    }


    private void mapUtils(String path) {
        // Records the folder being browsed and shows the dialog that the consumer hides.
        this.mCurPath = path;
        mRootView.showLoadingDia();
        final List<FileItem> data = new ArrayList<>();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The current selection goes to getFolder so the listing can reflect what is
                // already ticked; the result replaces mData but not mOriginData.
                data.addAll(new GetAllFilesNew().getFolder(path, mSelectedItem));
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                mData.clear();
                mData.addAll(data);
                mAdapter.notifyDataSetChanged();
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.hidLoadingDia();
                }

            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Only a visible view is hidden; views that are invisible or already gone keep their state.
     */
    public void hidView(View v) {
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * @param queryCondition 过滤条件
     */
    public void searchFile(String queryCondition) {
        // Takes a snapshot of mOriginData first so the worker thread never iterates a list that
        // the main thread may change.
        final List<FileItem> origin = new ArrayList<>(mOriginData);
        final List<FileItem> result = new ArrayList<>();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                for (FileItem item : origin) {
                    // The match is a case-sensitive substring test; each hit is cloned so that the
                    // highlight markup changes only the copy's name, not the item in mOriginData.
                    if (item.getName().contains(queryCondition)) {
                        FileItem fileItem = (FileItem) item.clone();
                        // String.replace wraps every occurrence of the query, so "a" in "banana"
                        // gives three colored runs.
                        fileItem.setName(item.getName().replace(queryCondition,
                                "<font color=\"#f0693a\" >" + queryCondition + "</font>"));
                        result.add(fileItem);
                    }
                }
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                mData.clear();
                mData.addAll(result);
                mAdapter.notifyDataSetChanged();
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.hidLoadingDia();
                }

            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Builds the four sort entries (name, time, type, size) on the first call only; later calls
     * just refresh the existing adapter.
     */
    public void showSortView() {
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
            return;
        }
        mSortData.add(this.getSelectedModel(mApplication.getString(R.string.sort_name)));
        mSortData.add(this.getSelectedModel(mApplication.getString(R.string.sort_time)));
        // The type entry starts selected to match selectedPosition = 2.
        SelectFileModel selectModel = this.getSelectedModel(mApplication.getString(R.string.sort_type));
        selectModel.setSelected(true);
        mSortData.add(selectModel);
        mSortData.add(this.getSelectedModel(mApplication.getString(R.string.sort_big)));
        sortAdapter = new SelectFileSortAdapter(mSortData);
        MyLog.log(ValueOfTag.Tag_Note, "4r" + mSortData.size(), 8);
        sortAdapter.addListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPosition, int position) {
                // Tapping the entry that is already active only closes the panel. Another entry
                // becomes active and sorts in the descending direction.
                if (position == selectedPosition) {
                    mRootView.hidAllView();
                    return;
                } else {
                    mSortData.get(selectedPosition).setSelected(false);
                    sortAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    mSortData.get(position).setSelected(true);
                    sortAdapter.notifyItemChanged(position);
                }
                refreshData(selectedPosition, true);
                mRootView.hidAllView();
            }

            @Override
            public void onPositionTwoClick(View view, int groupPosition, int position) {
                // On the active entry, this control flips that entry's stored direction and sorts
                // again. On another entry, it switches to that entry and sorts descending.
                if (selectedPosition == position) {
                    SelectFileModel model = mSortData.get(position);
                    boolean isDes = true;
                    if (model.isDes()) {
                        model.setDes(false);
                        isDes = false;
                        refreshData(position, isDes);
                    } else {
                        model.setDes(true);
                        isDes = true;
                        refreshData(position, isDes);
                    }
                    sortAdapter.notifyItemChanged(position);
                } else {
                    mSortData.get(selectedPosition).setSelected(false);
                    sortAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    mSortData.get(position).setSelected(true);
                    sortAdapter.notifyItemChanged(position);
                    refreshData(position, true);
                }
                mRootView.hidAllView();
            }
        });
        mRootView.setSortAdapter(sortAdapter);
    }

    /**
     * Every entry starts unselected, with code 0 and the descending flag set.
     */
    private SelectFileModel getSelectedModel(String name) {
        SelectFileModel model = new SelectFileModel();
        model.setCode(0);
        model.setDes(true);
        model.setSelected(false);
        model.setName(name);
        return model;
    }


    /**
     * 根据排序条件 重新排序数据
     *
     * @param position 排序类型  0 名称  1 时间  2 类型  3 大小
     * @param isDes    排序方向
     */
    private void refreshData(int position, boolean isDes) {
        mRootView.showLoading();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // mData is reassigned to the list returned by the model on the worker thread, and
                // the adapter is notified only in the consumer.
                mData = mModel.excuteSortData(position, isDes, mData);
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                mRootView.hideLoading();
                mAdapter.notifyDataSetChanged();

            }
        };

        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }

    /*** 展示选择后的文件列表 ***/
    public void showSelectedItemView() {
        // A separate adapter over mSelectedItem itself, so removing from that list changes what
        // this dialog shows.
        SelectFileAdapter adapter = new SelectFileAdapter(mSelectedItem);
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPosition, int position) {
                File shareFile = new File(mSelectedItem.get(position).getPath());
                if (shareFile.getName().endsWith(".pdf")) {
                    Intent intent = new Intent(mApplication, NotePdfActivity.class);
                    intent.putExtra("path", shareFile.getAbsolutePath());
                    mRootView.launchActivity(intent);
                } else
                    OpenFileUtils.openFile(mApplication, shareFile);
            }

            @Override
            public void onPositionTwoClick(View view, int groupPosition, int position) {
                // Unticks the matching rows in the main list first, while the item can still be
                // read at position; only then is it removed from the selection.
                removeSelectItemAndRefresh(mSelectedItem.get(position));
                mSelectedItem.remove(position);
                adapter.notifyDataSetChanged();
                mRootView.setSelectNumber(mSelectedItem.size());
                // The panel closes once the last selected file is removed.
                if (mSelectedItem.size() == 0) {
                    mRootView.hidAllView();
                }
            }
        });
        mRootView.setSelectAdapter(adapter);
    }

    /**
     * 内部方法   删除已选择本地数据并刷新适配
     * @param fileItem 已选择的本地数据
     */
    private void removeSelectItemAndRefresh(FileItem fileItem) {
        // Every row with the same name is unticked, not only the first one, and each changed row
        // is refreshed on its own.
        for (int i = 0; i < mData.size(); i++) {
            FileItem item = mData.get(i);
            if (item.getName().equals(fileItem.getName())) {
                item.setSelected(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }


}
