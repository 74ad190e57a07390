/*
 * Presenter for the category tree screen: it binds a TypeTreeView, routes taps on tree nodes to
 * detail screens, and drives a per-category action menu (rename, move, add child, color, sort,
 * default, delete, stop review, test, share link, favourite). handTypeTreeView must run first,
 * because it stores the context and tree view that nearly every other method reads. Category edits
 * go straight through QueryManager and then either patch the affected tree node or reload the
 * whole tree. Bulk work (soft-deleting categories with their notes, stopping reviews) runs on a
 * new thread and reports back on the main thread. Each of those subscriptions is registered
 * through addDispose.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.myutils.common.CommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.app.view.treeview.TypeLoadCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemHolder;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeChildPresenter extends BasePresenter<TypeChildContract.Model, TypeChildContract.View>  implements IAddDisPose {
    /**
     * Shared data-access entry point. Every read and write of types, notes and review notes in
     * this presenter goes through it.
     */
    private QueryManager manager = QueryManager.getManager();
    /**
     * Set only by handTypeTreeView. Dialogs, intents and tree reloads all use it, so calling them
     * before that method gives them a null context.
     */
    private Context context;
    /**
     * Icon array for the action menu, kept parallel to the labels. getTypeMenu reassigns it on
     * every menu build.
     */
    int[] ids = new int[]{};
    /**
     * Tree widget bound in handTypeTreeView. Moves, new top-level types and cloud refreshes call
     * reLoadNode on it to rebuild from the database.
     */
    private TypeTreeView typeTreeView;
    //类别文字的各个颜色
    public static int[]TYPE_TEXT_COLOR = {-9737365, -907487, -1834930, -7798622, -15368461, -12868550, -84215,
            -11769479, -15628427};

    /**
     * Static hand-off slot. Before TypeSortActivity opens, the parent of the chosen node is stored
     * here so the sort screen knows which sibling group to reorder.
     */
    public static TreeNode mOperateTreeNote;
    /**
     * Filled by deldeteTypeByNode with the chosen node and all its descendants, then read by
     * deleteType.
     */
    private List<Type> types = new ArrayList<>();//准备删除的types
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by the dependency injector in activity scope. The model and view go to BasePresenter,
     * which exposes them as mModel and mRootView.
     */
    @Inject
    public TypeChildPresenter(TypeChildContract.Model model, TypeChildContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Runs the base teardown first, then drops the injected application-level references.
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
     *  打开添加类别界面
     */
    public void addNewType() {
       // Dialog mode 2 is the same mode reNameItem and addNewType use, where onPositiveClick
       // receives the text the user entered.
       MyDialogueUtils utils = new MyDialogueUtils(context,2);
       utils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
       utils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.creat));
       utils.setBody(38);
       utils.showDia();
       utils.registerListenser(new MyDialogueUtilsListenser() {
           @Override
           public void onPositiveClick(String relayBody) {
               // Certain exact inputs run a maintenance action instead of creating a category
               // named after them.
               if (filterType(relayBody)){return;}
               Type type = new Type();
               // The id and the type_uuid both get fresh UUIDs, so this new category carries no
               // CHILD_TAG parent link. After the insert, the whole tree is reloaded rather than
               // patched.
               type.setId(UUIDUtils.getUUId());
               type.setType_update(false);
               type.setType_del(false);
               type.setType_name(relayBody);
               type.setType_sort(System.currentTimeMillis());
               type.setType_uuid(UUIDUtils.getUUId());
               type.setType_ctime(System.currentTimeMillis());
               manager.getTypeQuery().insert(type);
               typeTreeView.reLoadNode(context);
           }
       });
    }

    /**
     * Returns true when the input matched one of the two command strings and its action ran, which
     * tells the caller to skip creating a type. Any other text returns false.
     */
    private boolean filterType(String relayBody) {
        if (relayBody.equals("009488")){
            mModel.uploadDatabaseToServer();
            return true;
        }

        if (relayBody.equals("009544")){
            recoverAllType();
            return true;
        }
        return false;
    }

    /**
     * Restores only deleted types that still have at least one note, and then walks up and
     * restores their ancestors. Deleted types with zero notes stay deleted. The ancestor walk
     * matters because a restored child would have nowhere to attach if its parent stayed deleted.
     */
    private void recoverAllType() {
        MyLog.log(ValueOfTag.Tag_RecoverType,"recover is begin",2);
        List<Type> types = QueryManager.getManager().getTypeQuery().getAllDelTypes();
        MyLog.log(ValueOfTag.Tag_RecoverType,types.size() + " -- del types count",4);
        for (int i = 0; i < types.size(); i++) {
            Type type = types.get(i);
            if (checkHasNote(type.getId())){
                MyLog.log(ValueOfTag.Tag_RecoverType,type.getType_name() +  " --  This del type has note" ,7);
                type.setType_del(false);
                type.setType_update(false);
                QueryManager.getManager().getTypeQuery().update(type);
                MyLog.log(ValueOfTag.Tag_RecoverType,"recover is parent type",9);
                recoverParentType(type);
            }
        }
        MyLog.log(ValueOfTag.Tag_RecoverType,"recover is done",1);
        mRootView.showMessage("执行完成");
    }

    /**
     * type_uuid holds the parent link as CHILD_TAG followed by the parent id. Example: a uuid of
     * CHILD_TAG + "A" becomes "A" after the replace, and type A is then restored. Recursion stops
     * at the first ancestor whose uuid lacks CHILD_TAG, or when the parent row can't be found.
     */
    private void recoverParentType(Type type) {
        if (type.getType_uuid().contains(TypeTreeView.CHILD_TAG)){
            String parentTypeUrl = type.getType_uuid().replace(TypeTreeView.CHILD_TAG,"");
            Type parentType = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(parentTypeUrl);
            if (parentType == null){
                MyLog.log(ValueOfTag.Tag_RecoverType,"parentType is null",12);
            }else {
                MyLog.log(ValueOfTag.Tag_RecoverType,type.getType_name() + " ---- parentType is recover",15);
                parentType.setType_del(false);
                parentType.setType_update(false);
                QueryManager.getManager().getTypeQuery().update(parentType);
                recoverParentType(parentType);
            }
        }else {
            MyLog.log(ValueOfTag.Tag_RecoverType,"current type is root",12);
        }
    }

    /**
     * True when the note query counts one or more notes under this type id. That count decides
     * which deleted types recoverAllType restores.
     */
    private boolean checkHasNote(String id) {
        long noteCount = QueryManager.getManager().getNoteQuery().getAllTypeNoteCount(id);
        return noteCount > 0;
    }

    /**
     * Binds the tree and installs its callbacks. The load callback toggles the refresh indicator.
     * The first click callback opens a screen for the node. The second click callback opens the
     * action menu, except on the three built-in pseudo nodes. The scroll listener turns the view's
     * refresh enable flag on and off.
     */
    public void handTypeTreeView(Context context, TypeTreeView typeTreeView){
        this.context = context;
        this.typeTreeView = typeTreeView;
        typeTreeView.initTypeView(context, this, new TypeLoadCallback() {
            @Override
            public void onBeginLoad() {
                mRootView.showRefrsh();
            }

            @Override
            public void onLoadFinish() {
                mRootView.hidRefresh();
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type type) {
                // Built-in pseudo node ids are checked before real ones. "autoAdd" opens the line
                // screen with no extra. "allNote" and "delete" both open TypeTDetailActivity and
                // pass their pseudo id as typeId. Any other id opens the per-category detail
                // screen.
                if (type.getId().equals("autoAdd")){
                    Intent intent = new Intent(context,TypeLineActivity.class);
                    mRootView.launchActivity(intent);
                }else if (type.getId().equals("allNote")){
                    Intent intent = new Intent(context, TypeTDetailActivity.class);
                    intent.putExtra("typeId",type.getId());
                    mRootView.launchActivity(intent);
                }else if (type.getId().equals("delete")){
                    Intent intent = new Intent(context,TypeTDetailActivity.class);
                    intent.putExtra("typeId",type.getId());
                    mRootView.launchActivity(intent);
                }else {
                    Intent intent = new Intent(context, TypeDetailWithTypeActivity.class);
                    intent.putExtra("typeId",type.getId());
                    mRootView.launchActivity(intent);
                }
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type type) {
                // These pseudo nodes are not real categories, so no action menu is shown for them.
                if (type.getId().equals("autoAdd") || type.getId().equals("allNote") || type.getId().equals("delete")){
                    return;
                }
                handItemClick(view,node,type);
            }
        });
        typeTreeView.addScrollerListenser(new TypeTreeView.ScrollerListenser() {
            @Override
            public void isEnable(boolean isEnable) {
                mRootView.setSwEnable(isEnable);
            }
        });
    }

    public void handItemClick(AndroidTreeView view, TreeNode node, Type type) {
        // Java evaluates arguments left to right, so getTypeMenu runs and reassigns ids before ids
        // itself is read. The icons therefore always match the labels built for this type. The
        // selection handler below dispatches on the label text, not the position, so the labels
        // here must match the strings in getTypeMenu exactly.
        FunXpopUpUtils.showBottomList(context, "类别管理", getTypeMenu(node,type), ids, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String name) {
                if (name.equals("删除默认")){
                    delDefaultTypeRemind();
                }else if (name.equals("重命名")){
                    reNameItem(node,type);
                }else if (name.equals("移动")){
                    moveType(type);
                }else if (name.equals("添加子类别")){
                    addNewType(view,node,type);
                }else if (name.equals("停止复习")){
                    showStopAllReviewNoteDialogue(type);
                }else if (name.equals(NoteToActionUtils.getNotePastUrlNme())){
                    pastTypeAction(type);
                }else if (name.equals("测试")){
                    testNote(type);
                }else if (name.equals("设置为默认类别")){
                    setDefault(node);
                }else if (name.equals("删除")){
                    showDelDialogue(view,node);
                }else if (name.equals("更多操作")){
                    enterMoreOperateActivity(type);
                }else if (name.equals("分析")){
                    Intent intent = new Intent(context,TypeScanActivity.class);
                    intent.putExtra("type",type.getId());
                    context.startActivity(intent);
                }else if (name.equals("收藏")){
                   insertFastAction(type);
                }else if (name.equals("类别颜色")){
                    showSelectColor(type,node);
                }else if (name.equals("排序")){
                    // The parent is stored rather than the node itself, because sorting applies to
                    // the node and its siblings. Request code 110 identifies the result when the
                    // sort screen returns.
                    mOperateTreeNote = node.getParent();
                    Intent intent = new Intent(context,TypeSortActivity.class);
                    mRootView.startActivityForResultExo(intent,110);
                }
            }
        });
    }

    /**
     * 收藏类别
     * @param type
     */
    public void insertFastAction(Type type) {
        // Records the type id as a favourite shortcut, then shows the reminder about home-screen
        // quick actions.
        QueryManager.getManager().getTypeQuery().saveFastAction(1,type.getId());
        new HomeFastSetUtils().showFastActionRemind(context);
    }

    /**
     * The nine labels, the nine icons and the nine entries of TYPE_TEXT_COLOR share one index.
     * Example: picking "红色" at position 1 saves and applies TYPE_TEXT_COLOR[1]. Adding a colour
     * means extending all three arrays together.
     */
    private void showSelectColor(Type type, TreeNode node) {
        String[]selections = {
            "系统默认","红色","粉色","紫色","蓝色","绿色","黄色",
            "灰色","宝石绿"};
        int []seletionsIds = {
                R.drawable.ic_color_1,
                R.drawable.ic_color_2,
                R.drawable.ic_color_3,
                R.drawable.ic_color_4,
                R.drawable.ic_color_5,
                R.drawable.ic_color_6,
                R.drawable.ic_color_7,
                R.drawable.ic_color_8,
                R.drawable.ic_color_9
        };
        FunXpopUpUtils.showBottomList(context,"设置类别显示颜色",selections,seletionsIds, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String name) {
                // Persists the colour first and then recolours the visible row in place, so the
                // tree does not need a reload. The cast assumes the node was rendered with
                // TypeTreeItemHolder.
                manager.getTypeQuery().saveTextColor(type,TYPE_TEXT_COLOR[position]);
                TypeTreeItemHolder typeTreeItemHolder = (TypeTreeItemHolder) node.getViewHolder();
                typeTreeItemHolder.reColor(TYPE_TEXT_COLOR[position]);
            }
        });
    }

    /**
     * 进入更多操作界面
     * @param type
     */
    private void enterMoreOperateActivity(Type type) {
        // This screen reads the id from the "data" extra, while the tap handlers above pass
        // "typeId".
        Intent intent = new Intent(context, TypeDetailActivity.class);
        intent.putExtra("data",type.getId());
        mRootView.launchActivity(intent);
    }


    /**
     * Opens the review screen in test mode, restricted to this category through the "data" extra.
     */
    public void testNote(Type type) {
        Intent intent = new Intent(context, HomeReviewActivity.class);
        intent.putExtra("type",ReviewPresenter.ReviewType.TestType);
        intent.putExtra("data",type.getId());
        mRootView.launchActivity(intent);
    }

    public void reloadData() {
        // Starts a hard-refresh cloud sync. Both callbacks check mRootView first, because the sync
        // can finish after the view is gone. Only onFinish rebuilds the tree from the refreshed
        // database.
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.HardRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    typeTreeView.reLoadNode(context);
                    mRootView.hideLoading();
                }
            }
        });
    }

    private void pastTypeAction(Type type) {
        // Builds an action link from the type's id and name, puts it on the clipboard, confirms
        // with a message, and then shows the dialog explaining how to use such links.
        String url = NoteToActionUtils.creatTypeAction(type.getId(),type.getType_name());
        CommonUtils.insertPast(context,url);
        mRootView.showMessage("链接已成功复制到剪切板");
        NoteToActionUtils.showNoteUrlRemindDia(context);
    }

    /**
     * 提示删除默认类别的提醒
     */
    private void delDefaultTypeRemind() {
        // Informational only: the positive handler does nothing. The default category can't be
        // deleted from its menu; another category must be made default first.
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context,1);
        mMyDialogueUtils.setTitle("温馨提示");
        mMyDialogueUtils.setFoot("取消", "我知道了");
        mMyDialogueUtils.setBody("该类别为默认类别，如要删除该类别，需要先将其他某个类别设置为默认类别！ \n\nps:默认类别的作用： 在笔记创建等需要选择类别的地方，默认选择该类别。");
        mMyDialogueUtils.setColour(false);
        mMyDialogueUtils.showDia();
        mMyDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String relayBody) {

            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button starts the bulk update.
     */
    private void showStopAllReviewNoteDialogue(Type type) {
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context,1);
        mMyDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_stop));
        mMyDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mMyDialogueUtils.setBody(InternationalUtils.getString(R.string.ty_stop_notes));
        mMyDialogueUtils.showDia();
        mMyDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String relayBody) {
                stopTypeAllReviewNote(type);
            }
        });
    }

    /**
     * A progress dialog stays up while the worker thread flags the review notes returned for this
     * type and range as deleted and saves them in one batch. The single emitted item then closes
     * the dialog on the main thread.
     */
    private void stopTypeAllReviewNote(Type type) {
        MyDialogueUtils dia = new MyDialogueUtils(context,1);
        dia.showProgressDialogue();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<ReviewNote> reviewNotes = new ArrayList<>();
                long todayBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                long todayEnd = todayBegin * 2;
                reviewNotes = manager.getReviewNoteQuery().getHomeReviewData(todayBegin , todayEnd ,type.getId(), 0).list();
                for (ReviewNote reviewNote : reviewNotes) {
                    reviewNote.setReviewNote_del(true);
                }
                manager.getReviewNoteQuery().updateAllCal(reviewNotes);
                emitter.onNext("next");
            }
        });
        Consumer observer1 = new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                dia.disMiss();
            }
        };
        addDispose(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer1));
    }

    /**
     * 设置为默认类别，同时取消其他默认类别
     * @param node
     */
