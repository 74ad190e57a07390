/*
 * Presenter for a list screen that fills one TeaAdapter from either of two sources and opens a
 * note detail screen for a clicked row. initTeaView loads teaching entries through
 * ProxyUserFilterManager, and orderList stores them in reverse order. initNoteScanView resolves a
 * share code to a file URL; downlandFile then fetches the CSV or reuses a cached copy, and
 * readFileToNote turns its rows into notes with image lists. Both sources write into mData, the
 * list the adapter shows, and into a parallel list (listTeachData or sellScanEntityList) read by
 * the same row position. curType decides which detail builder a click uses, and initRecycleView
 * must run first because both loaders call notifyDataSetChanged on mAdapter.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeaEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.PureImage;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyUserFilterManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.app.uientity.sell.SellScanEntity;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.SetTeachContract;
import com.jj.reviewnote.mvp.model.setting.SettingShareModel;
import com.jj.reviewnote.mvp.ui.adapter.TeaAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

import static com.jj.reviewnote.app.utils.ValueOfIntent.Intent_Note_Type;
import static com.jj.reviewnote.app.utils.ValueOfIntent.Note_Type_Tea;
import static com.jj.reviewnote.app.utils.ValueOfTag.Tag_Share_Note;

/**
 * Implements IAddDisPose so the proxy managers it calls can hand their Rx subscriptions back to
 * it.
 */
@ActivityScope
public class SetTeachPresenter extends BasePresenter<SetTeachContract.Model, SetTeachContract.View> implements IAddDisPose {
    /**
     * Injected collaborators; the constructor stores them and onDestroy clears them after
     * BasePresenter's own teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private TeaAdapter mAdapter;

    /**
     * Rows the adapter shows; initRecycleView gives this same list instance to TeaAdapter, so the
     * loaders change it in place and then notify instead of replacing it.
     */
    private List<Note> mData = new ArrayList<>();
    /**
     * Server entries kept in the same order as mData, so a row position picks the matching entry
     * in openTeachDetail.
     */
    private List<DownlandTeaEntity> listTeachData = new ArrayList<>();
    /**
     * Static entity that both detail paths set just before the note screen is launched; each click
     * overwrites it, and it can be reached without this presenter.
     */
    public static NoteTeachEntity noteUrlEntity;
    /**
     * 0 sends clicks to openTeachDetail; initNoteScanView switches it to Type_NoteScan, and
     * nothing here sets it back.
     */
    private int curType = 0;
    public static final int Type_NoteScan = 1;
    /**
     * Records from the latest CSV parse, or an empty list if reading or parsing failed.
     */
    List<CSVRecord> list;

