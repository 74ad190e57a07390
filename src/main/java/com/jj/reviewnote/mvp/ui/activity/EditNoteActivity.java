/*
 * Screen for editing an existing note, acting as EditNoteContract's view. It reuses the
 * create-note layout, hides the model row and makes the time label non-clickable, then passes the
 * intent's "noteId" to EditNotePresenter, which fills in the type, title, content, time and
 * adapters through the setters. Saving, the image sort panel, picked images and the back key are
 * forwarded to the presenter the same way as on the create screen. Unlike CreatNoteTActivity, it
 * shows no progress dialog and has no model click, time click or close-event handlers.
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
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerEditNoteComponent;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.presenter.EditNotePresenter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.MyDefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.NameLengthFilter;
import com.melrovan.review.utils.ScreenSizeUtil;

import java.util.List;

public class EditNoteActivity extends MyBaseActivity<EditNotePresenter> implements EditNoteContract.View {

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

    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;
    @BindView(R.id.lin_sortImage)
    LinearLayout lin_sortImage;
    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject(this) fills mPresenter before initData uses
        // it.
        DaggerEditNoteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editNoteModule(new EditNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // This is the create screen's layout, which is why initData hides re_model.
        return R.layout.aarm_activity_creat_note;
    }

    @Override
    public void initData() {
        // These are the same caps as on the create screen: setFilters leaves one NameLengthFilter
        // on each editor and replaces any filters from the layout.
        InputFilter[] filters = {new NameLengthFilter(24)};
        et_note_title.setFilters(filters);
        InputFilter[] filterBody = {new NameLengthFilter(32048)};
        et_content.setFilters(filterBody);
        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
        re_model.setVisibility(View.GONE);
        // This class binds no click handler to the time label, and making it non-clickable as well
        // keeps the note's time fixed on this screen.
        tv_note_time.setClickable(false);
        // noteId is null if the extra is absent, and the presenter receives it as is.
        mPresenter.initView(this,getIntent().getStringExtra("noteId"));
        mPresenter.initEditText(et_note_title,et_content);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void setType(String text) {
        tv_change_type.setText(text);
    }
    @Override
    public void setTitle(String text) {
        et_note_title.setText(text);
    }
    @Override
    public void setContent(String time) {
        // setText runs the editor's filters, so the body's NameLengthFilter also applies to text
        // loaded this way.
        et_content.setText(time);
    }

    @Override
    public void setTime(String time) {
        tv_note_time.setText(time);
    }
    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new horizontal manager is built on every call, which resets the strip's layout each
        // time an adapter is set.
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
        callbackWrap.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callbackWrap.setDragcolor(getResources().getColor(R.color.green));
        final ItemTouchHelper helper = new ItemTouchHelper(callbackWrap);
        // The helper must be attached to rv_sortView before startDrag can move anything there.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick or any other request code does nothing here.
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
        // Back never reaches super.onBackPressed. With the sort panel shown it confirms the sort;
        // otherwise the presenter's onBackground handles leaving.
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
     * A field initializer, so the listener exists before initData adds it to lin_jp.
     */
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The threshold is a third of the screen width. For example, at 720 px wide keyHeight
            // is 240: lin_jp's bottom dropping from 1200 to 700 hides li_bottom, rising back shows
            // it, and a 200 px change does nothing.
            int keyHeight = ScreenSizeUtil.getScreenWidth(EditNoteActivity.this) / 3;
            // A zero old or new bottom, as on a first layout, is ignored.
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
