/*
 * Shows a list of types whose rows can be dragged to reorder them. Dagger injects the presenter.
 * initView returns the layout. initData hands this view to the presenter and asks it to load
 * either the nested-type data or the default data. The presenter then returns a MyDragerAdapter
 * through setAdapter. This class only forwards the "from" intent extra and wires gestures and
 * layout onto the bound RecyclerView.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerTypeSortComponent;
import com.jj.reviewnote.di.module.TypeSortModule;
import com.jj.reviewnote.mvp.contract.TypeSortContract;
import com.jj.reviewnote.mvp.presenter.type.TypeSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

public class TypeSortActivity extends MySliderMvpBaseActivity<TypeSortPresenter> implements TypeSortContract.View {

    /**
     * Filled by the view binding from R.id.lv_type; setAdapter relies on it already being
     * non-null.
     */
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view passed to TypeSortModule, then
        // injects mPresenter; any presenter call made before this point would hit a null field.
        DaggerTypeSortComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeSortModule(new TypeSortModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_sort;
    }

    @Override
    public void initData() {
        // The presenter receives the view first, so the loading calls below can report their
        // results back through it.
        mPresenter.initView(this);
        // The "from" extra picks the data source: only the exact value "typeWithType" loads
        // nested-type data, while a missing extra (null) or any other value falls back to
        // initData. The null check comes first, so starting the activity without the extra does
        // not throw.
        String from = getIntent().getStringExtra("from");
        if (from != null && from.equals("typeWithType")) {
            mPresenter.initFromTypeWithTypeData();
        } else {
            mPresenter.initData();
        }

        // Runs after either branch, whichever data source was chosen.
        mPresenter.showTeaRemindDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Neither subtitle action does anything on this screen.
     */
    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void setAdapter(MyDragerAdapter adapter) {
        // CallbackWrap is built around the adapter so drag gestures reach it; the two colours are
        // given for the row background and for the row while it is dragged.
        CallbackWrap callback = new CallbackWrap(adapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The touch helper and the adapter must target the same recyclerView, or dragged rows
        // would not match the rows the adapter shows.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // LinearLayoutManager(Context) lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * No loading indicator is shown or hidden on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
