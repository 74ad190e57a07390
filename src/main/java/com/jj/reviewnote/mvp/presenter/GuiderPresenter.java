/*
 * Runs the intro screen: it fills a ViewPager with one fragment per intro image and tells the view
 * to switch its button on or off depending on whether the last page is selected. enterHome opens
 * the login screen or the home screen, chosen by whether an author is set, and then closes the
 * intro screen. showPrivateMessage shows a privacy-policy dialog that cannot be cancelled, unless
 * a stored flag records that it was accepted before. Accepting saves that flag, and declining
 * closes the screen.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.GuiderFragment;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class GuiderPresenter extends BasePresenter<GuiderContract.Model,GuiderContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GuiderPresenter(GuiderContract.Model model, GuiderContract.View rootView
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

    public void initView(ViewPager viewPager, RxAppCompatActivity activity){
        // The three arrays are read with the same index, so they must stay the same length;
        // images.length sets the page count.
        int [] images = {R.mipmap.gui_1,R.mipmap.gui_2, R.mipmap.gui_3};
        String [] string1s = {"告别无序","告别低效","新手须知"};
        String [] string2s = {"知道每天复习什么", "多种复习方法：总有一种适合你", "花时间看一下教程：是值得的  ^O^"};

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0 ; i < images.length ; i ++){
            GuiderFragment guiderFragment = GuiderFragment.newInstance(images[i]);
            // Each fragment gets its image, headline and subline from the same index, so page i
            // shows images[i] with string1s[i] and string2s[i].
            guiderFragment.setImage(images[i],string1s [i],string2s [i] );

            fragments.add(guiderFragment);
        }

        // Uses the activity's support fragment manager so the pager's fragments belong to that
        // activity.
        viewPager.setAdapter(new MyFragmentAdapter(activity.getSupportFragmentManager(),fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Timber.tag(ValueOfTag.Tag_Home).i(position+"-scro");
            }

            @Override
            public void onPageSelected(int position) {
                Timber.tag(ValueOfTag.Tag_Home).i(position+"-position");
                // With three images, only page index 2 passes true; pages 0 and 1 pass false, so
                // going back from the last page switches the button off again.
                if (position == images.length - 1){
                    mRootView.switchButton(true);
                }else {
                    mRootView.switchButton(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void enterHome(Context context){
        // A null author sends the user to the login screen; any other value goes straight to the
        // home screen.
        if (MyApplication.getAuthor() == null){
            Intent intent = new Intent(context, LoginHomeNewActivity.class) ;
            mRootView.launchActivity(intent);
        }else {
            Intent intent = new Intent(context, HomeTActivity.class) ;
            mRootView.launchActivity(intent);
        }

        // The intro screen is closed after either launch.
        mRootView.killMyself();
    }


    public void showPrivateMessage(Context context){
        // The stored value 1000 is the one written on acceptance below, so once the policy is
        // accepted the dialog is not shown again.
        if (MMKVUtils.getInt("isShowPrivate") == 1000){
            return;
        }
        MyDialogueUtils yDialogueUtils = new MyDialogueUtils(context,1) ;

        yDialogueUtils.setTitle("隐私政策");
        yDialogueUtils.setBodyHtml(LoginHomeNewPresenter.SecretContent);
        yDialogueUtils.setFoot("不同意","同意");
        yDialogueUtils.setColour(false);
        // The dialog cannot be dismissed without choosing one of the two buttons.
        yDialogueUtils.showDiaNoCancel();

        yDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                MMKVUtils.saveInt("isShowPrivate",1000);
            }

            @Override
            public void onNegetiveClick(String s) {
                // Declining saves nothing, so the dialog appears again the next time this method
                // runs.
                mRootView.killMyself();
            }
        });
    }

}
