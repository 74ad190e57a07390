/*
 * Builds the dialog's whole view tree in code, once, in the constructor; every part except the
 * style-2 input starts hidden. Each setter fills in one part and makes it visible, and showDia and
 * showDiaNoCancel wrap that same root view in a new AlertDialog on each call. The style and
 * request code fixed at construction go back with every callback, so one listener can tell several
 * dialogs apart. A separate progress dialog that cannot be cancelled can also be shown, and
 * disMiss closes it together with the alert dialog.
 */
package com.melrovan.review.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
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
 * The app's dialog: a title, a body text, an input line (style 2), a list of items and two foot
 * buttons (R.id.btn_cancel left, R.id.btn_ok right); only the parts that are set are shown.
 * A button click reports (button id, style, request code), a list click (position, style, request
 * code), and each change of the input (text, request code); both clicks close the dialog.
 */
public class DialogueUtils {

    /**
     * The AlertDialog passed here is the one currently showing. It is dismissed right after the
     * callback returns.
     */
    public interface ClickListenser {
        void onDialogueClick(int buttonId, int type, int requestCode, AlertDialog ad);

        void onListViewItemClick(int position, int type, int requestCode, AlertDialog ad);

        /**
         * Called after every change to the input line, so it fires once per typed or deleted
         * character.
         */
        void onTextChangeListenser(String current, int requestCode);
    }

    private final Context context;
    private final int type;
    private final int requestCode;
    /**
     * This field is not final, so registerListenser can replace it. The handlers read it at click
     * time, so a listener registered after construction still hears the clicks.
     */
    private ClickListenser listenser;

    /**
     * Set by show(). The close, list and foot handlers read it when they are clicked, which
     * happens only after the dialog is showing.
     */
    private AlertDialog alertDialog;
    private ProgressDialog progressDialog;

    private final TextView tv_title;
    private final ImageView iv_close;
    private final TextView tv_body;
    private final EditText et_body;
    private final ListView lv_body;
    private final LinearLayout lin_foot;
    private final Button btn_cancel;
    private final Button btn_ok;
    private final LinearLayout root;

    /**
     * The one-argument form gives style 1, no listener and request code 0.
     */
    public DialogueUtils(Context context) {
        this(context, 1);
    }

    public DialogueUtils(Context context, int type) {
        this(context, type, null);
    }

    public DialogueUtils(Context context, int type, ClickListenser listenser) {
        this(context, type, listenser, 0);
    }

