/*
 * Builds the whole dialog layout in code once, in the constructor, then lets setters fill in and
 * reveal parts of it. showDia and showDiaNoCancel wrap that same layout in a new AlertDialog on
 * each call. Every button and list click first dismisses the current AlertDialog and then calls
 * the listener held in the field, so a listener registered after construction is still used. The
 * separate ProgressDialog is created once, reused, and closed together with the AlertDialog by
 * disMiss.
 */
package com.jj.reviewnote.app.futils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melrovan.review.R;

/**
 * The app's dialog. Type 1 shows a message, type 2 an input line, type 3 a list. Only the parts
 * that are set are shown: title (with an optional close mark), body text, input, list, and the
 * foot buttons, negative on the left and positive on the right. The listener may be registered
 * before or after the dialog is shown; a button reports the input text (type 2, else ""), a list
 * item its position, and both close the dialog. It also shows a progress dialog.
 */
public class MyDialogueUtils {

    private final Context context;
    private final int type;
    /**
     * Not final, so registerListenser can replace it; the click handlers read it at click time,
     * not at construction.
     */
    private MyDialogueUtilsListenser listenser;

    /**
     * Replaced on each show; the click handlers always dismiss the most recent one.
     */
    private AlertDialog alertDialog;
    private ProgressDialog progressDialog;

    /**
     * The single content view reused by every show; a view can have only one parent, which show()
     * has to account for.
     */
    private final LinearLayout root;
    private final TextView tv_title;
    private final ImageView iv_close;
    private final TextView tv_body;
    private final EditText et_body;
    private final ListView lv_body;
    private final LinearLayout lin_foot;
    private final Button btn_negative;
    private final Button btn_positive;

    public MyDialogueUtils(Context context) {
        this(context, 1);
    }

    public MyDialogueUtils(Context context, int type) {
        this(context, type, null);
    }

    public MyDialogueUtils(Context context, int type, MyDialogueUtilsListenser listenser) {
        this.context = context;
        this.type = type;
        this.listenser = listenser;
        // 16 dp converted to pixels for this screen's density, e.g. 32 px at density 2.0; used for
        // the outer padding and above and below the body text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_title.setVisibility(View.GONE);
        // Width 0 with weight 1 lets the title take all the space left beside the close mark.
        head.addView(tv_title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        iv_close = new ImageView(context);
        iv_close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        iv_close.setVisibility(View.GONE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        head.addView(iv_close);
        root.addView(head);

        tv_body = new TextView(context);
        tv_body.setPadding(0, padding, 0, padding);
        tv_body.setVisibility(View.GONE);
        root.addView(tv_body);

        et_body = new EditText(context);
        // The input line is the only part whose visibility depends on type rather than on a
        // setter; type 2 shows it from the start.
        et_body.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        root.addView(et_body);

        lv_body = new ListView(context);
        lv_body.setVisibility(View.GONE);
        lv_body.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertDialog.dismiss();
                if (MyDialogueUtils.this.listenser != null) {
                    // Reports the tapped position with the dialog's type; the third argument is
                    // always 0 here.
                    MyDialogueUtils.this.listenser.onListViewItemClick(position, MyDialogueUtils.this.type, 0, alertDialog);
                }
            }
        });
        root.addView(lv_body);

