/*
 * Drives a search screen: it keeps past queries as JSON in MMKV, runs a query against the model
 * for notes, categories and tags on a background thread, and shows one result set at a time
 * through the shared list mData that the SearchAdapter displays. searchNote creates the adapter on
 * first use, clears the list, fetches in the background, then on the main thread reloads history,
 * groups notes by category into typeData and shows the note results. The show*Result methods
 * refill mData and set the view's panels, and showTypeFilter narrows the note results to one
 * category. initContext must be called first, since keyboard hiding, popups and intents use the
 * stored Activity.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.uientity.SearchHisEntity;
import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.app.uientity.SearchResultNoteAllData;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfColor;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.adapter.SearchAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The one list the adapter reads; every display method clears and refills it in place, so the
     * adapter's reference to it stays valid.
     */
    private List<SearchResultModel> mData = new ArrayList<>();
    private SearchAdapter mAdapter;
    private Disposable subscribe;
    /**
     * Null until history is read from storage or a search adds an entry; after getSearchCondition
     * it is sorted newest first.
     */
    private List<SearchHisEntity> searchHisEntities;
    private Activity context;
    /**
     * These three lists are replaced wholesale by the model's results on each search.
     */
    private List<SearchResultModel> searchNote=new ArrayList<>();
    private List<SearchResultModel> searchType=new ArrayList<>();
    private List<SearchResultModel> searchTag=new ArrayList<>();
    /**
     * Keyed by category id; insertion order follows the first note seen in each category, which
     * sets the row order of the category filter popup.
     */
    private LinkedHashMap<String, SearchResultNoteAllData> typeData=new LinkedHashMap<>();
    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Must run before searchNote, showTypeFilter or any item click, which all use this Activity.
     */
    public void initContext(Activity context) {
        this.context=context;
    }

    //加载搜索条件数据
    public void loadSearchHisData() {
        // Re-reads history from storage on each call, so after a search it shows the entry just
        // saved.
        getSearchCondition();
        if(searchHisEntities==null||searchHisEntities.size()==0){
            List<TagEntity> tagEntities=new ArrayList<>();
            mRootView.initTagListView(tagEntities);
            mRootView.switchSearchHolder(false);
            mRootView.setText("请输入要查询的字符。");
        }else{
            List<TagEntity> tagEntities=new ArrayList<>();
            // Tag positions match indices in searchHisEntities, which handItemSearchClick relies
            // on.
            for(int i=0;i<searchHisEntities.size();i++){
                tagEntities.add(getTagEntity(searchHisEntities.get(i).getText()));
            }
            mRootView.initTagListView(tagEntities);
        }
    }

    private TagEntity getTagEntity(String text) {
        TagEntity tagEntity=new TagEntity();
        tagEntity.setContent(text);
        tagEntity.setTextColor(ValueOfColor.gray);
        tagEntity.setSolidColor(Color.TRANSPARENT);
        tagEntity.setStrokeColor(ValueOfColor.gray);
        return tagEntity;
    }
    /**
     * Groups the note results by category: one entry per category, holding its name and its notes.
     * For notes in categories A, B, A it builds two entries, A with 2 notes and B with 1, and the
     * filter label reads "类别  2".
     */
    private void generateTypeData() {
        typeData.clear();
        for(SearchResultModel resultModel:searchNote){
            if(typeData.containsKey(resultModel.getSearchNote().getType().getId())){
                typeData.get(resultModel.getSearchNote().getTypeId()).typeNoteData.add(resultModel);
            }else{
                SearchResultNoteAllData data=new SearchResultNoteAllData();
                data.key=resultModel.getSearchNote().getTypeId();
                data.name=resultModel.getSearchNote().getType().getType_name();
                data.typeNoteData=new ArrayList<>();
                data.typeNoteData.add(resultModel);
                typeData.put(resultModel.getSearchNote().getTypeId(),data);
            }
        }

        mRootView.iniFilterText("类别  "+typeData.size());
    }
    /**
     * Writes a backup copy of the database for sharing; only on success does it open the share
     * chooser, and failure shows a toast.
     */
    private void transDatabase() {
        BackUpUtils backUpUtils=new BackUpUtils();
        backUpUtils.backupDatabaseToShare(new BackUpUtils.TransFileListenser() {
            @Override
            public void onSuccess(String filePath) {
                shareTheDatabase();
            }

            @Override
            public void onFail(String error, int errorCode) {
                Toast.makeText(mApplication,"迁移失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void shareTheDatabase(){
        try {
            // Expects the backup written by transDatabase under this fixed file name in the
            // database folder.
            File databasePath = new File(PathUtils.getDataBasePath(), "HandBackup.database");
            if (!databasePath.exists()) {
                Toast.makeText(mApplication, "数据库文件不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            // 使用Intent分享文件
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/octet-stream");
            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the catch below reports it.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mApplication,
                    mApplication.getPackageName() + ".provider", databasePath));
            // Lets the receiving app read the content URI without holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            mRootView.launchActivity(
                    Intent.createChooser(shareIntent, "分享数据库文件"));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mApplication, "分享失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
            MyLog.log(ValueOfTag.Tag_TestDatabase,e.getMessage(), Toast.LENGTH_LONG);

        }
    }

    /**
     * 清空历史搜索条件
     */
    public void delSearchHis() {
        // Stores an empty string instead of removing the key, then reloads so the view falls into
        // its empty-history state.
        MMKVUtils.saveString(ValueOfConstant.MMKV_SearchConditionHis,"");
        loadSearchHisData();
        mRootView.showMessage("搜索记录已清空");
    }


    /**
     * The view panels are reset even before any search; the guard only skips clearing the list
     * when no adapter exists yet.
     */
    public void clearSearhData() {
        mRootView.switchSearchHolder(true);
        mRootView.switchFilterView(false);
        mRootView.switchBottomView(false);
        if(mData==null||mAdapter==null){
            return;
        }
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 依次查询三个查询结果，获取搜索内容
     * @param queryCondition
     */
    @SuppressLint("CheckResult")
    public void searchNote(String queryCondition) {
        // A blank or whitespace-only query clears the results without calling the model or saving
        // history.
        if(queryCondition.trim().length()==0){
            mRootView.showMessage("请输入搜索内容");
            mRootView.switchSearchHolder(true);
            mData.clear();
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        // A query equal to this fixed code backs up and shares the database instead of searching,
        // and is not saved to history.
        if(queryCondition.trim().equals("14527")){
            transDatabase();
            return;
        }
        // The untrimmed query is stored in this shared static field before the search starts.
        ValueOfConstant.homeSearchCondition=queryCondition;
        KeyboardUtils.hideSoftInput(context);
            mRootView.showLoading();
            // The adapter is created once, bound to mData, and the click handler is attached only
            // at that point.
            if(mAdapter==null){
                mAdapter=new SearchAdapter(mData);
                mRootView.setAdapter(mAdapter);
                //处理点击事件
                handleItemClick();
            }
            mRootView.switchSearchHolder(false);
            // Old results are cleared before the background work, so stale rows are not shown
            // while loading.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            //开始获取分类、标签和笔记数据
            subscribe = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                    // This runs off the main thread, so mData, which the adapter reads, is not touched here.
                    // If the model is gone, no value is emitted, so the loading indicator stays
                    // until the view changes.
                    if(mModel==null){
                        return;
                    }
                    // History is saved before querying; the query is stored untrimmed, and
                    // searching the same text twice adds two entries.
                    addSearchCondition(queryCondition);
                    searchNote=mModel.getSearchResult(queryCondition);
                    searchType=mModel.getSearchTypeResult(queryCondition);
                    searchTag=mModel.getSearchTagResult(queryCondition);
                    // A single signal whose value is ignored; it only marks that all three lists
                    // are ready.
                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                            // History is reloaded to show the new entry, and notes are grouped
                            // before the filter can be opened. shoSearType fills mData with notes,
                            // so the empty check below means no notes matched even if categories
                            // or tags did, and its message replaces the one showNoteResult set.
                            loadSearchHisData();
                            generateTypeData();
                            shoSearType();
                            mAdapter.notifyDataSetChanged();
                            mRootView.hideLoading();
                            if(mData.size()==0){
                                mRootView.setText(mApplication.getString(R.string.search_noresult_remind));
                            }else{
                                mRootView.hidView();
                            }
                        }
                    });
            // Hands the subscription to the base presenter's addDispose.
            addDispose(subscribe);
    }
    /**
     * Inserts the query at index 0 with the current time; when the list reaches 20 after
     * insertion, index 19 is dropped, so it holds at most 19 entries (19 plus a new one gives 20,
     * then back to 19). The whole list is serialized again and overwrites the stored JSON.
     */
    private void addSearchCondition(String searchCondition) {
        if(searchHisEntities==null){
            searchHisEntities=new ArrayList<>();
        }
        searchHisEntities.add(0,new SearchHisEntity(searchCondition,System.currentTimeMillis()));
        if(searchHisEntities.size()>=20){
            searchHisEntities.remove(19);
        }
        String jsonstring= GsonUtils.objectToJson(searchHisEntities);
        MMKVUtils.saveString(ValueOfConstant.MMKV_SearchConditionHis,jsonstring);
    }

    /**
     * The position is an index into the sorted history shown as tags; searching from it records
     * the query again as a new entry.
     */
    public void handItemSearchClick(int position) {
        if(searchHisEntities==null||searchHisEntities.size()<=position){
            mRootView.showMessage("数据查询失败");
            return;
        }
        String condition=searchHisEntities.get(position).getText();
        mRootView.initEtText(condition);
        searchNote(condition);
    }
    /**
     * A null stored string leaves searchHisEntities as it was; JSON that parses to null becomes an
     * empty list. Entries are then ordered by time, newest first.
     */
    private void getSearchCondition(){
        Type type = new TypeToken<List<SearchHisEntity>>() {}.getType(); // 定义类型
        String jsonstring=MMKVUtils.getString(ValueOfConstant.MMKV_SearchConditionHis);
        if(jsonstring==null){
            return;
        }
        searchHisEntities = GsonUtils.jsonToList(jsonstring,type);
        if(searchHisEntities==null){
            searchHisEntities=new ArrayList<>();
        }
        //倒叙排序
        Collections.sort(searchHisEntities, new Comparator<SearchHisEntity>() {
            @Override
            public int compare(SearchHisEntity o1, SearchHisEntity o2) {
                return Long.compare(o2.getTime(), o1.getTime()); // 降序
            }
        });
    }
    /**
     * Parallel to the popup rows: row i maps to selData i, and the final "all" row has no entry
     * here.
     */
    List<SearchResultNoteAllData> selData=new ArrayList<>();
    /**
     * Builds one row per category in typeData order as "name  count", plus a final row for all
     * notes with the total. With two categories there are three rows: indices 0 and 1 pick a
     * category, index 2 shows all.
     */
    public void showTypeFilter() {

        String[] dataAll=new String[typeData.size()+1];
        int i=0;
        selData.clear();
        for(SearchResultNoteAllData data:typeData.values()){
            dataAll[i]=data.getName()+"  "+data.getTypeNoteData().size();
            i++;
            selData.add(data);
        }
        dataAll[typeData.size()]="显示所有类别  "+searchNote.size();
        int[] ints=new int[dataAll.length];
        for (int j = 0; j < dataAll.length; j++) {
            ints[j]=R.drawable.ic_baseline_panorama_fish_eye_24_search;
        }
        FunXpopUpUtils.showBottomList(context, "选择显示的类别", dataAll,ints,new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String name) {
                // The "all" row is recognized by its label text rather than by its index.
                if(name.contains("显示所有类别")){
                    mData.clear();
                    mData.addAll(searchNote);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Guards against any position past the category rows.
                if(position>=selData.size()){
                    return;
                }
                List<SearchResultModel> oneTypeData=selData.get(position).getTypeNoteData();
                mData.clear();
                mData.addAll(oneTypeData);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    public void shoSearType() {
        // The fourth label is fixed text; only the first three carry counts.
        mRootView.initToolBottomBarView("笔记 "+searchNote.size(),"类别 "+searchType.size(),"标签"+searchTag.size(),"标签 ");
        showNoteResult();
    }
    /**
     * The filter button is shown only when notes were found, since typeData groups notes only.
     */
    public void showNoteResult() {
        mData.clear();
        mData.addAll(searchNote);
        mAdapter.notifyDataSetChanged();
        if(mData.size()>0){
            mRootView.switchFilterView(true);
        }else{
            mRootView.switchFilterView(false);
        }

        if(mData.size()==0){
            mRootView.setText("未找到搜索的笔记数据");
        }else{
            mRootView.hidView();
        }
    }

    public void showTypeResult() {
        mData.clear();
        mData.addAll(searchType);
        mAdapter.notifyDataSetChanged();
        // Hidden here because the category filter applies to note results only.
        mRootView.switchFilterView(false);
        if(mData.size()==0){
            mRootView.setText("未找到搜索的类别数据");
        }else{
            mRootView.hidView();
        }
    }

    public void showTagResult() {
        mData.clear();
        mData.addAll(searchTag);
        mAdapter.notifyDataSetChanged();
        mRootView.switchFilterView(false);
        if(mData.size()==0){
            mRootView.setText("未找到搜索的标签数据");
        }else{
            mRootView.hidView();
        }
    }

    /**
     * Click positions index into mData, so they refer to whichever result set is currently shown.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                Intent intent = new Intent(context, NoteTagSettingActivity.class);
                // The action button opens tag settings for the image behind the row.
                intent.putExtra("imageid",mData.get(position).getSearchImage().getId());
                mRootView.launchActivity(intent);

            }

            @Override
            public void onPositionOneClick(View view, int viewId, int position) {
                SearchResultModel model=mData.get(position);
                //标签
                if(model.getType()==4){
                    Intent intent = new Intent(context, TypeTDetailActivity.class);
                    intent.putExtra("typeId",model.getSearchImage().getId()+"imagetag");
                    mRootView.launchActivity(intent);
                }else if(model.getType()==3){
                    String typeId= mData.get(position).getSearchType().getId();
                    Intent intent = new Intent(context, TypeTDetailActivity.class);
                    intent.putExtra("typeId",typeId);
                    mRootView.launchActivity(intent);
                }else{
                    String noteId= mData.get(position).getSearchNote().getId();
                    Intent intent = ToolUtils.getNoteIntent(mApplication);
                    intent.putExtra("search","yes");
                    intent.putExtra("noteId",noteId);
                    mRootView.launchActivity(intent);
                }
            }
        });
    }
}
