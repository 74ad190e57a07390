/*
 * Drives the screen for writing a new note: it injects a presenter, hands it the views, and turns
 * the presenter's callbacks into visible state such as type, model, review time, image lists,
 * panels and loading dialogs. `initData` asks the presenter to set up, in order, the title field,
 * the views, the image list, the launching intent, the content area and the translate button. The
 * back key closes the quick-edit panel first, then confirms an open sort panel, and otherwise
 * leaves the decision to the presenter. Results from the image picker, the part editor and the
 * translation screens come back through `onActivityResult` to the presenter. The note is saved on
 * demand, or on every pause while `isAutoSave` is true.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardHeightObserver;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.TapTargetUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerCreatNoteTComponent;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoteCreatTActivity extends MyBaseActivity<CreatNoteTPresenter>
        implements CreatNoteTContract.View, KeyboardHeightObserver {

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
    @BindView(R.id.lin_rice_tool_content)
    RichEditorToolView lin_rice_tool;
    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;

    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.cv_content)
    CreatNoteContentView cv_content;

    @BindView(R.id.iv_show_rich_tool)
    ImageView iv_show_rich_tool;

    @BindView(R.id.iv_stu_image)
    ImageView iv_stu_image;

    @BindView(R.id.fv_transla)
    FloatingActionButton fv_transla;

    /**
     * Checked in onPause: while true, the title and content are passed to the presenter for auto
     * saving. The presenter can switch it off through setAutoSave.
     */
    private boolean isAutoSave = true;
    /**
     * Request code that routes the result of NoteEditPartActivity to editImageText in
     * onActivityResult.
     */
    private static final int EDIT_NOTE_PART_REQUESTCODE = 1000;
    /**
     * Result code returned with the saved note's id under the extra noteID when saving succeeds.
     */
    public static final int RESULT_CREAT_NOTE = 34343;
    /**
     * Result code returned with no data when the screen closes itself through killMyself.
     */
    public static final int RESULT_CREAT_NOTE_FINISH = 34343456;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which initData and every click handler rely on.
        DaggerCreatNoteTComponent
                .builder()
                .appComponent(appComponent)
                .creatNoteTModule(new CreatNoteTModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_creat_note;
    }


    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);

        mPresenter.initEditText(et_note_title);
        getIntent().getStringExtra("typeId");
        mPresenter.initView(this);
        mPresenter.initImageRecycle();
        // Points a tap-target hint at iv_stu_image under the Tea_Touch_Type tag. Tapping it opens
        // the type dialog, the same action as the re_type row.
        TapTargetUtils.showTagTarget(ValueOfTag.Tea_Touch_Type, this, iv_stu_image,
                "快速设置类别为默认类别", "点击显示类别表单后，长按类别条目，可以快速将该类别设置为默认类别！", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.showTypeDia();
                    }
                });

        // Passes the launching intent to the presenter before the content view is set up, so an
        // image shared into the screen can be taken in.
        mPresenter.handShareImage(getIntent());
        mPresenter.initContentView();
        mPresenter.checkIsShowTransFv();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentView(boolean isRich, String typeId) {
        // The rich-tool toggle is shown only for rich content. The content view always starts from
        // an empty text and is given the tool bar it can drive.
        if (isRich) {
            iv_show_rich_tool.setVisibility(View.VISIBLE);
        } else {
            iv_show_rich_tool.setVisibility(View.GONE);
        }
        cv_content.initView(isRich, "", lin_rice_tool, this);
    }

    @Override
    public void onSaveNoteSuccess(String dbId) {
        // Returns the saved note's database id to the caller under noteID, then closes.
        Intent intent = new Intent();
        intent.putExtra("noteID", dbId);
        setResult(RESULT_CREAT_NOTE, intent);
        finish();
    }

    @Override
    public void saveNoteQuery() {
        // Same save path as the save button, for when the presenter asks for a save itself.
        mPresenter.saveNote(cv_content);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Auto save runs on every pause, including when a child screen such as the image picker
        // opens, unless the presenter has turned it off.
        if (isAutoSave) {
            mPresenter.autoSaveData(et_note_title, cv_content);
        }

        // An action frame left INVISIBLE is switched to GONE so it stops taking layout space; a
        // VISIBLE or GONE frame is left as it is.
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void showLoading() {

        MyUIUtils.showProgressDia(this);

    }


    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws a NullPointerException on a null message before any
        // toast is shown.
        Preconditions.checkNotNull(message);
        ToastyUtils.toastLongInfo(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are checked on every resume, so returning from another screen or from
        // settings runs the check again.
        mPresenter.checkPermission(this);
    }

    @Override
    public void killMyself() {
        setResult(RESULT_CREAT_NOTE_FINISH);
        finish();
    }

    /**
     * Any event posted with this tag closes the screen exactly as killMyself does; the message
     * text is ignored.
     */
    @Subscriber(tag = "Ev_CloseCreatNoteActivity")
    public void close(String message) {
        killMyself();
    }


    @Override
    public void setType(String type) {
        tv_change_type.setText(type);

    }

    @Override
    public void setModel(String type) {
        tv_change_model.setText(type);

    }

    @Override
    public void setTime(String type) {
        // The delayReview label is drawn in orange and any other time text in gray. type must not
        // be null, since equals is called on it.
        if (type.equals(CreatNoteTPresenter.delayReview)) {
            tv_note_time.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_note_time.setTextColor(getResources().getColor(R.color.text_gray));
        }
        tv_note_time.setText(type);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Horizontal list for the image strip; the presenter supplies the adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSortAdapter(MyDragerAdapter mAdapter, final int add_ImageView_position) {
        // Three-column grid in which items are reordered by dragging through an ItemTouchHelper
        // wrapped around the same adapter.
        UiUtils.configRecycleView(rv_sortView, new GridLayoutManager(this, 3));
        rv_sortView.setAdapter(mAdapter);
        // item 拖动排序
        final CallbackWrap callbackWrap = new CallbackWrap(mAdapter);
        callbackWrap.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callbackWrap.setDragcolor(getResources().getColor(R.color.green));
        final ItemTouchHelper helper = new ItemTouchHelper(callbackWrap);
        helper.attachToRecyclerView(rv_sortView);
        // 长按开始拖动，添加图片的条目除外
        rv_sortView.addOnItemTouchListener(new OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

                // The add-image cell never starts a drag, so it keeps its place. For example, with
                // add_ImageView_position 0 a long press on cell 0 does nothing, while a long press
                // on cell 2 starts dragging it.
                if (vh.getLayoutPosition() != add_ImageView_position) {
                    helper.startDrag(vh);
                }
            }
        });
    }

    @Override
    public void showSortView() {
        // The sort panel is shown and filled by the presenter. The keyboard and the translate
        // button are hidden so they do not cover it.
        lin_sortImage.setVisibility(View.VISIBLE);
        mPresenter.showSortRecycleView();
        KeyboardUtils.hideSoftInput(this);
        switchShowFloatActionButtion(false);
    }

    @Override
    public void hiddenSortView() {
        // Restores the translate button that showSortView hid.
        lin_sortImage.setVisibility(View.GONE);
        switchShowFloatActionButtion(true);
    }

    @Override
    public void showEditContentView(String data) {

        // The text goes to NoteEditPartActivity under data. Its answer comes back under the same
        // key and is handled in onActivityResult only when the result is RESULT_OK.
        Intent intent = new Intent(this, NoteEditPartActivity.class);
        intent.putExtra("data", data);
        startActivityForResult(intent, EDIT_NOTE_PART_REQUESTCODE);
    }

    @Override
    public void hiddenEditContentView() {

        lin_edit_content.setVisibility(View.GONE);
    }

    @Override
    public void setAutoSave(boolean isSave) {
        this.isAutoSave = isSave;
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        startActivityForResult(intent, 1);
    }

    /**
     * Closes the quick-edit panel and the keyboard together; the back key reaches this first while
     * the panel is visible.
     */
    public void cancelEditContent() {
        lin_edit_content.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }


    @OnClick(R.id.re_type)
    public void showTypePopuWindow(View view) {
        mPresenter.showTypeDia();

    }

    public void addTextToImage(View view) {
        mPresenter.addTextToImage(cv_content);
    }

    @OnClick(R.id.re_model)
    public void showModelPopuWindow(View view) {
        mPresenter.showModelDia();

    }

    @OnClick(R.id.rv_set_time)
    public void changBeginTimeClick(View view) {
        mPresenter.changeCreatNoteTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Local image selection is handled whenever data came back, whatever the result code, and
        // independently of the RESULT_OK branch below.
        if (requestCode == CreatNoteUtils.SELECT_IMAGE_REQUEST_CODE) {
            if (data != null) {
                mPresenter.handLocalSelectImage(data);
            }
        }

        // Picker and part-editor results are used only on RESULT_OK. The translation screens
        // report their own result codes, which choose between editing and saving the queried word.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mPresenter.addImages(selectList);
                    break;

                case EDIT_NOTE_PART_REQUESTCODE:
                    String edit_data = data.getStringExtra("data");
                    mPresenter.editImageText(edit_data);
                    break;
            }
        } else if (resultCode == TranslatePresenter.EDIT_QUERY_WORD) {
            mPresenter.handEditQueryWord();
        } else if (resultCode == TranslatePresenter.SAVE_QUERY_WORD) {
            mPresenter.saveEditQueryWord();
        }
    }

    @OnClick(R.id.re_save)
    public void saveNote(View view) {

        mPresenter.saveNote(cv_content);

    }

    @Override
    public void onBackPressed() {
        // Order matters: an open edit panel is closed before an open sort panel is confirmed. Only
        // when neither is shown does the presenter handle leaving the screen with the current
        // content.
        if (lin_edit_content.getVisibility() == View.VISIBLE) {
            cancelEditContent();
        } else if (lin_sortImage.getVisibility() == View.VISIBLE) {
            mPresenter.sortSure();

        } else {
            mPresenter.onBackground(cv_content);
        }
    }

    @OnClick(R.id.re_sort_cancel)
    public void sortCancel(View view) {
        mPresenter.sortCancel();
    }

    @OnClick(R.id.iv_show_rich_tool)
    public void showRichTool(View view) {
        lin_rice_tool.setVisibility(View.VISIBLE);
    }


    @Override
    public void switchShowFloatActionButtion(boolean isShow) {

        // GONE rather than INVISIBLE, so the hidden button takes no space.
        if (isShow) {
            fv_transla.setVisibility(View.VISIBLE);
        } else {
            fv_transla.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }

    /**
     * View-taking form for use as a click handler; it behaves exactly like showSortView().
     */
    public void showSortView(View view) {
        showSortView();
    }

    @OnClick(R.id.fv_transla)
    public void translate(View v) {
        mPresenter.translate();
    }
}
