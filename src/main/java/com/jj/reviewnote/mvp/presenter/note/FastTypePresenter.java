/*
 * Manages the user's category shortcut keys, storing each key as an Image row tagged with
 * FAST_TYPE_IDT in image_md5, with the category id in image_path and the key text in
 * image_path_trans. A category is picked from a tree dialog and the key is typed into an input
 * dialog. The key is then checked for clashes and either inserted or updated, while deleting only
 * flags an existing row. Every change ends in initData, which reloads the list from the query
 * manager and refreshes the adapter and the empty-list hint. Dialogs need a Context, so
 * initContext or addFastType must run before any item click.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.FastTypeContract;
import com.jj.reviewnote.mvp.ui.adapter.FastTypeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FastTypePresenter extends BasePresenter<FastTypeContract.Model, FastTypeContract.View> {

    /**
     * Marker written into image_md5 of every fast-key record created here.
     */
    public static final String FAST_TYPE_IDT = "FAST_TYPE_IDT";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private FastTypeAdapter adapter;
    /**
     * Backing list for the adapter; initData clears and refills it in place and never reassigns
     * it, so the adapter keeps working on the same list.
     */
    private List<Image> mData = new ArrayList<>();
    private QueryManager queryManager;
    /**
     * Used by every dialog built here; set by initContext or addFastType and null until one of
     * them runs.
     */
    private Context context;

    @Inject
    public FastTypePresenter(FastTypeContract.Model model, FastTypeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The query manager comes from a shared accessor rather than injection, and every read and
        // write below goes through it.
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base teardown; queryManager becomes null, so no
        // database call from this class may run after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    public void initRemindMessage() {
        mRootView.setRemindMessage(getBody());
    }

    public void initContext(Context c) {
        context = c;
    }

    public void initAdapter() {
        // The adapter and its click listener are created only on the first call, so repeated calls
        // don't stack listeners; the adapter is still handed to the view and the data reloaded
        // each time.
        if (adapter == null) {
            adapter = new FastTypeAdapter(mData);
            addItemClick();
        }
        mRootView.setAdapter(adapter);
        initData();
    }

    private void addItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int id, int position) {
                showRemindDelDia(position);
            }
        });
    }

    /**
     * Asks for confirmation before removing the shortcut at position; the position is captured at
     * click time and read again only when the positive button is pressed.
     */
    private void showRemindDelDia(int position) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("温馨提示");
        dialogueUtils.setBody("您确定要删除该快捷键吗？");
        dialogueUtils.setColour(false);
        dialogueUtils.setFoot("取消", "删除");
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                // The row is not deleted: the record is flagged through
                // setImage_uploadImage(true), saved, and the list is then reloaded from the query.
                Image image = mData.get(position);
                image.setImage_uploadImage(true);
                queryManager.getImageQuery().update(image);
                updateUi();
            }
        });
    }

    private void initData() {
        // Clear followed by addAll keeps the same list instance, and the view's hint is switched
        // on when the reload returns zero records.
        mData.clear();
        List<Image> datas = queryManager.getImageQuery().getAllFastTypeData();
        mData.addAll(datas);
        adapter.notifyDataSetChanged();
        mRootView.switchShowRemindMessage(mData.size() == 0);
    }

    /**
     * Stores the given context for later dialogs, then opens the category tree; picking a node
     * passes its Type on to the key dialog.
     */
    public void addFastType(Context context) {
        this.context = context;
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView treeView, TreeNode treeNode, Type type) {
                showEditFastKey(type);
            }
        });

    }

    /**
     * 设置该类别的快捷键
     *
     * @param type
     */
    private void showEditFastKey(Type type) {
        // Dialog mode 2 with setBody(2) presents an input box, and its positive click hands the
        // typed text to saveTheFastKey.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
        dialogueUtils.setTitle("输入快捷键（不超过2个字符）");
        dialogueUtils.setFoot("取消", "确认");
        dialogueUtils.setBody(2);
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                saveTheFastKey(type, msg);
            }

        });
    }

    private void saveTheFastKey(Type type, String msg) {
        Image alreadyImage = queryManager.getImageQuery().getFastTypeKeyImageByKey(msg);
        // A key already found by the lookup is refused: the message is shown and the key dialog
        // reopens for the same type, so the user loops until entering a free key or cancelling.
        // Example: if "ab" is already stored, entering "ab" again shows the message and asks once
        // more.
        if (alreadyImage != null) {
            mRootView.showMessage("该快捷键已被关联到  " + type.getType_name() + "  ，请重置");
            showEditFastKey(type);
            return;
        }
        Image typeImage = queryManager.getImageQuery().getFastTypeKeyImage(type.getId());
        // One record per category: if the category already has one, only its key, flag and
        // timestamp change; otherwise a new row is built. Example: type id t1 with key "ab" yields
        // a row with image_path t1 and image_path_trans ab.
        if (typeImage != null) {
            typeImage.setImage_path_trans(msg);
            // Sets back to false the same flag that the delete dialog sets to true.
            typeImage.setImage_uploadImage(false);
            typeImage.setImage_time(System.currentTimeMillis());
            queryManager.getImageQuery().update(typeImage);
        } else {
            Image image = new Image();
            image.setId(UUIDUtils.getUUId());
            image.setImage_del(true);
            image.setImage_hastrans(true);
            image.setImage_md5(FAST_TYPE_IDT);
            image.setImage_time(System.currentTimeMillis());
            image.setImage_path(type.getId());
            image.setImage_path_trans(msg);
            image.setImage_uploadImage(false);
            queryManager.getImageQuery().insert(image);
        }
        updateUi();
    }

    private void updateUi() {
        initData();
    }

    /**
     * Shows the help text in a one-button dialog; the registered listener overrides nothing, so
     * closing it triggers no further action.
     */
    public void showRemindMessage(Context context) {
        MyDialogueUtils dialogueU = new MyDialogueUtils(context, 1);
        dialogueU.setTitle("温馨提示");
        dialogueU.setBody(getBody() + "\n");
        dialogueU.setFoot("知道了");
        dialogueU.setColour(true);
        dialogueU.showDia();
        dialogueU.registerListenser(new MyDialogueUtilsListenser() {
        });
    }

    /**
     * Help text shared by the inline hint and the dialog, giving the feature's purpose and then
     * the steps for creating a key and typing it into the title field.
     */
    private String getBody() {
        StringBuilder builder = new StringBuilder();
        builder.append("设计目的：").append("\n\n\n");
        builder.append("当类别较多的时候，在创建笔记的时候，选择某个类别就比较痛苦了，为了解决这个问题，我们设计《类别快捷键》这个功能。\n\n");
        builder.append("首先新建一个《类别快捷键》，（点击右上角加号，选择类别，输入快捷键）");
        builder.append(";\n\n");
        builder.append("其次在标题输入框中输入该快捷键，软件会自动选择该快捷键所对应的类别。");
        return builder.toString();
    }
}
