/*
 * Shows a text item, or the note content when isContent is set, in a detail-list row, rendered
 * either in a WebView or in a TextView, with a block panel that can cover it behind a prompt.
 * setData picks the text source, applies the global cover state through checkIsHidView, and then
 * renders; after rendering, initBlockRemindData applies the item's Type record, which only changes
 * the prompt or uncovers the row. showContent and showBlock change visibility and report to the
 * listener through removeBlock or addBlock, so setListenser must come before setData. curRemindMsg
 * is static, so every holder of this class shares it.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.even.mricheditor.RichEditorAction;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.utils.BlockUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

public class NoteDetailImageTextHolder extends NoteDetailBaseHolder {


    /**
     * Shared by every instance, so the prompt last stored by any holder is the one
     * onBlockItemSetting sends.
     */
    public static String curRemindMsg = "";
    @BindView(R.id.hid_web)
    WebView hid_web;
    @BindView(R.id.iv_text_operate)
    RelativeLayout iv_text_operate;
    @BindView(R.id.tv_note_detail_hid)
    TextView tv_note_detail_hid;
    @BindView(R.id.re_content_holder)
    RelativeLayout re_content_holder;
    @BindView(R.id.iv_block_remind_setting)
    ImageView iv_block_remind_setting;
    @BindView(R.id.switch_view)
    TextView switch_view;

    private OnItemMutiClickListenser listenser;
    /**
     * Text being shown; the title and begin-text prompt helpers extract from it, and
     * useBeginTextAsRemind overwrites it.
     */
    private String curShowData;
    private boolean isShowRemindMsg;
    private int mType;
    /**
     * When true, the text comes from the image's md5 field, and taps go to onContentClick while
     * long presses report position 1.
     */
    private boolean isContent;
    /**
     * Kept so the prompt handlers can look up this item's Type record by id.
     */
    private Image curImage;

    public NoteDetailImageTextHolder(View v, int mType, boolean isContent) {
        super(v);
        this.mType = mType;
        this.isContent = isContent;
    }


    @Override
    public void setData(Image image, int position) {
        setUuid();
        curImage=image;
        if (image == null) {
            return;
        }
        MyLog.log(ValueOfTag.Tag_Share_Note, image.getImage_path_trans(), 20);
        if (isContent) {
            curShowData = image.getImage_md5();
        } else {
            // Items that are not content show the translated path with the ADD_TEXT marker
            // removed.
            curShowData = image.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
        }
        MyLog.log(ValueOfTag.Tag_Share_Note, curShowData, 20);
        // The cover state is set before rendering because rendering can then override it, for
        // example a record with sort 6 uncovers the row.
        checkIsHidView();
        if (NoteDetailPresenter.isSearchFrom) {
            initViewData(ToolUtils.addColorString(curShowData, ValueOfConstant.homeSearchCondition));
        } else {
            initViewData(curShowData);
        }
        // The forced display is not undone later, since initBlockRemindData never covers the row:
        // it only sets prompt text or calls showContent.
        if (mType == 100 || NoteFraDetailPresenter.isSetText) {
            showContent();
            iv_text_operate.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView() {
        MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "show text content", 6);
        onlyShowContent();
    }

    @OnLongClick({R.id.tv_note_detail_hid})
    public boolean onClick() {
        if (isContent) {
            listenser.onImageTextClick(1);
        } else {
            listenser.onImageTextClick(getAdapterPosition());
        }
        return true;
    }

    private void checkIsHidView() {
        // Stays uncovered when the global close setting is on or the screen was opened from
        // search; otherwise the row starts covered.
        if (CustomUtils.checDetailBlockViewIsClose() || NoteDetailPresenter.isSearchFrom) {
            showContent();
        } else {
            showBlock();
        }
    }

    public void showContent() {
        onlyShowContent();
        listenser.removeBlock(this, getAdapterPosition());
    }

    private void onlyShowContent() {
        // Context.getColor(int) exists only from API 23, so on older devices the background keeps
        // its previous colour.
        iv_block_remind_setting.setVisibility(View.INVISIBLE);
        switch_view.setVisibility(View.INVISIBLE);
        iv_text_operate.setVisibility(View.VISIBLE);
        hid_web.setVisibility(View.VISIBLE);
        tv_note_detail_hid.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            re_content_holder.setBackgroundColor(MyApplication.getContext().getColor(R.color.clear));
        }
    }

    private void showBlock() {
        listenser.addBlock(this, getAdapterPosition());
        iv_block_remind_setting.setVisibility(View.VISIBLE);
        switch_view.setVisibility(View.VISIBLE);
        iv_text_operate.setVisibility(View.GONE);
        hid_web.setVisibility(View.INVISIBLE);
        tv_note_detail_hid.setVisibility(View.INVISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            re_content_holder.setBackgroundColor(MyApplication.getContext().getColor(R.color.hid_item_bg));
        }
    }

    @OnLongClick({R.id.switch_view})
    public boolean showContentViewOnLong() {
        // If the record's sort is 6 (shown uncovered), it is rewritten to sort 3 and the row is
        // covered with a begin-text prompt, so the next bind reaches useBeginTextAsRemind through
        // initBlockRemindData. Any other case becomes an item long press for the listener.
        Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(curImage.getId());
        if (type != null && (type.getType_sort() == 6)) {
            QueryManager.getManager().getTypeQuery().insertImageTextBlockSetting(3L,curImage.getId());
            showBlock();
            useBeginTextAsRemind();
        } else {
            listenser.onNoteItemLongClick(getAdapterPosition());
        }
        return true;
    }

    @OnClick({R.id.switch_view})
    public void switchHidViewHid(View V) {
        // A record with sort 0 makes taps on the prompt do nothing; when isCloseBlock is set, the
        // tap goes to onImageTextClick instead of toggling.
        Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(curImage.getId());
        if (type != null && (type.getType_sort() == 0)) {
            return;
        }
        if (CustomUtils.isCloseBlock) {
            listenser.onImageTextClick(getAdapterPosition());
            return;
        }
        // switch_view is visible only while the row is covered, so tapping the prompt uncovers it,
        // and otherwise the row is covered.
        if (switch_view.getVisibility() == View.VISIBLE) {
            showContent();
        } else {
            showBlock();
        }
    }

    @OnClick(R.id.iv_block_remind_setting)
    public void onBlockItemSetting(View v) {
        // addCustom is true while the prompt is the exact default text; the listener receives its
        // negation.
        boolean addCustom = switch_view.getText().toString().equals("点击显示内容");
        listenser.onImageBlockSettingClcik(this, getAdapterPosition(), !addCustom, curRemindMsg);
    }

    @OnClick(R.id.tv_note_detail_hid)
    public void onTextClick() {
        if (isContent) {
            listenser.onContentClick();
        } else {
            listenser.onImageTextOperateClick(getAdapterPosition());
        }
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    private void initViewData(String curData) {
        // The WebView path renders and applies the prompt asynchronously once the page loads; the
        // TextView path filters the data, renders it as HTML and applies the prompt at once.
        if (isUseWebView()) {
            initWeb(curData, hid_web);
        } else {
            String transData = RichEditorAction.filterNoteData(curData);
            tv_note_detail_hid.setText(Html.fromHtml(transData));
            // A stored value of -1 means no text size was saved, and the fallback is 16, which
            // setTextSize treats as sp.
            int intFromTable = ShareSaveUtils.getIntFromTable(ValueOfTag.SimpleTextSize);
            MyLog.log(ValueOfTag.Tag_NoteDetailTextSize, "getintFromTable__" + intFromTable, 2);
            if (intFromTable == -1) {
                intFromTable = 16;
            }
            tv_note_detail_hid.setTextSize(intFromTable);
            initBlockRemindData(curData);
        }
    }

    private void initWeb(String curData, WebView hidWeb1) {
        hidWeb1.setHorizontalScrollBarEnabled(false);//水平不显示
        hidWeb1.setVerticalScrollBarEnabled(false); //垂直不显示

        TextReviewAction textReviewAction = new TextReviewAction(hidWeb1);
        // The content is added only in onPageFinished, because it is injected into the page loaded
        // here.
        WebViewLoadUtils.loadUrl(hidWeb1, BlockUtils.getBlockPath());
        hidWeb1.setInitialScale(getCurScal());
        hidWeb1.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The text is wrapped in a coloured div before it is added to the page, switched
                // on, and given the prompt and block settings.
                String filterNoteData = generateBgcData(curData);
                textReviewAction.addContent(filterNoteData);
                textReviewAction.switchAll();
                initBlockRemindData(curData);
                BlockUtils.initBlockViewSetting(textReviewAction);
            }
        });
    }

    /**
     * Returns the saved scale, or the presenter's curWebScal when none is stored (-1).
     */
    public static int getCurScal() {
        int intFromTable = ShareSaveUtils.getIntFromTable("NoteDetailTextScale");
        if (intFromTable == -1) {
            return NoteFraDetailPresenter.curWebScal;
        } else {
            return intFromTable;
        }
    }

    /**
     * Stored colours are eight hex digits, and the first two are dropped. With the defaults,
     * "fff0efe2" becomes "#f0efe2" for the background and "ff000000" becomes "#000000" for the
     * text, giving a div with 10px padding and 3px rounded corners around curData.
     */
    public static String generateBgcData(String curData) {
        String bgColor = MMKVUtils.getString("custom_bg_text_color");
        if (bgColor == null) {
            bgColor = "fff0efe2";
        }
        //不需要透明度
        String substring = bgColor.substring(2, bgColor.length());
        bgColor = "#" + substring;
        String temp = "<div style=\"background-color: " + bgColor;
        String themeColor = MMKVUtils.getString("custom_bg_text_theme_color");
        if (themeColor == null) {
            themeColor = "ff000000";
        }
        String beginString = temp + "; padding :10px ;" +
                "border-radius:3px; color: ";
        themeColor = "#" + themeColor.substring(2, themeColor.length());
        curData = beginString + themeColor + "\" >" + curData + "</div>";
        MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "" + curData, 1);
        return curData;
    }

    /**
     * Record sort values: 6 uncovers, 1 sets the default prompt, 2 uses the title, 3 uses the
     * beginning of the text, 500 uses the record name; other values change nothing. With no
     * record, the global setting picks the prompt: -1 or 0 gives the default, 1 the title, 2 the
     * beginning; other values change nothing.
     */
    private void initBlockRemindData(String curData) {
        Type type = QueryManager.getManager().getTypeQuery().getImageTextBlockById(curImage.getId());
        if (type != null) {
            curRemindMsg = type.getType_name();
            Long mSort = type.getType_sort();
            if (mSort == 6) {
                showContent();
                return;
            }
            if (mSort == 1) {
                useHidBlockText();
                return;
            }
            if (mSort == 2) {
                useTitleAsRemind();
                return;
            }
            if (mSort == 3) {
                useBeginTextAsRemind();
                return;
            }
            if (mSort == 500) {
                useCustomRemind(type.getType_name());
                return;
            }
        } else {
            int intFromTable =
                    ShareSaveUtils.getIntFromTable(ValueOfTag.Tag_TextBlockSetting);
            if (intFromTable == -1) {
                useHidBlockText();
            } else {
                if (intFromTable == 0) {
                    useHidBlockText();
                } else if (intFromTable == 1) {
                    useTitleAsRemind();

                } else if (intFromTable == 2) {
                    useBeginTextAsRemind();
                }
            }
        }
    }


    /**
     * The assignment writes the static field, so the prompt is changed for all holders.
     */
    public void useCustomRemind(String curRemindMsg) {
        this.curRemindMsg = curRemindMsg;
        switch_view.setText(curRemindMsg);
        switch_view.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
    }

    public void useCustomRemind() {
        useCustomRemind(curRemindMsg);
    }

    public void useHidBlockText() {
        String blockRemind = "点击显示内容";
        switch_view.setText(blockRemind);
        switch_view.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
    }

    /**
     * An empty extraction falls back to the default prompt. curShowData is then replaced by the
     * prompt, or cleared when it is the default, so later extractions work on this shorter text.
     */
    public void useBeginTextAsRemind() {
        String beginRemind = MatcherUtils.getBeginRemind(curShowData);
        if (beginRemind.length() == 0) {
            beginRemind = "点击显示内容";
        }
        if (beginRemind.equals("点击显示内容")) {
            curShowData="";
        } else {
            curShowData = beginRemind;
        }
        switch_view.setText(beginRemind);
        switch_view.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
    }

    /**
     * An empty title gives a gray placeholder prompt, and a found title is shown in the highlight
     * colour; the prompt shown is also returned.
     */
    public String useTitleAsRemind() {
        String remindLins = MatcherUtils.getRemindLins(curShowData);
        if (remindLins.length() == 0) {
            switch_view.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        } else {
            switch_view.setTextColor(MyApplication.getContext().getResources().getColor(R.color.note_block_remind));
        }
        if (remindLins.length() == 0) {
            remindLins = "点击显示内容 ";
        }
        switch_view.setText(remindLins);
        return remindLins;
    }

    /**
     * mType 100 always uses the WebView; otherwise the global setting decides.
     */
    private boolean isUseWebView() {
        if (mType == 100) {
            return true;
        }
        return CustomUtils.isUseWebView();
    }

}