        // The foot stays hidden until setFoot is called. The positive button inside it is visible
        // by default, while the negative one needs setFoot(String, String).
        lin_foot = new LinearLayout(context);
        lin_foot.setVisibility(View.GONE);
        btn_negative = new Button(context);
        btn_negative.setVisibility(View.GONE);
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (MyDialogueUtils.this.listenser != null) {
                    MyDialogueUtils.this.listenser.onNegetiveClick(getEditString());
                }
            }
        });
        btn_positive = new Button(context);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (MyDialogueUtils.this.listenser != null) {
                    MyDialogueUtils.this.listenser.onPositiveClick(getEditString());
                }
            }
        });
        // Both buttons get weight 1, so when both are shown they split the width equally, negative
        // on the left.
        lin_foot.addView(btn_negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        lin_foot.addView(btn_positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(lin_foot);
    }

    public void registerListenser(MyDialogueUtilsListenser listenser) {
        this.listenser = listenser;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    public void setBody(String body) {
        tv_body.setText(body);
        tv_body.setVisibility(View.VISIBLE);
    }

    /**
     * The body as HTML; its links can be opened.
     */
    public void setBodyHtml(String html) {
        tv_body.setText(Html.fromHtml(html));
        tv_body.setMovementMethod(LinkMovementMethod.getInstance());
        tv_body.setVisibility(View.VISIBLE);
    }

    /**
     * A menu, its items centred.
     */
    public void setBody(String[] items) {
        setList(items, Gravity.CENTER);
    }

    /**
     * A list of entries, left-aligned.
     */
    public void setBodyChart(String[] items) {
        setList(items, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /**
     * The input takes at most maxLength characters.
     */
    public void setBody(int maxLength) {
        // Replaces any earlier filters with a single length limit.
        et_body.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * As setBody(int); number true takes digits only.
     */
    public void setBody(int maxLength, boolean number) {
        // The number flag only ever switches to digits; false keeps whatever input type was set
        // before.
        setBody(maxLength);
        if (number) {
            et_body.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * As setBody(int, boolean), the input starting with text.
     */
    public void setBody(String text, int maxLength, boolean number) {
        setBody(maxLength, number);
        // The text is set after the length filter is installed, so a longer starting text is cut
        // to maxLength.
        setEditText(text);
    }

    /**
     * Same as setBody(String, int, boolean) with the arguments in another order.
     */
    public void setBody(int maxLength, boolean number, String text) {
        setBody(text, maxLength, number);
    }

    public void initEditData(String text, int maxLength) {
        setBody(text, maxLength, false);
    }

    public void setFoot(String negative, String positive) {
        btn_negative.setText(negative);
        btn_negative.setVisibility(View.VISIBLE);
        setFoot(positive);
    }

    /**
     * A single, positive button.
     */
    public void setFoot(String positive) {
        btn_positive.setText(positive);
        lin_foot.setVisibility(View.VISIBLE);
    }

    public void setNoFoot() {
        // Hides both buttons at once through their container. Their own visibility is left as it
        // was, so a later setFoot brings back the earlier layout.
        lin_foot.setVisibility(View.GONE);
    }

    /**
     * Hides the title and/or the foot buttons.
     */
    public void clear(boolean noTitle, boolean noFoot) {
        if (noTitle) {
            tv_title.setVisibility(View.GONE);
        }
        if (noFoot) {
            setNoFoot();
        }
    }

    /**
     * true shows the positive button in the highlight colour.
     */
    public void setColour(boolean highlight) {
        if (highlight) {
            btn_positive.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    /**
     * Shows a close mark beside the title.
     */
    public void setCloseVisiable() {
        iv_close.setVisibility(View.VISIBLE);
    }

    public void showDia() {
        show(true);
    }

    /**
     * Shows the dialog so that only its buttons, items or close mark close it.
     */
    public void showDiaNoCancel() {
        show(false);
    }

    public void showProgressDialogue() {
        showProgressDialogue(null);
    }

    public void showProgressDialogue(String message) {
        if (progressDialog == null) {
            // Cannot be closed by the back key or an outside tap; it closes only through disMiss.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        // The message is replaced on every call, including when the dialog already exists.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Only changes the text of an existing progress dialog; before the first showProgressDialogue
     * it does nothing.
     */
    public void updateDiaMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    public boolean isShow() {
        return (progressDialog != null && progressDialog.isShowing())
                || (alertDialog != null && alertDialog.isShowing());
    }

    /**
     * Closes whichever of the two dialogs has been created; before any show it does nothing.
     */
    public void disMiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    private String getEditString() {
        // Only type 2 reports the typed text; other types report "" even if an input text was set.
        return type == 2 ? et_body.getText().toString() : "";
    }

    private void setEditText(String text) {
        et_body.setText(text);
        // Moves the cursor to the end of the text as it stands after filtering.
        et_body.setSelection(et_body.getText().length());
    }

    private void setList(String[] items, final int gravity) {
        // Items use the platform one-line layout, whose root is a TextView. That is why the cast
        // in getView holds; only the gravity of each row is changed.
        lv_body.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(gravity);
                return view;
            }
        });
        lv_body.setVisibility(View.VISIBLE);
    }

    private void show(boolean cancelable) {
        // root is detached from the previous dialog's content before being set on a new one.
        // Adding a view that still has a parent throws IllegalStateException, so a second show
        // needs this step.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        alertDialog = new AlertDialog.Builder(context).setView(root).create();
        // Applies only to this AlertDialog; the ProgressDialog keeps its own setting.
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
    }
}
