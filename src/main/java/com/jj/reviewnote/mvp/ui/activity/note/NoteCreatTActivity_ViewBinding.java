/*
 * Connects `NoteCreatTActivity`'s annotated fields and click methods to the views of its layout,
 * and undoes that link in `unbind`. The constructor looks up each required id under `source` and
 * casts each one to its field's type. For the seven clickable ids it installs a
 * `DebouncingOnClickListener` that calls the matching activity method. Each clickable view is also
 * kept in a field of this class, because `unbind` clears the activity's fields before it removes
 * the listeners. Binding is one-shot: a second `unbind` throws.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class NoteCreatTActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private NoteCreatTActivity target;
    /**
     * Each of these seven fields keeps one clicked view so unbind can remove its listener.
     * re_type, rv_set_time, re_save and re_sort_cancel have no field in the activity, so these
     * fields are the only reference to them.
     */
    private View view2131755327;
    private View view2131755321;
    private View view2131755309;
    private View view2131755325;
    private View view2131755322;
    private View view2131755312;
    private View view2131755334;

    @UiThread
    public NoteCreatTActivity_ViewBinding(NoteCreatTActivity target) {
        // The single-argument form binds against the window's decor view, so every id is looked up
        // across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteCreatTActivity_ViewBinding(final NoteCreatTActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the quoted field in the message. A layout change therefore fails at bind time
        // rather than as a later null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_use, "field 'recyclerView'", RecyclerView.class);
        target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
        target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
        target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
        // re_model is both a field and a click target. It is found once, cast for the field,
        // remembered for unbind, and then given a listener that calls showModelPopuWindow.
        view = Utils.findRequiredView(source, R.id.re_model, "field 're_model' and method 'showModelPopuWindow'");
        target.re_model = Utils.castView(view, R.id.re_model, "field 're_model'", RelativeLayout.class);
        view2131755327 = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread. A fast double tap therefore calls the handler once instead of opening two
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showModelPopuWindow(p0);
            }
        });
        target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
        target.lin_sortImage = Utils.findRequiredViewAsType(source, R.id.lin_sortImage, "field 'lin_sortImage'", LinearLayout.class);
        target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
        target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
        target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
        target.lin_rice_tool = Utils.findRequiredViewAsType(source, R.id.lin_rice_tool_content, "field 'lin_rice_tool'", RichEditorToolView.class);
        target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
        target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
        target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CreatNoteContentView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool' and method 'showRichTool'");
        target.iv_show_rich_tool = Utils.castView(view, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool'", ImageView.class);
        view2131755321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRichTool(p0);
            }
        });
        target.iv_stu_image = Utils.findRequiredViewAsType(source, R.id.iv_stu_image, "field 'iv_stu_image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fv_transla, "field 'fv_transla' and method 'translate'");
        target.fv_transla = Utils.castView(view, R.id.fv_transla, "field 'fv_transla'", FloatingActionButton.class);
        view2131755309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.translate(p0);
            }
        });

        // These four ids only carry click methods, so they are found without a cast and stored
        // only in this class.
        view = Utils.findRequiredView(source, R.id.re_type, "method 'showTypePopuWindow'");
        view2131755325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTypePopuWindow(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_set_time, "method 'changBeginTimeClick'");
        view2131755322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changBeginTimeClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
        view2131755312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveNote(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.re_sort_cancel, "method 'sortCancel'");
        view2131755334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortCancel(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        NoteCreatTActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared first, so any later call hits the guard above.
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree.
        target.recyclerView = null;
        target.tv_change_model = null;
        target.tv_change_type = null;
        target.et_note_title = null;
        target.et_content = null;
        target.re_model = null;
        target.tv_note_time = null;
        target.lin_sortImage = null;
        target.rv_sortView = null;
        target.lin_jp = null;
        target.li_bottom = null;
        target.lin_rice_tool = null;
        target.lin_edit_content = null;
        target.flAction = null;
        target.cv_content = null;
        target.iv_show_rich_tool = null;
        target.iv_stu_image = null;
        target.fv_transla = null;

        // Listeners are removed through this class's own view references, because the activity's
        // fields are already null. Each listener holds the activity, so clearing it stops the
        // views from keeping the activity reachable.
        view2131755327.setOnClickListener(null);
        view2131755327 = null;
        view2131755321.setOnClickListener(null);
        view2131755321 = null;
        view2131755309.setOnClickListener(null);
        view2131755309 = null;
        view2131755325.setOnClickListener(null);
        view2131755325 = null;
        view2131755322.setOnClickListener(null);
        view2131755322 = null;
        view2131755312.setOnClickListener(null);
        view2131755312 = null;
        view2131755334.setOnClickListener(null);
        view2131755334 = null;
    }
}
