/*
 * Presenter for a home panel that fills one shared row list, shown through HomeLeftAdapter, with
 * one of four tabs: favourite types, recently viewed notes, recently created notes (loaded after a
 * cloud refresh), or a "more" summary of note counts. curShowType records which tab mData
 * currently holds. Row clicks read side lists (fastToData, recentNoteDataList) by the same
 * position as mData, so those lists must stay aligned with it. loadAllData must run first, because
 * it creates the adapter that every loader notifies. Clicks become Intents launched through the
 * view.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.HomeLeftType;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.uientity.TimeStampClassifierCompat;
import com.jj.reviewnote.app.uientity.TypeScanHardModel;
import com.jj.reviewnote.app.utils.RecentNoteOfConstant;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.adapter.HomeLeftAdapter;
import com.jj.reviewnote.mvp.ui.adapter.TestFailedAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.pop.PopListViewUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeLeftPresenter extends BasePresenter<HomeLeftContract.Model, HomeLeftContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backing list handed to the adapter; every loader clears and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private List<HomeLeftData> mData=new ArrayList<>();
    private HomeLeftAdapter adapter;
    /**
     * Tab whose rows mData holds: 0 favourites, 1 recent views, 2 recently created, 3 more
     * actions.
     */
    private int curShowType=0;
    /**
     * Day key of the active filter on the recently created tab; empty means no day filter is
     * applied.
     */
    private String creatNoteFilterKey="";

    @Inject
    public HomeLeftPresenter(HomeLeftContract.Model model, HomeLeftContract.View rootView,RxErrorHandler handler,Application application,ImageLoader imageLoader,AppManager appManager) {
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
     * Rebuilds the current tab's rows. Tab 2 leaves the loading indicator up, because the cloud
     * callback hides it. Any value other than 0 to 2 falls through to the more-actions summary.
     */
    public void refreshData()
    {
        mRootView.switchfloatingActionButton(false);
        if(curShowType==0)
        {
            loadStarNoteData();
            mRootView.hideLoading();
            return;
        }
        if(curShowType==1)
        {
            loadRecentData();
            mRootView.hideLoading();
            return;
        }
        if(curShowType==2)
        {
            // The floating button is shown only on the recently created tab. Every path turns it
            // off first.
            mRootView.switchfloatingActionButton(true);
            cloudRefreshData();
            return;
        }
        loadMoreData();
        mRootView.hideLoading();
    }

    public void saveSelectPosition(int curposition)
    {
        // Persists the tab index that loadAllData reads back on the next start.
        MMKVUtils.saveInt(ValueOfConstant.HomeLeft_Position,curposition);
    }

    public void cloudRefreshData()
    {
        mRootView.showLoading();
        // Both the cancel and the finish outcome reload the recently created list from the local
        // database. The null check skips that work when no view is attached.
        UploadAllUtils.getInstance().beginCloud(mApplication, UploadAllUtils.CloudType.HardRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                if(mRootView!=null)
                {
                    loadRecentCreatData();
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onFinish() {
                if(mRootView!=null)
                {
                    loadRecentCreatData();
                    mRootView.hideLoading();
                }
            }
        });
    }

    public void loadAllData()
    {
        // The adapter must exist before refreshData, since every loader calls
        // adapter.notifyDataSetChanged.
        initAdapter();
        // Restores the tab saved by saveSelectPosition. The bottom bar is selected after the load,
        // because loadMoreData changes curShowType to 3.
        curShowType =MMKVUtils.getInt(ValueOfConstant.HomeLeft_Position);
        refreshData();
        mRootView.setBottomViewSelected(curShowType);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter()
    {
        // The adapter is built once, but it is re-attached to the view and given a fresh listener
        // on each call.
        if(adapter==null)
        adapter=new HomeLeftAdapter(mData);
        mRootView.setAdapter(adapter);
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onFastActionClick(long typeId,String typeName, int position) {
                handFastActionClick(typeId,typeName);
            }

            @Override
            public void onRecentNoteRemoveClick(int position) {
                removerRecentItem(position);
            }

            @Override
            public void onRecentNoteItemClick(int position) {
                // The position indexes recentNoteDataList directly. This holds because
                // loadRecentData adds exactly one row per entry, in the same order.
                RecentNoteOfConstant.RecentNote entity=recentNoteDataList.get(position);
                Intent intent= ToolUtils.getNoteIntentWithNoteID(mApplication,entity.getNoteID());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onNoteCreatItemClick(String noteId,int position) {
                Intent intent=ToolUtils.getNoteIntentWithNoteID(mApplication,noteId);
                // The extras tell the note screen it was opened from the recently created list and
                // at which row.
                intent.putExtra("type",11);
                intent.putExtra("position",position);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onMoreFunClick(String funName) {
                onMoreFunClickEx(funName);
            }

            @Override
            public void onActionClick(int position) {
                // Valid only on the favourites tab, where mData and fastToData are built one to
                // one. Both are removed at the same index to keep them aligned.
                Type entity=fastToData.get(position);
                // Remembered so undoTheFastData can flip the same type's flag back.
                curOperateType=entity;
                entity.setType_default(true);
                fastToData.remove(position);
                QueryManager.getManager().getTypeQuery().update(entity);
                mData.remove(position);
                adapter.notifyItemRemoved(position);
                mRootView.toastRemindMsg("已取消收藏");
                // Shows the empty message if this removal left the list empty.
                handRemindImageShow("= 暂无收藏数据 =");
            }
        });
    }

    private void onMoreFunClickEx(String funName) {
        // Each name must match, character for character, a title passed to addMoreActionData. A
        // name with no match does nothing.
        if(funName.equals("所有笔记"))
        {
            Intent intent=new Intent(mApplication,TypeTDetailActivity.class);
            intent.putExtra("typeId","allNote");
            mRootView.launchActivity(intent);
            return;
        }

        if(funName.equals("推迟的笔记"))
        {
            // The four NoteTestFailedActivity entries differ only in the "type" extra, which picks
            // the list that screen shows.
            Intent intent=new Intent(mApplication,NoteTestFailedActivity.class);
            intent.putExtra("type","delay");
            mRootView.launchActivity(intent);
            return;
        }
        if(funName.equals("模糊的笔记"))
        {
            Intent intent=new Intent(mApplication,NoteTestFailedActivity.class);
            intent.putExtra("type","mistake");
            mRootView.launchActivity(intent);
            return;
        }
        if(funName.equals("遗忘的笔记"))
        {
            Intent intent=new Intent(mApplication,NoteTestFailedActivity.class);
            intent.putExtra("type","forget");
            mRootView.launchActivity(intent);
            return;
        }
        if(funName.equals("跳过4+的笔记"))
        {
            Intent intent=new Intent(mApplication,NoteTestFailedActivity.class);
            intent.putExtra("type","skip4");
            mRootView.launchActivity(intent);
            return;
        }
        if(funName.equals("测试未通过的笔记"))
        {
            Intent intent=new Intent(mApplication,NoteTestFailedActivity.class);
            intent.putExtra("type","test");
            mRootView.launchActivity(intent);
            return;
        }
        if(funName.equals("类别"))
        {
            Intent intent=new Intent(mApplication, TypeTwoActivity.class);
            mRootView.launchActivity(intent);
            return;
        }
    }

    private synchronized void removerRecentItem(int position)
    {
        // Deletes the stored record by its add time, then removes the row from both lists at the
        // same index so later positions still match. The method is synchronized, so two removals
        // never interleave.
        RecentNoteOfConstant.RecentNote entity=recentNoteDataList.get(position);
        RecentNoteOfConstant recentNoteOfConstant=new RecentNoteOfConstant();
        recentNoteOfConstant.removeRecentNoteByTime(entity.getAddTime());
        recentNoteDataList.remove(position);
        mData.remove(position);
        adapter.notifyItemRemoved(position);
        ToastyUtils.toastError(mApplication,"已删除记录");
        handRemindImageShow("= 暂无浏览记录 =");
    }

    /**
     * Set by onActionClick. undoTheFastData needs it to be non-null, so undo must only follow a
     * removal.
     */
    private Type curOperateType;
    public void undoTheFastData()
    {
        // Reverses the flag that onActionClick set, saves it, and rebuilds the favourites tab from
        // the database rather than reinserting the single row.
        curOperateType.setType_default(false);
        QueryManager.getManager().getTypeQuery().update(curOperateType);
        loadStarNoteData();
    }

    // typeId picks the target screen: 1 type detail, 2 note, 3 image tag, 4 test history
    private void handFastActionClick(long typeId,String typeName) {
        if(typeId==1)
        {
            Intent intent=new Intent(mApplication,TypeDetailWithTypeActivity.class);
            intent.putExtra("typeId",typeName);
            mRootView.launchActivity(intent);
            return;
        }
        if(typeId==2)
        {
            Intent intent= ToolUtils.getNoteIntent(mApplication);
            intent.putExtra("noteId",typeName);
            mRootView.launchActivity(intent);
            return;
        }
        if(typeId==3)
        {
            Intent intent=new Intent(mApplication,TypeTDetailActivity.class);
            // The suffix turns the passed name into the id key that TypeTDetailActivity receives
            // for an image-tag listing.
            intent.putExtra("typeId",typeName+"imagetag");
            mRootView.launchActivity(intent);
            return;
        }
        if(typeId==4)
        {
            Intent intent=new Intent(mApplication,TestHistoryDetailActivity.class);
            intent.putExtra("data",typeName);
            mRootView.launchActivity(intent);
            return;
        }

    }

    public void loadRecentData()
    {
        curShowType=1;
        mData.clear();
        // Each reload replaces recentNoteDataList, so click handlers always index the list that
        // built the current rows.
        recentNoteDataList=new RecentNoteOfConstant().getRecentNoteDataList();
        for (int i = 0; i <recentNoteDataList.size() ; i++) {
            RecentNoteOfConstant.RecentNote entity=recentNoteDataList.get(i);
            HomeLeftData data=new HomeLeftData();
            // Each row carries both the note fetched by id and the raw recent-note record. Click
            // handlers use the record, not the looked-up note.
            data.setShowNote(QueryManager.getManager().getNoteQuery().getNoteEntityById(entity.getNoteID()));
            data.setCurType(HomeLeftType.RECENT_NOTE);
            data.setRecentNote(entity);
            mData.add(data);
        }
        adapter.notifyDataSetChanged();
        handRemindImageShow("= 暂无最近浏览数据 =");
    }
    List<RecentNoteOfConstant.RecentNote> recentNoteDataList;
    public void loadRecentCreatData()
    {
        curShowType=2;
        mData.clear();
        // Kept in recent100Notes so showCreatFolder can group the same notes by day without
        // querying again.
        recent100Notes=QueryManager.getManager().getNoteQuery().getRecent100Notes();
        loadRecentCreatDataWithList(recent100Notes);
        adapter.notifyDataSetChanged();
        handRemindImageShow("= 暂无数据 =");
    }

    List<Note> recent100Notes;

    private void loadRecentCreatDataWithList(List<Note> noteList)
    {
        // Publishes the shown list through a static field of ValueOfConstant, where other code can
        // read the currently listed notes.
        ValueOfConstant.recentCreatNote=noteList;
        // Set again here because handCreatFilter calls this method directly, without going through
        // loadRecentCreatData.
        curShowType=2;
        mData.clear();
        for (int i = 0; i <noteList.size() ; i++) {
            Note entity= noteList.get(i);
            HomeLeftData data=new HomeLeftData();
            data.setShowNote(entity);
            data.setCurType(HomeLeftType.CREAT_NOTO);
            mData.add(data);
        }
        adapter.notifyDataSetChanged();
        handRemindImageShow("= 暂无数据 =");
    }

    List<Type> fastToData;
    public void loadStarNoteData()
    {
        curShowType=0;
        mData.clear();
        // A fresh copy, so removals in onActionClick change only this list and not the query's
        // result.
        fastToData=new ArrayList<>();
        fastToData.addAll(QueryManager.getManager().getTypeQuery().getAllFastAction());
        for (int i = 0; i <fastToData.size() ; i++) {
            Type entity= fastToData.get(i);
            HomeLeftData data=new HomeLeftData();
            data.setStarType(entity);
            data.setCurType(HomeLeftType.STAR_NOTE);
            mData.add(data);
        }
        adapter.notifyDataSetChanged();
        handRemindImageShow("= 暂无收藏数据 =");
    }

    public void loadMoreData()
    {
        // The three local counts are computed on this thread before the remote call and captured
        // by both callbacks.
        long allNote= QueryManager.getManager().getNoteQuery().loadAllNoteCount();
        long allType= QueryManager.getManager().getTypeQuery().getAllTypesPure();
        long testFailedSize=loadTestFailedDataEx();
        // Set before the request so the callbacks can tell whether the user has left this tab by
        // the time they run.
        curShowType=3;


        ProxyGroupManager.getInstance().loadTheHardData(this, "all", new CommonInterface<BaseResultModel<TypeScanHardModel>>() {
            @Override
            public void onSuccess(BaseResultModel<TypeScanHardModel> model) {
                // A tab switched to in the meantime keeps its own list.
                if(curShowType!=3)
                    return;
                curShowType=3;
                mData.clear();
                // Seven rows in a fixed order. The first three use local counts; the other four
                // use the sizes of the lists in the response.
                addMoreActionData("所有笔记","累计 "+allNote+" 笔记",R.drawable.ic_baseline_wysiwyg_24_all_note);
                addMoreActionData("类别","累计 "+allType+" 类别",R.drawable.ic_baseline_dashboard_24_all_type);
                addMoreActionData("测试未通过的笔记","近30天 "+testFailedSize+" 笔记测试未通过",R.drawable.ic_baseline_event_busy_24_test_no_pass);
                addMoreActionData("跳过4+的笔记","近30天 累计 "+model.getData().getSkipData().size()+" 笔记",R.drawable.ic_baseline_filter_4_24_filter_4);
                addMoreActionData("遗忘的笔记","近30天 累计 "+model.getData().getForgetData().size()+" 笔记",R.drawable.ic_baseline_calendar_today_24_forget);
                addMoreActionData("模糊的笔记","近30天 累计 "+model.getData().getMistakeData().size()+" 笔记",R.drawable.ic_baseline_alt_route_24_mistake);
                addMoreActionData("推迟的笔记","近30天 累计 "+model.getData().getDelayData().size()+" 笔记",R.drawable.ic_baseline_insights_24_delay);

                adapter.notifyDataSetChanged();
                handRemindImageShow("");
            }
            @Override
            public void onFailed(String errorMsg) {
                // Same guard as in onSuccess.
                if(curShowType!=3)
                    return;
                curShowType=3;
                mData.clear();
                addMoreActionData("所有笔记","累计 "+allNote+" 笔记",R.drawable.ic_baseline_wysiwyg_24_all_note);
                addMoreActionData("类别","累计 "+allType+" 类别",R.drawable.ic_baseline_dashboard_24_all_type);
                addMoreActionData("测试未通过的笔记","近30天 "+testFailedSize+" 笔记测试未通过",R.drawable.ic_baseline_event_busy_24_test_no_pass);
                // Without a response, the four remote rows show plain labels instead of counts,
                // and the error text is then shown to the user.
                addMoreActionData("跳过4+的笔记"," 近30天【跳过4+】笔记",R.drawable.ic_baseline_filter_4_24_filter_4);
                addMoreActionData("遗忘的笔记","近30天【遗忘】笔记",R.drawable.ic_baseline_calendar_today_24_forget);
                addMoreActionData("模糊的笔记","近30天【模糊】笔记",R.drawable.ic_baseline_alt_route_24_mistake);
                addMoreActionData("推迟的笔记","近30天【推迟】笔记",R.drawable.ic_baseline_insights_24_delay);

                adapter.notifyDataSetChanged();
                handRemindImageShow("");

                mRootView.showMessage(errorMsg);
            }
        });
    }

    private int loadTestFailedDataEx()
    {
        // Counts note-image links for the test-failed tags, skipping deleted notes. A tag with no
        // links returns null and is skipped. A note linked to two such tags is counted twice; for
        // example, one live note under two tags plus one deleted note gives 2.
        List<Image> tagData=QueryManager.getManager().getImageQuery().getTestFailedTag();
        List<HomeTestNote> sortData=new ArrayList<>();
        for (int i = 0; i <tagData.size() ; i++) {
            Image image=tagData.get(i);
            List<NotewithImage> datas=QueryManager.getManager().getNoteWithImageQuery().getNoteWithImageEentityByImageId(image.getId());
            if(datas==null)
                continue;
            for (NotewithImage each : datas
            ) {
                if(each.getNote().getNote_del())
                continue;
                HomeTestNote homeTestNote=new HomeTestNote(each.getNote());
                homeTestNote.setViewType(TestFailedAdapter.testType);
                // The link's sort value is stored as the test time on each entry.
                homeTestNote.setTestTime(each.getNotewithImage_sort());
                sortData.add(homeTestNote);
            }
        }

        return sortData.size();
    }

    private void initMoreData()
    {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                    emitter.onNext("success");
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                    }
                });
    }

    public void showCreatFolder(View view)
    {
        // Groups the last loaded recently created notes by day. The popup offers a show-all entry
        // first, then one entry per day.
        Map<String, List<Note>> map=TimeStampClassifierCompat.groupByDayCalendar(recent100Notes);
        List<NoteMenuData> datas=new ArrayList<>();

        NoteMenuData mddate=new NoteMenuData();
        mddate.setShowData("显示最近150笔记");
        // The show-all entry is marked as selected only when no day filter is active; a key of
        // only spaces also counts as empty.
        if(creatNoteFilterKey.trim().length()==0)
        mddate.setResIcon(R.drawable.ic_round_check_circle_24_selected_filed);
        else
            mddate.setResIcon(R.drawable.ic_round_check_circle_outline_24_check_no);
        mddate.setDataColor(R.color.text_gray);
        datas.add(mddate);

        Set<Map.Entry<String,List<Note>>> entries= map.entrySet();
        for (Map.Entry<String,List<Note>> entry
                :entries ) {
            NoteMenuData md=new NoteMenuData();
            // The row text starts with the day key followed by two spaces and the count.
            // handCreatFilter relies on this layout to recover the key.
            md.setShowData(entry.getKey()+"  "+entry.getValue().size()+"笔记");
            if(creatNoteFilterKey.trim().equals(entry.getKey()))
                md.setResIcon(R.drawable.ic_round_check_circle_24_selected_filed);
            else
                md.setResIcon(R.drawable.ic_round_check_circle_outline_24_check_no);
            md.setTag(entry.getKey());

            md.setDataColor(R.color.text_gray);
            datas.add(md);
        }


        // The selected row's text is passed to handCreatFilter together with the same map, so the
        // filter uses exactly the grouping the menu showed.
        new PopListViewUtils().showMenuNoHeadBottom(mApplication, 400, datas, view, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String userSortWay, int entity) {
                handCreatFilter(userSortWay,map);
            }
        });
    }

    private void handCreatFilter(String title,Map<String, List<Note>> map)
    {
        // Show-all reloads from the database and clears the filter key. loadRecentCreatData
        // already clears mData.
        if(title.equals("显示最近150笔记"))
        {
            mData.clear();
            loadRecentCreatData();
            creatNoteFilterKey="";
            setFloatViewRes(false);
            return;
        }
        setFloatViewRes(true);
        // Takes the first ten characters of the row text as the map key. This matches only when
        // every day key is exactly ten characters long: a key K gives the row "K  3笔记", and
        // substring(0,10) returns K. A row text shorter than ten characters would throw.
        String sign=title.substring(0,10);
        creatNoteFilterKey=sign;
        // The key comes from a row built from this same map, so the lookup finds that day's notes.
        List<Note> list=map.get(sign);
        loadRecentCreatDataWithList(list);
    }

    private void setFloatViewRes(boolean isSelect)
    {
        // The floating button icon shows whether a day filter is active.
        if(isSelect)
            mRootView.setFloatButtonRes(R.drawable.ic_baseline_event_24_selected);
        else
            mRootView.setFloatButtonRes(R.drawable.ic_baseline_calendar_today_24_home_left);
    }

    private void addMoreActionData(String commonName,String subMsg,int resourece)
    {
        // commonName is both the displayed title and the key that onMoreFunClickEx matches when
        // the row is clicked.
        HomeLeftData data=new HomeLeftData();
        data.setShowMore(commonName);
        data.setSubMsg(subMsg);
        data.setResourece(resourece);
        data.setCurType(HomeLeftType.MORE_ACTION);
        mData.add(data);
    }

    private void handRemindImageShow(String title)
    {
        // Shows the empty-state view with the given message exactly when mData has no rows, and
        // hides it otherwise.
        mRootView.switchRemindView(mData.size()==0,title);
    }

    @Override
    public void addDispose2(Disposable disposable) {
        // Gives outside helpers, such as ProxyGroupManager, which receives this presenter in
        // loadMoreData, access to the presenter's own subscription tracking.
        addDispose(disposable);
    }
}
