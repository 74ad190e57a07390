/*
 * Screen for writing a note, acting as the view that the injected presenter drives; the activity
 * mostly wires clicks to presenter calls and applies the values the presenter sends back. The
 * presenter hands over views built inside list holders (initNoteCreatView, initTypeAndModel), and
 * only then are their listeners set and the content and title fields filled. A Handler runs the
 * auto-save: each message 0 that is delivered calls presenter.autoSaveData on the current content
 * view, and lifecycle and toolbar steps queue or cancel that message. Results from other screens
 * return through onActivityResult, checked first by result code and then by request code.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jj.reviewnote.app.futils.CameraUtils;
import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.SpaceItemDecoration;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteCreatHComponent;
import com.jj.reviewnote.di.module.NoteCreatHModule;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter;
import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyLogUtils;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

public class NoteCreatHActivity extends MyBaseActivity<NoteCreatHPresenter> implements NoteCreatHContract.View {
    /**
     * Request codes passed by launchActivityForResultSelectFile and launchActivityForResultSort
     * and matched again in onActivityResult.
     */
    public static final int SelectFile = 3455;
    public static final int SortRequest = 3432;
    private CameraUtils cameraUtils;
    LinearLayoutManager mLayoutManager;
    /**
     * Content editor taken from a list holder in initNoteCreatView; it stays null until the
     * presenter calls that method, and each call replaces it.
     */
    CreatNoteContentView cv_part_content;
    /**
     * Title field taken from the head holder in initTypeAndModel; saveLast copes with it still
     * being null.
     */
    EditText et_note_title;
    TextView tv_complete_part;
    TextView tv_model_select, tv_type_select;

    @BindView(R.id.tv_upload_file_statue)
    TextView tv_upload_file_statue;
    @BindView(R.id.rcv_content)
    RecyclerView lv_images;
    @BindView(R.id.tv_note_time)
    TextView tv_note_time;
    @BindView(R.id.lin_rich_tool)
    RichEditorToolView lin_rich_tool;
    @BindView(R.id.switch_auto)
    ImageView switch_auto;
    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;
    @BindView(R.id.re_foot)
    LinearLayout re_foot;
    @BindView(R.id.tbv_tool)
    ToolBottomBarView tbv_tool;
    @BindView(R.id.re_bootom_operate)
    RelativeLayout re_bootom_operate;
    @BindView(R.id.fv_transla)
    FloatingActionButton fv_transla;

    // 用于初始化只执行一次的 设置
    private boolean isAdd = false;
    /**
     * Any message that reaches this Handler triggers an auto-save, whatever its what value; this
     * class only ever sends and removes what = 0. Built without a Looper argument, it is bound to
     * the thread that creates the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mPresenter != null) {
                MyLog.log(ValueOfTag.Tag_Note_Creat_H_2, "auto save", 3);
                mPresenter.autoSaveData(cv_part_content);
            }

        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view; inject() then sets mPresenter
        // through the members injector.
        DaggerNoteCreatHComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteCreatHModule(new NoteCreatHModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // 设置上传为可以上传
        UploadAllUtils.getInstance().resetExceut();
        CustomUtils.handScreenOrigin(this);

        return R.layout.aarm_activity_creat_note_h; //如果你不需要framework帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick(R.id.fast_link)
    public void fastLinkClick(View view) {
        // Hands the re_save view to the presenter for the quick-add action.
        mPresenter.fastAddAction(findViewById(R.id.re_save));
    }

    @OnClick(R.id.plan_scan)
    public void toPlanScan(View view) {
        mPresenter.toPlanScan();
    }

    @OnClick(R.id.switch_auto)
    public void switchAutoAdd(View view) {
        mPresenter.switchAutoAdd();
    }

    public void fullScreenEdit(View view) {
        fullCreeen();

    }

    @Override
    public void fullCreeen() {
        removeAllHandlerMessage();
        mPresenter.autoSaveData(cv_part_content, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                cv_part_content.initNoteCreat("", lin_rich_tool, NoteCreatHActivity.this);
                mPresenter.editPosition();
            }

            @Override
            public void onFailed(String msg) {
                cv_part_content.initNoteCreat("", lin_rich_tool, NoteCreatHActivity.this);
                mPresenter.editPosition();
            }
        });

    }

    @Override
    public void switchShowAutoAddView(boolean isAuto) {
        if (isAuto) {
            switch_auto.setImageResource(R.drawable.ic_baseline_offline_pin_24_orange);
        } else {
            switch_auto.setImageResource(R.drawable.ic_baseline_offline_pin_24);
        }
    }

    @Override
    public void isShowFloatView(boolean isShow) {
        if (isShow) {
            fv_transla.setVisibility(View.VISIBLE);
        } else {
            fv_transla.setVisibility(View.GONE);
        }
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        // Request code 1 has no case in the onActivityResult switch, so only the result-code
        // checks at the top apply to it.
        startActivityForResult(intent, 1);
    }

    @Override
    public void launchActivityForResultSort(Intent intent) {
        startActivityForResult(intent, SortRequest);
    }

    @Override
    public void launchActivityForResultSelectFile(Intent intent) {
        startActivityForResult(intent, SelectFile);
    }

    @Override
    public void setTime(String time) {
        // A time string that contains the presenter's delayReview marker is shown in orange; any
        // other is shown in gray.
        if (time.contains(CreatNoteTPresenter.delayReview)) {
            tv_note_time.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_note_time.setTextColor(getResources().getColor(R.color.text_gray));
        }
        tv_note_time.setText(time);
    }

    @Override
    public void initData() {
        // Set here and cleared in killMyself. The remaining steps run in this order, and the
        // auto-save delay is started last through initNoteCreatView.
        CustomUtils.isCloseBlock = true;
        mPresenter.initTopView(findViewById(R.id.re_save));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.bg_color_dark);
        mPresenter.initContext(this, this);
        mPresenter.handShareImage(getIntent());
        initToolView();
        mPresenter.initFirstData();
        initNoteCreatView();

    }

    private void initNoteCreatView() {
        // The hide button on the rich-text toolbar swaps back to the bottom bar, the same result
        // as switchShowSetting(false).
        lin_rich_tool.addImageHidClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_rich_tool.setVisibility(View.GONE);
                tbv_tool.setVisibility(View.VISIBLE);
            }
        });
        // 开启自动保存
        sentAutoSaveMessageLater();
    }

    @Override
    public void autoSave() {
        sentAutoSaveMessageLater();
    }


    @Override
    public void initNoteCreatView(NoteCreatEditHolder.EidtItemCallBackModel eidtItemCallBackModel) {
        cv_part_content = eidtItemCallBackModel.creatNoteContentView;
        tv_complete_part = eidtItemCallBackModel.tv_complete_part;
        cv_part_content.initNoteCreat("", lin_rich_tool, this);
        autoSave();
        tv_complete_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the editor is cleared, the presenter stores the current part, and a
                // new auto-save is queued. On failure only the message is shown, and no auto-save
                // is queued again.
                mPresenter.autoSaveData(cv_part_content, new SubjectNetCloud.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        cv_part_content.initNoteCreat("", lin_rich_tool, NoteCreatHActivity.this);
                        mPresenter.saveCurImagePart();
                        sentAutoSaveMessageLater();
                    }

                    @Override
                    public void onFailed(String msg) {
                        showMessage(msg);
                    }
                });


            }
        });
        sentAutoSaveMessageLater();
    }


    @Override
    public void initTypeAndModel(NoteCreatEditHead.NoteCreatHeadModel headHolderCallBackModel) {
        tv_model_select = headHolderCallBackModel.tv_change_model;
        tv_type_select = headHolderCallBackModel.tv_change_type;
        et_note_title = headHolderCallBackModel.et_note_title;

        tv_model_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showModelDia();
            }
        });
        tv_type_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showTypeDia();
            }
        });

        initTextBg();


        mPresenter.listenTitleInput(et_note_title);
        mPresenter.initModelAndType();
        mPresenter.initEditNote();
        mPresenter.initTitleData();
    }

    @Override
    protected void onPause() {
        // Cancels queued auto-saves so none fires while the screen is paused; onResume queues one
        // again.
        super.onPause();
        mHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sentAutoSaveMessageLater();

    }

    private void saveImage() {
        // Queues a save with no delay. The message is handled only after the current click handler
        // returns, so the presenter action that follows saveImage in the toolbar callbacks starts
        // before this save runs.
        mHandler.sendEmptyMessage(0);
    }

    private void sentAutoSaveMessageLater() {
        // Waits 1500 ms. Each call adds one more message and does not replace a queued one.
        mHandler.sendEmptyMessageDelayed(0, 1500L);
    }

    private void removeAllHandlerMessage() {
        // Drops every queued what = 0 message, both delayed and immediate.
        mHandler.removeMessages(0);
    }

    private void initToolView() {
        // Icons and the labels on the next line line up in order with item callbacks one to five:
        // sort, text, image, link, file. The padding values are dp converted to pixels and cut to
        // int, so 1.5 dp turns into a whole number of pixels.
        tbv_tool.initView(R.drawable.ic_baseline_import_export_24_note,
                R.drawable.ic_baseline_format_size_24,
                R.drawable.ic_outline_local_see_24,
                R.drawable.ic_baseline_link_24_note_creat,
                R.drawable.ic_outline_insert_drive_file_24);
        tbv_tool.initSubMessage("排序", "文本", "图片", "链接", "文件");
        tbv_tool.initViewImageColor(R.color.text_color_little_gray);
        tbv_tool.initViewTextColor(R.color.text_color_little_gray);
        tbv_tool.initImageViewPadding4((int) ToolUtils.convertDpToPixel(-2, this));
        tbv_tool.initImageViewPadding2((int) ToolUtils.convertDpToPixel(1.5f, this));
        tbv_tool.initImageViewPadding1((int) ToolUtils.convertDpToPixel(-1, this));
        tbv_tool.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                saveImage();
                mPresenter.sortAndCommandImage();
            }

            @Override
            public void onItemTwoClick() {
                // Text entry saves through fullCreeen and not through saveImage, so the editor is
                // reset after the save.
                fullCreeen();
            }

            @Override
            public void onItemThreeClick() {
                saveImage();
                mPresenter.insertImages();
            }

            @Override
            public void onItemFourClick() {
                saveImage();
                mPresenter.insertUrl();
            }

            @Override
            public void onItemFiveClick() {
                saveImage();
                mPresenter.insertFile();
            }

            @Override
            public void onItemSixClick() {
                // Item six shows the rich-text toolbar in place of the bottom bar.
                switchShowSetting(true);
            }
        });
    }

    private void initTextBg() {
        tv_type_select.setBackground(DrawableUtils.getTypeBg());
        tv_type_select.setTextColor(getResources().getColor(R.color.type_text));
        tv_model_select.setBackground(DrawableUtils.getTypeBg());
        tv_model_select.setTextColor(getResources().getColor(R.color.type_text));

        // Setting up the head views also cancels any queued auto-save.
        removeAllHandlerMessage();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // 处理通过 其他应用进入 该app的逻辑
        mPresenter.initShareData(getIntent());

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void iniTetle(String title) {
        et_note_title.setText(title);
    }

    @Override
    public void switchShowUploadMessage(boolean isShow) {
        if (isShow) {
            tv_upload_file_statue.setVisibility(View.VISIBLE);
        } else {
            tv_upload_file_statue.setVisibility(View.GONE);

        }
    }

    @Override
    public void initTitleFocus() {
        // Makes the title focusable, takes focus and puts the cursor after the last character
        // before the keyboard opens.
        et_note_title.setFocusable(true);
        et_note_title.setFocusableInTouchMode(true);
        et_note_title.requestFocus();
        et_note_title.setSelection(et_note_title.length());
        // 键盘弹出
        KeyboardUtils.showSoftInput(this);
    }

    @OnClick(R.id.lin_close_note)
    public void showBottomToolView(View view) {
        switchShowSetting(false);
    }

    @OnClick(R.id.ll_timer)
    public void addNoteTag(View view) {
        mPresenter.showActionModel();
    }

    private void switchShowSetting(boolean isTool) {
        // true shows the rich-text toolbar and hides the bottom bar, false does the reverse, so
        // only one of the two is visible.
        if (isTool) {
            lin_rich_tool.setVisibility(View.VISIBLE);
            tbv_tool.setVisibility(View.GONE);
        } else {
            lin_rich_tool.setVisibility(View.GONE);
            tbv_tool.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void scrollerBottom(int size) {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hidEmptyView() {
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new layout manager is made on each call, but isAdd makes sure the spacing decoration
        // is added only once, so repeated calls don't stack gaps.
        mLayoutManager = new LinearLayoutManager(this);
        if (!isAdd) {
            lv_images.addItemDecoration(new SpaceItemDecoration());
            isAdd = true;
        }
        UiUtils.configRecycleView(lv_images, mLayoutManager);
        lv_images.setAdapter(adapter);

    }

    @Override
    public void scrollerToPosition(int position) {
        lv_images.scrollToPosition(position);
    }

    @Override
    public void takePhoto() {
        // The field is set only here and is later handed to handTakePhotoData when the camera
        // result comes back.
        cameraUtils = new CameraUtils(this);
        cameraUtils.openCamera(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarTextWithLong(message);

    }

    @Override
    public void toastMessage(String message) {
        ToastyUtils.toastLongInfo(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Clears the flag set in initData and returns result code 34343456 to the screen that
        // started this one.
        CustomUtils.isCloseBlock = false;
        setResult(34343456);
        finish();
    }

    @OnClick(R.id.re_save)
    public void saveNote(View view) {
        // The final save in saveLast runs after the auto-save whether that auto-save succeeds or
        // fails.
        mPresenter.autoSaveData(cv_part_content, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                saveLast();
            }

            @Override
            public void onFailed(String msg) {
                saveLast();
            }
        });

    }

    private void saveLast() {
        // Before the head holder has been bound the title field is null, and null is passed to the
        // presenter.
        if (et_note_title == null) {
            mPresenter.saveNoteFirst(null);
        } else {
            mPresenter.saveNoteFirst(et_note_title.getText().toString());
        }
    }

    @OnClick(R.id.fv_transla)
    public void translate(View view) {
        mPresenter.translate(et_note_title.getText().toString());
    }

    @Override
    public void setType(String type) {
        tv_type_select.setText("类别：" + type);
    }

    @Override
    public void setModel(String model) {
        tv_model_select.setText("模式：" + model);
    }

    @OnClick(R.id.lin_note_title)
    public void changBeginTimeClick(View view) {
        mPresenter.showActionModel();
    }

    @Override
    public void hidModelHolderView() {
        tv_model_select.setVisibility(View.GONE);
        switch_auto.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLogUtils.log("handleSelectedFiles   ----" + requestCode);
        if (resultCode == NoteCreatSortActivity.NoteSortResult) {
            mPresenter.initFirstData();
        } else if (resultCode == TranslatePresenter.EDIT_QUERY_WORD) {
            mPresenter.handEditQueryWord();
        } else if (resultCode == TranslatePresenter.SAVE_QUERY_WORD) {
            mPresenter.handleSaveQueryWord(et_note_title.getText().toString());
        }


        if (requestCode == CameraUtils.CAMERA_REQUEST_CODE) {
            mPresenter.handTakePhotoData(cameraUtils);
        }
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case CreatNoteUtils.SELECT_IMAGE_REQUEST_CODE:
                mPresenter.saveNewImages(data, CreatNoteTModel.IMAGE_PATH_TAG, false);
                mPresenter.scrollerToBottom();
                break;
            // Media picked through PictureSelector is read from the result intent and saved as
            // media items instead of by path tag.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> mediaL = PictureSelector.obtainMultipleResult(data);
                mPresenter.saveNewImagesByMedias(mediaL);
                mPresenter.scrollerToBottom();
                break;
            case NoteCreatHPresenter.AddTextRequest:
                // Result code 1110 deletes the text position; any other result updates the edited
                // item. The edit case below follows the same rule.
                if (resultCode == 1110) {
                    mPresenter.deleteTextPosition();
                } else {
                    mPresenter.updateEditItem();
                }
                break;
            case NoteCreatHPresenter.EditTextRequest:
                if (resultCode == 1110) {
                    mPresenter.deleteTextPosition();
                } else {
                    mPresenter.updateEditItem();
                }
                break;

            // Nothing is done here; a finished sort is handled by the result-code check at the
            // top.
            case SortRequest:
                break;
            case SelectFile:
                if (data != null) {
                    MyLogUtils.log("handleSelectedFiles   ----select file callback");
                    // Picked files use the file path tag and true as the third argument, while
                    // images use the image tag and false.
                    mPresenter.saveNewImages(data, GetAllFilesNew.FILE_PATHTAG, true);

                }

                break;
            default:
                break;
        }


    }

    @Override
    public void onBackPressed() {
        mPresenter.handBackClick();
    }


}
