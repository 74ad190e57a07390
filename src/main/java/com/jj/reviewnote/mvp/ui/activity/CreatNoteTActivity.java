/*
 * Screen for writing a new note, acting as the view half of CreatNoteTContract: it forwards
 * clicks, back presses and picked images to CreatNoteTPresenter, and shows whatever type, model,
 * time and adapters the presenter pushes back through its setters. initData caps the title and
 * body lengths, hands the intent's "typeId" to the presenter, then asks it to set up the image
 * list and both editors. A sort panel (lin_sortImage) holds a four-column drag grid, and while it
 * is visible the back key confirms the sort instead of leaving. A layout listener hides the bottom
 * bar while the soft keyboard seems to be open.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerCreatNoteTComponent;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.presenter.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.MyDefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.NameLengthFilter;
import com.melrovan.review.utils.ScreenSizeUtil;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class CreatNoteTActivity extends MyBaseActivity<CreatNoteTPresenter> implements CreatNoteTContract.View {

    @BindView(R.id.id_recyclerview_horizontal_use)
    RecyclerView recyclerView;
    @BindView(R.id.tv_change_model)
    TextView tv_change_model;
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    @BindView(R.id.et_note_title)
    EditText et_note_title;
    @BindView(R.id.tv_content)
    EditText et_content;
    @BindView(R.id.re_model)
    RelativeLayout re_model;
    @BindView(R.id.tv_note_time)
    TextView tv_note_time;

    @BindView(R.id.lin_sortImage)
    LinearLayout lin_sortImage;
    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;

    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) is what fills the mPresenter field that every handler below relies on.
        DaggerCreatNoteTComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .creatNoteTModule(new CreatNoteTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // EditNoteActivity uses the same layout.
        return R.layout.aarm_activity_creat_note;
    }

    @Override
    public void initData() {
        // setFilters replaces any filters set in the layout, so each editor ends up with exactly
        // one NameLengthFilter; the body limit of 32048 is far above the title's 24.
        InputFilter[] filters = {new NameLengthFilter(24)};
        et_note_title.setFilters(filters);
        InputFilter[] filterBody = {new NameLengthFilter(32048)};
        et_content.setFilters(filterBody);
        // typeId is null when the caller set no such extra, and it is passed on unchanged.
        String id = getIntent().getStringExtra("typeId");
        mPresenter.initView(this,id);
        mPresenter.initImageRecycle();
        mPresenter.initEditText(et_note_title,et_content);
        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is attempted.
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
     * Runs when the simple event bus delivers the tag Ev_CloseCreatNoteActivity to this activity;
     * the string payload is ignored and the screen just finishes.
     */
    @Subscriber(tag = "Ev_CloseCreatNoteActivity")
    public void close(String data) {
        killMyself();
    }

    @Override
    public void setType(String text) {
        tv_change_type.setText(text);
    }

    @Override
    public void setModel(String text) {
        tv_change_model.setText(text);
    }

    @Override
    public void setTime(String time) {
        tv_note_time.setText(time);
    }
    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new horizontal manager is built on every call, so calling again resets the list's
        // layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSortAdapter(CreatNoteSortAdapter adapter, final int count) {
        UiUtils.configRecycleView(rv_sortView,new GridLayoutManager(this,4));
        rv_sortView.setAdapter(adapter);
        CallbackWrap callbackWrap =new CallbackWrap(adapter);
        // CallbackWrap is given the resting and dragging colours for the grid cells.
        callbackWrap.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callbackWrap.setDragcolor(getResources().getColor(R.color.green));
        final ItemTouchHelper helper = new ItemTouchHelper(callbackWrap);
        // ItemTouchHelper.startDrag only works on a helper attached to this same RecyclerView, so
        // the attach has to come before any long press can reach the listener.
        helper.attachToRecyclerView(rv_sortView);
        // The touch listener is built with the sort grid it is added to.
        rv_sortView.addOnItemTouchListener(new OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() != count) {
                    helper.startDrag(vh);
                }
            }
        });
    }

    @Override
    public void showSortView() {
        lin_sortImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenSortView() {
        lin_sortImage.setVisibility(View.GONE);
    }
    @OnClick(R.id.re_type)
    public void showTypePopuWindow(View v) {
        mPresenter.showTypeDia(et_content);
    }
    @OnClick(R.id.re_model)
    public void showModelPopuWindow(View v) {
        mPresenter.showModelDia(et_content);
    }

    @OnClick(R.id.tv_note_time)
    public void changBeginTimeClick(View v){
        mPresenter.changeCreatNoteTime();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled pick or any other request is ignored
        // here.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    mPresenter.showImage(localMedias);
                    break;
                default:break;
            }
    }

    @OnClick(R.id.re_save)
    public void saveNote(View view){
        mPresenter.saveNote();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity does not close by itself here. With
        // the sort panel open, the key acts like the sort-confirm button; otherwise the
        // presenter's onBackground decides what happens.
        if (lin_sortImage.getVisibility() == View.VISIBLE) {
            mPresenter.sortSure();
        }else {
            mPresenter.onBackground();
        }
    }

    @OnClick(R.id.re_sort_cancel)
    public void sortCancel(View view){
        mPresenter.sortCancel();
    }

    @OnClick(R.id.re_sort_sure)
    public void sortSure(View view){
        mPresenter.sortSure();
    }

    /**
     * Created together with the activity, so it already exists when initData registers it on
     * lin_jp.
     */
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A jump of more than a third of the screen width in lin_jp's bottom edge is read as
            // the keyboard opening or closing. For example, on a screen 1080 px wide keyHeight is
            // 360, so a bottom moving from 1800 to 1100 (a 700 drop) hides li_bottom, and moving
            // back shows it again.
            int keyHeight = ScreenSizeUtil.getScreenWidth(CreatNoteTActivity.this) / 3;
            // Zero edges, such as on a first layout pass, are skipped so that no keyboard change
            // is inferred from them.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                //show
                li_bottom.setVisibility(View.GONE);
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                //hidden
                li_bottom.setVisibility(View.VISIBLE);
            }

        }
    };
}
