/*
 * Shows a bottom sheet of six self-test entries. A tap on any of them calls one matching method of
 * OnReviewModelClickInterface and then dismisses the sheet. The interface is supplied by the
 * constructor and used from onCreate's click handlers, so it must be non-null before the sheet is
 * shown.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class ReviewOperateView extends BottomPopupView {
    OnReviewModelClickInterface onClickInterface;
    public Context context;

    public ReviewOperateView(@NonNull Context context,
                             OnReviewModelClickInterface onClickInterface) {
        super(context);
        this.onClickInterface = onClickInterface;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_review_test_operate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each handler calls the interface before dismiss, so the caller reacts while the sheet is
        // still closing.
        findViewById(R.id.lin_review_normal).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onRandomTestModelSel(); //随机自我检测模式
                dismiss();
            }
        });
        findViewById(R.id.lin_type_test).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onTypeTestModelClick();//分类自我检测模式
                dismiss();
            }
        });
        findViewById(R.id.lin_item_set).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.showTetHis();//查看分类自我检测历史
                dismiss();
            }
        });
        //查看分类检测分析表格
        findViewById(R.id.lin_test_type).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.showTestDetailNote();
                dismiss();
            }
        });
        findViewById(R.id.lin_tag_test).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onTagTestModelClick();
                dismiss();
            }
        });
        findViewById(R.id.lin_test_hist).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.showAllTestModelHis();
                dismiss();
            }
        });

    }

    /**
     * Implemented by the screen that opens this sheet. There is one method per entry: random test,
     * category test, category test history, category analysis table, tag test, and all test
     * history.
     */
    public interface OnReviewModelClickInterface {
        void onTypeTestModelClick();

        void onRandomTestModelSel();

        void showTetHis();

        void showTestDetailNote();

        void onTagTestModelClick();

        void showAllTestModelHis();
    }
}
