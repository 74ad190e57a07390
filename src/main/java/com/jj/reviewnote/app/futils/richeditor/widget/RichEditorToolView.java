/*
 * Builds the formatting toolbar under a WebView rich editor and sends its buttons to a
 * RichEditorAction that drives the page. initRichEditor must run before the other calls: it loads
 * the page, creates the action and the JavaScript callback, adds the menu fragment, and then
 * builds the button row through initActionButton. Which format buttons and how many colour
 * swatches appear is read from ShareSaveUtils on each build, so a changed setting shows only after
 * initActionButton runs again. The layout's sv_set_color swatch mirrors the last swatch tapped and
 * applies that pair when tapped itself.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;
import com.even.mricheditor.RichEditorCallback;
import com.even.mricheditor.ui.ActionImageView;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.richeditor.fragment.EditorMenuFragment;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MOnActionPerformListener;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MRichEditorCallback;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MyCustomWebChromeClient;
import com.jj.reviewnote.app.futils.richeditor.util.EditToolEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class RichEditorToolView extends LinearLayout {
    /**
     * Assigned in initRichEditor; the colour listeners read this field at click time, so they use
     * whatever instance it holds then.
     */
    private RichEditorAction mRichEditorAction;
    private RichEditorCallback mRichEditorCallback;
    /**
     * Kept so clearHtmlData can reload the page.
     */
    private WebView mWebView;
    private Context context;
    private SetTextColorView sv_set_color;
    /**
     * The ll_action_bar_container row that initActionButton fills; it is also handed to the
     * fragment listener and to the JavaScript callback.
     */
    private LinearLayout linearLayout;


    private ImageView iv_hid;

    /**
     * Set by addSettingClick; while it is null the settings button does nothing.
     */
    private View.OnClickListener onSettingClickListenser;

    private List<EditToolEntity> toolEntities;

    public RichEditorToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout to it and returns this view, so
        // hiding rootView in the iv_hid listener hides the whole toolbar.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_rich_tool, this);
        linearLayout = rootView.findViewById(R.id.ll_action_bar_container);
        iv_hid = rootView.findViewById(R.id.iv_hid);
        sv_set_color = rootView.findViewById(R.id.sv_set_color);
        // The layout's own swatch applies its background and text colours to the selection;
        // position 0 is passed, but its getIntColors does nothing here.
        sv_set_color.setContentClickListenser(0, new SetTextColorView.SelectColorListenser() {
            @Override
            public void getColors(String bcakColor, String foreColor) {
                mRichEditorAction.backColor(bcakColor);
                mRichEditorAction.foreColor(foreColor);
            }

            @Override
            public void getIntColors(int bgColor, int textColor, int position) {

            }
        });
        // Finds the same R.id.iv_hid view as the field, so a later addImageHidClickListenser
        // replaces this default hide-on-click.
        ImageView iv_hid = rootView.findViewById(R.id.iv_hid);
        iv_hid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.setVisibility(GONE);
            }
        });

    }

    /**
     * Replaces, rather than adds to, the listener on iv_hid, so the default hiding of the toolbar
     * stops unless the new listener does it.
     */
    public void addImageHidClickListenser(OnClickListener mOnclickListnser) {
        iv_hid.setOnClickListener(mOnclickListnser);
    }

    public void addSettingClick(OnClickListener listenser) {
        onSettingClickListenser = listenser;
    }

    /**
     * Asks the page for its current HTML, then checks it on the computation scheduler with
     * MatcherUtils.filterHtmlCode. If that gives a zero-length string, the listener gets ""
     * instead of the markup; otherwise it gets the HTML unchanged. Delivery is on the main thread
     * either way.
     */
    public void getHtmlDataOnMainThread(RichEditorCallback.OnGetHtmlListener onGetHtmlListener) {
        mRichEditorAction.refreshHtml(mRichEditorCallback, new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        if (MatcherUtils.filterHtmlCode(html).length() == 0) {
                            emitter.onNext("");
                        } else {
                            emitter.onNext(html);
                        }
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        onGetHtmlListener.getHtml(s);
                    }
                });
            }
        });
    }

    /**
     * Loads the editor page afresh; the note's content was put in once, at the first load, so the
     * editor comes back empty.
     */
    public void clearHtmlData(){
        mWebView.reload();
    }

    public void initRichEditor(AppCompatActivity activity, WebView mWebView, String clickImgStyle) {
        // Uses the bundled asset page richEditor.html.
        initRichEditor(activity, mWebView, clickImgStyle, "file:///android_asset/richEditor.html");
    }

    public void initRichEditor(AppCompatActivity activity, WebView mWebView, String clickImgStyle, String url) {
        this.mWebView = mWebView;
        mRichEditorAction = new RichEditorAction(mWebView);
        // 编辑操作
        EditorMenuFragment mEditorMenuFragment = new EditorMenuFragment();
        // The menu fragment's actions go through MOnActionPerformListener, which holds this first
        // RichEditorAction instance and the toolbar row.
        mEditorMenuFragment.setActionClickListener(new MOnActionPerformListener(mRichEditorAction, linearLayout));
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_action, mEditorMenuFragment, EditorMenuFragment.class.getName())
                .commit();

        mWebView.loadUrl(url);
        // Alpha 0 makes the WebView fully transparent, so what lies behind it shows through.
        mWebView.setBackgroundColor(0X00000000);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A second RichEditorAction replaces the field. The chrome client, the toolbar buttons and
        // the colour listeners use this one, while the fragment keeps the first.
        mRichEditorAction = new RichEditorAction(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new MyCustomWebChromeClient(activity, clickImgStyle, mRichEditorAction));
        mRichEditorCallback = new MRichEditorCallback(mEditorMenuFragment, linearLayout, sv_set_color);
        // Page scripts reach the callback under the global name "MRichEditor"; the callback also
        // holds the fragment, the row and sv_set_color.
        mWebView.addJavascriptInterface(mRichEditorCallback, "MRichEditor");
        // Runs after the second action is assigned, so each button's setRichEditorAction receives
        // that instance.
        initActionButton();
    }

    /**
     * 初始化底部操作按钮
     */
    public void initActionButton() {
        // Clearing first lets a later call rebuild the row without duplicating buttons.
        linearLayout.removeAllViews();

        // Converts 48dp and 14dp to pixels, truncated to int. At density 2.0 this gives a 96 px
        // square button with 28 px padding on each side, which leaves 40 px for the icon.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());

        // First button: command() applies ActionType.UNDERLINE, shown with the block icon, and a
        // teaching dialog follows.
        final ActionImageView blockImageView = new ActionImageView(context);
        blockImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        blockImageView.setPadding(padding, padding, padding, padding);
        blockImageView.setActivatedColor(R.color.orange);
        blockImageView.setDeactivatedColor(R.color.black);
        blockImageView.setTag(ActionType.UNDERLINE);
        blockImageView.setActionType(ActionType.UNDERLINE);
        blockImageView.setRichEditorAction(mRichEditorAction);
        blockImageView.setBackgroundResource(R.drawable.listview_click_whilte);
        blockImageView.setImageResource(R.mipmap.ic_block_all);
        blockImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                blockImageView.command();
                new TeachDialogueUtils().showTeachBlock(context);
            }
        });
        linearLayout.addView(blockImageView);

        // The clear button calls mRichEditorAction.clear() directly instead of command(); it has
        // no action type set, then shows its own teaching dialog.
        final ActionImageView clearImageView = new ActionImageView(context);
        clearImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        clearImageView.setPadding(padding, padding, padding, padding);
        clearImageView.setActivatedColor(R.color.orange);
        clearImageView.setDeactivatedColor(R.color.black);
        clearImageView.setRichEditorAction(mRichEditorAction);
        clearImageView.setBackgroundResource(R.drawable.listview_click_whilte);

        clearImageView.setImageResource(R.drawable.ic_baseline_format_clear_24);
        clearImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditorAction.clear();
                new TeachDialogueUtils().showClearTheme(context);
            }
        });
        linearLayout.addView(clearImageView);

        // Undo and redo also call the action directly and set no action type or tag.
        final ActionImageView undoImageView = new ActionImageView(context);
        undoImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        undoImageView.setPadding(padding, padding, padding, padding);
        undoImageView.setActivatedColor(R.color.orange);
        undoImageView.setDeactivatedColor(R.color.black);
        undoImageView.setRichEditorAction(mRichEditorAction);
        undoImageView.setBackgroundResource(R.drawable.listview_click_whilte);

        undoImageView.setImageResource(R.drawable.ic_undo);
        undoImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditorAction.undo();
            }
        });
        linearLayout.addView(undoImageView);

        final ActionImageView redoImageView = new ActionImageView(context);
        redoImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        redoImageView.setPadding(padding, padding, padding, padding);
        redoImageView.setActivatedColor(R.color.orange);
        redoImageView.setDeactivatedColor(R.color.black);
        redoImageView.setRichEditorAction(mRichEditorAction);
        redoImageView.setBackgroundResource(R.drawable.listview_click_whilte);
        redoImageView.setImageResource(R.drawable.ic_redo);
        redoImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditorAction.redo();
            }
        });
        linearLayout.addView(redoImageView);


        // Number of colour swatches in stored settings; a count of zero or less adds none. Swatch
        // i reads its colours from keys built from the index. For example, i = 2 gives
        // "Rich_Color_Count2bg" and "Rich_Color_Count2text", the same keys SetTextColorView writes
        // after a long-press.
        int cutColorSize = ShareSaveUtils.getIntFromTable("Rich_Color_Count");
        for (int i = 0; i < cutColorSize; i++) {
            SetTextColorView textColorView = new SetTextColorView(context);
            // Must be set before any long-press, or the swatch saves under its default position
            // 1000 instead of i.
            textColorView.setPositionTag(i);
            int backC = ShareSaveUtils.getIntFromTable("Rich_Color_Count" + i + "bg");
            MyLog.log(ValueOfTag.Tag_Color, "bgColor  origin  " + backC, 3);
            textColorView.setTextColor(ShareSaveUtils.getIntFromTable("Rich_Color_Count" + i + "text"));
            textColorView.setBackgroundColor(backC);
            // A tap sends the hex strings to the page, then copies the int colours into
            // sv_set_color, so that swatch repeats the last pair chosen.
            textColorView.setContentClickListenser(i, new SetTextColorView.SelectColorListenser() {
                @Override
                public void getColors(String bcakColor, String foreColor) {
                    MyLog.log(ValueOfTag.Tag_Color, "bgColor    " + bcakColor, 3);
                    mRichEditorAction.backColor(bcakColor);
                    mRichEditorAction.foreColor(foreColor);
                }

                @Override
                public void getIntColors(int bgColor, int textColor, int position) {
                    sv_set_color.setBackgroundColor(bgColor);
                    sv_set_color.setTextColor(textColor);
                }
            });
            linearLayout.addView(textColorView);
        }

        // mActionTypeList, mActionTypeIconList and mToolKeyList are read at the same index, so
        // they must stay in step and the same length, 24 each. The button for index i appears only
        // when the stored int under key i is 0. For example, a stored 1 under "Rich_sv_h1" leaves
        // out the H1 button.
        final int actionSize = mToolKeyList.size();
        for (int i = 0; i < actionSize; i++) {
            if (ShareSaveUtils.getIntFromTable(mToolKeyList.get(i)) == 0) {
                final ActionImageView actionImageView = new ActionImageView(context);
                actionImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                actionImageView.setPadding(padding, padding, padding, padding);
                actionImageView.setActionType(mActionTypeList.get(i));
                actionImageView.setTag(mActionTypeList.get(i));
                actionImageView.setActivatedColor(R.color.orange);
                actionImageView.setDeactivatedColor(R.color.black);
                actionImageView.setRichEditorAction(mRichEditorAction);
                actionImageView.setBackgroundResource(R.drawable.listview_click_whilte);
                actionImageView.setImageResource(mActionTypeIconList.get(i));
                actionImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionImageView.command();
                    }
                });
                linearLayout.addView(actionImageView);
            }
        }


        // Added last, so the settings button ends the row. It calls the listener with a null view,
        // so that listener must not rely on its argument.
        final ActionImageView settingImageView = new ActionImageView(context);
        settingImageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        settingImageView.setPadding(padding, padding, padding, padding);
        settingImageView.setActivatedColor(R.color.orange);
        settingImageView.setDeactivatedColor(R.color.black);
        settingImageView.setRichEditorAction(mRichEditorAction);
        settingImageView.setBackgroundResource(R.drawable.listview_click_whilte);

        settingImageView.setImageResource(R.drawable.ic_baseline_settings_24_action);
        settingImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSettingClickListenser != null) {
                    onSettingClickListenser.onClick(null);
                }
            }
        });
        linearLayout.addView(settingImageView);

    }


    /**
     * Action types for the optional format buttons. Entry i pairs with icon i and settings key i
     * in the two lists below.
     */
    private List<ActionType> mActionTypeList = Arrays.asList(ActionType.BOLD, ActionType.ITALIC,
            ActionType.STRIKETHROUGH, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.NORMAL, ActionType.H1,
            ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6, ActionType.INDENT,
            ActionType.OUTDENT, ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT,
            ActionType.JUSTIFY_FULL, ActionType.ORDERED, ActionType.UNORDERED, ActionType.LINE, ActionType.BLOCK_CODE,
            ActionType.TABLE_ADD, ActionType.CODE_VIEW);
    /**
     * 图标
     */
    private List<Integer> mActionTypeIconList = Arrays.asList(R.drawable.ic_format_bold, R.drawable.ic_format_italic,
            R.drawable.ic_format_strikethrough, R.drawable.ic_format_subscript, R.drawable.ic_format_superscript,
            R.drawable.ic_format_para, R.drawable.ic_format_h1, R.drawable.ic_format_h2, R.drawable.ic_format_h3
            , R.drawable.ic_format_h4, R.drawable.ic_format_h5, R.drawable.ic_format_h6,
            R.drawable.ic_format_indent_increase, R.drawable.ic_format_indent_decrease, R.drawable.ic_format_align_left
            , R.drawable.ic_format_align_center, R.drawable.ic_format_align_right, R.drawable.ic_format_align_justify,
            R.drawable.ic_format_list_numbered, R.drawable.ic_format_list_bulleted,R.drawable.ic_line, R.drawable.ic_code_block,
           R.drawable.ic_baseline_border_all_24_table, R.drawable.ic_code_review);
    /**
     * 跟数据库关联 -的key
     */
    private List<String> mToolKeyList = Arrays.asList("Rich_sv_bold", "Rich_sv_italic", "Rich_sv_strikethrough",
            "Rich_sv_subscript", "Rich_sv_superscript", "Rich_sv_para", "Rich_sv_h1", "Rich_sv_h2", "Rich_sv_h3",
            "Rich_sv_h4", "Rich_sv_h5", "Rich_sv_h6", "Rich_sv_indent_decrease", "Rich_sv_indent_increase",
            "Rich_sv_align_left","Rich_sv_align_center","Rich_sv_align_right","Rich_id_align_justify","Rich_sv_list_numbered"
            ,"Rich_sv_list_bulleted", "Rich_sv_line", "Rich_sv_quote", "Rich_sv_Table", "code review");

    /**
     * Shows or hides only the iv_hid button; the rest of the toolbar keeps its visibility.
     */
    public void showOperateVeiw(boolean show){
        if(show){
            iv_hid.setVisibility(VISIBLE);
        }else{
            iv_hid.setVisibility(GONE);
        }
    }

}
