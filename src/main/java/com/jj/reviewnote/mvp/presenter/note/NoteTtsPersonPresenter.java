/*
 * Lets the user pick the speech synthesis voice, speed and pitch from bottom-sheet lists, and
 * saves each choice in ShareSaveUtils tables. Speed and pitch are shown as percentages but stored
 * as half that number, and initFirstData doubles them back for display. initContext must be called
 * before any select method, because each one reads resources or shows its popup through the stored
 * context.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 语音合成人的样式
 */
@ActivityScope
public class NoteTtsPersonPresenter extends BasePresenter<NoteTtsPersonContract.Model, NoteTtsPersonContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Options shared by the speed and pitch pickers. Every value is even, so halving on save and
     * doubling on load round-trips exactly: 150% is stored as 75 and shown again as 150%.
     */
    String[] peed = new String[]{"30%","50%","80%","100%","120%","150%","200%"};

    @Inject
    public NoteTtsPersonPresenter(NoteTtsPersonContract.Model model, NoteTtsPersonContract.View rootView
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

    public void initContext(Context context) {
        this.context = context;
    }

    public void initFirstData() {
        // The display name comes from the _Real key, which selectTheVoicePerson fills with the
        // list text.
        String personName = ShareSaveUtils.getStringFromTableWithDef("TTS_Person_Name_Real", "小燕 女青 中英，普通话");
        mRootView.initPerson(personName);
        // The default of 50 shows as 100%.
        int person_speed = ShareSaveUtils.getIntFromTable("TTS_Person_Speed", 50);
        mRootView.initPersonSpeed((person_speed * 2) + "%");

        int bf_person_voice = ShareSaveUtils.getIntFromTable("TTS_Person_Voice", 50);
        mRootView.initPersonVoice((bf_person_voice * 2) + "%");
    }

    public void selectTheVoicePerson() {
        String[] menu = context.getResources().getStringArray(R.array.voicer_cloud_entries);
        FunXpopUpUtils.showBottomList(context, "选择发音人", menu, getPersonIon(menu), new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String text) {
                // The chosen index is applied to the values array, so the entries and values
                // arrays must have the same length and order. The value is saved under
                // TTS_Person_Name and the visible text under TTS_Person_Name_Real.
                String name = context.getResources().getStringArray(R.array.voicer_cloud_values)[index];
                ShareSaveUtils.saveStringInTable("TTS_Person_Name", name);
                ShareSaveUtils.saveStringInTable("TTS_Person_Name_Real", text);
                mRootView.initPerson(text);
            }
        });
    }

    public void selectPersonSpeed() {
        FunXpopUpUtils.showBottomList(context, "选择语速", peed, getPersonIon(peed), new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String text) {
                ShareSaveUtils.saveIntInTable("TTS_Person_Speed", getTheValueOfStrig(text));
                mRootView.initPersonSpeed(text);
            }
        });
    }

    /**
     * Strips the percent sign and halves with integer division, so 80% becomes 80 and then 40.
     * Text without a number throws NumberFormatException.
     */
    private int getTheValueOfStrig(String str){
        return Integer.parseInt(str.replace("%", ""))/2;
    }

    public void selectPersonVoice() {
        FunXpopUpUtils.showBottomList(context, "选择语调", peed, getPersonIon(peed), new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String text) {
                ShareSaveUtils.saveIntInTable("TTS_Person_Voice", getTheValueOfStrig(text));
                mRootView.initPersonVoice(text);
            }
        });
    }

    /**
     * Gives every entry the same marker icon, in an array as long as the menu so each row has one.
     */
    private int[] getPersonIon(String[] menu) {
        int[] ins = new int[menu.length];
        for (int i = 0; i < menu.length; i++) {
            ins[i] = R.drawable.ic_baseline_fiber_manual_record_24_red;
        }
        return ins;
    }

}
