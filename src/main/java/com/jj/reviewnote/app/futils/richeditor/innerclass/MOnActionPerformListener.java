/*
 * Forwards each menu callback to RichEditorAction. For a formatting action, it first looks in the
 * tool bar for a view tagged with that ActionType and lets that button run the command; otherwise
 * it calls command on the editor directly. Colours go to backColor or foreColor, depending on the
 * highlight flag.
 */
package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.view.View;
import android.widget.LinearLayout;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;
import com.even.mricheditor.ui.ActionImageView;
import com.jj.reviewnote.app.futils.richeditor.fragment.EditorMenuFragment;

/**
 * Carries out what is picked in the editor menu on the editor. An action that also has a button in
 * the tool bar is done through that button, so both stay in step.
 */
public class MOnActionPerformListener implements EditorMenuFragment.OnActionPerformListener {

    private final RichEditorAction richEditorAction;
    private final LinearLayout actionBar;

    public MOnActionPerformListener(RichEditorAction richEditorAction, LinearLayout actionBar) {
        this.richEditorAction = richEditorAction;
        this.actionBar = actionBar;
    }

    @Override
    public void onActionPerform(ActionType type) {
        // Buttons are found by tag, so a tool bar button matches only if its tag is this
        // ActionType.
        View button = actionBar.findViewWithTag(type);
        if (button instanceof ActionImageView) {
            ((ActionImageView) button).command();
        } else {
            // This path is also taken when the tagged view exists but is not an ActionImageView.
            richEditorAction.command(type);
        }
    }

    @Override
    public void onInsertHtml(String html) {
        richEditorAction.insertHtml(html);
    }

    @Override
    public void onColor(boolean highlight, String color) {
        if (highlight) {
            richEditorAction.backColor(color);
        } else {
            richEditorAction.foreColor(color);
        }
    }

    @Override
    public void onFontName(String name) {
        richEditorAction.fontName(name);
    }

    @Override
    public void onFontSize(int size) {
        richEditorAction.fontSize(size);
    }

    @Override
    public void onLineHeight(double lineHeight) {
        richEditorAction.lineHeight(lineHeight);
    }
}
