/*
 * Shows a screen for picking the note text and background colour theme and the text zoom, with a
 * live preview in a WebView. Dagger first fills mPresenter. initData then has the presenter fill
 * the two horizontal lists through setAdapter and setTitle, and loads the preview page. Once that
 * page has loaded, the fixed HTML sample is written into it through TextReviewAction. When the
 * presenter reports a chosen theme, initTextBgColor saves both colours to MMKV and redraws the
 * sample. The size callbacks change curScal and save it under "NoteDetailTextScale".
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.app.utils.BlockUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.di.component.DaggerNoteSetBgColorComponent;
import com.jj.reviewnote.di.module.NoteSetBgColorModule;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;
import com.jj.reviewnote.mvp.presenter.note.NoteSetBgColorPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NoteSetBgColorActivity extends MyMvpBaseActivity<NoteSetBgColorPresenter> implements NoteSetBgColorContract.View {


    /**
     * Horizontal list of the colour swatches; the presenter supplies its adapter through
     * setAdapter.
     */
    @BindView(R.id.re_slect_color)
    RecyclerView recyclerView; //色彩选择
    /**
     * Horizontal list of colour categories; the presenter supplies its adapter through setTitle.
     */
    @BindView(R.id.re_slect_color_type)
    RecyclerView re_slect_color_type;
    @BindView(R.id.web_content)
    WebView wv_review_content;//笔记查看
    /**
     * Created in initWeb and shared with the presenter, so initTextBgColor and reAddData can only
     * work after initWeb has run.
     */
    TextReviewAction textReviewAction;//笔记控制类
    /**
     * Fixed HTML sample with underlined runs; it is the only content ever rendered in the preview,
     * passed through generateBgcData each time it is drawn.
     */
    String data="<div>其形也，<u>翩若惊鸿</u>，<u>婉若游龙</u>。荣曜秋菊，华茂春松。<u>髣髴</u>兮若轻云之蔽月，<u>飘飖</u>兮若流风之回雪。远而望之，皎若太阳升朝霞；迫而察之，灼若芙蕖出<u>渌波</u>。秾纤得衷，修短合度。肩若削成，腰如约素。延颈秀项，皓质呈露。芳泽无加，铅华弗御。云髻峨峨，修眉联娟。丹唇外朗，皓齿内鲜，明眸善睐，靥辅承权。瑰姿艳逸，仪静体闲。柔情绰态，媚于语言。奇服旷世，骨像应图。披罗衣之璀璨兮，珥瑶碧之华琚。戴金翠之首饰，缀明珠以耀躯。践远游之文履，曳雾绡之轻裾。微幽兰之芳蔼兮，步踟蹰于山隅。</div><div><br></div>";


        /**
     * 构建Dagger架构
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module bound to this view; inject
        // sets mPresenter, which initData and every callback below depend on.
        DaggerNoteSetBgColorComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteSetBgColorModule(new NoteSetBgColorModule(this))
                .build()
                .inject(this);
    }

    /**
     * 渲染布局
     * @return
     */
    @Override
    public int initView() {
        // The status bar colour and screen setup are applied before the layout id is handed back
        // to the base class.
        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_set_bg_color;
    }

    /**
     * Prepares the preview: it hides the scroll bars, wraps the WebView in a TextReviewAction
     * shared with the presenter, loads the block page and applies the saved zoom.
     */
    private void initWeb() {
            wv_review_content.setHorizontalScrollBarEnabled(false);
            wv_review_content.setVerticalScrollBarEnabled(false);
            textReviewAction = new TextReviewAction(wv_review_content);
            mPresenter.intTextAction(textReviewAction);
            WebViewLoadUtils.loadUrl(wv_review_content, BlockUtils.getBlockPath());
            //设置当前缩放比
            curScal = NoteDetailImageTextHolder.getCurScal();
            wv_review_content.setInitialScale(curScal);
            // The sample and block settings are added only in onPageFinished, once the block page
            // has loaded into the WebView.
            wv_review_content.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(data));
                    BlockUtils.initBlockViewSetting(textReviewAction);
                }
            });

    }
    /**
     * Current WebView zoom in percent, as setInitialScale takes it; set by initWeb, resetSize,
     * bigSieze, smallSize and the delayed step in small.
     */
    int curScal;
    /**
     * 渲染数据
     */
    @Override
    public void initData() {
        // The presenter sets up first and fills the category row; initWeb then builds
        // textReviewAction, which later colour callbacks need.
        mPresenter.initView(this);
        mPresenter.initTitleData();
        initWeb();
    }

    //销毁
    @OnClick(R.id.re_menu_home)
    public void backToHome(View view){
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The colour list scrolls sideways; configRecycleView applies the layout manager before the
     * adapter is attached.
     */
    @Override
    public void setAdapter(MyDefaultAdapter adapter){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView,linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(MyDefaultAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(re_slect_color_type,linearLayoutManager);
        re_slect_color_type.setAdapter(adapter);
    }

    @Override
    public void initTextBgColor(NoteThemeEntity backgroundColor) {

        // Integer.toHexString drops leading zeros and writes the alpha byte too, so opaque white
        // (-1) is saved as "ffffffff", while 0x0000FF00 becomes only "ff00".
        String header = Integer.toHexString(backgroundColor.getBgColor());
        // Each colour is stored twice, as a hex string and as its int value, under paired keys
        // ending in "_ten".
        MMKVUtils.saveString("custom_bg_text_color",header);//16进制保存颜色
        MMKVUtils.saveInt("custom_bg_text_color_ten",backgroundColor.getBgColor());//10进制颜色代码
        MyLog.log(ValueOfTag.Tag_BlockK_ISShow,header+"  _ save",1);

        MMKVUtils.saveString("custom_bg_text_theme_color",Integer.toHexString(backgroundColor.getTextColor()));//16进制保存颜色
        MMKVUtils.saveInt("custom_bg_text_theme_color_ten",backgroundColor.getTextColor());//10进制保存颜色
        // Redraws the sample at once so the preview shows the new colours.
        reAddData();


    }

    /**
     * Empties the preview, then adds the sample and applies block settings in the same order as
     * onPageFinished.
     */
    private void reAddData() {
        textReviewAction.clear();
        textReviewAction.addContent(NoteDetailImageTextHolder.generateBgcData(data));
        BlockUtils.initBlockViewSetting(textReviewAction);
    }

    @Override
    public void resetSize() {
        // Resets the zoom to 400 percent; small then moves it to 401 after half a second and saves
        // 401.
        curScal=400;
        wv_review_content.setInitialScale(curScal);
        small();
    }

    /**
     * Waits 500 ms on a computation thread, then on the main thread raises curScal by one, applies
     * it and saves it. For example, bigSieze from 100 shows 150, then 151, which is the value
     * stored.
     */
    private void small() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                Thread.sleep(500);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        curScal++;
                        wv_review_content.setInitialScale(curScal);
                        ShareSaveUtils.saveIntInTable("NoteDetailTextScale",curScal);//保存编辑部缩放值
                    }
                });

    }

    @Override
    public void bigSieze() {
        // The new zoom is saved only through small, so the stored value is one more than the step.
        curScal+=50;
        wv_review_content.setInitialScale(curScal);
        small();
    }

    @Override
    public void smallSize() {
        // The zoom only goes down while it is above 50: from 100 one press gives 50, and the next
        // press shows the message and changes nothing.
        if(curScal<=50){
            showMessage("已经最小了");
            return;
        }
        curScal-=50;
        wv_review_content.setInitialScale(curScal);
        // Unlike the other size callbacks, the value is saved at once without the delayed step.
        ShareSaveUtils.saveIntInTable("NoteDetailTextScale",curScal);//保存编辑部缩放值
    }
}
