/*
 * Lets the user rate a seller's order from one to five stars, write a comment and submit both to
 * the presenter. The presenter is injected in setupActivityComponent, and initData then wires the
 * star listeners and fills the title and order id from the launching Intent. Tapping a star grays
 * all five, lights the stars up to the tapped one and sets the shared rate field. The submit
 * button passes the Intent's "data" extra, the comment text and rate to the presenter. killMyself
 * returns result code 100 to the caller before closing.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerAddCommentComponent;
import com.jj.reviewnote.di.module.AddCommentModule;
import com.jj.reviewnote.mvp.contract.AddCommentContract;
import com.jj.reviewnote.mvp.presenter.mall.AddCommentPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

/**
 * 添加评论
 */
public class AddCommentActivity extends MySliderMvpBaseActivity<AddCommentPresenter> implements AddCommentContract.View {

    /**
     * The five star views, ordered left to right; star n stands for rating n.
     */
    @BindView(R.id.iv_comment_1)
    ImageView iv_comment_1;
    @BindView(R.id.iv_comment_2)
    ImageView iv_comment_2;
    @BindView(R.id.iv_comment_3)
    ImageView iv_comment_3;
    @BindView(R.id.iv_comment_4)
    ImageView iv_comment_4;
    @BindView(R.id.iv_comment_5)
    ImageView iv_comment_5;
    /**
     * Shows the text label of the star currently selected.
     */
    @BindView(R.id.tv_message)
    TextView tv_message;

    /**
     * The comment input; the first star tap of any kind makes it visible, together with view_line
     * and btn_submit.
     */
    @BindView(R.id.et_my_comment)
    EditText et_my_comment;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_feedback_title)
    TextView tv_feedback_title;


    /**
     * Current rating, kept between 1 and 5 by the star handlers; it stays 1 if the user submits
     * without tapping a star.
     */
    private int rate=1;
    /**
     * Filled from the "data" extra in initViewData; publishData reads that extra again instead of
     * using this field.
     */
    private String curOrderID ="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects mPresenter, so no
        // presenter call may run before this.
        DaggerAddCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addCommentModule(new AddCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Applies the screen adjustment before the layout id is returned for inflation.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_add_comment;
    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void initData() {
        // Listeners are attached first, then the title and order id are read from the Intent.
        handImageViewClick();
        initViewData();
    }

    private void initViewData() {
        String sellName = getIntent().getStringExtra("sellName");
        // getStringExtra returns null when the launcher did not put this extra.
        curOrderID = getIntent().getStringExtra("data");
        tv_feedback_title.setText(sellName);
    }

    /**
     * Each listener grays every star first, so lowering the rating works: with 5 stars lit,
     * tapping star 3 grays all five, lights stars 1 to 3 and sets rate to 3.
     */
    private void handImageViewClick() {
        iv_comment_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllImage();
                onImage1Click();
                tv_message.setText("很不满意");
            }
        });

        iv_comment_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllImage();
                onImage2Click();
                tv_message.setText("不满意");
            }
        });

        iv_comment_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllImage();
                onImage3Click();
                tv_message.setText("一般");
            }
        });

        iv_comment_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllImage();
                onImage4Click();
                tv_message.setText("满意");
            }
        });

        iv_comment_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllImage();
                onImage5Click();
                tv_message.setText("很满意");
            }
        });

    }
    /**
     * Base of the star chain: every higher handler ends up calling this, so any tap reveals the
     * input, divider and submit button.
     */
    private void onImage1Click(){
        rate = 1;
        et_my_comment.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.VISIBLE);
        iv_comment_1.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }
    /**
     * Each method lights the lower stars first, then sets rate to its own count.
     */
    private void onImage2Click(){
        onImage1Click();
        rate = 2;
        iv_comment_2.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }
    private void onImage3Click(){
        onImage2Click();
        rate = 3;
        iv_comment_3.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }

    private void onImage4Click(){
        onImage3Click();
        rate = 4;
        iv_comment_4.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }

    private void onImage5Click(){
        onImage4Click();
        rate = 5;
        iv_comment_5.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }
    /**
     * Needed before each selection because the onImageNClick chain only lights stars and never
     * grays them.
     */
    private  void clearAllImage(){
        iv_comment_1.setImageResource(R.drawable.ic_baseline_star_24_add_comment_gray);
        iv_comment_2.setImageResource(R.drawable.ic_baseline_star_24_add_comment_gray);
        iv_comment_3.setImageResource(R.drawable.ic_baseline_star_24_add_comment_gray);
        iv_comment_4.setImageResource(R.drawable.ic_baseline_star_24_add_comment_gray);
        iv_comment_5.setImageResource(R.drawable.ic_baseline_star_24_add_comment_gray);
    }

    @Override
    public void showLoading() {
        // Shows a progress dialog while the presenter works; hideLoading closes it.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException before a null message can reach the Snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Sets result code 100 for the launching activity before finishing.
        setResult(100);
        finish();
    }


    /**
     * Runs from btn_submit, which is visible only after a star was tapped; it sends the "data"
     * extra, the typed comment and the current rate to the presenter.
     */
    @OnClick(R.id.btn_submit)
    public void publishData(View view){
        String curItem = getIntent().getStringExtra("data");
        mPresenter.insertCommetn(curItem,et_my_comment.getText().toString(),rate);
    }


}
