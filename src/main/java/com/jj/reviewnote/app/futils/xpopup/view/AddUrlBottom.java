/*
 * Bottom sheet for entering a link and a display name, offering the clipboard's text as a one-tap
 * fill. onCreate binds the views, reads the clipboard and attaches the text watchers, and only
 * then restores any passed-in data, so restored text runs through the same watchers that show or
 * hide the name row and the done button. The link field's content decides the mode: when
 * NoteToActionUtils.checkIsAction accepts it, the name is locked and not required; otherwise both
 * link and name are required. The result goes to the listener's onUrlComplete as link, then
 * CreatNoteTPresenter.ADD_URL, then name, which is the same shape onCreate splits apart again.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class AddUrlBottom extends BottomPopupView {
    private OnPopClickListenser onPopClickListenser;
    /**
     * Stays empty when the clipboard has no usable text, so the paste button then clears the link
     * field.
     */
    private String pastContentString = "";
    private TextView tv_past_to_top,tv_past_content;//剪切板中的内容
    private LinearLayout lin_past,lin_url_name;
    private EditText tv_share_code,tv_share_code_name;
    private Button btn_complete;
    /**
     * Previously saved value to edit; it is null when a blank sheet is opened.
     */
    private String data;

    public AddUrlBottom(@NonNull Context context, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
    }

    public AddUrlBottom(@NonNull Context context, String data, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
        this.data = data;
    }

    public AddUrlBottom(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        initView();
        readThePast();
        linstenseUrlAddress();

        // Without data the sheet opens empty, and the name row and done button stay hidden until
        // typing fires the watchers.
        if (data==null)
            return;

        if (NoteToActionUtils.checkIsAction(data)){
            // An action value is stored as the text plus ADD_URL with no name part, so removing
            // the separator is enough to show it.
            tv_share_code.setText(data.replace(CreatNoteTPresenter.ADD_URL,""));
        }else {
            // Splits a stored "link + ADD_URL + name" back into its fields, e.g. "docs" + ADD_URL
            // + "Guide" gives ["docs", "Guide"]. split treats ADD_URL as a regular expression and
            // drops trailing empty pieces, so a value with an empty name gives length 1 and
            // nothing is filled.
            String [] split=data.split(CreatNoteTPresenter.ADD_URL);
            if (split.length==2){
                tv_share_code.setText(split[0]);
                tv_share_code_name.setText(split[1]);
            }

        }

    }

    private void initView(){
        tv_share_code_name=findViewById(R.id.tv_share_code_name);
        tv_share_code=findViewById(R.id.tv_share_code);
        tv_past_to_top=findViewById(R.id.tv_past_to_top);
        lin_past=findViewById(R.id.lin_past);
        lin_url_name=findViewById(R.id.lin_url_name);
        tv_past_content=findViewById(R.id.tv_past_content);
        btn_complete=findViewById(R.id.btn_complete);
        tv_past_to_top.setBackground(DrawableUtils.getAddUrlAddPast());
        tv_past_to_top.setTextColor(getContext().getResources().getColor(R.color.test));
        tv_past_to_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text that readThePast captured when the sheet was created, not the
                // current clipboard.
                tv_share_code.setText(pastContentString);
            }
        });
        findViewById(R.id.btn_complete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                completeEditUrl();
            }
        });
        findViewById(R.id.tv_url_complete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_url_complete only closes the sheet and sends nothing to the listener.
                dismiss();
            }
        });


    }

    private void readThePast(){
        ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Hides the paste row when there is no clip or it has no items; only the first item is
        // ever read.
        if (clip == null||clip.getItemCount()<=0){
            lin_past.setVisibility(GONE);
        }else {
            CharSequence text = clip.getItemAt(0).getText();
            // A clip item without text, such as one holding only a URI or intent, gives null here
            // and also hides the row.
            if (text == null){
                lin_past.setVisibility(GONE);
            }else {
                pastContentString = text.toString();
                tv_past_content.setText("剪切板内容："+pastContentString);
            }
        }
    }

    private void completeEditUrl(){
        String s = tv_share_code.getText().toString();
        // Action text is sent as typed plus ADD_URL and skips the name check; both paths pass 1 as
        // the second argument.
        if (NoteToActionUtils.checkIsAction(s)){
            onPopClickListenser.onUrlComplete(s+CreatNoteTPresenter.ADD_URL,1);
            dismiss();
            return;
        }

        // Both fields must contain non-whitespace text, but the values sent below keep their
        // original, untrimmed spacing.
        if (tv_share_code.getText().toString().trim().length()==0
                ||tv_share_code_name.getText().toString().trim().length()==0){

            ToastyUtils.toastWarning(getContext(),"名称或者链接不可以为空！");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Builds link + ADD_URL + name, the format onCreate splits when the sheet is reopened with
        // data.
        stringBuilder.append(tv_share_code.getText())
                .append(CreatNoteTPresenter.ADD_URL)
                .append(tv_share_code_name.getText());
        String string = stringBuilder.toString();
        onPopClickListenser.onUrlComplete(string,1);
        dismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_add_url;
    }

    private void linstenseUrlAddress(){
        tv_share_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change to the link field, including the setText calls from
                // onCreate and from the paste button.
                checkNoteAction(s.toString());

            }
        });
        tv_share_code_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The done button follows the name: typing one shows it, and clearing it hides it.
                checkName(s.toString());

            }
        });
    }

    private void checkName(String name){
        if (name.trim().length()>0){
            btn_complete.setVisibility(VISIBLE);
        }else {
            btn_complete.setVisibility(GONE);
        }
    }

    private void checkNoteAction(String content){
        // A blank link hides the name row and the done button together, whatever the name field
        // holds.
        if (content.trim().length()>0){
            lin_url_name.setVisibility(VISIBLE);
        }else {
            lin_url_name.setVisibility(GONE);
            btn_complete.setVisibility(GONE);
        }

        // When the link stops matching, the name field is enabled again but the hint text stays
        // until the user replaces it.
        if (!NoteToActionUtils.checkIsAction(content)){
            tv_share_code_name.setEnabled(true);
        }else {
            // Setting the hint text also fires the name watcher, which sees non-blank text;
            // onClick reaches the listener on every edit that still matches.
            tv_share_code_name.setEnabled(false);
            tv_share_code_name.setText("不用设置显示名称，点击完成即可");
            onPopClickListenser.onClick();
            btn_complete.setVisibility(VISIBLE);
        }

    }
}
