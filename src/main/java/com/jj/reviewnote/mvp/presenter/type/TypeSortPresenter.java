/*
 * Supplies the view with a list of types it can reorder. initView wraps the shared mData list in a
 * TypeSortAdapter and hands that adapter to the view. After that, either initFromTypeWithTypeData
 * or initData fills mData and refreshes the adapter. Both loaders drop the entry whose id is
 * "allNote": one reads ValueOfConstant.sortType, the other reads the child nodes of
 * TypeChildPresenter.mOperateTreeNote. initView must run first, because the loaders use the
 * adapter it creates and showTeaRemindDia uses the context it stores.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.mvp.contract.TypeSortContract;
import com.jj.reviewnote.mvp.ui.adapter.TypeSortAdapter;
import com.unnamed.b.atv.model.TreeNode;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeSortPresenter extends BasePresenter<TypeSortContract.Model, TypeSortContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private TypeSortAdapter mAdapter;

    /**
     * The adapter's backing list. The loaders change it in place and never reassign it, so the
     * adapter always sees the current rows.
     */
    private List<Type> mData = new ArrayList<>();
    private Context context;

    @Inject
    public TypeSortPresenter(TypeSortContract.Model model, TypeSortContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The adapter is built only on the first call, but it is handed to the view on every call.
     */
    public void initView(Context context) {
        this.context = context;
        if(mAdapter == null) {
            mAdapter = new TypeSortAdapter(mData);
        }
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Relies on the context saved by initView, so initView must have run before this.
     */
    public void showTeaRemindDia() {
        TeachDialogueUtils teachDialogueUtils = new TeachDialogueUtils();
        teachDialogueUtils.showTypeSortDia(context);
    }

    public void initFromTypeWithTypeData() {
        // Replaces the list rather than adding to it: if sortType holds A, allNote, B, then mData
        // ends up as A, B.
        mData.clear();
        mData.addAll(filterType());
        mAdapter.notifyDataSetChanged();
    }

    private List<Type> filterType() {
        List<Type> once = new ArrayList<>();
        for(int p = 0; p < ValueOfConstant.sortType.size(); p++) {
            Type type = ValueOfConstant.sortType.get(p);
            if(!type.getId().equals("allNote")) {
                once.add(type);
            }
        }
        return once;
    }

    public void initData() {
        // Appends to whatever mData already holds, because nothing clears it first.
        for(TreeNode node: TypeChildPresenter.mOperateTreeNote.getChildren()) {
            TreeViewItem item = (TreeViewItem) node.getValue();
            Type type = item.type;
            // The null check guards the equals call for types that have no uuid. Nodes whose uuid
            // is "uuid" are skipped, as are the "allNote" entries.
            if(type.getType_uuid() != null && type.getType_uuid().equals("uuid")) {
                continue;
            }
            if(type.getId().equals("allNote")) {
                continue;
            }
            mData.add(type);
        }
        mAdapter.notifyDataSetChanged();
    }
}
