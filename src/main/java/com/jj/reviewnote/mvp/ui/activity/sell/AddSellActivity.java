/*
 * Screen for entering a note to sell, with rows for image, title, description, type and price.
 * Dagger supplies the presenter first, and initData hands each row to the presenter, which handles
 * that row's input; the type row opens a picker through the presenter. Results that come back in
 * onActivityResult fill the type or description row, or pass a cropped image to the presenter for
 * upload. The presenter calls initContent and initSvImage to show existing data, and subTitleOne
 * saves through the presenter's insertDta.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.example.myutils.common.MoneyUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerAddSellComponent;
import com.jj.reviewnote.di.module.AddSellModule;
import com.jj.reviewnote.mvp.contract.AddSellContract;
import com.jj.reviewnote.mvp.presenter.sell.AddSellPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.part.umeng.PicCrop;

public class AddSellActivity extends MySliderMvpBaseActivity<AddSellPresenter> implements AddSellContract.View {
    @BindView(R.id.sv_image)
    SettingItemView sv_image;
    @BindView(R.id.sv_title)
    SettingItemView sv_title;
    @BindView(R.id.sv_sub_title)
    SettingItemView sv_sub_title;
    @BindView(R.id.sv_type)
    SettingItemView sv_type;
    @BindView(R.id.sv_price)
    SettingItemView sv_price;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddSellComponent
                .builder()
                .appComponent(appComponent)
                .addSellModule(new AddSellModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_add_sell_note;
    }

    @Override
    public void initData() {
        // Gives the presenter this activity as both context and view before any of the row setup
        // calls below.
        mPresenter.iniContext(this, this);
        mPresenter.selectImage(sv_image);//选择图片
        mPresenter.setTitle(sv_title);//标题
        mPresenter.setSubTitle(sv_sub_title);//需要知道的
        sv_type.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectSellType();
            }
        });
        mPresenter.setPrice(sv_price);//销售价格
    }

    /**
     * data must hold at least one "&&&": the part after it is shown and the part before it goes to
     * the presenter. For example, "12&&&Notes" shows "Notes" on the type row and passes "12" to
     * initSelectData.
     */
    @Override
    public void initTypeContentData(String data) {
        String[] split = data.split("&&&");
        sv_type.setSubTitle(split[1]);
        mPresenter.initSelectData(split[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches are tested in order, and the first one looks at resultCode only. Any screen
        // that returns 100 is treated as a type pick, whatever request code it was started with.
        // Request 102 is the description editor started by launchActivityForResult; every other
        // result goes to the image crop handler.
        if (resultCode == 100) {
            String data1 = data.getStringExtra("data");
            initTypeContentData(data1);
        } else if (requestCode == 102) {
            // A result can arrive with no Intent, for example when the editor is cancelled, so the
            // description row is updated only when data is present.
            if (data != null) {
                String data1 = data.getStringExtra("data");
                mPresenter.setSubTitleData(sv_sub_title, data1);
            }

        } else {
            PicCrop.onActivityResult(requestCode, resultCode, data, AddSellActivity.this, new PicCrop.ICropListenser() {
                @Override
                public void onCropSuccess(Uri newUri, int aspectX) {
                    // The progress dialog opens before the upload starts; hideLoading closes it.
                    showLoading();
                    mPresenter.upLoadImage(newUri);
                }

                @Override
                public void onCropError(Intent data) {

                }
            });
        }
    }

    @Override
    public void initContent(SellNoteDetail bean) {
        // Fills the image, title, description and price rows from saved data; the type row is set
        // separately through initTypeContentData.
        initSvImage(bean.getSellNoteDetailUrl());
        sv_title.setSubTitle(bean.getSellNoteDetailNmae());
        sv_sub_title.setSubTitle(bean.getSellNoteDetailSubTitle());
        // The price is formatted through MoneyUtils rather than shown as the raw value.
        sv_price.setSubTitle(MoneyUtils.getMoneyShowData(bean.getSellNotePrice()));
    }

    @Override
    public void initSvImage(String picurl) {
        sv_image.initRightImage(picurl);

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
        ToastyUtils.toastInfo(AddSellActivity.this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(Intent data) {
        // The fixed request code 102 lets onActivityResult route the returned text to the
        // description row.
        startActivityForResult(data, 102);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void subTitleOne(View view) {
        // subTitleOne saves the entered note through the presenter.
        mPresenter.insertDta();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void onHomeClick(View view) {
        // Closes the screen once the base class has handled the home click.
        super.onHomeClick(view);
        finish();
    }
}
