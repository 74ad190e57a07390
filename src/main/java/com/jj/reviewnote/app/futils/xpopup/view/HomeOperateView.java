/*
 * Bottom menu for the home screen whose rows launch an activity, pass a choice to
 * OnClickInterface, or switch the review mode. Each menu row closes the sheet after it acts. The
 * three mode icons share one selection state: the value stored through MMKVUtils is read once in
 * onCreate to highlight the matching icon, and each tap stores the new code, resets all three
 * icons, then highlights the tapped one.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class HomeOperateView extends BottomPopupView {
    private OnClickInterface onClickInterface;
    ImageView iv_review_normal,iv_review_card,iv_review_block;
    /**
     * Kept from the constructor and used to start the activities opened by the menu rows.
     */
    private Context  context;
    public HomeOperateView(@NonNull Context mcontext, OnClickInterface onClickInterface) {
        super(mcontext);
        this.onClickInterface=onClickInterface;
        context=mcontext;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.lin_item_set).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeItemViewActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });

        findViewById(R.id.lin_test_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeReviewActivity.class);
                intent.putExtra("type", ReviewPresenter.ReviewType.TestAll);
                context.startActivity(intent);
                dismiss();
            }
        });

        findViewById(R.id.lin_select_data).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onTaskClick();
                dismiss();
            }
        });
        findViewById(R.id.lin_filter_type).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onFilterClick();
                dismiss();
            }
        });
        findViewById(R.id.lin_hand_sort).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onSortClick();
                dismiss();
            }
        });
        findViewById(R.id.re_close_dia).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setReviewModel();
    }


    /**
     * Codes 0, 1 and 2 link the normal, card and block icons to the stored review mode;
     * firstInitCode must run after the lookups so its ImageViews are set.
     */
    private void setReviewModel() {
        iv_review_normal=findViewById(R.id.iv_review_normal);
        iv_review_card=findViewById(R.id.iv_review_card);
        iv_review_block=findViewById(R.id.iv_review_block);
        hnadReviewClick(iv_review_normal,0);
        hnadReviewClick(iv_review_card,1);
        hnadReviewClick(iv_review_block,2);
        firstInitCode();
    }

    //初始化组件，选中状态
    private void firstInitCode() {
         int reviewStatue = MMKVUtils.getReviewStatue();
         // Any stored value other than 0 or 1 highlights block, e.g. a stored 5 selects
         // iv_review_block.
         if (reviewStatue==0){
             setSelect(iv_review_normal);
         }else  if (reviewStatue==1){
             setSelect(iv_review_card);
         }else {
             setSelect(iv_review_block);
         }
    }
    //响应用户点击动作
    private void hnadReviewClick(ImageView imageView,int code){
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is saved as soon as an icon is tapped, and the sheet stays open.
                MMKVUtils.updateReviewStatue(code);
                // Resetting all three icons first keeps only one highlighted; without it the
                // previous choice would stay lit.
                clearAll();
                setSelect(imageView);
            }
        });
    }
    //重置,默认状态
    private void clearAll(){
        setNormal(iv_review_normal);
        setNormal(iv_review_card);
        setNormal(iv_review_block);
    }

    private void setNormal(ImageView imageView){
        // Unselected look is a gray tint on the normal background, while setSelect uses a white
        // tint on the highlight background.
        imageView.setColorFilter(getResources().getColor(R.color.text_gray));
        imageView.setBackground(DrawableUtils.getImageNormalBg());
    }

    private void setSelect(ImageView imageView){
        imageView.setColorFilter(getResources().getColor(R.color.white));
        imageView.setBackground(DrawableUtils.getShowNext() );
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_home_operate;
    }



    /**
     * Callbacks for three of the menu rows, handled by the caller; each one is called just before
     * the sheet dismisses.
     */
    public interface OnClickInterface{
        void onTaskClick();
        void onFilterClick();
        void onSortClick();
    }
}
