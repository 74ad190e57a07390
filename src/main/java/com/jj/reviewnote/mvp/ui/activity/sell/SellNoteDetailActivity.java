/*
 * Shows the details of one sold note and adapts the page to how it was opened. initData reads the
 * "type" and "data" intent extras, picks one of four presenter modes and a header layout, and then
 * asks the presenter to load the data. The presenter answers through the View callbacks: initView
 * fills the text fields, setAdapter installs the list, and setBtnText, hidBottomBtn and
 * hidTheAuthorView adjust the bottom area. The page type is kept in curType, which decides later
 * what the first header button does. A result for request code 110 makes the presenter reload.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.common.MoneyUtils;
import com.example.myutils.view.TagTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SellStarView;
import com.jj.reviewnote.di.component.DaggerSellNoteDetailComponent;
import com.jj.reviewnote.di.module.SellNoteDetailModule;
import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;
import com.jj.reviewnote.mvp.presenter.sell.SellNoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellNoteDetailAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellNoteDetailActivity extends MySliderMvpBaseActivity<SellNoteDetailPresenter> implements SellNoteDetailContract.View {

    /**
     * Created in setAdapter, with vertical scrolling turned off.
     */
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.re_author)
    RelativeLayout re_author;
    /**
     * Bound to R.id.tv_title, while tv_title below is bound to R.id.tv_detail_title, so the names
     * are crossed.
     */
    @BindView(R.id.tv_title)
    TextView tv_title_bar;
    /**
     * Holds the note's name; subTitleOne copies its text into the feedback intent as "title".
     */
    @BindView(R.id.tv_detail_title)
    TextView tv_title;
    @BindView(R.id.tv_subTitle)
    TextView tv_subTitle;
    @BindView(R.id.iv_head_iamge)
    ImageView iv_head_iamge;
    @BindView(R.id.ttv_price)
    TagTextView ttv_price;// 书籍价格
    @BindView(R.id.btn_operate)
    Button btn_operate;// 操作按钮
    @BindView(R.id.tv_sell_author_name)
    TextView tv_sell_author_name;// 作者信息
    @BindView(R.id.lin_to_author_list)
    LinearLayout lin_to_author_list;//更多作者作品

    @BindView(R.id.hv_about_sell_note)
    HorizontalScrollView hv_about_sell_note;//相关推荐

    @BindView(R.id.re_comment_content)
    RelativeLayout re_comment_content;//评论内容
    @BindView(R.id.tv_content)
    TextView tv_content;//评论内容
    @BindView(R.id.tv_comment_author)
    TextView tv_comment_author;//评论作者
    @BindView(R.id.ssv_rate)
    SellStarView ssv_rate;//评论评分
    @BindView(R.id.tv_all_rate_count)
    TextView tv_all_rate_count;//评论个数
    @BindView(R.id.tv_rate)
    TextView tv_rate;//评分
    @BindView(R.id.tv_all_sells)
    TextView tv_all_sells;//总售量
    @BindView(R.id.tv_author_sell)
    TextView tv_author_sell;//作者
    @BindView(R.id.tv_sell_item_comment_content)
    TextView tv_sell_item_comment_content;//评论内容
    @BindView(R.id.iv_head0)
    ImageView iv_head0;//head相关信息
    @BindView(R.id.iv_head1)
    ImageView iv_head1;//head相关信息
    @BindView(R.id.iv_head2)
    ImageView iv_head2;//head相关信息

    // 页面类型
    private String curType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter with a presenter built around this activity as the contract
        // View, through SellNoteDetailModule.
        DaggerSellNoteDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .sellNoteDetailModule(new SellNoteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_sell_notes;
    }

    @Override
    public void initData() {
        // The presenter gets its context before any hand* mode call or data load.
        this.mPresenter.initContext(this);
        String type = getIntent().getStringExtra("type");
        String data = getIntent().getStringExtra("data");
        // curType stays null when the "type" extra is absent; subTitleOne guards against that.
        curType = type;
        // "buy" selects the my-purchase mode. "hidAuthorSell" selects sell mode and hides the
        // author-works link. "sell" selects plain sell mode. Any other value, including null,
        // selects the own-creation mode, which has add and more header icons and hides the
        // related-notes strip.
        if (type != null && type.equals("buy")) {
            mPresenter.handMyBuyView();
            inItHead("详情", R.drawable.ic_baseline_warning_24_warning);// 我的购买
        } else if (type != null && type.equals("hidAuthorSell")) {
            // 隐藏作者作品
            inItHead("详情", R.drawable.ic_baseline_warning_24_warning);
            mPresenter.handSellView();
            lin_to_author_list.setVisibility(View.GONE);
        } else if (type != null && type.equals("sell")) {
            inItHead("详情", R.drawable.ic_baseline_warning_24_warning);
            mPresenter.handSellView();
        } else {
            inItHead("详情", R.drawable.ic_menu_add, R.mipmap.baseline_more_horiz_white_36dp);
            mPresenter.handMyCreatView();
            hv_about_sell_note.setVisibility(View.GONE);
        }
        // The data load comes last, so the presenter already knows its mode when it fills the
        // page.
        this.mPresenter.initView(data);
    }

    @Override
    public void initSellView() {

    }

    @Override
    public void subTitleOne(View view) {
        // This uses contains, not equals, so "hidAuthorSell" matches through "Sell". All three
        // sell and buy types open the feedback screen; any other type opens the presenter's
        // operate menu.
        if (curType != null && (curType.contains("buy") || curType.contains("sell") || curType.contains("Sell"))) {
            Intent intent = new Intent(SellNoteDetailActivity.this, SetFeadBackActivity.class);
            // The raw "data" extra is re-read from the launching intent rather than taken from
            // curType.
            intent.putExtra("data", getIntent().getStringExtra("data"));
            intent.putExtra("title", tv_title.getText());
            launchActivity(intent);
        } else {
            mPresenter.showOperateView();
        }
    }

    /**
     * The rating row and the comment block (toCommentListView2) both lead to the same comment
     * list.
     */
    @OnClick(R.id.lin_rate)
    public void toCommentListView(View view) {
        mPresenter.toCommentListActivity();
    }

    @OnClick(R.id.lin_to_author_list)
    public void toAuthorList(View view) {
        mPresenter.toAuhtorAllSell();
    }

    @OnClick(R.id.re_comment_content)
    public void toCommentListView2(View view) {
        mPresenter.toCommentListActivity();
    }

    @Override
    public void subTitleTwo(View view) {
        // The second header button is passed straight to the presenter's selectTypeAndUpload.
        mPresenter.selectTypeAndUpload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 triggers a reload, whatever the result code or data.
        if (requestCode == 110) {
            mPresenter.refreshData();
        }
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        // The caller receives result code 1100 before this screen closes.
        setResult(1100);
        finish();
    }

    @Override
    public void setAdapter(SellNoteDetailAdapter adapter) {

        // canScrollVertically returns false, so the RecyclerView never scrolls vertically on its
        // own.
        mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The long-click handler is empty, so long presses on rows do nothing.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // The list is configured with the layout manager before the adapter is attached.
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setBtnText(String text) {
        btn_operate.setText(text);
    }

    @Override
    public void initView(SellNoteDetail userEntity) {
        tv_sell_author_name.setText(userEntity.getSellNoteAuthor());
        tv_title.setText(userEntity.getSellNoteDetailNmae());
        tv_subTitle.setText(userEntity.getSellNoteDetailSubTitle());
        MyImageLoadUtils.getInstance(this).disPlayNormalView(userEntity.getSellNoteDetailUrl(), iv_head_iamge);
        // The raw price is formatted by MoneyUtils before the tag view shows it.
        ttv_price.initView(MoneyUtils.getMoneyShowData(userEntity.getSellNotePrice()));
        // The comment block is hidden when the shown comment is null or empty; otherwise it shows
        // the author with an "@" prefix, the star rate and the text.
        if (userEntity.getSellShowComment() == null || userEntity.getSellShowComment().length() == 0) {
            re_comment_content.setVisibility(View.GONE);
        } else {
            re_comment_content.setVisibility(View.VISIBLE);
            tv_comment_author.setText("@" + userEntity.getSellShowCommentAuthor());
            ssv_rate.initRate(userEntity.getSellCommentRate());
            tv_sell_item_comment_content.setText(userEntity.getSellShowComment());
        }
        // The count is followed by a fixed suffix, so 3 shows as "3个评论".
        tv_all_rate_count.setText(userEntity.getSellAllRate() + "个评论");
        // The rate is shown through string concatenation, so no rounding is applied here.
        tv_rate.setText(userEntity.getSllRate() + "");
        tv_all_sells.setText(userEntity.getSellCount() + "");
        tv_author_sell.setText(userEntity.getSellNoteAuthor());

        // 评分低于1时显示默认评分
        if (userEntity.getSllRate() < 1) {
            // This overrides the text set above, so a rate of 0 shows "5.0" instead of "0".
            tv_rate.setText("5.0");
        }
    }

    @Override
    public void hidBottomBtn() {
        // Despite its name, this makes the author row visible while removing the bottom button.
        re_author.setVisibility(View.VISIBLE);
        btn_operate.setVisibility(View.GONE);
    }

    @Override
    public void hidTheAuthorView() {
        re_author.setVisibility(View.GONE);
    }

    @Override
    public void startActivityFro(Intent intent, int req) {
        // The presenter uses this to start screens for a result, so their outcome comes back to
        // onActivityResult.
        startActivityForResult(intent, req);
    }

    @OnClick(R.id.btn_operate)
    public void sellData(View view) {
        // The bottom button's meaning depends on the presenter's mode and its text, which is set
        // through setBtnText.
        mPresenter.handBottomClick();
    }
}
