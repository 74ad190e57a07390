/*
 * Bottom popup whose only behaviour is inflating the share-note layout; no clicks are wired in
 * this class.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class DemoBottomView extends BottomPopupView {
    private OnPopClickListenser onPopClickListenser;

    public DemoBottomView(@NonNull Context context, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
    }

    public DemoBottomView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content.
        return R.layout.view_pop_share_note;
    }


}
