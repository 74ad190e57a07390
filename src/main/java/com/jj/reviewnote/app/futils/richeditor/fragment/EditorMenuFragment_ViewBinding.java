/*
 * Connects an EditorMenuFragment to its inflated menu layout. The constructor stores five views in
 * the fragment's fields, three TextViews and two ColorPaletteViews. It also gives 31 views
 * debounced click listeners. tv_font_name, ll_font_size and ll_line_height each call their own
 * no-argument handler, while the other 28 formatting, heading and insert views all call
 * onClickAction with the tapped view. Each view with a listener is also kept in a private field,
 * so that unbind, which may run only once, can clear the fragment's fields and detach every
 * listener.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.ColorPaletteView;
import com.melrovan.review.R;

public class EditorMenuFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; it is null once unbind has run.
     */
    private EditorMenuFragment target;

    /**
     * Holds the tv_font_name view, which is both a field and a click target.
     */
    private View view2131756740;

    /**
     * Holds the ll_font_size view for unbind.
     */
    private View view2131756738;

    /**
     * Holds the ll_line_height view for unbind.
     */
    private View view2131756747;

    /**
     * Holds the iv_action_bold view for unbind.
     */
    private View view2131756741;

    /**
     * Holds the iv_action_italic view for unbind.
     */
    private View view2131756742;

    /**
     * Holds the iv_action_underline view for unbind.
     */
    private View view2131756743;

    /**
     * Holds the iv_action_strikethrough view for unbind.
     */
    private View view2131756744;

    /**
     * Holds the iv_action_justify_left view for unbind.
     */
    private View view2131756749;

    /**
     * Holds the iv_action_justify_center view for unbind.
     */
    private View view2131756750;

    /**
     * Holds the iv_action_justify_right view for unbind.
     */
    private View view2131756751;

    /**
     * Holds the iv_action_justify_full view for unbind.
     */
    private View view2131756752;

    /**
     * Holds the iv_action_subscript view for unbind.
     */
    private View view2131756764;

    /**
     * Holds the iv_action_superscript view for unbind.
     */
    private View view2131756765;

    /**
     * Holds the iv_action_insert_numbers view for unbind.
     */
    private View view2131756763;

    /**
     * Holds the iv_action_insert_bullets view for unbind.
     */
    private View view2131756762;

    /**
     * Holds the iv_action_indent view for unbind.
     */
    private View view2131756760;

    /**
     * Holds the iv_action_outdent view for unbind.
     */
    private View view2131756761;

    /**
     * Holds the iv_action_code_view view for unbind.
     */
    private View view2131756769;

    /**
     * Holds the iv_action_blockquote view for unbind.
     */
    private View view2131756766;

    /**
     * Holds the iv_action_code_block view for unbind.
     */
    private View view2131756767;

    /**
     * Holds the ll_normal view for unbind.
     */
    private View view2131756753;

    /**
     * Holds the ll_h1 view for unbind.
     */
    private View view2131756754;

    /**
     * Holds the ll_h2 view for unbind.
     */
    private View view2131756755;

    /**
     * Holds the ll_h3 view for unbind.
     */
    private View view2131756756;

    /**
     * Holds the ll_h4 view for unbind.
     */
    private View view2131756757;

    /**
     * Holds the ll_h5 view for unbind.
     */
    private View view2131756758;

    /**
     * Holds the ll_h6 view for unbind.
     */
    private View view2131756759;

    /**
     * Holds the iv_action_insert_image view for unbind.
     */
    private View view2131756729;

    /**
     * Holds the iv_action_insert_link view for unbind.
     */
    private View view2131756730;

    /**
     * Holds the iv_action_table view for unbind.
     */
    private View view2131756731;

    /**
     * Holds the iv_action_line view for unbind.
     */
    private View view2131756768;

    /**
     * Runs on the UI thread with the fragment's inflated menu as source. Every lookup is required,
     * so a layout missing any of these ids, or holding a view of the wrong type, makes
     * construction fail with a message naming the field or method involved.
     */
    @UiThread
    public EditorMenuFragment_ViewBinding(final EditorMenuFragment target, View source) {
        this.target = target;

        View view;
        // tvFontSize is bound only as a field; taps for font size are taken by the ll_font_size
        // view further down.
        target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
        // tv_font_name is needed both as a plain View for the listener and as a TextView for the
        // field, so it is looked up once and then cast; castView fails if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_font_name, "field 'tvFontName' and method 'onClickFontFamily'");
        target.tvFontName = Utils.castView(view, R.id.tv_font_name, "field 'tvFontName'", TextView.class);
        view2131756740 = view;
        // Debounced, so a quick double tap does not call onClickFontFamily twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFontFamily();
            }
        });
        // These three fields get no listeners here; only their references are handed to the
        // fragment.
        target.tvFontSpacing = Utils.findRequiredViewAsType(source, R.id.tv_font_spacing, "field 'tvFontSpacing'", TextView.class);
        target.cpvFontTextColor = Utils.findRequiredViewAsType(source, R.id.cpv_font_text_color, "field 'cpvFontTextColor'", ColorPaletteView.class);
        target.cpvHighlightColor = Utils.findRequiredViewAsType(source, R.id.cpv_highlight_color, "field 'cpvHighlightColor'", ColorPaletteView.class);
        // Font size and line height call handlers that take no view, unlike the shared action
        // handler below.
        view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onClickFontSize'");
        view2131756738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFontSize();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_line_height, "method 'onClickLineHeight'");
        view2131756747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLineHeight();
            }
        });
        // From here on, every view shares onClickAction and passes the tapped view p0, so the
        // fragment has to tell the actions apart by that view. For example, a tap on
        // iv_action_italic arrives as onClickAction with the italic view. Adding another action
        // means a new field, a lookup here and a matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.iv_action_bold, "method 'onClickAction'");
        view2131756741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_italic, "method 'onClickAction'");
        view2131756742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_underline, "method 'onClickAction'");
        view2131756743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_strikethrough, "method 'onClickAction'");
        view2131756744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // The four justify views go through the same shared handler, each passing itself as p0.
        view = Utils.findRequiredView(source, R.id.iv_action_justify_left, "method 'onClickAction'");
        view2131756749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_justify_center, "method 'onClickAction'");
        view2131756750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_justify_right, "method 'onClickAction'");
        view2131756751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_justify_full, "method 'onClickAction'");
        view2131756752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // Subscript and superscript follow the same pattern; only the view passed to onClickAction
        // differs.
        view = Utils.findRequiredView(source, R.id.iv_action_subscript, "method 'onClickAction'");
        view2131756764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_superscript, "method 'onClickAction'");
        view2131756765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // The numbered and bulleted list views, then indent and outdent, are also routed to
        // onClickAction.
        view = Utils.findRequiredView(source, R.id.iv_action_insert_numbers, "method 'onClickAction'");
        view2131756763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_insert_bullets, "method 'onClickAction'");
        view2131756762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_indent, "method 'onClickAction'");
        view2131756760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_outdent, "method 'onClickAction'");
        view2131756761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // Code view, blockquote and code block are bound as plain Views, since only their clicks
        // are needed.
        view = Utils.findRequiredView(source, R.id.iv_action_code_view, "method 'onClickAction'");
        view2131756769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_blockquote, "method 'onClickAction'");
        view2131756766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_code_block, "method 'onClickAction'");
        view2131756767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // ll_normal and ll_h1 through ll_h6 are plain Views here as well, and each passes itself
        // to onClickAction, so seven heading choices share one entry point.
        view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClickAction'");
        view2131756753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h1, "method 'onClickAction'");
        view2131756754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h2, "method 'onClickAction'");
        view2131756755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h3, "method 'onClickAction'");
        view2131756756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h4, "method 'onClickAction'");
        view2131756757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h5, "method 'onClickAction'");
        view2131756758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_h6, "method 'onClickAction'");
        view2131756759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // The insert image, insert link, table and line views close the list and use the same
        // shared handler.
        view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickAction'");
        view2131756729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickAction'");
        view2131756730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickAction'");
        view2131756731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
        // Last of the 31 listeners; its view field is the final one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.iv_action_line, "method 'onClickAction'");
        view2131756768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
    }

    /**
     * Must run at most once. A second call throws, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditorMenuFragment target = this.target;
        // Throwing here stops a repeat call from reaching the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are touched, so the check above trips on any later
        // call even if this one fails partway.
        this.target = null;

        // Only the five field bindings are cleared on the fragment; views that only had listeners
        // were never stored on it.
        target.tvFontSize = null;
        target.tvFontName = null;
        target.tvFontSpacing = null;
        target.cpvFontTextColor = null;
        target.cpvHighlightColor = null;

        // Setting each listener to null before dropping the field leaves the view with no callback
        // that still points at the fragment.
        view2131756740.setOnClickListener(null);
        view2131756740 = null;
        view2131756738.setOnClickListener(null);
        view2131756738 = null;
        view2131756747.setOnClickListener(null);
        view2131756747 = null;
        view2131756741.setOnClickListener(null);
        view2131756741 = null;
        view2131756742.setOnClickListener(null);
        view2131756742 = null;
        view2131756743.setOnClickListener(null);
        view2131756743 = null;
        view2131756744.setOnClickListener(null);
        view2131756744 = null;
        view2131756749.setOnClickListener(null);
        view2131756749 = null;
        view2131756750.setOnClickListener(null);
        view2131756750 = null;
        view2131756751.setOnClickListener(null);
        view2131756751 = null;
        view2131756752.setOnClickListener(null);
        view2131756752 = null;
        view2131756764.setOnClickListener(null);
        view2131756764 = null;
        view2131756765.setOnClickListener(null);
        view2131756765 = null;
        view2131756763.setOnClickListener(null);
        view2131756763 = null;
        view2131756762.setOnClickListener(null);
        view2131756762 = null;
        view2131756760.setOnClickListener(null);
        view2131756760 = null;
        view2131756761.setOnClickListener(null);
        view2131756761 = null;
        view2131756769.setOnClickListener(null);
        view2131756769 = null;
        view2131756766.setOnClickListener(null);
        view2131756766 = null;
        view2131756767.setOnClickListener(null);
        view2131756767 = null;
        view2131756753.setOnClickListener(null);
        view2131756753 = null;
        view2131756754.setOnClickListener(null);
        view2131756754 = null;
        view2131756755.setOnClickListener(null);
        view2131756755 = null;
        view2131756756.setOnClickListener(null);
        view2131756756 = null;
        view2131756757.setOnClickListener(null);
        view2131756757 = null;
        view2131756758.setOnClickListener(null);
        view2131756758 = null;
        view2131756759.setOnClickListener(null);
        view2131756759 = null;
        view2131756729.setOnClickListener(null);
        view2131756729 = null;
        view2131756730.setOnClickListener(null);
        view2131756730 = null;
        view2131756731.setOnClickListener(null);
        view2131756731 = null;
        // The iv_action_line view is the last one released; the order here mirrors the order of
        // the field declarations.
        view2131756768.setOnClickListener(null);
        view2131756768 = null;
    }
}
