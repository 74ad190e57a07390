/*
 * Edits a note whose id comes from the launching intent: the presenter loads it and fills the
 * title, type, time and content through the setters, and supplies adapters for a horizontal image
 * strip and a draggable image grid. Content is shown in CreatNoteContentView in rich or plain
 * mode, chosen by a stored setting. Image text is edited in NoteEditPartActivity and pictures are
 * picked through PictureSelector; both results come back in onActivityResult and go to the
 * presenter. Saving goes through the presenter, which calls saveSuccess to return result code 100
 * and close.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerEditNoteComponent;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

/**
 * 编辑笔记
 */
public class NoteEditActivity extends MyBaseActivity<EditNotePresenter> implements EditNoteContract.View {
    //笔记详情对应的request
    private static final int EDIT_NOTE_PART_REQUESTCODE = 100 ;
    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;
    @BindView(R.id.et_note_title)
    EditText et_note_title;
    @BindView(R.id.cv_content)
    CreatNoteContentView cv_content;
    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;
    @BindView(R.id.lin_sortImage)
    LinearLayout lin_sortImage;
    @BindView(R.id.tv_content)
    EditText et_content;
    @BindView(R.id.lin_rice_tool_content)
    RichEditorToolView lin_rice_tool;
    @BindView(R.id.re_model)
    RelativeLayout re_model;
    @BindView(R.id.tv_note_time)
    TextView tv_note_time;

    @BindView(R.id.iv_add_text_image_high)
    ImageView iv_add_text_image_high;
    @BindView(R.id.iv_show_rich_tool)
    ImageView iv_show_rich_tool;
    @BindView(R.id.tv_set_time)
    ImageView tv_set_time;


