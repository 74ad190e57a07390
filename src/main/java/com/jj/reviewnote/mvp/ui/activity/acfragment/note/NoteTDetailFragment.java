/*
 * Shows one note's title, content, tag list and a RecyclerView of its items, and hands loading,
 * editing and menu actions to the injected NoteFraDetailPresenter, which calls back through the
 * view methods here. The note id comes from the fragment arguments in onCreate and is reused by
 * initData, swipe refresh, the tag-update event and activity results. Title collapse and expand
 * decides whether the two top action views show, but only after switchActionView(true) has enabled
 * them. The list's scroll position is recorded on scroll-state changes and restored by
 * refreshData. Setting the teacher note type through initNoteDetailType skips the tag list,
 * long-press editing and action loading.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.SlideInAnimation;
import com.easyandroidanimations.library.SlideOutAnimation;
import com.fenlalio.FloatingMagnetView;
import com.fenlalio.FloatingView;
import com.fenlalio.MagnetViewListener;
import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.inter.NoteDetailFragmentCallback;
import com.jj.reviewnote.app.futils.inter.OnAnaRemeberCallback;
import com.jj.reviewnote.app.futils.selectfiles.MyProgressDialogueUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SpaceItemDecoration;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.di.component.DaggerNoteTDetailComponent;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteItemActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.PopupWindowUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

public class NoteTDetailFragment
        extends MyBaseFragment<NoteFraDetailPresenter>
        implements NoteTDetailContract.View {
    /**
     * Host activity, assigned through initRootActivity.
     */
    NoteDetailActivity activity;
    @BindView(R.id.tv_detail_content)
    TextView tv_detail_content;
    @BindView(R.id.lv_images)
    RecyclerView lv_images;
    @BindView(R.id.sw_note_detail)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_down_menu)
    ImageView iv_down_menu;
    @BindView(R.id.tv_remind_next_day)
    TextView tv_remind_next_day;
    @BindView(R.id.re_show_menu)
    RelativeLayout re_show_menu;
    @BindView(R.id.fv_test)
    FloatingActionButton fv_test;
    @BindView(R.id.fv_transla)
    FloatingActionButton fv_transla;
    @BindView(R.id.note_tag_list)
    TagListView note_tag_list;//标签列表
    @BindView(R.id.lin_edit_content)
    LinearLayout lin_edit_content;
    @BindView(R.id.et_edit_content)
    EditText et_edit_content;
    @BindView(R.id.giv_loading)
    GifImageView giv_loading;
    @BindView(R.id.re_fast_link)
    RelativeLayout re_fast_link;
    @BindView(R.id.re_more_action)
    RelativeLayout re_more_action;

    @BindView(R.id.tv_remind_show_hid)
    TextView tv_remind_show_hid;
    @BindView(R.id.re_menu_home)
    View re_menu_home;
    @BindView(R.id.re_title_bg_color)
    RelativeLayout re_title_bg_color;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private View firstView;
    /**
     * Both this and top are written by the scroll listener from getListPosition and read back by
     * toPosition.
     */
    private int listViewShowPosition; // 第一个可见的ITEM在列表中的位置
    private int top; // 第一个可见的ITEM相对于列表顶部的坐标
    private LinearLayoutManager mLayoutManager;
    /**
     * Must be registered through regiestCallback before the floating view is clicked or
     * updateMessageView runs, since both call it without a null check.
     */
    private NoteDetailFragmentCallback callback;
    /**
     * Stays null until showMenuNew runs; hidPopView checks for that before dismissing.
     */
    private PopupWindow menuPopWindow;
    /**
     * Id of the note shown; set from the arguments in onCreate and replaced by refreshData.
     */
    private String noteId;
    OnAnaRemeberCallback onAnaRemeberCallback;

    @OnClick(R.id.fv_test)
    public void showTestDia(View view) {
        mPresenter.showNoteDetailTestMethoed();
    }

    public void initRootActivity(NoteDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void switchActionView(boolean isOpen) {
        if (isOpen) {
            this.re_more_action.setVisibility(View.VISIBLE);
        } else {
            this.re_more_action.setVisibility(View.GONE);
        }
        this.isShowThreeAction = isOpen;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoteTDetailComponent
                .builder()
                .appComponent(appComponent)
                .noteTDetailModule(new NoteTDetailModule(this))
                .build()
                .inject(this);
    }

    public void initNoteDetailType(String type) {
        // Only an exact match changes curType; null or any other value leaves it as it was. It
        // must run before initData and initContentView to have any effect there.
        if (type != null && type.equals(ValueOfIntent.Note_Type_Tea)) {
            curType = ValueOfIntent.Note_Type_Tea;
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_frago_note_detail, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setAnaRemeberCallback(OnAnaRemeberCallback onAnaRemeberCallback) {
        this.onAnaRemeberCallback = onAnaRemeberCallback;
    }

    /**
     * False until switchActionView(true); onCreate resets it.
     */
    private boolean isShowThreeAction = false;

    @OnClick(R.id.lin_show_three_action)
    public void switchTitle(View view) {
        if (tv_title.getVisibility() == View.VISIBLE) {
            hidTitle();
        } else {
            showTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the next-day reminder every time the fragment returns to the foreground.
        mPresenter.initRemindNextDay();
    }


    @Override
    public void showTitle() {
        tv_title.setVisibility(View.VISIBLE);
        // Context.getColor needs API 23, so on older devices the title background keeps its
        // current color.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            re_title_bg_color.setBackgroundColor(getContext().getColor(R.color.clear));
        }
        re_menu_home.setVisibility(View.VISIBLE);
        // Each title toggle also tells the presenter, through hidTitleBlock or addTitleBlock, to
        // update its title block.
        mPresenter.hidTitleBlock();
    }

    @Override
    public void hidTitle() {
        tv_title.setVisibility(View.INVISIBLE);
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            re_title_bg_color.setBackgroundColor(getContext().getColor(R.color.hid_item_bg));
        }
        re_menu_home.setVisibility(View.GONE);
        mPresenter.addTitleBlock();
    }

    @OnClick(R.id.re_more_action)
    public void showMoreAction(View v) {
        mPresenter.showAllLinkNotes(re_show_menu);
    }


    @Override
    public void showMenuNew(View v) {
        // The window is kept so hidPopView can dismiss it later.
        menuPopWindow = new PopupWindowUtils().initPopWindow(v, 2, re_show_menu, getContext());
    }

    @Override
    public void hidPopView() {
        if (menuPopWindow != null) {
            menuPopWindow.dismiss();
        }
    }

    @Override
    public void onAnaRemeberCallbackEx() {
        // With no callback set, a snackbar showing " null " appears in place of a
        // NullPointerException.
        if(onAnaRemeberCallback == null) {
            showMessage( " null ");
            return;
        }
        onAnaRemeberCallback.onAnaRemeber();
    }

    @Override
    public void refreshData(String noteId) {
        // toPosition restores the recorded scroll offset once the reload has been requested.
        this.noteId = noteId;
        mPresenter.initLocalNoteDetailView(noteId);
        toPosition();
    }

    /**
     * Subscribed by tag; whatever the payload, it rebuilds the tag list for the current noteId.
     */
    @Subscriber(tag = "Ev_update_tag")
    public void updateTagList(String string) {
        mPresenter.initTagListView(note_tag_list, noteId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAddItem = false;

        isShowThreeAction = false;
        // Needs an arguments bundle: getArguments() returns null for a fragment created without
        // one, and this line then throws.
        this.noteId = getArguments().getString("noteId");
    }


    @Override
    public void toastMsg(String msg) {
        ToastyUtils.toastLongInfo(getContext(), msg);
    }

    @Override
    public void switchRefrsh(boolean isStart) {
        swipeRefreshLayout.setRefreshing(isStart);
    }


    @Override
    public void initData() {
        swipeRefreshLayout.setEnabled(true);
        // Pull-to-refresh reloads the same note; the presenter is expected to stop the spinner
        // through switchRefrsh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initLocalNoteDetailView(noteId);
            }
        });
        swipeRefreshLayout.setRefreshing(false);
        mPresenter.initContentView(this, noteId);
        // Teacher-type notes show no tag list.
        if (!curType.equals(ValueOfIntent.Note_Type_Tea)) {
            mPresenter.initTagListView(note_tag_list, noteId);
        }

        // mLayoutManager is only created in setAdapter, so the scroll listener is attached here
        // only if the adapter was already set by this point.
        getListPosition();

        // The test button is shown only when the MMKV test flag is set.
        if (MMKVUtils.checkIsTest()) {
            fv_test.setVisibility(View.VISIBLE);
        } else {
            fv_test.setVisibility(View.GONE);
        }
        tv_remind_next_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NoteItemActivity.class);
                startActivity(intent);
            }
        });
        tv_remind_show_hid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's text doubles as the state: a label containing 收起 collapses the title
                // to one line and shows the two top views; otherwise the title grows to up to 1000
                // lines and they are hidden.
                if (tv_remind_show_hid.getText().toString().contains("收起")) {
                    tv_remind_show_hid.setText("展开");
                    tv_title.setMaxLines(1);


                    swithcTheTopTwoView(true);
                } else {
                    tv_remind_show_hid.setText("收起");
                    tv_title.setMaxLines(1000);

                    swithcTheTopTwoView(false);
                }
            }
        });

    }

    public void regiestCallback(NoteDetailFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void toastMssageErr(String msg) {
        ToastyUtils.toastLongInfo(getContext(), msg);
    }

    @Override
    public void toastMssageErrRed(String msg) {
        ToastyUtils.toastError(getContext(), msg);
    }

    private void setFlagClick() {
        // Re-registers the click listener on the shared FloatingView; a click forwards to
        // callback.onFlagCallback.
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                callback.onFlagCallback();
            }

            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }
        });
    }

    @Override
    public void updateMessageView() {
        callback.updateMessageView();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initRemindNextDay(String message) {
        // message must not be null; blank or whitespace-only text hides the reminder.
        // Html.FROM_HTML_MODE_COMPACT needs API 24, hence the RequiresApi annotation.
        if (message.trim().length() == 0) {
            tv_remind_next_day.setVisibility(View.GONE);
        } else {
            tv_remind_next_day.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            tv_remind_next_day.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 悬浮按钮的开关
     *
     * @param isIn true 进入   false 退出
     */
    @Override
    public void switchShowFloatAction(boolean isIn) {
        if (isIn) {
            // The listener is attached right after the view is added, so every add gets a fresh
            // click handler.
            FloatingView.get().add();
            setFlagClick();
            fv_transla.setVisibility(View.GONE);
        } else {
            FloatingView.get().remove();
            fv_transla.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(getContext());
        // 显示进度条
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
        // 隐藏进度条
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(@NonNull Intent intent, int requestCode) {
        Preconditions.checkNotNull(intent);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hidNoteMenuIcon() {
        re_show_menu.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {
        // Posts the string "success" under the Ev_KillAddNoteActivity tag for whichever subscriber
        // listens for it; killSellf posts the same event.
        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
    }

    @OnClick(R.id.iv_go_to_note_bag)
    public void killSellf(View view) {
        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
    }


    @OnClick(R.id.lin_back_yesterday)
    public void showNoteToActionView(View view) {
        mPresenter.showNoteActions(re_menu_home);
    }

    @OnClick(R.id.iv_down_menu)
    public void selectType(View view) {
        mPresenter.menuButtonClick(getContext());
    }


    /**
     * Defaults to the literal string "null", not a null reference, so the curType.equals checks
     * cannot throw before a type is set.
     */
    public String curType = "null";

    @Override
    public void showGifLoading() {
        giv_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidGifLoading() {
        giv_loading.setVisibility(View.GONE);
    }

    @Override
    public void initContentView(MyNote note) {
        // Skips the update if the note is missing or the views are not bound yet.
        if (note == null) {
            return;
        }
        if (tv_title == null) {
            return;
        }
        if (tv_detail_content == null) {
            return;
        }
        String title = MatcherUtils.getShareNoteTitle(note.getTitle());
        // When the presenter's static search flag is set, the title is rendered as HTML with the
        // current home search condition colored.
        if (NoteDetailPresenter.isSearchFrom) {
            tv_title.setText(Html.fromHtml(ToolUtils.addColorString(title, ValueOfConstant.homeSearchCondition)));
        } else {
            tv_title.setText(title);
        }
        tv_detail_content.setText(note.getContent());
        // Long-pressing the title area opens note editing, except for teacher-type notes.
        re_title_bg_color.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!curType.equals(ValueOfIntent.Note_Type_Tea)) {
                    mPresenter.editNote();
                }
                return true;
            }
        });
        if (!curType.equals(ValueOfIntent.Note_Type_Tea)) {
            mPresenter.getAllActionIntend();
        }
        // Recomputes the collapse state because the new title may wrap to a different number of
        // lines.
        updateNoteTitleHid();
    }

    private void swithcTheTopTwoView(boolean isShow) {
        // Does nothing until switchActionView(true) has enabled the actions.
        if (!isShowThreeAction) {
            return;
        }
        if (isShow) {
            re_more_action.setVisibility(View.VISIBLE);
            re_fast_link.setVisibility(View.VISIBLE);
        } else {
            re_more_action.setVisibility(View.GONE);
            re_fast_link.setVisibility(View.GONE);
        }
    }

    private void updateNoteTitleHid() {
        // The line limit is lifted first so getLineCount reports the full wrapped length. The
        // check is posted so it runs after layout, when the line count is known. For a title of 4
        // lines, the toggle is shown reading 收起 and the top two views are hidden. For 2 lines, the
        // toggle is hidden, its label is set to 展开, and the views are shown.
        tv_title.setMaxLines(1000);
        tv_title.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv_title.getLineCount();
                if (lineCount >= 3) {
                    tv_remind_show_hid.setVisibility(View.VISIBLE);
                } else {
                    tv_remind_show_hid.setVisibility(View.GONE);
                }
                if (lineCount > 3 || lineCount == 3) {
                    tv_remind_show_hid.setText("收起");


                    swithcTheTopTwoView(false);
                } else {
                    tv_remind_show_hid.setText("展开");


                    swithcTheTopTwoView(true);
                }
            }
        });
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new layout manager is made on every call, but the spacing decoration is added only
        // once, guarded by isAddItem; adding it again would stack the spacing.
        mLayoutManager = new LinearLayoutManager(this.getContext());
        if (!isAddItem) {
            lv_images.addItemDecoration(new SpaceItemDecoration());
            isAddItem = true;
        }
        UiUtils.configRecycleView(lv_images, mLayoutManager);
        lv_images.setAdapter(adapter);

    }

    @Override
    public void showMenu(BaseAdapter adapter, String message[]) {

    }

    @Override
    public void setDownOrMenuImage(boolean isDown) {
        // Only switches to the menu icon; true leaves the current image unchanged.
        if (!isDown) {
            iv_down_menu.setImageResource(R.drawable.list_menu);
        }
    }

    /**
     * Reset in onCreate so a recreated fragment adds the decoration again to its new list.
     */
    boolean isAddItem = false;

    /**
     * Created by showHoriDia; setDiaProgress dereferences it, so showHoriDia has to run first.
     */
    private MyProgressDialogueUtils dialogueUtils;

    @Override
    public void showHoriDia() {
        dialogueUtils = new MyProgressDialogueUtils();
        dialogueUtils.showProgressDialogue(getContext());
    }

    @Override
    public void setDiaProgress(long progress) {
        MyLog.log(ValueOfTag.Tag_ImageComand, "uploadProgress_3_" + progress, 8);
        MyLog.log(ValueOfTag.Tag_ImageComand, "" + progress, 6);
        dialogueUtils.setProgress(progress);
    }

    @Override
    public void showEditContentView(String content) {
        // Posts false under the Ev_ShowOperateBar tag before the editor slides in; cancel and
        // confirm post true.
        EventBus.getDefault().post(false, "Ev_ShowOperateBar");
        new SlideInAnimation(lin_edit_content).setDuration(300).setDirection(2).animate();
        et_edit_content.setText(content);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Known request codes are handled first, and each returns. Any other code falls back to
        // resultCode: RESULT_OK calls editImageText with an empty string, 100 triggers a
        // whole-edit refresh, and anything else does nothing.
        if (requestCode == 34356) {

            return;
        }
        if (requestCode == 10090) {
            mPresenter.refreshDataAfterWholeEdit();
            return;
        }

        if (requestCode == 9000) {
            mPresenter.refreshDataAfterWholeEdit();
            return;
        }
        if (requestCode == 390) {
            // Unlike the reloads below, refreshData also restores the saved scroll position.
            refreshData(noteId);
            return;
        }
        if (requestCode == 1235) {
            mPresenter.initLocalNoteDetailView(noteId);
            return;
        }
        if (requestCode == ValueOfConstant.NoteDetailAddTextRequest) {
            mPresenter.initLocalNoteDetailView(noteId);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.editImageText("");
        } else if (resultCode == 100) {
            mPresenter.refreshDataAfterWholeEdit();
        }
    }

    @OnClick(R.id.tv_title_edit_cancel)
    public void cancelEditContent(View view) {
        EventBus.getDefault().post(true, "Ev_ShowOperateBar");
        // Cancelling only hides the editor; the edited text is not passed on.
        new FadeOutAnimation(lin_edit_content).setDuration(200).animate();
    }

    @OnClick(R.id.tv_title_edit_sure)
    public void sureEditContentView(View view) {
        EventBus.getDefault().post(true, "Ev_ShowOperateBar");
        new SlideOutAnimation(lin_edit_content).setDuration(100).setDirection(2).animate();
        // The text is read after the slide-out starts; the animation does not clear the field.
        mPresenter.editImageText(et_edit_content.getText().toString());
    }

    @OnClick(R.id.tv_detail_edit_note)
    public void addThinkMessage(View view) {
        mPresenter.insertText();
    }


    /**
     * 记录列表当前滚动位置
     */
    @Override
    public void getListPosition() {
        if (mLayoutManager == null) return;
        // Each call adds another listener. The position is captured only when the scroll state
        // changes, from the first attached child. For example, if that child sits at adapter
        // position 5 with top -40, toPosition later scrolls to 5 with offset -40.
        lv_images.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View topView = recyclerView.getChildAt(0);
                if (topView == null) {
                    return;
                }
                top = topView.getTop();
                listViewShowPosition = mLayoutManager.getPosition(topView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 移动到指定位置
     */
    @Override
    public void toPosition() {
        // Before setAdapter has run there is no layout manager, so nothing is restored.
        if (mLayoutManager != null) {

            mLayoutManager.scrollToPositionWithOffset(listViewShowPosition, top);
        }
    }
}
