/*
 * Presenter for a list of ruler types whose add frequency is nonzero, with actions to open the
 * ruler editor or to drop a ruler from the list. initData builds the adapter once, hands it to the
 * view, registers the item click handlers and then calls loadData, which rebuilds mData from the
 * database query. mData is the one list the adapter reads, so every change is made in place and
 * followed by an adapter notification. initContext must run before any delete click, because the
 * confirmation dialog is built from the stored context.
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
import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.mvp.contract.DelayRulerListContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity;
import com.jj.reviewnote.mvp.ui.adapter.RulerListAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DelayRulerListPresenter extends BasePresenter<DelayRulerListContract.Model, DelayRulerListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private RulerListAdapter rulerListAdapter;
    /**
     * Handed to the adapter by reference, so it is only cleared, refilled or shrunk in place and
     * never reassigned.
     */
    private List<TypeRulerEntity> mData = new ArrayList<>();
    /**
     * Set only by initContext; read when the delete dialog is created.
     */
    Context context;
    @Inject
    public DelayRulerListPresenter(DelayRulerListContract.Model model, DelayRulerListContract.View rootView
            , RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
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
     * The adapter is created and attached only on the first call, but later calls still
     * re-register the click listener and reload from the database.
     */
    public void initData() {
        if (rulerListAdapter == null) {
            rulerListAdapter = new RulerListAdapter(mData);
            mRootView.setAdapter(rulerListAdapter);
        }
        rulerListAdapter.notifyDataSetChanged();
        handItemClick();
        loadData();
    }

    private void handItemClick() {
        rulerListAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int pos) {
               Intent intent=new Intent(mApplication, TypeRulerActivity.class);
               // The "typeID" extra holds the id of the entry's father type, not of the ruler type
               // itself; request code 100 is passed with the launch.
               intent.putExtra("typeID",mData.get(pos).getFatherType().getId());
               mRootView.launchActivityForResMine(intent,100);
            }
            @Override
            public void onActionClick(int pos) {
                deleteTheRulerEntity(mData.get(pos),pos);
            }

        });
    }

    public void initContext(Context mContext){
        this.context=mContext;
    }

    /**
     * Shows a confirmation dialog; on confirm, the entity's add frequency is set to 0 and saved
     * through TypeRulerModel rather than being removed from storage, so later loadData calls skip
     * it. The row at theP is then removed from mData and the adapter is told about that single
     * removal.
     */
    private void deleteTheRulerEntity(final TypeRulerEntity entity, final int theP) {
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("您确定要删除该规则吗？");
        myDialogueUtils.setFoot("取消","删除");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String typeName) {
                entity.setAddFrequency(0L);
                TypeRulerModel.updateRulerEntity(entity);
                mData.remove(theP);
                rulerListAdapter.notifyItemRemoved(theP);
            }
        });
    }

    /**
     * Runs the query on the calling thread. For each ruler type, the father is looked up using the
     * ruler's type_name as an id; rulers with no father, or whose converted entity has add
     * frequency 0, are skipped. For example, three rulers where one has no father and one has
     * frequency 0 yield a single row.
     */
    private void loadData() {
        mData.clear();
        List<Type> allRulerTypes = QueryManager.getManager().getTypeQuery().getAllRulers();
        for (Type tempType : allRulerTypes) {
            Type father= QueryManager.getManager().getTypeQuery().getTheTypeEntityById(tempType.getType_name());
            if (father==null)
                continue;
            TypeRulerEntity entity= TypeRulerModel.convertTypeToRuler(tempType,father);
            if (entity.getAddFrequency()==0)
                continue;
            mData.add(entity);
        }
        rulerListAdapter.notifyDataSetChanged();
    }

    /**
     * Public entry that reloads the list exactly as loadData does.
     */
    public void loadDataNoOrder() {
        loadData();
    }

    private void removeNotesFromLins(){
    }


}
