/*
 * Note body editor that shows either a WebView driven by a RichEditorToolView or a plain EditText,
 * chosen in initView, and sends reads and clears to whichever one is active. The zoom of each is
 * kept in static fields shared by every instance and written to ShareSaveUtils on each change.
 * initView must run before the zoom, read or clear methods, because isUserRich stays a null
 * Boolean until then and unboxing it throws NullPointerException.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * 用来根据是否使用了富文本来切换控件
 */
public class CreatNoteContentView extends RelativeLayout {

    private EditText et_content_view;
    private WebView wv_content_view;
    private Boolean isUserRich;
    private RichEditorToolView richEditorToolView;
    /**
     * Static, so a change made in one instance carries into the next, while the attribute
     * constructor reloads both from storage. curScale is a WebView initial scale in percent, and
     * curTextSieze is an EditText size in sp.
     */
    private static int curScale=400;
    private static int curTextSieze=14;
    /**
     * Unlike the attribute constructor, this one neither reads the saved sizes nor applies them,
     * so the views keep the sizes set by the layout.
     */
    public CreatNoteContentView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_creat_note_content, this);
        et_content_view = rootView.findViewById(R.id.et_content_view);
        wv_content_view = rootView.findViewById(R.id.wv_content_view);
    }

    public CreatNoteContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_creat_note_content, this);
        et_content_view = rootView.findViewById(R.id.et_content_view);
        wv_content_view = rootView.findViewById(R.id.wv_content_view);
        int textScale=ShareSaveUtils.getIntFromTable("Edit_Creat_TextView_Scale");
        int richScale=ShareSaveUtils.getIntFromTable("Edit_Creat_WebView_Scale");
        // A stored value of -1 falls back to 400 for the WebView and 14 for the text.
        curScale=richScale==-1?400:richScale;
        curTextSieze=textScale==-1?14:textScale;
        wv_content_view.setInitialScale(curScale);
        et_content_view.setTextSize(curTextSieze);
    }

    /**
     * Each call grows the WebView scale by 10 percent points or the text by 1 sp, then applies and
     * saves it; for example, 400 becomes 410.
     */
    public void bigView(){
        if(isUserRich){
            curScale=curScale+10;
            wv_content_view.setInitialScale(curScale);
            ShareSaveUtils.saveIntInTable("Edit_Creat_WebView_Scale",curScale);
        }else {
            curTextSieze=curTextSieze+1;
            et_content_view.setTextSize(curTextSieze);
            ShareSaveUtils.saveIntInTable("Edit_Creat_TextView_Scale",curTextSieze);

        }
    }

    public void smallView(){
        if(isUserRich){
            // Stops at 10 percent and 5 sp. From scale 20, one call gives 10, and the next shows
            // an error toast and changes nothing.
            if(curScale<=10){
                ToastyUtils.toastError(getContext(),"已经最小了");
                return;
            }
            curScale=curScale-10;
            wv_content_view.setInitialScale(curScale);
            ShareSaveUtils.saveIntInTable("Edit_Creat_WebView_Scale",curScale);

        }else {
            if(curTextSieze<=5){
                ToastyUtils.toastError(getContext(),"已经最小了");
                return;
            }
            curTextSieze=curTextSieze-1;
            et_content_view.setTextSize(curTextSieze);
            ShareSaveUtils.saveIntInTable("Edit_Creat_TextView_Scale",curTextSieze);
        }
    }


    /**
     * Always opens in plain mode: the tool view is stored, but the content goes into the EditText.
     */
    public void initNoteCreat(String content, RichEditorToolView richEditor, AppCompatActivity activity) {
        initView(false, content, richEditor, activity);
    }

    public void initView(boolean isUserRich, String content, RichEditorToolView richEditorToolView,
                         AppCompatActivity activity) {
        this.richEditorToolView = richEditorToolView;
        this.isUserRich = isUserRich;
        if (isUserRich) {
            richEditorToolView.initRichEditor(activity, wv_content_view, content);
            et_content_view.setVisibility(GONE);
            wv_content_view.setVisibility(VISIBLE);
        } else {
            // In plain mode, HTML markup is filtered out of the content before it is shown, its
            // line ends kept as line breaks, so the text read back later carries no original tags.
            et_content_view.setText(MatcherUtils.filterHtmlCode(content, 2));
            et_content_view.setVisibility(VISIBLE);
            wv_content_view.setVisibility(GONE);
        }
    }

    public void getHtmlData(RichEditorCallback.OnGetHtmlListener onGetHtmlListener) {
        if (isUserRich) {
            richEditorToolView.getHtmlDataOnMainThread(onGetHtmlListener);
        } else {
            // In plain mode the listener is called at once with the EditText text; in rich mode
            // the result comes back through the tool view.
            onGetHtmlListener.getHtml(et_content_view.getText().toString());
        }
    }

    public void clearHtmlData() {
        if (isUserRich) {
            richEditorToolView.clearHtmlData();
        }else {
            et_content_view.setText("");
        }
    }
}
