// Stand-in for MRichEditor's ActionImageView: a toolbar button for one ActionType; command() performs
// it on the editor, and its icon is tinted with the activated or deactivated colour.
package com.even.mricheditor.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

public class ActionImageView extends ImageView {

    private ActionType actionType;
    private RichEditorAction richEditorAction;
    private int activatedColorRes;
    private int deactivatedColorRes;

    public ActionImageView(Context context) {
        super(context);
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        this.richEditorAction = richEditorAction;
    }

    public void setActivatedColor(int colorRes) {
        activatedColorRes = colorRes;
        tint();
    }

    public void setDeactivatedColor(int colorRes) {
        deactivatedColorRes = colorRes;
        tint();
    }

    public void command() {
        if (actionType != null && richEditorAction != null) {
            richEditorAction.command(actionType);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        tint();
    }

    private void tint() {
        int res = isActivated() ? activatedColorRes : deactivatedColorRes;
        if (res != 0) {
            setColorFilter(getResources().getColor(res), PorterDuff.Mode.SRC_IN);
        }
    }
}
