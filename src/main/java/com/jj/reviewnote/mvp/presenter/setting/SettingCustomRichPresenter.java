/*
 * Binds switch and picker rows of a settings screen to integer values read and written through
 * ShareSaveUtils. Each init method first paints the row from the stored value, then attaches a
 * listener that writes a new value when the user acts. Switches use the convention that 0 means
 * checked and 100 means unchecked, and the colour-count row stores the chosen number from 0 to 5.
 * The rich-text switch asks for confirmation before saving an enable, while the plain switch saves
 * at once. The injected handler, application, image loader and app manager are held here and
 * released in onDestroy.
 */
package com.jj.reviewnote.mvp.presenter.setting;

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
    public SettingCustomRichPresenter(SettingCustomRichContract.Model model, SettingCustomRichContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the held references are cleared so the presenter keeps no
     * link to them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Shows the stored "Rich_Color_Count" on the right of the row (the "" + turns the int into
     * text) and opens a list of 0 to 5 on click.
     */
    public void setPickColorCount(Context context, SettingItemView settingItemView) {
        settingItemView.setRightText("" + ShareSaveUtils.getIntFromTable("Rich_Color_Count"));
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each list index equals the number it shows, so picking position 3 saves 3 and
                // sets the row text to "3".
                String data[] = {"0", "1", "2", "3", "4", "5"};
                MyDialogueUtils utils = new MyDialogueUtils(context, 3);
                utils.setBody(data);
                utils.clear(true, true);
                utils.showDia();
                utils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onListViewItemClick(int position, int parentPosition0, int parentPosition1, AlertDialog ad) {
                        // The value is saved first and the label updated afterwards, so the row
                        // shows what was just written.
                        ShareSaveUtils.saveIntInTable("Rich_Color_Count", Integer.parseInt(data[position]));
                        settingItemView.setRightText(data[position] + "");

                    }
                });
            }

        });

    }

    /**
     * The switch starts checked only when the stored value is exactly 0; any other value, 100
     * included, shows it unchecked.
     */
    public void initRichSitchItem(Context context, SettingItemView settingItemView, String key) {
        int value = ShareSaveUtils.getIntFromTable(key);
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        settingItemView.setSwitchCheckStatue(value == 0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isChecked) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + isChecked, 2);
                // Turning the switch on does not save at once. The dialog's positive button writes
                // 0, and its negative button turns the switch back off without writing, so the
                // stored value stays as it was.
                if (isChecked) {
                    MyDialogueUtils utils = new MyDialogueUtils(context, 1);

                    utils.setTitle("温馨提示");
                    utils.setBody("富文本编辑功能在部分手机可能会出现在存储笔记卡顿现象，如要使用该功能，请测试是否存在该现象。\n如出现卡顿现象，请联系客服，报告该机型信息，我们后期会对该机型进行优化！");
                    utils.setFoot("不开启", "开启");
                    utils.showDiaNoCancel();
                    utils.registerListenser(new MyDialogueUtilsListenser() {
                        @Override
                        public void onPositiveClick(String inputString) {
                            ShareSaveUtils.saveIntInTable(key, 0);
                        }

                        @Override
                        public void onNegetiveClick(String inputString) {
                            settingItemView.setSwitchCheckStatue(false);
                        }
                    });
                } else {
                    // Turning the switch off writes 100 directly, with no dialog.
                    ShareSaveUtils.saveIntInTable(key, 100);
                }
            }

        });
    }


    /**
     * Uses the same 0/100 convention as initRichSitchItem, but each toggle is saved immediately,
     * with no confirmation step.
     */
    public void initSitchItem(SettingItemView settingItemView, String key) {
        int value = ShareSaveUtils.getIntFromTable(key);
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        settingItemView.setSwitchCheckStatue(value == 0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isChecked) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + isChecked, 2);
                if (isChecked) {
                    ShareSaveUtils.saveIntInTable(key, 0);
                } else {
                    ShareSaveUtils.saveIntInTable(key, 100);
                }
            }

        });
    }
}
