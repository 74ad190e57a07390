/*
 * Presenter for a multi-select screen over the notes in TypeTDetailPresenter.listNoteT, each
 * wrapped in a TypeSelectModel row with a selected flag. Row taps and bulk-select helpers change
 * those flags. getHasChecked then turns them into the shared hasChecked map, keyed by note id,
 * which most bulk operations read. Those operations are delete, stop review, recover, change
 * review model, move to another type, delayed-review queue, tagging and sharing. Database work
 * runs on the computation scheduler and results return on the main thread. Delete and stop-review
 * work in batches of perOperateCount rows, chaining delOperateExcutor and handOut until the
 * selected count is reached.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ShareNote.GetShareNoteUtils;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;
import com.jj.reviewnote.mvp.ui.adapter.TypeSelectAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.TypeSelectModel;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter; initContext must run before initView and any dialog method, because
 * those read context and intentType.
 */
@ActivityScope
public class TypeTSelectPresenter extends BasePresenter<TypeTSelectContract.Model, TypeTSelectContract.View> {


    /**
     * Set by initContext and used as the host for every dialog and popup this presenter opens.
     */
    private Context context;
    /**
     * Row index of the last note opened through the operate click, read later by removeDelItem.
     */
    private int curClickPosition;
    /**
     * Integer "type" extra from the launching intent, defaulting to 0; the value 440 switches the
     * header and the adapter's mode.
     */
    private int intentType;
    private TypeSelectAdapter mAdapter;
    /**
     * Rows currently shown by the adapter, which receives this list in initView; filters and
     * deletions change its contents rather than replacing it.
     */
    private List<TypeSelectModel> mData = new ArrayList<>();
    /**
     * Snapshot of mData taken by delData, so batch windows index a list that does not shrink while
     * deleted rows leave mData.
     */
    private List<TypeSelectModel> allMData = new ArrayList<>();