    public DialogueUtils(Context context, int type, ClickListenser listenser, int requestCode) {
        this.context = context;
        this.type = type;
        this.listenser = listenser;
        this.requestCode = requestCode;
        // The same 16dp value pads the whole root and also pads the body text above and below.
        int padding = ScreenSizeUtil.dpToPx(context, 16);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_title.setVisibility(View.GONE);
        // Zero width with weight 1 lets the title take the rest of the head row, which pushes the
        // close mark to the right end.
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
        et_body.setSingleLine(true);
        // Only style 2 shows the input line. In other styles setBody(int) still sets filters on
        // the input, but it stays hidden.
        et_body.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        et_body.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener can be null, because the shorter constructors pass null and
                // registerListenser may never be called.
                if (DialogueUtils.this.listenser != null) {
                    DialogueUtils.this.listenser.onTextChangeListenser(s.toString(), DialogueUtils.this.requestCode);
                }
            }
        });
        root.addView(et_body);

        lv_body = new ListView(context);
        lv_body.setVisibility(View.GONE);
        lv_body.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (DialogueUtils.this.listenser != null) {
                    DialogueUtils.this.listenser.onListViewItemClick(position, DialogueUtils.this.type, DialogueUtils.this.requestCode, alertDialog);
                }
                // The dismiss comes after the callback, so the listener sees the dialog while it
                // is still showing.
                alertDialog.dismiss();
            }
        });
        root.addView(lv_body);

        lin_foot = new LinearLayout(context);
        lin_foot.setVisibility(View.GONE);
        btn_cancel = new Button(context);
        // Resource ids are used so that callers of onDialogueClick can compare buttonId against
        // R.id.btn_cancel or R.id.btn_ok.
        btn_cancel.setId(R.id.btn_cancel);
        btn_ok = new Button(context);
        btn_ok.setId(R.id.btn_ok);
        // Both buttons share one handler, and v.getId() tells them apart.
        View.OnClickListener footClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogueUtils.this.listenser != null) {
                    DialogueUtils.this.listenser.onDialogueClick(v.getId(), DialogueUtils.this.type, DialogueUtils.this.requestCode, alertDialog);
                }
                alertDialog.dismiss();
            }
        };
        btn_cancel.setOnClickListener(footClick);
        btn_ok.setOnClickListener(footClick);
        // Equal weights split the foot row in half between the two buttons.
        lin_foot.addView(btn_cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        lin_foot.addView(btn_ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(lin_foot);
    }

    public void registerListenser(ClickListenser listenser) {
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

    /** Items of a menu, centred. */
    public void setBody(String[] items) {
        // Example: for {"Edit", "Delete"}, both rows are centred, and a tap on "Delete" reports
        // position 1.
        setList(items, Gravity.CENTER);
    }

    /** Items of a chart's detail list, left-aligned. */
    public void setBodyChart(String[] items) {
        setList(items, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /** The input line takes at most maxLength, counted as {@link NameLengthFilter} counts. */
    public void setBody(int maxLength) {
        // Setting the filters replaces any filter set on the input line before.
        et_body.setFilters(new InputFilter[]{new NameLengthFilter(maxLength)});
    }

    /** As {@link #setBody(int)}; number true allows digits only. */
    public void setBody(int maxLength, boolean number) {
        setBody(maxLength);
        if (number) {
            // This replaces the input type as a whole. When number is false, the input type is
            // left unchanged.
            et_body.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /** As {@link #setBody(int)}, with a body text above the input and a hint inside it. */
    public void setBody(int maxLength, String body, String hint) {
        setBody(maxLength);
        // setBody(maxLength) runs first, so the length limit is in place before the body text and
        // hint appear.
        setBody(body);
        et_body.setHint(hint);
    }

    public void setFoot(String cancel, String ok) {
        btn_cancel.setText(cancel);
        btn_ok.setText(ok);
        lin_foot.setVisibility(View.VISIBLE);
    }

    /** Hides the title and/or the foot buttons. */
    public void clear(boolean noTitle, boolean noFoot) {
        // This only hides parts. To show them again, call setTitle or setFoot.
        if (noTitle) {
            tv_title.setVisibility(View.GONE);
        }
        if (noFoot) {
            lin_foot.setVisibility(View.GONE);
        }
    }

    /** true shows the right button in the highlight colour. */
    public void setColour(boolean highlight) {
        if (highlight) {
            // A false value leaves the current colour unchanged; it does not reset it.
            btn_ok.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    /** Shows a close mark beside the title. */
    public void setCloseVisiable() {
        iv_close.setVisibility(View.VISIBLE);
    }

    public void showDia() {
        show(true);
    }

    /** Shows the dialog so that only its buttons or items close it. */
    public void showDiaNoCancel() {
        show(false);
    }

    public void showProgressDialogue() {
        // Because it cannot be cancelled, the back key does not close it; disMiss does.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void disMiss() {
        // Either dialog may never have been shown. The null checks let disMiss be called in any
        // state.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    private void setList(String[] items, final int gravity) {
        lv_body.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root view of simple_list_item_1 is a TextView, so the cast holds and the
                // gravity can be applied to each row.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(gravity);
                return view;
            }
        });
        lv_body.setVisibility(View.VISIBLE);
    }

    private void show(boolean cancelable) {
        // A view can have only one parent. After an earlier show, the root is removed from that
        // dialog's container so the new dialog can take it.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // A new AlertDialog is built on each show. The field always points to the newest one,
        // which is the one the handlers dismiss.
        alertDialog = new AlertDialog.Builder(context).setView(root).create();
        // With false, neither the back key nor a touch outside the dialog closes it.
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
    }
}
