/*
 * Hosts an inline note-content editor. initRichTool inflates the layout, wires the rich-text
 * toolbar, content view and buttons, and must run before the other methods, which use the views it
 * finds. Content carrying the CreatNoteTPresenter.ADD_URL marker is split into a body and a link
 * title, and the title is kept for later. On confirm, getHtmlData pulls the HTML from the content
 * view and hands it to the listener set by addGetHtmlDataListenser. For action data it first
 * appends the marker; for marked content it first asks the user for link text.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.inter.EditPartMoreActionCallback;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

public class FastEditContenView extends LinearLayout {
    private RichEditorToolView lin_rich_tool;
    private RichEditorCallback.OnGetHtmlListener getHtmlListener;
    private CreatNoteContentView creatNoteContentView;
    private AppCompatActivity appCompatActivity;
    private RelativeLayout re_more, re_operate_bottom, re_sort_cancel_edit_content;

    public FastEditContenView(Context context) {
        super(context);
    }

    EditPartMoreActionCallback editPartMoreActionCallback;

    private RelativeLayout re_sure_edit_concent;
    private String originHtmlData;
    private String urlTitle;


    /**
     * 内容初始化
     */
    public void initRichTool(AppCompatActivity appCompatActivity, String htmlData) {
        // Rich mode is on when the stored setting Rich_sv_open_rich reads 0.
        initRichTool(appCompatActivity, htmlData,
                ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == 0);
    }

    public void initRichTool(AppCompatActivity appCompatActivity, String htmlData, boolean isOpenRich) {
        // The layout is inflated with this view as its root, so the findViewById calls below
        // search it.
        View view = LayoutInflater.from(appCompatActivity).inflate(R.layout.view_edit_content, this);

        re_sure_edit_concent = view.findViewById(R.id.re_sure_edit_concent);
        creatNoteContentView = view.findViewById(R.id.cv_part_content);
        lin_rich_tool = view.findViewById(R.id.lin_rich_tool);
        re_more = view.findViewById(R.id.re_more);
        re_sort_cancel_edit_content = view.findViewById(R.id.re_sort_cancel_edit_content);
        lin_rich_tool.showOperateVeiw(false);
        re_operate_bottom = view.findViewById(R.id.re_operate_bottom);
        if (isOpenRich) {
            re_operate_bottom.setVisibility(View.VISIBLE);
        } else {
            re_operate_bottom.setVisibility(View.GONE);
        }
        // The unsplit input is kept so that getHtmlData can later tell whether the note arrived as
        // a link note.
        originHtmlData = htmlData;
        //特殊处理 地址
        if (htmlData != null && htmlData.contains(CreatNoteTPresenter.ADD_URL)) {
            // Limit -1 keeps trailing empty strings, so body<marker>title gives [body, title]; for
            // a<marker>b<marker>c only b becomes the title and c is dropped.
            String[] newArr = htmlData.split(CreatNoteTPresenter.ADD_URL, -1);
            String realData = newArr[0];
            // A marker with nothing after it keeps a trailing empty element, so the title falls back
            // to an empty string.
            if (newArr.length > 1) {
                urlTitle = newArr[1];
            } else {
                urlTitle = "";
            }
            // Link notes hide the bottom operation bar even in rich mode.
            re_operate_bottom.setVisibility(GONE);
            htmlData = realData;
        }
        // Null input reaches the content view as an empty string.
        if (htmlData == null)
            htmlData = "";
        creatNoteContentView.initView(isOpenRich, htmlData, lin_rich_tool, appCompatActivity);
        re_sure_edit_concent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getHtmlData();
            }
        });
        // The more button does nothing until addMoreActionListenser supplies a callback.
        findViewById(R.id.re_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editPartMoreActionCallback == null)
                    return;
                editPartMoreActionCallback.onMoreAction();
            }
        });
        findViewById(R.id.re_big).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                creatNoteContentView.bigView();
            }
        });
        findViewById(R.id.re_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                creatNoteContentView.smallView();
            }
        });
        // Kept for the link-text dialog that getHtmlData may open.
        this.appCompatActivity = appCompatActivity;
        //进入编辑 自动隐藏 键盘
        KeyboardUtils.hideSoftInput(appCompatActivity);

    }

    /**
     * 获取html数据
     */
    public void getHtmlData(RichEditorCallback.OnGetHtmlListener onGetHtmlListener) {
        // Passes the caller's listener straight through, bypassing the marker handling and the
        // listener set by addGetHtmlDataListenser.
        creatNoteContentView.getHtmlData(onGetHtmlListener);
    }

    /**
     * 隐藏更多
     */
    public void hideTheMoreView() {
        // re_more is still null if initRichTool has not run, and the call then does nothing.
        if (re_more != null) {
            re_more.setVisibility(GONE);
        }
    }

    /**
     * 获取html数据
     */
    public void getHtmlData() {
        // The result arrives through the callback, and getHtmlListener must already be set through
        // addGetHtmlDataListenser because every branch ends in it.
        creatNoteContentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String htmlData) {
                MyLog.log(ValueOfTag.Tag_Rich_Editor, htmlData, 3);
                //监听是不是 操作数据
                boolean isAction = NoteToActionUtils.checkIsAction(htmlData);
                // Action data gets the marker appended with no title after it, so html becomes
                // html followed by the marker.
                if (isAction) {
                    getHtmlListener.getHtml(htmlData + CreatNoteTPresenter.ADD_URL);
                } else {
                    // Content that arrived as a link note routes its edited body through a dialog
                    // asking for the link text, prefilled with the old title.
                    if (originHtmlData != null && originHtmlData.contains(CreatNoteTPresenter.ADD_URL)) {
                        showUrlNoteDetail(appCompatActivity, htmlData, urlTitle);
                    } else
                        getHtmlListener.getHtml(htmlData);
                }
            }
        });

    }

    /**
     * 设置 获取html数据 监听
     */
    public void addGetHtmlDataListenser(RichEditorCallback.OnGetHtmlListener getHtmlListener) {
        this.getHtmlListener = getHtmlListener;
    }


    /**
     * 设置 操作栏 监听
     */
    public void addSettingListenser(OnClickListener onClickListener) {
        // lin_rich_tool and re_sort_cancel_edit_content are found in initRichTool, so these
        // methods expect it to have run first.
        lin_rich_tool.addSettingClick(onClickListener);
    }

    /**
     * 设置 更多 监听
     */
    public void addMoreActionListenser(EditPartMoreActionCallback editPartMoreActionCallback) {
        this.editPartMoreActionCallback = editPartMoreActionCallback;
    }

    /**
     * 设置 取消 监听
     */
    public void addCancelClickListenser(OnClickListener onClickListener) {
        re_sort_cancel_edit_content.setOnClickListener(onClickListener);
    }

    /**
     * 刷新操作栏
     */
    public void refreshActionButton() {
        lin_rich_tool.initActionButton();
    }

    public FastEditContenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void showUrlNoteDetail(Context context, String path, String editViewField) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("设置链接显示文本");
        myDialogueUtils.setBody(20, false, editViewField);
        myDialogueUtils.setFoot(context.getString(com.lxj.xpopup.R.string.cancel), context.getString(R.string.ho_sure));
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String response) {
                // The confirmed text becomes the new title: the body goes through
                // HolderUtils.getImageTextData, then the marker and the response are appended,
                // rebuilding the body<marker>title shape that initRichTool splits.
                getHtmlListener.getHtml(HolderUtils.getImageTextData(path) +
                        CreatNoteTPresenter.ADD_URL + response);
            }
        });
    }
}