    private QueryManager manager = QueryManager.getManager();
    /**
     * Selected notes by id in insertion order. getHasChecked refreshes it from mData,
     * getHasCheckedWithCount refills it per batch, and several operations clear it after use.
     */
    LinkedHashMap<String, Note> hasChecked = new LinkedHashMap<>();
    /**
     * Row index for each id in hasChecked; its indexes point into mData or into allMData,
     * depending on which method last filled it.
     */
    LinkedHashMap<String, Integer> hasCheckedPosition = new LinkedHashMap<>();

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public TypeTSelectPresenter(TypeTSelectContract.Model model, TypeTSelectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references when the presenter is destroyed, after the base class has done
     * its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Toggles select-all: when the checked count equals the row count, every row is cleared,
     * otherwise every row is selected. With 5 rows and 3 checked, all 5 become selected; with 0
     * rows, 0 equals 0 and nothing changes.
     */
    public void swtichAllView() {
        if (getHasChecked().size() == mData.size()) {
            for (TypeSelectModel typeSelectModel : mData) {
                typeSelectModel.setSelect(false);
            }
        } else {
            for (TypeSelectModel typeSelectModel : mData) {
                typeSelectModel.setSelect(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        resetTitle();
    }

    /**
     * Reads the intent's "type" extra, then lets handTheType adjust the view for it.
     */
    public void initContext(Context context, Intent intent) {
        this.context = context;
        intentType = intent.getIntExtra("type", 0);
        handTheType();
    }

    /**
     * Only the 440 mode asks the view to set up its test-model UI; other values leave the view as
     * is.
     */
    private void handTheType() {
        if (intentType == 440) {
            mRootView.initTestModelUI();
        }
    }

    /**
     * Walks mData, putting each selected row's note into hasChecked and each unselected one out.
     * Ids whose rows are no longer in mData are left as they were, because the map is updated in
     * place rather than cleared.
     */
    private LinkedHashMap<String, Note> getHasChecked() {
        for (int i = 0; i < mData.size(); i++) {
            TypeSelectModel typeSelectModel = mData.get(i);
            if (typeSelectModel.isSelect()) {
                hasChecked.put(typeSelectModel.getNote().getId(), typeSelectModel.getNote());
                hasCheckedPosition.put(typeSelectModel.getNote().getId(), i);
            } else {
                hasChecked.remove(typeSelectModel.getNote().getId());
                hasCheckedPosition.remove(typeSelectModel.getNote().getId());
            }
        }
        return hasChecked;
    }

    /**
     * Counts selected rows in mData directly, without touching hasChecked; delData uses it as the
     * target for the batch loop.
     */
    private int getAllNeedOperateCount() {
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            TypeSelectModel typeSelectModel = mData.get(i);
            if (typeSelectModel.isSelect()) {
                count++;
            }
        }
        return count;
    }


    /**
     * Fills hasChecked with the selected rows from one window of allMData, [operateCount,
     * operateCount + perOperateCount), then moves the window forward. Positions stored here are
     * allMData indexes.
     */
    private LinkedHashMap<String, Note> getHasCheckedWithCount() {
        hasChecked.clear();
        hasCheckedPosition.clear();

        int end;
        // Clamps the window end to the snapshot size: with 45 rows and operateCount 40, end is 45,
        // not 60. Past the end the loop runs zero times and hasChecked stays empty.
        if (allMData.size() >= (operateCount + perOperateCount)) {
            end = (operateCount + perOperateCount);
        } else {
            end = allMData.size();
        }

        for (int i = operateCount; i < end; i++) {
            TypeSelectModel typeSelectModel = allMData.get(i);
            if (typeSelectModel.isSelect()) {
                hasChecked.put(typeSelectModel.getNote().getId(), typeSelectModel.getNote());
                hasCheckedPosition.put(typeSelectModel.getNote().getId(), i);
            } else {
                hasChecked.remove(typeSelectModel.getNote().getId());
                hasCheckedPosition.remove(typeSelectModel.getNote().getId());
            }
        }
        // Advances by the full batch size even when the window was clipped; handOut stops the
        // chain by comparing counts, not by this index.
        operateCount = operateCount + perOperateCount;
        return hasChecked;
    }

    /**
     * 恢复笔记
     */
    public void recoverNote() {
        // Asks for confirmation first; only the positive button reaches recover2.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("提示");
        myDialogueUtils.setBody("您确定要恢复所选笔记吗？");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String values) {
                recover2();

            }
        });
    }

