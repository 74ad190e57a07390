/*
 * Bottom popup that only inflates the share-note layout and adds no behaviour of its own. The
 * listener passed to the first constructor is only stored here.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class ShareGroupBottom extends BottomPopupView {
    private OnPopClickListenser onPopClickListenser;

    public ShareGroupBottom(@NonNull Context context, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
    }

    public ShareGroupBottom(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_share_note;
    }


}
