/*
 * Builds the settings screen and sends each setting row either to another activity or to a
 * presenter action. setupActivityComponent builds the Dagger component that injects mPresenter.
 * initView returns the layout. initData passes the rows to the presenter's init methods group by
 * group, fills the header from the current user and attaches a click handler to most rows. The
 * presenter calls back through the contract View methods here: initCreatorSetting, hiddenMyShop
 * and isShowInviteView only toggle row visibility, while showLoading, showMessage and
 * launchActivity show progress, snackbars and new screens. The home button runs killMyself, which
 * sets RESULT_MY_SETTING before finishing.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySettingComponent;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.presenter.setting.MySettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSetBgColorActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SettingContentTextSizeHelper;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.ToastUtils;

/**
 * 设置Activity
 *
 */
public class MySettingActivity extends MySliderMvpBaseActivity<MySettingPresenter> implements MySettingContract.View {

    /**
     * Every view field is assigned by MySettingActivity_ViewBinding from the bound layout and set
     * back to null by its unbind, so none of them may be used after unbinding.
     */
    @BindView(R.id.sv_recover_backup)
    SettingItemView sv_recover_backup;

    @BindView(R.id.sv_notice)
    SettingItemView sv_notice;

    @BindView(R.id.sv_content_size)
    SettingItemView sv_content_size;

    @BindView(R.id.sv_update_account)
    SettingItemView sv_update_account;

    @BindView(R.id.sv_upload_attach)
    SettingItemView sv_upload_attach;

    @BindView(R.id.set_delete_uploaded)
    SettingItemView set_delete_uploaded;

    @BindView(R.id.sv_feadback)
    SettingItemView sv_feadback;

    @BindView(R.id.sv_rate_us)
    SettingItemView sv_rate_us;

    @BindView(R.id.sv_about_us)
    SettingItemView sv_about_us;

    @BindView(R.id.sv_custom_set)
    SettingItemView sv_custom_set;//自定义快速创建

    @BindView(R.id.sv_share)
    SettingItemView sv_share;//我共享

    @BindView(R.id.sv_store)
    SettingItemView sv_store;//我的店铺

    @BindView(R.id.sv_sell)
    SettingItemView sv_sell;//我出售的资料

    @BindView(R.id.iv_head)
    ImageView iv_head;//头像

    @BindView(R.id.tv_username)
    TextView tv_username;//用户名

    @BindView(R.id.tv_usertype)
    TextView tv_usertype;//用户类型


    @BindView(R.id.sv_rich_editor)
    SettingItemView sv_rich_editor;//富文本编辑器

    @BindView(R.id.tv_logout)
    TextView tv_logout;//退出登录


    @BindView(R.id.sv_excel)
    SettingItemView sv_excel;//数据导出

    @BindView(R.id.sv_tea)
    SettingItemView sv_tea;//用户标签

    @BindView(R.id.sv_custom_review)
    SettingItemView sv_custom_review;//我自定的复习计划


    @BindView(R.id.sv_lab)
    SettingItemView sv_lab;//实验室

    @BindView(R.id.sv_sell_buy)
    SettingItemView sv_sell_buy;//购买的资料

    @BindView(R.id.sv_becom_seller)
    SettingItemView sv_becom_seller;//我也要创作

    @BindView(R.id.sv_note_block)
    SettingItemView sv_note_block;//屏蔽的笔记列表

    @BindView(R.id.sv_share_to_other)
    SettingItemView sv_share_to_other;//向友人分享趣顽

    @BindView(R.id.sv_note_theme)
    SettingItemView sv_note_theme;//笔记列表颜色

    @BindView(R.id.sv_check_out_data)
    SettingItemView sv_check_out_data;//迁出迁入数据

    @BindView(R.id.sv_end_time)
    SettingItemView sv_end_time;//月与年结束时间

    /**
     * Result code that killMyself passes to setResult, so the caller receives it whenever the
     * screen closes through killMyself or the home button.
     */
    public static final int RESULT_MY_SETTING = 34342342;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter stays null until this inject call runs, so it has to happen before initData
        // uses the presenter.
        DaggerMySettingComponent
                .builder()
                .appComponent(appComponent)
                .mySettingModule(new MySettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Runs before the layout id is handed back for inflation.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_my_setting;
    }

