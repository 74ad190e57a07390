/*
 * Displays one large image in an ImageBlockView, together with a loading bar, an optional overlay
 * view and a test button. initData reads the imageid argument. The marker addImage means the path
 * argument is shown directly through initImage; any other id goes to the presenter's initView. The
 * contract callbacks initImage and loadErrorImage record in isLoadImageFailed whether loading
 * worked, and activityTurnImage checks that flag before asking the presenter to rotate. Public
 * methods such as addBlock, switchBlock, getBlockSieze and isShowModel expose block editing on
 * ibv_one to callers.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.imageblock.ImageBlockView;
import com.jj.reviewnote.di.component.DaggerMyImageBrowerComponent;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.melrovan.review.R;

/**
 * 大图浏览界面，图片的显示和遮挡块的逻辑都在 ImageBlockView 中，
 * 其余逻辑由 MyImageBrowerFragmentPresenter 处理
 */
public class MyImageBrowerFragment extends MyBaseFragment<MyImageBrowerFragmentPresenter> implements MyImageBrowerContract.View {
    /**
     * These fields are filled by the view binding after initView inflates frago_big_image. They
     * are null before that and after unbind, which is why several methods check ibv_one or
     * pb_loading first.
     */
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;
    @BindView(R.id.view_block)
    View view_block;
    @BindView(R.id.ibv_one)
    ImageBlockView ibv_one;
    @BindView(R.id.fv_test)
    FloatingActionButton fv_test;
    /**
     * Set from the arguments in initData, so getImageid returns null until that has run.
     */
    String imageid;
    /**
     * The last path given to initImage, recorded even when ibv_one is no longer bound.
     */
    public String curImagePath;
    /**
     * Set to true by loadErrorImage and reset by every initImage; activityTurnImage reads it.
     */
    private boolean isLoadImageFailed = false;


    public static MyImageBrowerFragment newInstance() {
        return new MyImageBrowerFragment();
    }

    /**
     * Builds the component with a module that holds this fragment as its view, then injects
     * mPresenter. initData calls mPresenter, so this injection has to have happened by then.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyImageBrowerComponent
                .builder()
                .appComponent(appComponent)
                .myImageBrowerModule(new MyImageBrowerModule(this))
                .build()
                .inject(this);
    }


    //屏幕方向改变时重新初始化显示
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Without a bound view there is nothing to redraw. Landscape and portrait both rebuild the
        // display with initSuccessView(); any other orientation value does nothing.
        if (ibv_one == null) {
            return;
        }
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


            ibv_one.initSuccessView();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            ibv_one.initSuccessView();

        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frago_big_image, container, false);
    }

    public String getImageid() {
        return imageid;
    }

    @Override
    public void initData() {


        // The stored MMKVUtils setting decides whether view_block is shown. GONE also removes it
        // from the layout.
        if (MMKVUtils.checkIsShowBlockView()) {
            view_block.setVisibility(View.VISIBLE);
        } else {
            view_block.setVisibility(View.GONE);
        }

        ibv_one.bigImageView.setBackgroundColor(ToolUtils.getColorbyR(R.color.black));
        // imageid must be present in the arguments. The value addImage is a marker meaning the
        // image comes from the path argument rather than from an id.
        imageid = getArguments().getString("imageid");
        if (imageid.equals("addImage")) {
            String path = getArguments().getString("path");
            // A path containing http only triggers the notice; initImage still runs with that
            // path.
            if (path.contains("http")) {
                showMessage("图片尚未下载，不可以预览");
            }
            initImage(path);

        } else {
            // Every id other than addImage is passed to the presenter's initView.
            mPresenter.initView(imageid);
        }

        // The test button is made visible only in test mode; otherwise it keeps the visibility set
        // in the layout.
        if (MMKVUtils.checkIsTest()) {
            fv_test.setVisibility(View.VISIBLE);
            fv_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageTest();

                }
            });
        }

    }

    public void showImageTest() {
        // onSelect compares the chosen text against these same literals, so renaming a label here
        // also needs the matching branch changed.
        String[] mSelects = new String[]{"显示补偿信息", "显示BlockView", "隐藏BlockView", "显示旋转角度"};
        FunXpopUpUtils.showBottomList(getContext(), "测试信息", mSelects, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {

                if (text.equals("显示补偿信息")) {

                    ibv_one.testShowFixMessage();
                } else if (text.equals("显示BlockView")) {
                    // Both BlockView options save the setting and then finish the activity,
                    // because initData reads the setting only when the view is set up again.
                    MMKVUtils.updateTestBlockView(true);
                    killMyself();
                } else if (text.equals("隐藏BlockView")) {

                    MMKVUtils.updateTestBlockView(false);
                    killMyself();

                } else if (text.equals("显示旋转角度")) {
                    // Logs the path from ibv_one and then shows its orientation value as a
                    // message.
                    int i = ibv_one.getOrientation();

                    ibv_one.logPaht();


                    showMessage("" + i);


                }

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

        if (pb_loading != null) {

            pb_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (pb_loading != null) {
            pb_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check before the snackbar is shown.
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
        // Finishes the whole host activity, not just this fragment. getActivity() returns null
        // once the fragment is detached.
        getActivity().finish();
    }

    @Override
    public void turnImage(int direction, float m, PointF point) {

        ibv_one.turnImage(direction);
    }


    public void addBlock() {
        ibv_one.addEmptyImageBlock();

    }

    public void switchBlock() {

        ibv_one.switchAll();
    }

    /**
     * Returns 0 when no view is bound, so callers still get a count before initView or after
     * unbind.
     */
    public int getBlockSieze() {

        if (ibv_one == null) {
            return 0;
        }
        return ibv_one.getBlockSieze();
    }


    public void isShowModel(boolean isShow) {
        if (ibv_one == null) {
            return;
        }
        ibv_one.isShowModel(isShow);

    }

    @Override
    public void initImage(String path) {
        MyLog.log(ValueOfTag.Tag_ImageShow, "path-MyImageBrowerFragment-" + path, 4);
        curImagePath = path;
        isLoadImageFailed = false;//这里下载成功
        if (ibv_one == null) {
            return;
        }
        // imageid is passed along with the path; for a direct path it is the addImage marker.
        ibv_one.initSuccessView(imageid, path);
    }

    @Override
    public void loadErrorImage() {
        isLoadImageFailed = true;
        // Like initImage, the state is still recorded when the view is gone.
        if (ibv_one == null) {
            return;
        }
        ibv_one.initErrorView();

    }

    /**
     * After a failed load this shows the failure message and returns. Otherwise it asks the
     * presenter to turn the image, passing true, 1.1f and no point.
     */
    public void activityTurnImage() {

        if (isLoadImageFailed) {
            showMessage(getString(R.string.browerImageFailed));
            return;
        }
        mPresenter.turnImage(true, 1.1f, null);
    }

}
