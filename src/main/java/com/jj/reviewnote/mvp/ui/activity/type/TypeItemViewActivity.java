/*
 * Lets the user choose which parts of a note list item are shown, with a live preview row on the
 * same screen. initData styles four status labels with fixed colours and fills the preview with
 * the current day and fixed text. Four switches each read an int preference, where 100 means shown
 * and any other value means hidden. Each switch is set, along with its preview view, from that
 * value, and a toggle writes 100 or 0 back. Three switches share handClick; the time switch has
 * its own listener because it also rewrites the preview text.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerTypeItemViewComponent;
import com.jj.reviewnote.di.module.TypeItemViewModule;
import com.jj.reviewnote.mvp.contract.TypeItemViewContract;
import com.jj.reviewnote.mvp.presenter.type.TypeItemViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.value.ValueOfSp;

/**
 * 类型设置
 */
public class TypeItemViewActivity extends MySliderMvpBaseActivity<TypeItemViewPresenter> implements TypeItemViewContract.View {

    @BindView(R.id.tv_statue)
    TextView tv_statue_1;
    @BindView(R.id.tv_statue_detail)
    TextView tv_statue_2;
    @BindView(R.id.tv_statue_detail_2)
    TextView tv_statue_3;
    @BindView(R.id.tv_statue_detail_3)
    TextView tv_statue_4;

    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;
    @BindView(R.id.sv_tag_1)
    SettingItemView sv_tag_1;
    @BindView(R.id.sv_tag_2)
    SettingItemView sv_tag_2;
    @BindView(R.id.sv_tag_3)
    SettingItemView sv_tag_3;
    /**
     * 顶部
     */
    @BindView(R.id.lin_tag_1)
    RelativeLayout lin_tag_1;
    @BindView(R.id.lin_tag_detail_2)
    LinearLayout lin_tag_detail_2;
    @BindView(R.id.sv_tag_4)
    SettingItemView sv_tag_4;
    /**
     * Computed once when the class is loaded, so the preview keeps that first day even if the app
     * keeps running past midnight.
     */
    public static String shortTime = TimeUtilsNew.getDayStringByLong(System.currentTimeMillis());
    public static String content = "窗前明月光，疑似地上霜。";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTypeItemViewComponent
                .builder()
                .appComponent(appComponent)
                .typeItemViewModule(new TypeItemViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_item_view;
    }

    @Override
    public void initData() {
        //设置样式
        setTextViewOrange(tv_statue_1);
        setTextViewRed(tv_statue_2);
        setTextViewGreen(tv_statue_3);
        setTextViewBlue2(tv_statue_4);
        // This text is replaced a few lines below, where the stored time setting picks the text
        // with or without the day prefix.
        tv_note_detail_content.setText(shortTime + "    " + content);
        tv_note_detail_time.setText(shortTime);


        // Each call pairs a switch with the preview view it shows or hides and the preference key
        // that holds its state.
        handClick(sv_tag_2, tv_note_detail_content, ValueOfSp.Item_view_content);
        handClick(sv_tag_3, lin_tag_1, ValueOfSp.Item_view_top_tag);
        handClick(sv_tag_4, lin_tag_detail_2, ValueOfSp.Item_bottom_tag);


        // Kept apart from handClick because the time switch also changes tv_note_detail_content. A
        // stored 100 gives the day, four spaces and then the text; any other value gives the text
        // alone.
        if (ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_Time) == 100) {
            sv_tag_1.setSwitchCheckStatue(true);
            tv_note_detail_time.setVisibility(View.VISIBLE);
            tv_note_detail_content.setText(shortTime + "    " + content);
        } else {
            sv_tag_1.setSwitchCheckStatue(false);
            tv_note_detail_time.setVisibility(View.GONE);
            tv_note_detail_content.setText(content);
        }

        sv_tag_1.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isCheck) {
                // Only 100 or 0 is written from here, so a stored value that is neither can only
                // come from elsewhere.
                if (isCheck) {
                    ShareSaveUtils.saveIntInTable(ValueOfSp.Item_view_Time, 100);
                    tv_note_detail_time.setVisibility(View.VISIBLE);
                    tv_note_detail_content.setText(shortTime + "    " + content);
                } else {
                    ShareSaveUtils.saveIntInTable(ValueOfSp.Item_view_Time, 0);
                    tv_note_detail_time.setVisibility(View.GONE);
                    tv_note_detail_content.setText(content);
                }
            }
        });
    }

    /**
     * Applies a stored state: an int equal to 100 checks the switch and shows handView, and any
     * other value unchecks the switch and hides the view.
     */
    public static void initOriginStatue(SettingItemView settingItemView, String tag_key, View handView) {
        if (ShareSaveUtils.getIntFromTable(tag_key) == 100) {
            settingItemView.setSwitchCheckStatue(true);
            handView.setVisibility(View.VISIBLE);
        } else {
            settingItemView.setSwitchCheckStatue(false);
            handView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the stored state first, then installs a listener that copies each toggle into both
     * the preview view and the preference, so the screen and the storage stay in step. Being
     * static, it depends only on its arguments.
     */
    public static void handClick(SettingItemView settingItemView, View handView, String sp) {
        initOriginStatue(settingItemView, sp, handView);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isCheck) {
                if (isCheck) {
                    handView.setVisibility(View.VISIBLE);
                    ShareSaveUtils.saveIntInTable(sp, 100);
                } else {
                    handView.setVisibility(View.GONE);
                    ShareSaveUtils.saveIntInTable(sp, 0);
                }
            }
        });
    }

    /**
     * Each style helper pairs a DrawableUtils background with a colour resource for the text.
     */
    private void setTextViewGreen(TextView textView) {
        textView.setBackground(DrawableUtils.getPassedDrawable());
        textView.setTextColor(getResources().getColor(R.color.test_passs_text));
    }

    private void setTextViewOrange(TextView textView) {
        textView.setBackground(DrawableUtils.getOrangeBg());
        textView.setTextColor(getResources().getColor(R.color.orange));
    }

    private void setTextViewRed(TextView textView) {
        textView.setBackground(DrawableUtils.getNoPassedDrawable());
        textView.setTextColor(getResources().getColor(R.color.test_no_passed_text));
    }

    private void setTextViewBlue2(TextView textView) {
        textView.setBackground(DrawableUtils.getNextReview());
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The header buttons and the loading callbacks do nothing on this screen.
     */
    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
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
        finish();
    }


}
