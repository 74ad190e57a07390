/*
 * Drives the screen that lists review models. It loads every model from the local database into
 * mData, binds that list to an adapter, and turns row taps into menus and dialogs. A tap on a
 * row's first area records editPosition and menuType, and the later menu and confirmation
 * callbacks read them to pick the action and the row it targets. Rename, set-default and template
 * creation write to the database and then call initView again to reload the list, while delete
 * removes the row from mData directly. Adding a model first passes an account-right check, then
 * opens an editor screen for the new record.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ModelTContract;
import com.jj.reviewnote.mvp.ui.adapter.ModelTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.model.CreatModelActivity;
import com.melrovan.review.activity.model.ModelDetailActivity;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class ModelTPresenter extends BasePresenter<ModelTContract.Model, ModelTContract.View> {

    /**
     * Index in mData of the row last tapped on its first area; delete, rename and set-default all
     * act on this row when their dialogs confirm.
     */
    private int editPosition;
    /**
     * 0 when the tapped model is the default and its menu holds only rename, 1 when the menu holds
     * delete, rename and set default; handleItemMenu reads it to map the chosen index.
     */
    private int menuType;

    /**
     * Backing list shared with the adapter, so adapter positions index straight into it; initView
     * replaces its contents and deleteItem shrinks it.
     */
    private List<Model> mData=new ArrayList<Model>();


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set on each initView call and used for every dialog and Intent, so initView must run before
     * the other public methods.
     */
    private Context context;
    private ModelTAdapter mAdapter;

    //Dao
    private OperationDao operationDao;
    private QueryManager queryManager;



    @Inject
    public ModelTPresenter(ModelTContract.Model model, ModelTContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        //Dao
        operationDao = OperationDao.getOperation();
        // Both DAO helpers come from static accessors, not from the injected constructor
        // arguments.
        queryManager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        // After this the handler, app manager, image loader and application fields are null;
        // context, the adapter and the DAO helpers stay set.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Creates and binds the adapter only on the first call. Each call reloads every model on a new
     * thread, then replaces the contents of mData and notifies the adapter on the main thread.
     */
    public void initView(Context context) {
        this.context =context;
        // Guarding on the adapter means repeat calls neither rebind the view nor register the
        // click listener again; they only reload the data.
        if (mAdapter == null) {
            mAdapter = new ModelTAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();

        }

        // The models are loaded into a separate list on the background thread; mData is only
        // changed on the main thread right before the adapter is notified.
        Observable<List<Model>> responseObservable = Observable.create(new ObservableOnSubscribe<List<Model>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Model>> e) throws Exception {
                // Copied into a fresh list so the query result is never the same object as the
                // adapter's list.
                List<Model> loaded = new ArrayList<Model>(queryManager.getModelQuery().getAllModel().list());

                Timber.tag(ValueOfTag.Tag_Model).i(loaded.size()+"");

                e.onNext(loaded);
            }
        });

        Consumer<List<Model>> onNext=new Consumer<List<Model>>() {
            @Override
            public void accept(List<Model> loaded) throws Exception {
                mData.clear();
                mData.addAll(loaded);
                mAdapter.notifyDataSetChanged();
            }
        };


        // The query runs on a new thread for each call, and the result is delivered on the main
        // thread, where mData and the adapter are changed.
        responseObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, final int hv, final int position) {
                // Stored before the menu shows because the menu and dialog callbacks receive only
                // a menu index, not the row.
                editPosition=position;

                // The default model is offered only rename, so this menu gives no way to delete it
                // or set it as default again.
                if(mData.get(position).getModel_default()){
                    menuType=0;
                        showMenuDia(new String[]{
                                InternationalUtils.getString(R.string.rename)
                        });
                }else{
                    menuType=1;
                        showMenuDia(new String[]{
                                InternationalUtils.getString(R.string.delete),
                                InternationalUtils.getString(R.string.rename),
                                InternationalUtils.getString(R.string.set_default_model)
                        });

                }





            }

            @Override
            public void onPositionTwoClick(View view, int hv, int position) {

                // A tap on the second area opens the detail screen, passing the model id under the
                // key modelId.
                Intent intent=new Intent(context, ModelDetailActivity.class);
                intent.putExtra("modelId",mData.get(position).getId());
                mRootView.launchActivity(intent);

            }
        });

    }


    /**
     * Shows a list dialog of the given labels and forwards the chosen index to handleItemMenu, so
     * the label order fixes which action each index triggers.
     */
    private void showMenuDia(String[] body) {
        MyDialogueUtils mySDialogueUtils = new MyDialogueUtils(context);
        mySDialogueUtils.setBody(body);
        mySDialogueUtils.clear( true, true);
        mySDialogueUtils.showDia();

        mySDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int mLVnum, int lastposition, AlertDialog dialog) {
                handleItemMenu(position);
            }
        });
    }

    /**
     * With menuType 0 any choice renames, since that menu has one entry. With menuType 1 the
     * labels are delete, rename and set default, so index 0 deletes, 1 renames and any other index
     * sets the default. Example: picking the third entry on a non-default row gives which 2, so
     * setDefaultModel runs.
     */
    private void handleItemMenu(int which) {
        if(menuType==0){
            reNameItemDia();
        }  else if(which==1){
         reNameItemDia();
        }else if(which==0){
            deleteItem();
        }else {
            setDefaultModel();
        }
    }

    /**
     * Asks for confirmation, and on the positive button marks the model deleted instead of
     * removing its database row.
     */
    private void deleteItem() {
        MyDialogueUtils mySDialogueUtils = new MyDialogueUtils(context,1);
        mySDialogueUtils.setBody( InternationalUtils.getString(R.string.delmodel_mes_model));
        mySDialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
        mySDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.delete));
        mySDialogueUtils.showDia();

        mySDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {


            @Override
            public void onPositiveClick(String s) {



                Model item=mData.get(editPosition);
                item.setModel_del(true);

                queryManager.getModelQuery().update(item);

                // The record stays in the database with its delete flag set. Only the in-memory
                // row is dropped, and the adapter is told of that single removal without a reload.
                mData.remove(editPosition);
                mAdapter.notifyItemRemoved(editPosition);



                // Records an entity-update message for this model, of the model kind, with the
                // local message manager.
                LocalMessageManager.getInstance().creatMessage(item,ValueOfCloudMessage.ENTITY_UPDATE,item.getId(),ValueOfCloudMessage.C_MODEL);






            }


        });
    }


    /**
     * Shows an input dialog, and the confirmed text becomes the new name of the row at
     * editPosition.
     */
    private void reNameItemDia() {
        MyDialogueUtils mySDialogueUtils = new MyDialogueUtils(context,2);
        mySDialogueUtils.setBody( 24);
        mySDialogueUtils.setTitle(InternationalUtils.getString(R.string.rename));
        mySDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));

        mySDialogueUtils.showDia();

        mySDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

            @Override
            public void onPositiveClick(String s) {




                Model item=mData.get(editPosition);
                // The text is stored as given, then the list is reloaded from the database instead
                // of patched in place.
                item.setModel_name(s);

                queryManager.getModelQuery().update(item);


                initView(context);



            }


        });
    }



    /**
     * Keeps one default model. Each model the default query returns is cleared and saved first,
     * then the chosen row is flagged and saved. Example: if A is default and B is chosen, A is
     * written with false, then B with true.
     */
    private void setDefaultModel() {
        List<Model> LItem = queryManager.getModelQuery().getDefaultModel().list();
        for(Model itemModel:LItem){
            itemModel.setModel_default(false);
            queryManager.getModelQuery().update(itemModel);
        }


        Model item=mData.get(editPosition);
        item.setModel_default(true);
        queryManager.getModelQuery().update(item);

        LocalMessageManager.getInstance().creatMessage(item,ValueOfCloudMessage.ENTITY_UPDATE,item.getId(),ValueOfCloudMessage.C_MODEL);


        // The reload makes the next tap build its menu from the updated default flags.
        initView(context);
    }

    /**
     * Opens the create dialog only when the account check passes; otherwise the account helper
     * shows its prompt with the add-model message.
     */
    public void addModel() {
        if(UpdateAccountHelper.checkHasRight()){
            showAddModelDia();
        }else {
            UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.updatae_account_addmode));
        }
    }

    /**
     * Nothing is created unless the positive button of this confirmation dialog is pressed.
     */
    public void addOriginAbhsReivewModel() {

        MyDialogueUtils mSDialogueUtils=new MyDialogueUtils(context,1);
        mSDialogueUtils.setTitle("创建一个艾宾浩斯复习模式");
        mSDialogueUtils.setBody("如果你将默认的艾宾浩斯复习模式修改了，不知道怎么改回去，那么这个功能可以帮助你！\n\n" +
                " 点击【确定】将会创建一个艾宾浩斯复习模式！");
        mSDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mSDialogueUtils.showDia();
        mSDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {


                addAbhsReviewModel();

            }
        });
    }



    /**
     * Shows a loading indicator and has FirstInitData create the model on a computation thread.
     * The emitted string only signals completion, after which the list reloads and the indicator
     * hides on the main thread.
     */
    private void addAbhsReviewModel() {
        mRootView.showLoading();
        
        
        Observable<String> response=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                FirstInitData fis=new FirstInitData(context);
                fis.creatAbhsReviewModel();
                e.onNext("success");
            }
        });


        addDispose(response.subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String s) throws Exception {
                    initView(context);
                    mRootView.hideLoading();
                }
            }));


    }

    /**
     * Prompts for a name and inserts a new model that is not deleted, with sort 0, an empty tip,
     * the current time and a fresh UUID id. It then opens the creation screen with that id under
     * modelId.
     */
    private void showAddModelDia() {
        MyDialogueUtils mSDialogueUtils=new MyDialogueUtils(context,2);
        mSDialogueUtils.setTitle(InternationalUtils.getString(R.string.creat_model));
        mSDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        mSDialogueUtils.setBody(22);
        mSDialogueUtils.showDia();
        mSDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                Model model=new Model();

                model.setModel_del(false);
                model.setModel_sort(0);
                model.setModel_tip("");
                model.setModel_ctime(System.currentTimeMillis());
                model.setId(UUIDUtils.getUUId());



                model.setModel_name(s);
                queryManager.getModelQuery().insert(model);

                Intent intent=new Intent(context, CreatModelActivity.class);
                intent.putExtra("modelId",model.getId());
                mRootView.launchActivity(intent);




            }
        });

    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    public void refresh(){

    }
}