    /**
     * Takes the current selection, then clears the deleted flags on the computation thread,
     * keeping the loading state visible until the main thread reports completion.
     */
    private void recover2() {
        LinkedHashMap<String, Note> data = getHasChecked();
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                recoverNoteExcutor(data);
                // Keeps the worker, and so the loading indicator, waiting three more seconds after
                // the database writes before success is emitted.
                Thread.sleep(3 * 1000);
                emitter.onNext("success");
            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.hideLoading();
                        mRootView.showMessage("已全部恢复");
                    }
                }));
    }

    /**
     * Clears note_del on each selected note and writes it back. If the note's type is also marked
     * deleted, the type is restored too, so a recovered note does not point at a deleted type.
     */
    private void recoverNoteExcutor(LinkedHashMap<String, Note> hasChecked) {
        for (Note n : hasChecked.values()) {
            n.setNote_del(false);
            QueryManager.getManager().getNoteQuery().update(n);
            if (n.getType().getType_del()) {
                n.getType().setType_del(false);
                QueryManager.getManager().getTypeQuery().update(n.getType());
            }
        }
    }


    /**
     * allData holds every row built in initView; successData and failedData are filled only by
     * initBottomBarViewData and back the review filters below.
     */
    private List<TypeSelectModel> allData = new ArrayList<>();
    private List<TypeSelectModel> successData = new ArrayList<>();
    private List<TypeSelectModel> failedData = new ArrayList<>();

    /**
     * Sorts a row by whether its linked image path contains "success"; any other path counts as
     * failed.
     */
    private void initBottomBarViewData(TypeSelectModel typeSelectModel) {
        if (typeSelectModel.getNotewithImage().getImage().getImage_path().contains("success")) {
            successData.add(typeSelectModel);
        } else {
            failedData.add(typeSelectModel);
        }
    }


    /**
     * Restores every row built in initView; the two methods below show only the failed rows or
     * only the successful ones. Each clears mData, refills it and notifies the adapter.
     */
    public void onReviewOneClick() {
        mData.clear();
        mData.addAll(allData);
        mAdapter.notifyDataSetChanged();
    }

    public void onReviewTwoClick() {
        mData.clear();
        mData.addAll(failedData);
        mAdapter.notifyDataSetChanged();
    }

    public void onReviewThreeClick() {
        mData.clear();
        mData.addAll(successData);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the header, builds one unselected row per note in TypeTDetailPresenter.listNoteT in
     * list order, and binds the adapter and its click handlers.
     */
    public void initView() {

        // In 440 mode the header shows a fixed label with filter and more icons; otherwise it
        // shows the selected count, starting at 0, with the count and done-all icons.
        if (intentType == 440) {
            mRootView.inItHead(R.drawable.menu_back_white, "测试的笔记", R.drawable.ic_outline_filter_alt_24_white, R.drawable.ic_baseline_more_horiz_24);
        } else {
            mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select) + " 0", R.drawable.ic_baseline_touch_app_24_count, R.drawable.ic_done_all_white_36dp);
        }

        for (int i = 0; i < TypeTDetailPresenter.listNoteT.size(); i++) {
            TypeSelectModel typeSelectModel = new TypeSelectModel();
            typeSelectModel.setSelect(false);
            typeSelectModel.setNote(TypeTDetailPresenter.listNoteT.get(i));
            mData.add(typeSelectModel);
            // Re-copies mData into allData on each pass, so after the loop allData mirrors the
            // full list; with an empty source list allData stays empty.
            allData.clear();
            allData.addAll(mData);
        }

        mAdapter = new TypeSelectAdapter(mData, intentType);
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                // A tap flips only that row's flag, refreshes that row, and recomputes the title
                // count, which also refreshes hasChecked.
                TypeSelectModel model = mData.get(position);
                model.setSelect(!model.isSelect());
                mAdapter.notifyItemChanged(position);
                resetTitle();
            }

            @Override
            public void onImageTextOperateClick(int position) {
                // Opens the note screen for this row's note, starting at position 0, with request
                // code 1, and remembers the row for removeDelItem.
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId", mData.get(position).getNote().getId());
                intent.putExtra("position", 0);
                curClickPosition = position;
                mRootView.launchForResult(intent, 1);
            }
        });
        mRootView.setAdapter(mAdapter);

    }

    /**
     * Removes the row last opened through the operate click. The bounds check covers a list that
     * shrank since that click.
     */
    public void removeDelItem() {
        if (curClickPosition < mData.size()) {
            mData.remove(curClickPosition);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the header with the current selected count; because it goes through getHasChecked,
     * every title refresh also updates hasChecked.
     */
    private void resetTitle() {
        mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select) + " " + getHasChecked().size(), R.drawable.ic_baseline_touch_app_24_count, R.drawable.ic_done_all_white_36dp);
    }

    /**
     * Needs at least one selected row, then confirms and runs the batched delete, delData(true).
     */
    public void deleteSelectItem() {

        if (getHasChecked().size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        //二次确认
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String values) {
                delData(true);

            }
        });
        myDialogueUtils.setTitle("删除笔记");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.ty_delete_checked));
        myDialogueUtils.showDia();
    }

    /**
     * Needs a selection, then shows the type tree; the chosen Type goes to changeType for every
     * note in hasChecked.
     */
    public void transImageToOtherType() {

        if (getHasChecked().size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView androidTreeView, TreeNode treeNode, Type type) {
                changeType(type);
            }
        });
    }

    /**
     * Offers three fixed counts plus a custom count, with one icon per label at the same index.
     */
    public void showCustomCountSelect(){

        int[] drawableIcons = {R.drawable.ic_baseline_flash_on_24_faset
                , R.drawable.ic_baseline_flash_on_24_faset
                , R.drawable.ic_baseline_flash_on_24_faset
                , R.drawable.ic_baseline_flash_on_24_faset};

        String[] strings = {"选择前10个笔记", "选择前20个笔记", "选择前30个笔记", "自定义选择数量"};

        FunXpopUpUtils.showBottomList(context, "选择自定义数量笔记", strings, drawableIcons, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String item) {
                // Choices are matched by label text, so these strings must stay identical to the
                // entries of the strings array above.
                if(item.equals("自定义选择数量")){
                    customSelectCount();
                    return;
                }

                if(item.equals("选择前10个笔记")){
                    selectNote(10);
                    return;
                }

                if(item.equals("选择前20个笔记")){
                    selectNote(20);
                    return;
                }

                if(item.equals("选择前30个笔记")){
                    selectNote(30);
                    return;
                }

            }
        });

    }

    /**
     * Marks the first sum rows of mData as selected and leaves the other rows unchanged, so it
     * adds to any earlier selection.
     */
    public void selectNote(int sum){
        // Caps sum at the row count: with 12 rows, selectNote(20) selects 12. A zero or negative
        // sum selects nothing, because the loop never runs.
        if(sum >= mData.size()){
            sum = mData.size();
        }

        for(int i = 0 ; i < sum ;i++){
            TypeSelectModel ts = mData.get(i);
            ts.setSelect(true);
        }

        mAdapter.notifyDataSetChanged();
        resetTitle();
    }

    /**
     * Opens an input dialog and passes the entered count to selectNote.
     */
    public void customSelectCount(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("设置数量");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setBody(4,true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String values) {
                int sum;
                // Non-numeric input shows a prompt and selects nothing; a negative number passes
                // through and selects nothing.
                try {
                    sum = Integer.parseInt(values);
                } catch (NumberFormatException e) {
                    mRootView.showMessage("请输入数字");
                    return;
                }
                selectNote(sum);
            }
        });
    }

    /**
     * Refreshes hasChecked through the emptiness check, then hands that map to SwitchModelUtils,
     * whose callbacks drive the loading state.
     */
    public void switchModel() {
        //检查选择
        if (getHasChecked().size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        SwitchModelUtils switchModelUtils = new SwitchModelUtils();
        switchModelUtils.showSwitchDiaWithRemind(context, hasChecked, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onBeginGenerateReviewPlan() {
                if (mRootView != null) {
                    mRootView.showLoading();
                }
            }

            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onDone() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
                // Clears the selection map once the review-plan change finishes; the rows keep
                // their selected flags, so the next getHasChecked rebuilds it.
                hasChecked.clear();
                mRootView.showMessage("复习计划修改成功");
            }
        });
    }


    /**
     * 底部更多菜单操作
     */
    public void showMoreMenuOperate() {

        //校验是否有选择
        if (getHasChecked().size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        // Labels and icons are paired by index, and the switch below dispatches on the same
        // positions. The getHasChecked call above refreshes hasChecked, which shareUser, addTag
        // and addAutoAddLine read without rebuilding it.
        int[] drawbleIcon = {R.drawable.ic_baseline_delete_outline_24, R.drawable.ic_baseline_details_24, R.drawable.ic_baseline_polymer_241
                , R.drawable.ic_baseline_near_me_24, R.drawable.ic_baseline_format_list_numbered_rtl_24, R.drawable.ic_baseline_local_offer_24
                , R.drawable.ic_baseline_share_24};
        String options[] = new String[]{"删除", "停止复习", "修改复习计划", "移动到其他类别", "添加到延时复习队列", "添加标签", "分享给好友"};

        FunXpopUpUtils.showBottomList(context, "更多操作", options, drawbleIcon, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String item) {
                // Position 0 is delete, 1 stop review, 2 change review model, 3 move type, 4
                // delayed-review queue, 5 tag, 6 share; any other position does nothing.
                switch (position) {
                    case 0:  //删除
                        deleteSelectItem();
                        break;
                    case 1:  //停止复习
                        stopReviewSelectItem(context);
                        break;
                    case 2:  //SwitchModel
                        switchModel();
                        break;
                    case 3:  //移动到其他类别
                        transImageToOtherType();
                        break;
                    case 4:  //添加到延时复习队列
                        addAutoAddLine();
                        break;
                    case 5:  //添加标签
                        addTag();
                        break;
                    case 6:  //分享给好友
                        shareUser();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Sharing needs a logged-in author and a non-empty hasChecked map, then builds a CSV of the
     * selected notes off the main thread.
     */
    private void shareUser() {
        if (MyApplication.getAuthor() == null) {
            mRootView.showMessage("请登录");
            return;
        }
        if (hasChecked.size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        // Counts selected ids that contain GetShareNoteUtils.Buy_Note_ID.
        Set<String> stringSet = hasChecked.keySet();
        int buyCount = 0;
        for (String string : stringSet) {
            if (string.contains(GetShareNoteUtils.Buy_Note_ID)) {
                buyCount++;
            }
        }

        // The limit is strict: 10 matching ids may still be shared, while 11 stop the share with a
        // message.
        if (buyCount > 10) {
            mRootView.showMessage("选择的笔记包含购买的笔记，请移除后分享！");
            return;
        }

        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                ShareNoteUtils shareNoteUtils = new ShareNoteUtils();
                // generateCsvFile reports through its returned string: text containing "success"
                // means the file was written.
                String msg = shareNoteUtils.generateCsvFile(context, hasChecked);
                if (msg.contains("success")) {
                    // Removes every "success" marker and passes the remaining text on for display;
                    // any other result becomes an error carrying that text.
                    msg = msg.replace("success", "");
                    emitter.onNext(msg);
                } else {
                    emitter.onError(new Throwable(msg));
                }

            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String msg) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        showRemindMessage(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Shows the failure text from generateCsvFile, then ends the loading
                        // state.
                        mRootView.showMessage(throwable.getMessage());
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Shows the share result text in a popup whose click callback does nothing.
     */
    private void showRemindMessage(String msg) {
        FunXpopUpUtils.showShareNoteView(context, msg, new OnPopClickListenser() {
            @Override
            public void onClick() {

            }
        });
    }

    /**
     * Opens the tag picker: selecting a tag adds it to the chosen notes, deselecting removes it,
     * and long-press is ignored.
     */
    private void addTag() {
        FunXpopUpUtils.showSelectImageTag(context, new NoteTagDetailView.OnImageTagSelect() {
            @Override
            public void onSelectImageTag(Image image) {
                handTagAddOrDel(image, false);
            }

            @Override
            public void onDeSelectImageTag(Image image) {
                handTagAddOrDel(image, true);
            }

            @Override
            public void onLongClick(Image image) {

            }
        });
    }

    /**
     * Runs the tag change for hasChecked on the computation thread. The success value is ignored
     * and hasChecked is not cleared, so several toggles in one picker act on the same notes.
     */
    private void handTagAddOrDel(Image image, boolean isRemove) {
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                addImageTag(image, isRemove);
                emitter.onNext("success");
            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String values) throws Exception {

                    }
                }));
    }

    /**
     * Reloads each selected note by id and checks for an existing link between that note and the
     * tag image.
     */
    private void addImageTag(Image image, boolean isRemove) {
        Set<Map.Entry<String, Note>> entries = hasChecked.entrySet();
        for (Map.Entry<String, Note> entry : entries) {
            Note note = manager.getNoteQuery().getNoteEntityById(entry.getKey());
            List<NotewithImage> notewithImages = manager.getNoteWithImageQuery().checkHasTheTag(note.getId(), image.getId());
            // If no link exists, one is inserted. If one exists, only removal changes it, by
            // flagging the first match deleted, so adding an existing tag creates no duplicate.
            if (notewithImages.size() > 0) {
                if (isRemove) {
                    NotewithImage notewithImage = notewithImages.get(0);
                    notewithImage.setNotewithImage_del(true);
                    manager.getNoteWithImageQuery().update(notewithImage);
                }
            } else {
                manager.getNoteWithImageQuery().insertTag(note, image);
            }
        }
    }


    /**
     * Progress counters for batched delete and stop-review: the target number of selected rows,
     * and how many have been handled so far.
     */
    int allNeedOperateCount = 0;
    int hasOperateCount = 0;

    /**
     * Confirms, then moves the selected notes to the delayed-review queue in addAutoAddLine2.
     */
    private void addAutoAddLine() {

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String values) {
                addAutoAddLine2();
            }
        });
        myDialogueUtils.setTitle("添加到延时复习队列");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody("您确定要将选中的笔记添加到延时复习队列中吗？");
        myDialogueUtils.showDia();
    }

    /**
     * On the computation thread, fetches the auto-add image, removes the selected notes' review
     * plans, links each note to that image, then clears hasChecked.
     */
    private void addAutoAddLine2() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                Image autoAddImage = manager.getImageQuery().getAutoAddImage();

                // Existing review plans are removed before the notes are queued.
                new ReviewPlanManagerUtils().deleteAllSelectReviewPlan(hasChecked);

                Set<Map.Entry<String, Note>> entries = hasChecked.entrySet();
                Type note_type = null;
                for (Map.Entry<String, Note> entry : entries) {
                    Note note = manager.getNoteQuery().getNoteEntityById(entry.getKey());
                    // Keeps the type of the note handled last; after the loop it is the only type
                    // passed to creatTypeRuler, and it stays null if hasChecked was empty.
                    note_type = note.getType();

                    manager.getNoteWithImageQuery().addAutoAddNote(note.getId(), autoAddImage);
                }

                hasChecked.clear();
                TypeRulerModel.creatTypeRuler(note_type);

                emitter.onNext("next");
            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String values) throws Exception {
                        mRootView.hideLoading();
                        mRootView.showMessage("添加到延时复习队列成功");
                    }
                }));
    }

    /**
     * 停止复习选择的笔记
     */
    public void stopReviewSelectItem(Context context) {
        // Confirms, then runs the batched loop in stop mode, delData(false), which removes review
        // plans but keeps the notes and their rows.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String values) {
                delData(false);
            }
        });
        myDialogueUtils.setTitle("暂停笔记的复习计划");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.stop_select_note_type));
        myDialogueUtils.showDia();

    }


    /**
     * Reloads each selected note by id, assigns the chosen type and saves it, then clears
     * hasChecked; the main thread ends the loading state and redraws the list.
     */
    private void changeType(Type type) {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                Set<Map.Entry<String, Note>> entries = hasChecked.entrySet();
                for (Map.Entry<String, Note> entry : entries) {
                    Note note = manager.getNoteQuery().getNoteEntityById(entry.getKey());
                    note.setType(type);
                    manager.getNoteQuery().update(note);
                }
                hasChecked.clear();
                emitter.onNext("next");
            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String values) throws Exception {
                        mRootView.hideLoading();
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * Batch size for delete and stop-review, and the start index of the next window in allMData.
     */
    int perOperateCount = 20;
    int operateCount = 0;


    /**
     * Called on the main thread after each batch. While handled rows are fewer than the target, it
     * shows progress and starts the next batch. Otherwise it ends the loading state and refreshes
     * the list and title.
     */
    private void handOut(boolean del) {
        // Example: 100 rows, the first 45 selected. Windows 0–20, 20–40 and 40–60 add 20, 20 and
        // 5, and after the third batch hasOperateCount equals 45, so the chain stops.
        if (allNeedOperateCount - hasOperateCount > 0) {  //重入
            if (del) {
                int leftSize = (allNeedOperateCount - hasOperateCount);
                mRootView.showToastMessage("请稍后。。。\n已删除 " + hasOperateCount + " 笔记， " + "剩余" + leftSize + "笔记");
                delOperateExcutor(del);
            } else {
                int leftSize = (allNeedOperateCount - hasOperateCount);
                if (leftSize < 0) {
                    leftSize = 0;
                }
                mRootView.showToastMessage("请稍后。。。\n已操作 " + hasOperateCount + " 笔记，" + "剩余 " + leftSize + " 笔记");
                delOperateExcutor(del);

            }
        } else {   //全部操作完成
            // All batches are done; the selected count in the title comes from the rows still in
            // mData.
            mRootView.hideLoading();
            mAdapter.notifyDataSetChanged();
            resetTitle();

        }
    }

    /**
     * Resets both counters and the window start, fixes the target from the current selection, and
     * snapshots mData before the first batch. The snapshot keeps window positions stable while
     * deleted rows leave mData.
     */
    private void delData(boolean del) {
        hasOperateCount = 0;
        operateCount = 0;
        allNeedOperateCount = getAllNeedOperateCount();
        mRootView.showLoading();
        allMData.clear();
        allMData.addAll(mData);
        delOperateExcutor(del);
    }

    /**
     * Processes one window: collects its selected notes, soft-deletes them when del is true, and
     * removes their review plans in either mode. The main thread then drops the deleted rows and
     * calls handOut.
     */
    private void delOperateExcutor(boolean del) {
        List<String> delIds = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                // Refills hasChecked with this window's selections and advances operateCount;
                // hasOperateCount grows by the selected notes found, not by the window size.
                getHasCheckedWithCount();
                hasOperateCount += hasChecked.size();
                Set<Map.Entry<String, Note>> entries = hasChecked.entrySet();
                for (Map.Entry<String, Note> entry : entries) {
                    Note note = manager.getNoteQuery().getNoteEntityById(entry.getKey());

                    // Only delete mode sets note_del, saves the note and records its id for
                    // removal from the list; stop mode records nothing, so mData keeps every row.
                    if (del) {
                        note.setNote_del(true);
                        manager.getNoteQuery().update(note);
                        delIds.add(note.getId());
                    }

                    // Runs in both modes and is given the whole batch map, so the review plans of
                    // every note in this window are removed.
                    new ReviewPlanManagerUtils().deleteAllSelectReviewPlan(hasChecked);
                }

                hasChecked.clear();
                emitter.onNext("next");
            }
        })
                .subscribeOn(Schedulers.computation()) //切换到计算线程
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String values) throws Exception {
                        for (String id : delIds) {
                            Integer index = hasCheckedPosition.get(id);
                            if (index != null) {
                                if (index < mData.size()) {
                                    mData.remove(index);
                                }
                            }

                            // Scans backward so removals do not shift rows still to be visited,
                            // and drops every row whose note id matches a deleted id.
                            int size = mData.size();
                            for (int i = size - 1; i >= 0; i--) {
                                TypeSelectModel t = mData.get(i);
                                if (id.equals(t.getNote().getId())) {
                                    mData.remove(i);
                                }
                            }
                        }

                        // Continues the chain: either starts the next window or finishes and
                        // refreshes the screen.
                        handOut(del);
                    }
                }));
    }


}
