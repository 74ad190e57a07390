/*
 * Manages the list of home shortcut entries that the user can switch on and off. initAdapter binds
 * an adapter to a list owned by the presenter and refills that list from HomeFastSetUtils. Each
 * toggle updates one entry, refreshes its row and stores the ids of all switched-on entries in
 * MMKV under "HomeFastSet". The list is shared with the adapter by reference, so it is changed in
 * place and never replaced.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.mvp.contract.HomeFastSetContract;
import com.jj.reviewnote.mvp.ui.adapter.HomeFastSetAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeFastSetPresenter extends BasePresenter<HomeFastSetContract.Model, HomeFastSetContract.View>   {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private HomeFastSetAdapter adapter;
    /**
     * This same instance is handed to the adapter; clear and addAll keep that link, while
     * assigning a new list would detach the adapter.
     */
    private  List<HomeFastEntity>  data = new ArrayList<>();
    @Inject
    public HomeFastSetPresenter(HomeFastSetContract.Model model, HomeFastSetContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * The adapter and its click handler are set up only on the first call. Every call refills
     * the same list with HomeFastSetUtils.toHomeFastData() and then refreshes the adapter.
     */
    public void initAdapter() {
        if (adapter == null) {
            adapter = new HomeFastSetAdapter(data);
            mRootView.setFastSetAdapter(adapter);

            // Needs adapter to be non-null, so it runs only after the adapter is created, once per
            // presenter.
            handItemClick();
        }
        data.clear();
        data.addAll(HomeFastSetUtils.toHomeFastData());
        adapter.notifyDataSetChanged();

    }

    /**
     * Listener that keeps data, the visible row and the stored setting in step whenever an entry
     * is toggled.
     */
    private void handItemClick( ) {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onHomeFastSetClick(boolean isSelect, int position) {
                // ignore positions outside the current list
                if (position >= data.size()){
                    return;
                }
                if (position < 0 ){
                    return;
                }
                data.get(position).setOpen(isSelect);
                adapter.notifyItemChanged(position);
                // Saved after every toggle, so the stored value always matches the list.
                saveHomeFastAction();
            }
        });
    }

    /**
     * Each switched-on id is followed by "###", in list order. For example, entries with ids 3 and
     * 7 switched on give "3###7###", and no entries switched on save an empty string.
     */
    private void saveHomeFastAction() {
        StringBuilder builder = new StringBuilder();
        for (HomeFastEntity entity : data ){
            if (entity.isOpen()){
                builder.append(entity.getId());
                builder.append("###");
            }
        }
        MMKVUtils.saveString("HomeFastSet",builder.toString());
    }
}
