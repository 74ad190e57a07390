package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.view.View;
import android.widget.LinearLayout;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.richeditor.fragment.EditorMenuFragment;
import com.jj.reviewnote.app.futils.richeditor.widget.SetTextColorView;

/**
 * The editor page's callback: each style it reports at the cursor ("true"/"false") lights or dims
 * the matching tool bar button and menu entry. The colour swatch is the user's own choice and is
 * not changed by the page.
 */
public class MRichEditorCallback extends RichEditorCallback {

    private final EditorMenuFragment editorMenuFragment;
    private final LinearLayout actionBar;

    public MRichEditorCallback(EditorMenuFragment editorMenuFragment, LinearLayout actionBar, SetTextColorView setTextColorView) {
        this.editorMenuFragment = editorMenuFragment;
        this.actionBar = actionBar;
    }

    @Override
    protected void notifyFontStyleChange(ActionType type, String value) {
        View button = actionBar.findViewWithTag(type);
        // A type with no tool bar button still updates the menu.
        if (button != null) {
            // Only "true", in any case, lights the button; any other value, null included, dims
            // it.
            button.setActivated(Boolean.parseBoolean(value));
        }
        // The menu drops the state if its view is not showing.
        editorMenuFragment.updateActionStates(type, value);
    }
}
