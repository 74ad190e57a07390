/*
 * Bottom sheet with three action rows and a close control. Each action row calls its matching
 * method on the OnClickInterface given to the constructor and then dismisses the sheet. The close
 * control only dismisses.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class TypeAddView extends BottomPopupView {

    /**
     * Called without a null check in every action click, so the constructor must receive a
     * non-null listener.
     */
    private OnClickInterface onClickInterface;
    private Context context;

    public TypeAddView(@NonNull Context context, OnClickInterface onClickInterface) {
        super(context);
        this.onClickInterface = onClickInterface;
        this.context = context;
    }

    /**
     * One method per action row: add type, add note, scan.
     */
    public interface OnClickInterface {
        void onAddType();

        void onAddNote();

        void onTypeScan();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_type_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.lin_add_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it fires while the sheet is still attached.
                onClickInterface.onAddType();
                dismiss();
            }
        });

        findViewById(R.id.lin_add_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onAddNote();
                dismiss();
            }
        });

        findViewById(R.id.lin_add_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onTypeScan();
                dismiss();
            }
        });

        // Closing here notifies no callback.
        findViewById(R.id.re_close_dia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