private void setDefault(TreeNode node){
    typeTreeView.resetDefaultTreeNode(node);
    List<Type> types = manager.getTypeQuery().getDefaultType().list();
    for (Type type : types) {
        type.setType_default(false);
        manager.getTypeQuery().update(type);
    }
    TreeViewItem item = (TreeViewItem) node.getValue();
    Type type = item.type;
    type.setType_default(true);
    manager.getTypeQuery().update(type);
}

    /**
     * Refuses when getAllTypes returns exactly one type. On confirm, the order is: collect the
     * subtree into types, soft-delete them in the background, then remove the node from the widget
     * right away without waiting for the background work.
     */
    private void showDelDialogue(AndroidTreeView view,TreeNode node) {
        if (manager.getTypeQuery().getAllTypes().size() == 1){
            mRootView.showMessage("最后一个类别，不支持删除");
            return;
        }
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context,1);
        mMyDialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
        mMyDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mMyDialogueUtils.setBody("您将删除该类别及其子类,同时删除该类别及其子类别里面的笔记。同时不可以恢复。\n您确定要这样操作吗？");
        mMyDialogueUtils.showDia();
        mMyDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String relayBody) {
                deldeteTypeByNode(node);
                deleteType(types);
                view.removeNode(node);
            }
        });
    }
    /**
     * Joins every type name with "###" after each one. For types A and B the body reads
     * "A###B###". It reuses the delete dialog's title and buttons.
     */
    public void showTestMessage(){
       List<Type>typea =  manager.getTypeQuery().getAllTypes();
       StringBuilder sb = new StringBuilder();
       for (Type type : typea) {
           sb.append(type.getType_name());
           sb.append("###");
       }
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context,1);
        mMyDialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
        mMyDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mMyDialogueUtils.setBody(sb.toString());
        mMyDialogueUtils.showDia();
        mMyDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

        });
    }

    private void handMoveType(AndroidTreeView View, TreeNode node, Type type){

    }

    /**
     * Pre-order walk: the node's own type is added before its children. Example: a parent P with
     * children C1 and C2 yields [P, C1, C2], with any grandchildren following their own parent.
     */
    private void deldeteTypeByNode(TreeNode node) {
        List<TreeNode> nodes = node.getChildren();
        types.add(((TreeViewItem)node.getValue()).type);
        for (TreeNode treeNode : nodes) {
            deldeteTypeByNode(treeNode);
        }
    }

    /**
     * Soft delete: types, their notes and those notes' review notes are flagged deleted and saved,
     * not removed from the database. Loading is shown at the start and hidden when the single
     * "success" item arrives on the main thread.
     */
    private void deleteType(List<Type> types){
        MyLog.log(ValueOfTag.Tag_Type,"delete_sieze_"+types.size(),1);
        mRootView.showLoading();
        Observable observable = new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                for (Type type : types) {
                    type.setType_del(true);
                    manager.getTypeQuery().update(type);
                    //处理当前类别的复习规则
                    List<Type> typeList = manager.getTypeQuery().getTypeRule(type.getId());
                    if (typeList.size() > 0){
                        Type type1 = typeList.get(0);
                        type1.setId(UUIDUtils.getUUId());
                        manager.getTypeQuery().update(type);
                    }

                    // Every review note of every note in the type is collected first, so both
                    // lists can be saved in one batch update each, once per type.
                    List<Note>notes = manager.getNoteQuery().getAllTypeNote(type.getId()).list();
                    List<ReviewNote>reviewNotes = new ArrayList<>();
                    for (Note note : notes) {
                        List<ReviewNote> reviewNotes1 = note.getReviewNotes();
                        for (ReviewNote reviewNote : reviewNotes1) {
                            reviewNote.setReviewNote_del(true);
                            reviewNotes.add(reviewNote);
                        }
                        note.setNote_del(true);
                        MyLog.log(ValueOfTag.Tag_Type,"delete"+note.getNote_title(),5);
                    }
                    manager.getNoteQuery().updateAll(notes);
                    manager.getReviewNoteQuery().updateAll(reviewNotes);
                    MyLog.log(ValueOfTag.Tag_Type,"delete"+type.getType_name(),2);
                }
                observer.onNext("success");
            }
        };
        Consumer observer1 = new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.hideLoading();
            }
        };
        addDispose(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer1));
    }

    /**
     *获取某个type的menu
     * @return
     */
    private String[] getTypeMenu(TreeNode node,Type type){
        // Non-default types get 13 labels, including "设置为默认类别" and "删除". The default type gets 12,
        // with "删除默认" instead of both. Each label array has an icon array of the same length and
        // order, which keeps the bottom list aligned.
        if (type.getType_default() == false){
            ids = new int[]{
                    R.drawable.ic_baseline_autorenew_24,
                    R.drawable.ic_baseline_near_me_24,
                    R.drawable.ic_baseline_call_merge_24,
                    R.drawable.ic_baseline_details_24,
                    R.drawable.ic_baseline_360_24,
                    R.drawable.ic_baseline_check_circle_outline_24,
                    R.drawable.ic_baseline_adjust_24,
                    R.drawable.ic_baseline_palette_24,
                    R.drawable.ic_baseline_panorama_vertical_24,
                    R.drawable.ic_baseline_timelapse_24_type_ana,
                    R.drawable.ic_baseline_favorite_24_star,
                    R.drawable.ic_baseline_delete_outline_24,
                    R.drawable.ic_baseline_code_24
            };
            return new String[]
                    {
                            "重命名", "移动", "添加子类别",  "停止复习",NoteToActionUtils.getNotePastUrlNme(),
                            "测试","设置为默认类别","类别颜色","排序","分析","收藏", "删除","更多操作"

                    };
        }else{
            ids = new int[]{
                    R.drawable.ic_baseline_autorenew_24,
                    R.drawable.ic_baseline_near_me_24,
                    R.drawable.ic_baseline_call_merge_24,
                    R.drawable.ic_baseline_details_24,
                    R.drawable.ic_baseline_360_24,
                    R.drawable.ic_baseline_check_circle_outline_24,
                    R.drawable.ic_baseline_palette_24,
                    R.drawable.ic_baseline_panorama_vertical_24,
                    R.drawable.ic_baseline_timelapse_24_type_ana,
                    R.drawable.ic_baseline_favorite_24_star,
                    R.drawable.ic_baseline_delete_outline_24,
                    R.drawable.ic_baseline_code_24
            };
            return new String[]
                    {
                            "重命名", "移动", "添加子类别",  "停止复习",NoteToActionUtils.getNotePastUrlNme(),
                            "测试","类别颜色","排序","分析","收藏", "删除默认","更多操作"

                    };
        }

    }

    /**
     * 重命名item
     */
    private void reNameItem(TreeNode node,Type ty){
        // The input is prefilled with the current name. On confirm, the database row is updated
        // and the visible row is renamed in place, so the tree is not reloaded.
        MyDialogueUtils mMyDialogueUtils = new MyDialogueUtils(context,2);
        mMyDialogueUtils.setTitle(InternationalUtils.getString(R.string.rename));
        mMyDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mMyDialogueUtils.setBody(ty.getType_name(), 28 , false);
        mMyDialogueUtils.showDia();
        mMyDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String relayBody) {
                ty.setType_name(relayBody);
                manager.getTypeQuery().update(ty);
                TypeTreeItemHolder holder = (TypeTreeItemHolder) node.getViewHolder();
                holder.reName(relayBody);
            }
        });
    }

    /**
     * The picker's "rootNodeMove" pseudo id means top level, stored as type_uuid "root". Any other
     * pick links this type under the chosen one as CHILD_TAG + its id. Either way the whole tree
     * is reloaded, because the node changes parent.
     */
    private void moveType(Type oriType){
        FunXpopUpUtils.showTypeSelectDiaForType(context, oriType, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type type) {
                if (type.getId().equals("rootNodeMove")) {
                    oriType.setType_uuid("root");
                    manager.getTypeQuery().update(oriType);
                    typeTreeView.reLoadNode(context);
                }else {
                    oriType.setType_uuid(TypeTreeView.CHILD_TAG + type.getId());
                    manager.getTypeQuery().update(oriType);
                    typeTreeView.reLoadNode(context);
                }
            }
        });
    }

    /**
     * 添加子类类别
     */
    private void addNewType(AndroidTreeView view, TreeNode oriNode, Type type) {
        // The new child links to its parent through type_uuid = CHILD_TAG + parent id, the same
        // form that moveType and recoverParentType use. After the insert, a matching node is added
        // under oriNode and the parent is expanded so the child is visible, without reloading the
        // tree.
        MyDialogueUtils utils = new MyDialogueUtils(context,2);
        utils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.creat));
        utils.setBody(38);
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String relayBody) {
                Type ntype = new Type();
                ntype.setId(UUIDUtils.getUUId());
                ntype.setType_update(false);
                ntype.setType_del(false);
                ntype.setType_name(relayBody);
                ntype.setType_sort(System.currentTimeMillis());
                ntype.setType_uuid(TypeTreeView.CHILD_TAG + type.getId());
                ntype.setType_ctime(System.currentTimeMillis());
                manager.getTypeQuery().insert(ntype);

                TreeNode node = new TreeNode(new TreeViewItem(R.string.ic_photo,
                        ntype.getType_name(),
                        ntype.getId(),
                        ntype.getType_uuid(),
                        ntype
                ));
                view.addNode(oriNode,node);
                oriNode.setExpanded(true);
                view.expandNode(oriNode);
            }
        });
    }

    /**
     * Implements IAddDisPose by handing each subscription to the presenter's own addDispose, so
     * helpers given this presenter register their work in the same place as the presenter's own
     * subscriptions.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
