/*
 * Drives a list of types that the user can mark for filtering. initView binds a shared list to an
 * adapter once, then fills the list from the type query on a background thread. A tap on an item
 * either toggles its id in a string stored under the AttachTypeFilter key or opens that type's
 * detail screen. The stored string is a plain concatenation of type ids, which onMenuClick and
 * onSubTitleOneClick rewrite; the adapter is told to redraw after each change.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeFilterAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeFilterPresenter extends BasePresenter<TypeFilterContract.Model, TypeFilterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Obtained once when the presenter is built, and used only to read all types in initView.
     */
    private QueryManager manager = QueryManager.getManager();

    private TypeFilterAdapter mAdapter;
    private Context context;
    /**
     * The adapter is given this same list object, so the list is changed in place and never
     * replaced. A new list would leave the adapter showing the old one.
     */
    private List<Type> mData = new ArrayList<>();

    private int menuType;
    private int clickPosition;

    @Inject
    public TypeFilterPresenter(TypeFilterContract.Model model, TypeFilterContract.View rootView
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
     * May be called again: the adapter and click listener are set up only on the first call, while
     * every call reloads the types.
     */
    public void initView(Context context) {
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new TypeFilterAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // The types are loaded on a computation thread and swapped into the list on the main
        // thread, where the consumer also tells the adapter to refresh.
        Observable<List<Type>> observable = Observable.create(new ObservableOnSubscribe<List<Type>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Type>> e) throws Exception {
                // The query result is copied into a new list before it is emitted, so the consumer
                // works from its own list.
                e.onNext(new ArrayList<Type>(manager.getTypeQuery().getAllTypes()));
            }
        });
        Consumer<List<Type>> consumer = new Consumer<List<Type>>() {
            @Override
            public void accept(List<Type> types) throws Exception {
                // Runs on the main thread because of observeOn, after the background load has
                // finished.
                mData.clear();
                mData.addAll(types);
                mAdapter.notifyDataSetChanged();
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void onSubTitleOneClick() {
        // Acts as select-all or clear-all. With nothing stored, the ids of all loaded types are
        // joined with no separator, so ids "3" and "7" give "37". With anything stored, the value
        // is emptied.
        if (ShareSaveUtils.getStringFromTable("AttachTypeFilter").length() == 0) {
            StringBuilder builder = new StringBuilder();
            for (Type t : mData) {
                builder.append(t.getId());
            }
            ShareSaveUtils.saveStringInTable("AttachTypeFilter", builder.toString());
        } else {
            ShareSaveUtils.saveStringInTable("AttachTypeFilter", "");
        }
        mAdapter.notifyDataSetChanged();
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {
                super.onPositionOneClick(v, type, position);
                onMenuClick(position);
            }

            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                super.onPositionTwoClick(v, type, position);
                // The second action opens the detail screen with the tapped type's id under the
                // typeId extra. position indexes mData, so it relies on the adapter showing that
                // same list.
                Intent intent = new Intent(context, TypeTDetailActivity.class);
                intent.putExtra("typeId", mData.get(position).getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    private void onMenuClick(int position) {
        Type type = mData.get(position);
        String acture = ShareSaveUtils.getStringFromTable("AttachTypeFilter");
        // Membership is a substring check on the stored string. With "37" stored, id "7" is found
        // and replace removes it, leaving "3"; id "5" is not found and is appended, giving "375".
        if (!acture.contains(type.getId())) {
            ShareSaveUtils.saveStringInTable("AttachTypeFilter", acture + type.getId());
            mAdapter.notifyItemChanged(position);
        } else {
            ShareSaveUtils.saveStringInTable("AttachTypeFilter", acture.replace(type.getId(), ""));
            mAdapter.notifyItemChanged(position);
        }
    }
}