    @Override
    public void initData() {
        // The context is handed over ahead of every other presenter call below. The init calls
        // then receive the rows grouped by section, and a row also needs its own click handler
        // further down.
        mPresenter.initContext(this);
        // This is the presenter's initCreatorSetting; the View callback of the same name further
        // below decides which seller rows are shown.
        mPresenter.initCreatorSetting();
        mPresenter.initFuzhuSetting(sv_update_account);
        mPresenter.initFuzhuSetting(sv_notice);
        mPresenter.initFuzhuSetting(sv_tea);
        mPresenter.initAuthorSetting(sv_store);
        mPresenter.initAuthorSetting(sv_sell);
        mPresenter.initAuthorSetting(sv_becom_seller);
        mPresenter.initAuthorSetting(sv_sell_buy);
        mPresenter.initAuthorSetting(sv_share_to_other);
        mPresenter.initSpeedSetting(sv_lab);
        mPresenter.initSpeedSetting(sv_excel);
        mPresenter.initSpeedSetting(sv_share);
        mPresenter.initSpeedSetting(sv_end_time);
        mPresenter.initFunctionSetting(sv_custom_set);
        mPresenter.initFunctionSetting(sv_custom_review);
        mPresenter.initFunctionSetting(sv_rich_editor);
        mPresenter.initFunctionSetting(sv_note_block);
        mPresenter.initFunctionSetting(sv_note_theme);
        mPresenter.initDataSetting(sv_recover_backup);
        mPresenter.initDataSetting(set_delete_uploaded);
        mPresenter.initDataSetting(sv_upload_attach);
        mPresenter.initDataSetting(sv_check_out_data);
        mPresenter.initAboutSetting(sv_feadback);
        mPresenter.initAboutSetting(sv_rate_us);
        mPresenter.initAboutSetting(sv_about_us);
        // initHeadAndTitle is called only here, so the header shows the user who is current when
        // initData runs.
        initHeadAndTitle();

        sv_check_out_data.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetCheckOutActivity.class);
                // launchActivity null-checks the intent and goes through UiUtils.startActivity,
                // whereas several rows below call this activity's own startActivity directly.
                launchActivity(intent);
            }
        });

        sv_update_account.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.updateAccount();
            }
        });

        sv_recover_backup.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.downlandData();
            }
        });

        sv_notice.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, MySetingNoticeActivity.class);
                startActivity(intent);
            }
        });

        // Without an author, the export and share rows are hidden. initSpeedSetting has already
        // run on them, and their listeners are still attached below.
        if (MyApplication.getAuthor() == null) {
            sv_excel.setVisibility(View.GONE);
            sv_share.setVisibility(View.GONE);
        }

        sv_excel.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.excelData();
            }
        });

        sv_end_time.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetEndTimeActivity.class);
                launchActivity(intent);
            }
        });

        sv_content_size.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is created on each tap and shown against this activity.
                SettingContentTextSizeHelper helper = new SettingContentTextSizeHelper();
                helper.showTextSize(MySettingActivity.this);
            }
        });

        sv_feadback.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetFeadBackActivity.class);
                // The feedback screen receives its title through the "title" extra.
                intent.putExtra("title", "问题反馈");
                launchActivity(intent);
            }
        });

        sv_note_block.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetNoteBlockActivity.class);
                launchActivity(intent);
            }
        });

        sv_share_to_other.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetAddUserActivity.class);
                launchActivity(intent);
            }
        });

        sv_note_theme.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, NoteSetBgColorActivity.class);
                launchActivity(intent);
            }
        });

        sv_rate_us.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's own store page by package name; if no app handles the market
                // scheme, startActivity throws and the tap is ignored.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK starts the store page in its own task instead of on top
                // of this screen's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed; nothing to open.
                }
            }
        });

        sv_about_us.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });
        // Switch rows are tied to stored settings by these key strings. The delete-uploaded row
        // goes through the permission variant, which also receives this activity.
        mPresenter.initSitchItem(sv_upload_attach, "Set_WifiSaveImage");
        mPresenter.initSitchItemPermission(this, set_delete_uploaded, "Set_DelOriginImage");

        sv_custom_set.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, MySettingCustomActivity.class);
                startActivity(intent);
            }
        });

        sv_custom_review.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetReviewActivity.class);
                startActivity(intent);
            }
        });


        // Store and sell rows only call the presenter; whether these rows are visible at all is
        // decided through initCreatorSetting and hiddenMyShop.
        sv_store.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openMyStore();
            }
        });

        sv_sell.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showMySell();
            }
        });

        sv_rich_editor.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SettingCustomRichActivity.class);
                startActivity(intent);
            }
        });

        sv_tea.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SetUserTeaTwoActivity.class);
                startActivity(intent);
            }
        });

        sv_lab.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SettingLaboratoryActivity.class);
                startActivity(intent);
            }
        });

        sv_share.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SettingShareActivity.class);
                startActivity(intent);
            }
        });

        sv_sell_buy.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, BuyNoteActivity.class);
                startActivity(intent);
            }
        });

        sv_becom_seller.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the presenter's become-creator dialog instead of starting an activity.
                mPresenter.showBecomeCreatorDia();
            }
        });

        // Runs last, after every listener is set. isShowInviteView is the View callback that shows
        // or hides sv_share_to_other.
        mPresenter.checkShowInvieteActiity();
    }

    /**
     * The ViewBinding class attaches this as a debounced click listener on the sv_about_us view
     * itself. This is separate from the setOnItemClick handler set in initData, which opens
     * AboutUsActivity.
     */
    @OnClick(R.id.sv_about_us)
    public void showAboutUs(View view) {
        ToastUtils.toast("test");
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
        // A null message is rejected here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Every launchActivity call, whether from the presenter or from the rows above, passes
        // this null check first.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // setResult comes before finish so that the result code is delivered to the caller.
        setResult(RESULT_MY_SETTING);
        finish();
    }

    @Override
    public void onHomeClick(View homeView) {
        // The toolbar home button closes the screen the same way killMyself does for the
        // presenter.
        killMyself();
    }

    /**
     * Both subtitle callbacks are overridden from the supertype and do nothing on this screen.
     */
    @Override
    public void subTitleOne(View one) {

    }

    @Override
    public void subTitleTwo(View two) {

    }

    /**
     * Falls back to the guest texts and leaves iv_head untouched when getCurrentUser returns null.
     * Otherwise it loads the avatar and picks the account label from getStatueOfInt on the user
     * type, first at index 0 and then at index 4.
     */
    private void initHeadAndTitle() {
        MyUserServer myUser = ProxyNetUerManager.getInstance().getCurrentUser();
        if (myUser == null) {
            tv_logout.setText("登录账号");
            tv_username.setText("游客");
            tv_usertype.setText("普通用户");
            tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            MyImageLoadUtils.getInstance(this).disPlayHeadView(myUser.getImageUrl(), iv_head);
            tv_logout.setText("退出登录");
            tv_username.setText(myUser.getUsername());
            // Example: index 0 true and index 4 true gives the orange label; index 0 true and
            // index 4 false gives the green permanent label; index 0 false gives the gray label
            // whatever index 4 holds.
            if (BinaryUtils.getStatueOfInt(myUser.getUserType(), 0)) {
                //是会员
                if (BinaryUtils.getStatueOfInt(myUser.getUserType(), 4)) {
                    tv_usertype.setText("高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    //永久高级账号
                    tv_usertype.setText("永久高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.green));
                }
            } else {
                tv_usertype.setText("普通会员");
                tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
            }

        }
    }

    /**
     * The ViewBinding class binds this to the re_account view; it is not set through
     * setOnItemClick.
     */
    @OnClick(R.id.re_account)
    public void showAccountDetail(View view) {
        mPresenter.accountDetail();
    }

    /**
     * Hands this activity to the presenter's logOut. tv_logout shows the login text when there is
     * no user and the logout text otherwise.
     */
    public void logOut(View view) {
        mPresenter.logOut(this);
    }

    /**
     * Hides only sv_store and leaves sv_sell as it is; a later initCreatorSetting(2) makes
     * sv_store visible again.
     */
    @Override
    public void hiddenMyShop() {
        sv_store.setVisibility(View.GONE);
    }

    /**
     * Example: creatorType 2 hides sv_becom_seller and shows sv_store and sv_sell, while 1 does
     * the reverse. 3 hides all three, and any other value leaves their visibility unchanged.
     */
    @Override
    public void initCreatorSetting(int creatorType) {
        if (creatorType == 1) {
            sv_becom_seller.setVisibility(View.VISIBLE);
            sv_store.setVisibility(View.GONE);
            sv_sell.setVisibility(View.GONE);
        } else if (creatorType == 2) {
            sv_becom_seller.setVisibility(View.GONE);
            sv_store.setVisibility(View.VISIBLE);
            sv_sell.setVisibility(View.VISIBLE);
        } else if (creatorType == 3) {
            sv_becom_seller.setVisibility(View.GONE);
            sv_store.setVisibility(View.GONE);
            sv_sell.setVisibility(View.GONE);
        }
    }

    /**
     * sv_share_to_other is shown only for true and hidden otherwise, whatever initAuthorSetting
     * did to it earlier.
     */
    @Override
    public void isShowInviteView(boolean isGoogle) {
        if (isGoogle) {
            sv_share_to_other.setVisibility(View.VISIBLE);
        } else {
            sv_share_to_other.setVisibility(View.GONE);
        }
    }
}
