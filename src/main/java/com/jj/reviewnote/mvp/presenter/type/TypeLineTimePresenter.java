/*
 * Presenter for a screen that shows notes as one of two trees built by the model: by type
 * (initTypeView) or by review plan (initTimeView). Both trees report back through the same kind of
 * click callback. initContext must be called before either tree is built, because the stored
 * context goes to the model and is used for intents and dialogs. The AndroidTreeView handed back
 * in onComplete is kept in tView. Expanding, selection mode and the three bottom-bar actions all
 * act on that tree and its currently selected NoteTreeViewItem values. The bulk actions do their
 * database work on a computation thread, then hide the progress dialog on the main thread.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.app.view.treeview.NoteTreeViewItem;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeLineTimePresenter extends BasePresenter<TypeLineTimeContract.Model, TypeLineTimeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
   private Context context;
    /**
     * Fetched once when the presenter is created and used by the background work in delData and
     * removeAutoAddLinsEx.
     */
    private QueryManager manager=QueryManager.getManager();
    /**
     * Drops the injected collaborators after the base teardown; context and tView keep their
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    @Inject
    public TypeLineTimePresenter(TypeLineTimeContract.Model model, TypeLineTimeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Until this runs, context is null, so the tree builders, intents and dialogs all depend on it
     * being called first.
     */
    public void initContext(Context context) {
        this.context = context;
    }
    /**
     * Next level expendView will open, cycling through 1, 2 and 3; reSetCurLevel puts it back to
     * 1.
     */
    private int curEpLevel=1;
    public void reSetCurLevel(){
        curEpLevel=1;
    }
    // Expands one more level per call; after level 3 everything collapses again
    public void expendView(){
        // Does nothing until a tree has been built and stored.
        if(tView==null)return;
        // Trace from 1: the first call expands level 1 and sets 2, the second expands level 2 and
        // sets 3, and the third collapses everything and sets 1. Level 3 itself is never expanded
        // here.
        if(curEpLevel==3){
            tView.collapseAll();
            curEpLevel=1;
        }else{
            tView.expandLevel(curEpLevel);
            curEpLevel++;
        }
    }
    /**
     * Set by whichever tree build finished last, so later actions work on that tree; null before
     * the first onComplete.
     */
    public AndroidTreeView tView;
    /**
     * Clears the container and shows loading, then lets the model build the type tree
     * asynchronously; all real setup happens in onComplete.
     */
    public void initTypeView(final RelativeLayout v){
        v.removeAllViews();
        mRootView.showLoading();
        mModel.getNoteTreeView(context,new OnItemMutiClickListenser() {
            @Override
            public void onComplete(AndroidTreeView tView,View view,TreeNode rootNode) {
                // The model can call back after the view is gone; bail out before touching the
                // container or view.
                if(mRootView==null)return;
                v.addView(view);
                TypeLineTimePresenter.this.tView=tView;
                initTreeView(view);
                mRootView.hideLoading();
                // The reminder text is shown only when the root node has no children, i.e. there
                // is nothing to list.
                mRootView.showRemindText(rootNode.getChildren().size()==0);
            }

            @Override
            public void onNodeClick(TreeNode node) {
                // Here tView is the presenter field, not the onComplete parameter, so it toggles
                // the node in the stored tree.
                if (node.isExpanded())
                    tView.collapseNode(node);
                else {
                    tView.expandNode(node);
                }
            }

            @Override
            public void onTypeNodeClick(TreeNode node, Type value) {
                // Opening the ruler screen for result passes the type id under "typeID".
                Intent i = new Intent(context,TypeRulerActivity.class);
                i.putExtra("typeID", value.getId());
                mRootView.launchActivityForResult(i);
            }

            @Override
            public void onNoteNodeClick(TreeNode node, Note value) {
                // The note screen receives the note id under "noteId".
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId",value.getId());
                mRootView.launchActivity(intent);
            }
        });
    }
    /**
     * Same flow as initTypeView, but the model builds the review-plan tree instead of the type
     * tree.
     */
    public void initTimeView(final RelativeLayout v){
        v.removeAllViews();
        mRootView.showLoading();
        mModel.getPlanTreeView(context,new OnItemMutiClickListenser() {
            @Override
            public void onComplete(AndroidTreeView tView,View view,TreeNode rootNode) {
                if(mRootView==null)return;
                v.addView(view);
                TypeLineTimePresenter.this.tView=tView;
                initTreeView(view);
                mRootView.hideLoading();
                mRootView.showRemindText(rootNode.getChildren().size()==0);
            }

            @Override
            public void onNodeClick(TreeNode node) {
                if (node.isExpanded())
                    tView.collapseNode(node);
                else {
                    tView.expandNode(node);
                }
            }

            @Override
            public void onTypeNodeClick(TreeNode node, Type value) {
                Intent i = new Intent(context,TypeRulerActivity.class);
                i.putExtra("typeID", value.getId());
                mRootView.launchActivityForResult(i);
            }

            @Override
            public void onNoteNodeClick(TreeNode node, Note value) {
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId",value.getId());
                mRootView.launchActivity(intent);

            }
        });
    }

    /**
     * Starts every new tree fully collapsed, matching curEpLevel's start state once reSetCurLevel
     * has been called. On API 23+ the swipe control is enabled only while the tree is scrolled to
     * the top (scrollY 0). Below API 23 there is no scroll listener, so it stays disabled.
     */
    private void initTreeView(View view) {
        tView.collapseAll();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mRootView.setSwEnable((scrollY == 0) ? true : false);
                }
            });
        }else{
            mRootView.setSwEnable(false);
        }
    }

    /**
     * Flips on each initSelect call even when no tree exists yet, so the bottom toolbar's
     * visibility always follows this flag.
     */
    private boolean selectionModeEnabled=false;
    public void initSelect() {
        selectionModeEnabled=!selectionModeEnabled;
       if(tView!=null) tView.setSelectionModeEnabled(selectionModeEnabled);
        mRootView.showToolBottomView(selectionModeEnabled);
    }

    public void initTooBottomView(ToolBottomBarView bottomBarView) {
        // Icons and labels are given in the same order as the three click callbacks below: delete,
        // remove from the delayed-review queue, arrange plan.
        bottomBarView.initView(R.drawable.ic_delete_black_24dp,R.mipmap.baseline_not_interested_black_36dp,R.mipmap.baseline_polymer_black_24dp);
        bottomBarView.initSubMessage("删除笔记","移出队列","安排计划");
        bottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                List<NoteTreeViewItem> selectedValues=tView.getSelectedValues(NoteTreeViewItem.class);
                deleteSelectItem(selectedValues);
            }

            @Override
            public void onItemTwoClick() {
                removeAutoAddLines(context);
            }

            @Override
            public void onItemThreeClick() {
                switchReviewPlan();
            }
        });
    }
    /**
     * Keys the selected notes by note id in a LinkedHashMap, which keeps selection order and keeps
     * one entry per id. The progress dialog opens when generation begins and closes on cancel or
     * done. On done, the same selection is also removed from the delayed-review queue.
     */
    private void switchReviewPlan() {
        List<NoteTreeViewItem> selectedValues=tView.getSelectedValues(NoteTreeViewItem.class);

        LinkedHashMap<String,Note> notes=new LinkedHashMap<>();
        for(NoteTreeViewItem item:selectedValues){
            notes.put(item.note.getId(),  item.note);
        }

        new SwitchModelUtils().showSwitchDiaWithRemind(context,notes, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onBeginGenerateReviewPlan() {
                if(mRootView!=null) mRootView.showProgressDia();
            }

            @Override
            public void onCancel() {
                if(mRootView!=null)mRootView.hidProgressDia();
            }

            @Override
            public void onDone() {
                if(mRootView!=null) {
                    mRootView.hidProgressDia();
                    mRootView.showMessage("复习计划修改成功");
                    removeAutoAddLinsEx();
                }
            }

        });
    }


    /**
     * An empty selection only shows a message, with no dialog. On confirm, the selected nodes
     * leave the tree at once and the data is then marked deleted in the background.
     */
    public void deleteSelectItem(List<NoteTreeViewItem> selectedValues) {
        if(selectedValues.size()==0){
            mRootView.showMessage("请选择笔记");
            return;
        }
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                for(TreeNode treeNode:tView.getSelected()){
                    tView.removeNode(treeNode);
                }
                delData(true,selectedValues);
            }
        });
        myDialogueUtils.setTitle("删除笔记");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.ty_delete_checked));
        myDialogueUtils.showDia();
    }
    /**
     * For each item, when isDel is true the note is flagged deleted and updated; in every case its
     * review-plan entries are deleted by note id. A single value is emitted after the loop, so the
     * progress dialog closes once all items are done.
     */
    private void delData(final boolean isDel,final List<NoteTreeViewItem> ids) {
        mRootView.showProgressDia();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                for(NoteTreeViewItem item:ids){
                Note note = item.note;
                if (isDel) {
                    note.setNote_del(true);
                    manager.getNoteQuery().update(note);
                }
                    new ReviewPlanManagerUtils();
                    ReviewPlanManagerUtils.deleteReviewNoteByID(note.getId());
                }
                e.onNext("next");
            }
        });
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.hidProgressDia();
            }
        });
    }
    /**
     * Only asks for confirmation; the work is done by removeAutoAddLinsEx.
     */
    private void removeAutoAddLines(final Context context) {
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                removeAutoAddLinsEx();
            }
        });
        myDialogueUtils.setTitle("移出延时复习队列");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody("您确定要将选中的笔记移出延时复习队列吗？");
        myDialogueUtils.showDia();
    }
    /**
     * Reads the selection inside the background task, then for each selected note removes its link
     * to the auto-add image. After that, on the main thread, it closes the progress dialog and
     * removes those nodes from the tree. The subscription is registered with addDispose from the
     * base presenter.
     */
    private void removeAutoAddLinsEx() {
        mRootView.showProgressDia();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Looked up once and reused for every selected note.
                Image autoAddImage=manager.getImageQuery().getAutoAddImage();
                List<NoteTreeViewItem> selectedValues=tView.getSelectedValues(NoteTreeViewItem.class);
                MyLog.log(ValueOfTag.Tag_Type_Ruler,"selectedValues__"+selectedValues.size(),3);
                for (NoteTreeViewItem item:selectedValues) {
                    manager.getNoteWithImageQuery().removeAutoAddLine(item.note.getId(),autoAddImage);
                    MyLog.log(ValueOfTag.Tag_Type_Ruler,"selectedValues__"+item.note.getNote_title(),5);
                }
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.hidProgressDia();
                // Unlike deletion, nodes are removed only after the database work has finished.
                for(TreeNode treeNode:  tView.getSelected()){
                    tView.removeNode(treeNode);
                }
            }
        });
        addDispose(disposable);


    }
}