    @Inject
    public SetTeachPresenter(SetTeachContract.Model model, SetTeachContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Shows the refresh indicator and loads teaching entries; both callbacks hide it again, and on
     * success the payload is stored through orderList.
     */
    public void initTeaView() {
        mRootView.setRefresh(true);
        // Passing this as the first argument lets the manager register its subscription through
        // addDispose2.
        ProxyUserFilterManager.getInstance().loadTeaData(this, new CommonInterface<BaseResultModel<DownlandTeachDataEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<DownlandTeachDataEntity> baseResultModel) {
                // The response wraps a DownlandTeachDataEntity whose own data field holds the
                // entry list.
                orderList(baseResultModel.getData().getData());
                mRootView.setRefresh(false);
            }

            @Override
            public void onFailed(String msg) {
                mRootView.setRefresh(false);
                mRootView.showMessage(msg);
            }
        });

    }

    /**
     * Marks the screen as a scan list before the request so later clicks go to openScanDetail,
     * then resolves the code to a file URL for downlandFile; the refresh indicator is turned off
     * when parsing ends or the lookup fails.
     */
    public void initNoteScanView(String code) {
        mRootView.setRefresh(true);
        curType = Type_NoteScan;
        ProxyNetManager.getInstance().GetShareNoteByCode(code, new CommonInterface<ShareNoteEntity>() {
            @Override
            public void onSuccess(ShareNoteEntity shareNoteEntity) {
                downlandFile(shareNoteEntity.getUrl());
            }

            @Override
            public void onFailed(String msg) {
                // The view may already be detached when this callback arrives, so nothing is shown
                // in that case.
                if (mRootView == null) return;
                mRootView.setRefresh(false);
                mRootView.showMessage("code err " + msg);
            }
        });
    }

    //下载解析文件
    private void downlandFile(final String url) {
        // MMKV maps each URL to the local path it was saved under; if that file still exists it is
        // parsed directly and nothing is downloaded.
        final String savePath = MMKVUtils.getString(url);
        if (savePath != null && new File(savePath).exists()) {
            readFileToNote(savePath);
            return;
        }
        // A short UUID in the name keeps each download's file distinct inside the scan folder.
        final String fileName = "get_scan" + UUIDUtils.getShortUUId() + ".csv";
        final String path = PathUtils.getSharePath() + "/scan/";
        // The target folder is created before the download writes into it.
        FileUtils.creatFir(path);
        OkGoDownland okGoDownland = new OkGoDownland();
        okGoDownland.downLnadFile("https://storage.example/" + url, path, fileName, new IDownlandStatus() {
            @Override
            public void onSuccess() {
                // The file is parsed first and only then recorded in MMKV, so a later call for the
                // same URL takes the cached branch.
                readFileToNote(path + fileName);
                MMKVUtils.saveString(url, path + fileName);
            }

            @Override
            public void onError(String msg) {
                mRootView.showMessage(msg);
            }
        });
    }

    /**
     * Scan results in the same order as the notes appended to mData; openScanDetail reads a row's
     * image list from here by position. Each parse appends to it without clearing it.
     */
    List<SellScanEntity> sellScanEntityList = new ArrayList<>();

    //解析获得的文件
    private void readFileToNote(String filePath) {
        //解析文件
        try {
            FileInputStream fis = new FileInputStream(filePath);
            // The file bytes are decoded as GBK text.
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "GBK"));
            // Column names come from ShareNoteUtils.getCvsHead() and not from the file, so the
            // file's first line is returned as an ordinary record, and get("title") and the other
            // lookups use the supplied names.
            list = CSVFormat.EXCEL.withHeader(ShareNoteUtils.getCvsHead()).parse(reader).getRecords();
        } catch (Exception e) {
            // Any failure, such as a missing file or a malformed row, yields an empty list, so the
            // loop adds nothing and the view still stops refreshing.
            list = new ArrayList<>();
        }
        //记录内容
        MyLog.log(Tag_Share_Note, "size_orginList_" + list.size(), 1);
        //Note
        for (int j = 1; j < list.size(); j++) {
            CSVRecord recordItem = list.get(j);
            String title = recordItem.get("title");
            String content = recordItem.get("content");
            Note note = new Note();
            note.setNote_title(title);
            note.setNote_content(content);
            MyLog.log(Tag_Share_Note, j + "__Scn_note" + title, 3);
            //图片
            List<Image> images = new ArrayList<>();
            // While the record has at least i+1 values, column part(i-1) is read. A record with 4
            // values gives i=2 -> part1, i=3 -> part2, and then 4 < 5 stops the loop, so n values
            // yield part1 to part(n-2), and part98 is the last one ever read.
            for (int i = 2; i < 100; i++) {
                if (recordItem.size() >= (i + 1)) {
                    java.lang.String partUrl = recordItem.get("part" + (i - 1));
                    MyLog.log(Tag_Share_Note, "part_" + i, 5);
                    MyLog.log(Tag_Share_Note, "part_" + partUrl, 10);
                    Image image = SettingShareModel.getImageByContent(partUrl);
                    // Cells that getImageByContent returns null for are dropped, so the list can
                    // be shorter than the number of part columns.
                    if (image != null)
                        images.add(image);
                } else {
                    break;
                }
            }
            // The note and its images are paired here, and the note goes into mData in the same
            // step, which keeps the two lists aligned by index.
            SellScanEntity sellScanEntity = new SellScanEntity();
            sellScanEntity.setImageList(images);
            sellScanEntity.setNote(note);
            sellScanEntityList.add(sellScanEntity);
            mData.add(note);
        }
        // Requires initRecycleView to have created mAdapter.
        mAdapter.notifyDataSetChanged();
        mRootView.setRefresh(false);
    }

    /**
     * Creates the adapter over mData and must run before either loader. The listener checks
     * curType at click time, not at setup, so one adapter serves both sources.
     */
    public void initRecycleView() {
        mAdapter = new TeaAdapter(mData);
        mRootView.setAdapter(mAdapter);
        MyDragerAdapter.OnRecyclerViewItemClickListener detailItemClick = new MyDragerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object model, int position) {
                if (curType == Type_NoteScan)
                    openScanDetail(position);
                else
                    openTeachDetail(position);
            }
        };
        mAdapter.setOnItemClickListener(detailItemClick);
    }

    /**
     * Builds the detail entity for a scanned row from mData and from the image list stored at the
     * same position in sellScanEntityList.
     */
    private void openScanDetail(int position) {
        NoteTeachEntity noteTeachEntity = new NoteTeachEntity();
        MyNote myNote = new MyNote();
        myNote.setContent(mData.get(position).getNote_content());
        myNote.setTitle(mData.get(position).getNote_title());
        // Scanned notes carry no stored id, so each click gives the note a fresh random id.
        myNote.setId(UUIDUtils.getUUId());
        noteTeachEntity.setNote(myNote);

        MyLog.log(Tag_Share_Note, "ClickSize" + sellScanEntityList.get(position).getImageList().size(), 7);
        noteTeachEntity.setImageUrls(sellScanEntityList.get(position).getImageList());
        MyLog.log(Tag_Share_Note, myNote.getTitle(),7);
        // Logs the first image path only when there is one, so an empty list is never indexed.
        if(noteTeachEntity.getImageUrls().size()>0){
            MyLog.log(Tag_Share_Note, noteTeachEntity.getImageUrls().get(0).getImage_path_trans(),7);
        }
        else {
            MyLog.log(Tag_Share_Note," no images ",7);
        }
        // The whole entity is serialized to JSON and sent under the noteId extra, besides the
        // static noteUrlEntity set below.
        String data = GsonUtils.objectToJson(noteTeachEntity);
        Intent noteIntent = ToolUtils.getNoteIntent(mApplication);
        noteIntent.putExtra(Intent_Note_Type, Note_Type_Tea);
        noteIntent.putExtra("noteId", data);
        // A second entity with the same note and image list goes into the static field before the
        // activity starts.
        noteUrlEntity = new NoteTeachEntity();
        noteUrlEntity.setNote(myNote);
        noteUrlEntity.setImageUrls(sellScanEntityList.get(position).getImageList());
        mRootView.launchActivity(noteIntent);
    }

    /**
     * Builds the detail entity for a teaching row from listTeachData at the clicked position,
     * converting its image models, and publishes it through noteUrlEntity.
     */
    private void openTeachDetail(int position) {
        NoteTeachEntity noteTeachEntity = new NoteTeachEntity();
        MyNote myNote = new MyNote();
        myNote.setContent(listTeachData.get(position).getSqlNoteModel().getNOTE_CONTENT());
        myNote.setId(listTeachData.get(position).getSqlNoteModel().getId());
        myNote.setTitle(listTeachData.get(position).getSqlNoteModel().convertNote().getNote_title());
        noteTeachEntity.setNote(myNote);
        noteTeachEntity.setImageUrls(getImages(listTeachData.get(position).getSqlIMageModels()));
        noteUrlEntity = noteTeachEntity;
        // Only a fixed string goes into the noteId extra on this path; the note itself is in
        // noteUrlEntity, set above.
        String data = "data";
        Intent noteIntent = ToolUtils.getNoteIntent(mApplication);
        noteIntent.putExtra(Intent_Note_Type, Note_Type_Tea);
        noteIntent.putExtra("noteId", data);
        mRootView.launchActivity(noteIntent);
    }

    /**
     * Converts each PureImage with convert(), keeping the order; an empty input gives an empty
     * list.
     */
    private List<Image> getImages(List<PureImage> sqlIMageModels) {
        List<Image> imageList = new ArrayList<>();
        for (PureImage pureImage : sqlIMageModels) {
            imageList.add(pureImage.convert());
        }
        return imageList;
    }

    //倒序加入列表
    private void orderList(List<DownlandTeaEntity> data) {
        listTeachData.clear();
        mData.clear();
        for (int i = data.size() - 1; i > -1; i--) {
            DownlandTeaEntity downlandTeaEntity = data.get(i);
            listTeachData.add(downlandTeaEntity);
            mData.add(downlandTeaEntity.getSqlNoteModel().convertNote());
            MyLog.log(Tag_Share_Note, "_-------------------------------_", 7);
            MyLog.log(Tag_Share_Note, downlandTeaEntity.getSqlNoteModel().getNOTE_TITLE(), 7);
            // Logs the first image path only when the item has images.
            if (downlandTeaEntity.getSqlIMageModels().size() > 0)
                MyLog.log(Tag_Share_Note, downlandTeaEntity.getSqlIMageModels().get(0).getImage_path_trans(), 7);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the subscription to BasePresenter.addDispose; the proxy managers use this hook when
     * they are given this presenter.
     */
    @Override
    public void addDispose2(Disposable subscription) {
        addDispose(subscription);
    }
}
