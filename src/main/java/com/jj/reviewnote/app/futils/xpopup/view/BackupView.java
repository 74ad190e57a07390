/*
 * Centered dialog with two choices, backup and recover, each reported to the same
 * OnPopClickListenser before the dialog closes. Backup maps to onClick, and recover maps to
 * onUrlComplete with an empty string and 1.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.lxj.xpopup.core.CenterPopupView;
import com.melrovan.review.R;

public class BackupView extends CenterPopupView {
    private OnPopClickListenser onPopClickListenser;
    public BackupView(@NonNull Context context,OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser=onPopClickListenser;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.lin_backup_data).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopClickListenser.onClick();
                dismiss();
            }
        });
        findViewById(R.id.lin_recover_data).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopClickListenser.onUrlComplete("",1);
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        // Runs whenever the dialog closes, so the listener gets onDisMiss after onClick or
        // onUrlComplete, and also when the dialog is closed without a choice.
        super.onDismiss();
        onPopClickListenser.onDisMiss();
    }

    public BackupView(@NonNull Context context) {
        super(context);
    }

    //设置你自己的布局和id
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_backup;
    }
}
