/*
 * Wires rows of a laboratory settings screen to stored integer options, to two activities, to a
 * help dialog and to bottom-list pickers. initContext must be called before any row is clicked,
 * because the listeners read the context field only at click time to build intents and popups.
 * Switch rows share the convention that 0 means on and 100 means off, and initSitchItemWithDefOpen
 * seeds 0 for a key that reads as -1. Picker choices are stored as list positions and read back to
 * choose the matching label, shown either through the view's initSVsubMessage or directly on the
 * row.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;
import com.jj.reviewnote.mvp.ui.activity.type.DelayRulerListActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingLaboratoryPresenter extends BasePresenter<SettingLaboratoryContract.Model, SettingLaboratoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Labels for the start-mode list; the stored "Add_Method_Delay_Line" value, 0 or 1, is an
     * index into this array.
     */
    String dataItem[] = {"完成全部任务之后添加", "进入首页之后添加"};
    /**
     * Set only by initContext and null until then.
     */
    private Context context;

    @Inject
    public SettingLaboratoryPresenter(SettingLaboratoryContract.Model model, SettingLaboratoryContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected handler, app manager, image loader and application after the base
     * teardown.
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
     * Must run before the rows set up by the other methods are clicked, since each of their click
     * handlers uses this context.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * A click on the start-mode row opens the bottom list, and the subtitle is filled at once from
     * the stored choice.
     */
    public void initSelect(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDia();

            }

        });
        settingItemView.setSubTitleColor(R.color.orange);
        initSelectItemData();
    }

    private void showSelectDia() {
        // Both rows use the same icon; the array has one entry per dataItem label.
        int icons[] = {R.drawable.ic_baseline_addchart_24_add, R.drawable.ic_baseline_addchart_24_add};
        FunXpopUpUtils.showBottomList(context,
                "选择开始模式",
                dataItem,
                icons,
                new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Saves position 0 or 1 under the "setting" table, then calls
                        // initSelectItemData so the subtitle follows the new choice.
                        SharedPreferencesUtils.saveInfoInt(mApplication, "Add_Method_Delay_Line", position, "setting");
                        initSelectItemData();
                    }
                });

    }

    /**
     * Any result other than 1 falls to the first label, so 0, -1 or any other value shows
     * dataItem[0].
     */
    public void initSelectItemData() {
        int result = ShareSaveUtils.getIntFromTable("Add_Method_Delay_Line", "setting");
        if (result == 1) {
            mRootView.initSVsubMessage(dataItem[1]);
        } else {
            mRootView.initSVsubMessage(dataItem[0]);
        }
    }

    /**
     * When the read returns -1, the key is written as 0 under the "setting" table before
     * initSitchItem reads it. Keys that already hold 0 or 100 are left as they are.
     */
    public void initSitchItemWithDefOpen(SettingItemView settingItemView, String key) {
        int result = ShareSaveUtils.getIntFromTable(key, "setting");
        if (result == -1) {
            SharedPreferencesUtils.saveInfoInt(mApplication, key, 0, "setting");
        }
        initSitchItem(settingItemView, key);
    }

    /**
     * The switch is checked only when the stored value is 0. Each toggle is written straight away
     * through SharedPreferencesUtils with the application, 0 for on and 100 for off.
     */
    public void initSitchItem(SettingItemView settingItemView, String key) {
        int value = ShareSaveUtils.getIntFromTable(key, "setting");
        MyLog.log(ValueOfTag.Tag_Set, "value-getOrigin-" + value + "--key" + key, 2);
        settingItemView.setSwitchCheckStatue(value == 0);
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isChecked) {
                MyLog.log(ValueOfTag.Tag_Set, "value-switched-" + isChecked, 2);
                if (isChecked) {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 0, "setting");
                } else {
                    SharedPreferencesUtils.saveInfoInt(mApplication, key, 100, "setting");
                }
            }

        });
    }


    /**
     * A click builds an intent for DelayRulerListActivity from the context field and launches it
     * through the view; nothing is stored.
     */
    public void showTypeRuleActivity(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DelayRulerListActivity.class);
                mRootView.launchActivity(intent);
            }

        });
    }

    /**
     * Same pattern as showTypeRuleActivity, but the target is TypeLineActivity.
     */
    public void toDelayPlan(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TypeLineActivity.class);
                mRootView.launchActivity(intent);
            }

        });
    }

    /**
     * A stored "AddDelayTime" of 0 shows the first label and any other value shows the second,
     * matching the positions that showSelectBottomList writes.
     */
    public void showAddTime(SettingItemView settingItemView) {
        settingItemView.setSubTitle(ShareSaveUtils.getIntFromTable("AddDelayTime") == 0 ? "软件启动后 > 添加今日延时任务" : "完成今日任务之后 > 添加今日延时任务");
        settingItemView.setSubTitleColor(R.color.orange);
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectBottomList(settingItemView);
            }

        });
    }

    private void showSelectBottomList(SettingItemView settingItemView) {
        FunXpopUpUtils.showBottomList(context,
                "设置添加时机",
                new String[]{"软件启动后 > 添加今日延时任务", "完成今日任务之后 > 添加今日延时任务"},
                new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The picked position, 0 or 1, is saved and the chosen text is set
                        // directly on the row, so no re-read is needed.
                        ShareSaveUtils.saveIntInTable("AddDelayTime", position);
                        settingItemView.setSubTitle(text);
                    }
                });
    }

    /**
     * A click passes the context field to TeachDialogueUtils.toDelaySta; nothing is stored.
     */
    public void teaDelayLin(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeachDialogueUtils.toDelaySta(context);
            }
        });
    }


    /**
     * Asks for a number and saves it as "Set_Auto_Add_Count" in the "Setting" table, whose capital
     * S makes it a different name from the "setting" used above. The row subtitle shows the same
     * text that was parsed and saved.
     */
    private void showDia(SettingItemView settingItemView) {
        MyDialogueUtils utils = new MyDialogueUtils(context, 2);
        utils.setTitle("设置每日最多添加数量");
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "确定");
        utils.setBody(4, true);
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String inputString) {
                SharedPreferencesUtils.saveInfoInt(context, "Set_Auto_Add_Count", Integer.parseInt(inputString), "Setting");
                settingItemView.setSubTitle(inputString);
            }
        });
    }

    /**
     * Reads the count from the same "Setting" table and key that showDia writes.
     */
    private int getContent() {
        return SharedPreferencesUtils.getInfoInt(mApplication, "Set_Auto_Add_Count", "Setting");
    }


}