    @BindView(R.id.tv_change_model)
    TextView tv_change_model;

    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;
    @BindView(R.id.id_recyclerview_horizontal_use)
    RecyclerView recyclerView;

    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    //底部的菜单栏
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the module's view; injection fills
        // mPresenter before initData uses it.
        DaggerEditNoteComponent
                .builder()
                .appComponent(appComponent)
                .editNoteModule(new EditNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_creat_note;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        mPresenter.initEditText(et_note_title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the presenter re-initializes the title field each time the
        // screen comes back into view.
        mPresenter.initEditText(et_note_title);
    }

    @Override
    public void initData() {
        // The model area and the time-setting icon are hidden and the time label made unclickable,
        // so the time is display-only while editing.
        re_model.setVisibility(View.GONE);
        tv_set_time.setVisibility(View.GONE);
        tv_note_time.setClickable(false);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        // The note id is read from the "noteId" extra of the launching intent.
        mPresenter.initView(this,getIntent().getStringExtra("noteId"));
    }

    public void addTextToImage(View view) {
        mPresenter.addTextToImage(cv_content);
    }

    @Override
    public void hiddenEditContentView() {
        // Hides the fast edit panel and closes the soft keyboard along with it.
        lin_edit_content.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    public void saveSuccess() {
        // The caller receives 100 as the result code, which is neither RESULT_OK nor
        // RESULT_CANCELED.
        setResult(100);
        killMyself();
    }

    /**
     * This method shows the progress dialog
     */
    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    /**
     * This method dismiss the dialog showing progress
     */
    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
    }

    /**
     * This method will be called when presenter requesting to show message
     *
     * @param message message to be shown
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * This method will be called when presenter requesting to Launch another activity
     *
     * @param intent intent from presenter, containing target activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * This method will be called when presenter requesting to Kill Activity
     */
    @Override
    public void killMyself() {
        this.finish();
    }


    @Override
    public void setType(String s) {
        tv_change_type.setText(s);
    }

    /**
     * This method will be called to show given title
     *
     * @param s title to be shown
     */
    @Override
    public void setTitle(String s) {
        et_note_title.setText(s);
    }

    /**
     * This method will be called to
     * show given content
     *  @param s content to be shown
     *
     */
    @Override
    public void setContent(String s) {
        et_content.setText(s);
    }

    /**
     * This method will be called to
     * show given time info
     *
     * @param s time to be shown
     */
    @Override
    public void setTime(String s) {
        tv_note_time.setText(s);
    }


    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The image strip scrolls horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSortAdapter(CreatNoteSortAdapter adapter, int count) {
        // Sort grid with three columns.
        UiUtils.configRecycleView(rv_sortView, new GridLayoutManager(this, 3));
        rv_sortView.setAdapter(adapter);
        // The wrapper gives the touch helper its callback for moving items, with bg_color as the
        // background and green as the drag color.
        CallbackWrap wrap = new CallbackWrap(adapter);
        wrap.setBackgroundColor(getResources().getColor(R.color.bg_color));
        wrap.setDragcolor(getResources().getColor(R.color.green));
        ItemTouchHelper helper = new ItemTouchHelper(
                wrap
        );
        helper.attachToRecyclerView(rv_sortView);
        // The touch listener wraps the sort grid it is added to.
        rv_sortView.addOnItemTouchListener(new OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getLayoutPosition() != count) {
                    helper.startDrag(viewHolder);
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

    @Override
    public void showEditContentView(String s) {
        // The text travels under the "data" extra, and the edited text returns under the same key
        // in onActivityResult.
        Intent intent = new Intent(this, NoteEditPartActivity.class);
        intent.putExtra("data",s);
        startActivityForResult(intent,EDIT_NOTE_PART_REQUESTCODE);
    }

    @Override
    public void setContentData(String noteData) {
        MyLog.log(ValueOfTag.Tag_Rich_Editor, "Content_Data" + noteData, 4);
        // The raw content is logged first and then filtered before it is shown.
        noteData = MatcherUtils.filterNoteData(noteData);
        // Rich mode is on only when the stored int for "Rich_sv_open_rich" is 0; any other value
        // gives plain mode.
        boolean isRich = ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == 0 ? true : false;
        MyLog.log(ValueOfTag.Tag_Rich_Editor_Thread, Thread.currentThread().getId() + "_creatID", 4);
        cv_content.initView(isRich, noteData, lin_rice_tool, this);
        // The button that reopens the rich toolbar is shown only in rich mode.
        if (isRich){
            iv_show_rich_tool.setVisibility(View.VISIBLE);
        }else {
            iv_show_rich_tool.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.tv_change_type)
    public void showTypePopuWindow(View v) {
        mPresenter.showTypeDia(et_content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        if (requestCode == CreatNoteUtils.SELECT_IMAGE_REQUEST_CODE && data != null) {
            mPresenter.handLocalSelectImage(data);
        }
        // The part editor and the picture picker results are used only when the result is
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EDIT_NOTE_PART_REQUESTCODE:
                    String s = data.getStringExtra("data");
                    mPresenter.editImageText(s);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // PictureSelector unpacks the picked media list from the result intent.
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    mPresenter.showImage(localMedias);
                    break;
                default:
                    break;
            }
        }
    }
    @OnClick(R.id.tv_save_content)
    public void saveNote(View v){
        mPresenter.saveNote(cv_content);
    }
    @Override
    public void onBackPressed() {
        // Back never calls the platform default, so the screen does not close by itself; while the
        // fast edit panel is open, back does nothing.
        if (lin_edit_content.getVisibility() == View.VISIBLE) {
            return;
        }
        if (lin_sortImage.getVisibility() == View.VISIBLE) {
            // With the sort grid open, back confirms the new order instead of cancelling it.
            mPresenter.sortSure();
            return;
        }
        // Otherwise the presenter decides how to leave the screen.
        mPresenter.onBackground();
    }

    @OnClick(R.id.tv_sort_cancel)
    public void sortCancel(View v) {
        // Unlike back, this button discards the sort.
        mPresenter.sortCancel();
    }

    @OnClick(R.id.tv_switch)
    public void switchRichToolBar(View v) {
        // Hides the rich text toolbar; the iv_show_rich_tool button brings it back.
        lin_rice_tool.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_show_rich_tool)
    public void showRichTool(View v) {
        lin_rice_tool.setVisibility(View.VISIBLE);
    }

    public void showSortView(View v){
        // Shows the sort grid, asks the presenter to fill it and hides the keyboard so the grid is
        // not covered.
        lin_sortImage.setVisibility(View.VISIBLE);
        mPresenter.showSortRecycleView();
        KeyboardUtils.hideSoftInput(this);
    }
}
