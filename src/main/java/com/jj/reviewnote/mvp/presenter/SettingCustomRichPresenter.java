/*
 * Presenter that binds settings rows to integer flags kept through ShareSaveUtils.
 * setPickColorCount shows the stored colour count and lets the user choose 0 to 5 from a list
 * dialog. initSitchItem and initRichSitchItem tie a switch to a key, where 0 means on and 100
 * means off. The rich variant saves "on" only after the user confirms a warning dialog. Each
 * method reads the stored value once when called, and later writes happen only from the listeners
 * it registers.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.melrovan.review.utils.ShareSaveUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingCustomRichPresenter extends BasePresenter<SettingCustomRichContract.Model, SettingCustomRichContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingCustomRichPresenter(SettingCustomRichContract.Model model, SettingCustomRichContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void setPickColorCount(final Context context, final SettingItemView customItem) {
        // Shows the stored count as text. Appending "" converts the int to a String.
        customItem.setRightText(ShareSaveUtils.getIntFromTable("Rich_Color_Count") + "");
        customItem.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The options are created on each click, so every tap opens a new dialog. The row
                // position picks the text: tapping row 3 saves 3 and shows "3".
                final String[] data = {"0", "1", "2", "3", "4", "5"};
                MyDialogueUtils settingUti = new MyDialogueUtils(context, 3);
                settingUti.clear(true, true);
                settingUti.setBody(data);
                settingUti.showDia();
                settingUti.registerListenser(new MyDialogueUtilsListenser(){
                    @Override
                    public void onListViewItemClick(int position, int which, int diatype, AlertDialog alertDialog) {
                        // parseInt cannot fail here because every option is a digit string.
                        ShareSaveUtils.saveIntInTable("Rich_Color_Count", Integer.parseInt(data[position]));
                        customItem.setRightText(data[position] + "");
                    }
                });
            }
        });
    }

    /**
     * 开关条目点击事件
     */
    public void initSitchItem(final SettingItemView custom, final String key) {
        // Read rule shared with the listener below: a stored 0 shows the switch on, and any other
        // value, such as 100, shows it off.
        int value = ShareSaveUtils.getIntFromTable(key);
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        custom.setSwitchCheckStatue(value == 0);
        custom.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean status) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + status, 2);
                // Writes 0 for checked and 100 for unchecked, matching the read rule, so the
                // switch shows the same state next time.
                if (status) {//选中
                    ShareSaveUtils.saveIntInTable(key, 0);
                } else {//未选中
                    ShareSaveUtils.saveIntInTable(key, 100);
                }
            }
        });
    }

    /**
     * 初始化开关
     * 为0开
     */
    public void initRichSitchItem(final Context context, final SettingItemView custom, final String key) {
        int value = ShareSaveUtils.getIntFromTable(key);
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        // Same mapping as initSitchItem: only a stored 0 starts the switch as on.
        custom.setSwitchCheckStatue(value == 0);

        custom.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean status) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + status, 2);
                // Switching on saves nothing yet. The key changes only if the positive button is
                // pressed.
                if (status) {
                    MyDialogueUtils dialogueUti = new MyDialogueUtils(context, 1);
                    dialogueUti.setTitle("温馨提示");
                    dialogueUti.setBody("富文本编辑功能在部分手机可能会出现在存储笔记卡顿现象，如要使用该功能，请测试是否存在该现象。\n如出现卡顿现象，请联系客服，报告该机型信息，我们后期会对该机型进行优化！");
                    dialogueUti.setFoot("不开启", "开启");
                    dialogueUti.showDiaNoCancel();
                    dialogueUti.registerListenser(new MyDialogueUtilsListenser(){
                        @Override
                        public void onPositiveClick(String data) {
                            // Confirming stores 0, so the switch loads as on next time.
                            ShareSaveUtils.saveIntInTable(key, 0);
                        }

                        @Override
                        public void onNegetiveClick(String data) {
                            // Declining turns the switch back off on screen and leaves the stored
                            // value as it was.
                            custom.setSwitchCheckStatue(false);
                        }
                    });
                } else {
                    // Switching off needs no confirmation and stores 100 straight away.
                    ShareSaveUtils.saveIntInTable(key, 100);
                }
            }
        });
    }
}
