/*
 * Shows the list of tag records loaded from the database and sends each row action either to
 * another screen or to a database change. initView builds the adapter once over the shared mData
 * list and wires its click callbacks, then calls initData. initData queries all tags off the main
 * thread and refills mData on the main thread. Row clicks and the bottom menu read mData by
 * position, so they depend on the adapter showing this same list. Adding or deleting a tag writes
 * through QueryManager and then reloads through initData.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.myutils.common.CommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeListAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeListPresenter extends BasePresenter<TypeListContract.Model, TypeListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private QueryManager queryManager;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place and never
     * reassigned; otherwise reloads would not reach the screen. Click positions index into it.
     */
    private List<Image> mData = new ArrayList<>();
    private TypeListAdapter mAdapter;
    /**
     * Set by initView, and used by the click handlers, the menu and both dialogs, so initView must
     * run before any of them.
     */
    private Context context;

    @Inject
    public TypeListPresenter(TypeListContract.Model model, TypeListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        // QueryManager comes from its static accessor rather than from injection.
        this.queryManager = QueryManager.getManager();
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are released here; queryManager, context, mAdapter and
        // mData stay set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(Context context) {
        this.context=context;
        // The null check stops repeated calls from creating a second adapter or registering the
        // click handlers twice; later calls only reload the data.
        if (mAdapter == null) {
            mAdapter = new TypeListAdapter( mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        initData();
    }
    public void initData() {
        Observable<List<Image>> observable = Observable.create(new ObservableOnSubscribe<List<Image>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Image>> emitter) throws Exception {
                // The query runs on a computation thread; the shared list is only changed on the
                // main thread.
                List<Image> mList = queryManager.getImageQuery().getAllTagImage();
                // The loaded list is handed to the consumer, which refills mData.
                emitter.onNext(mList);
            }
        });
        Consumer<List<Image>> consumer = new Consumer<List<Image>>() {
            @Override
            public void accept(List<Image> list) throws Exception {
                // Clearing and then adding keeps the list object the adapter was built with, and
                // notifyDataSetChanged then redraws every row.
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
                //如果没有数据就添加提示
                mRootView.initTagRemindView(mData.size()==0);
                mRootView.hideLoading();
            }
        };
        // addDispose passes the subscription to the base presenter, so it is disposed together
        // with the presenter instead of outliving it.
        addDispose(observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }
    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int Position) {
                Intent toDetail=new Intent(context, TypeTDetailActivity.class);
                // The detail screen gets the id with the literal suffix "imagetag" appended, so id
                // "12" is sent as "12imagetag". The settings screen below gets the bare id.
                toDetail.putExtra("typeId",mData.get(Position).getId()+ "imagetag");
                mRootView.launchActivity(toDetail);
            }
            @Override
            public void onImageTextClick(int Position) {
                Intent toSetting=new Intent(context, NoteTagSettingActivity.class);
                toSetting.putExtra("imageid",mData.get(Position).getId());
                mRootView.launchActivity(toSetting);
            }
            @Override
            public void onActionClick(int Position) {
                showOperateMenu(Position);
            }
        });
    }
    /**
     * Menu choices are matched by their label text, not by index. The Position argument of
     * onSelect is never read, and every branch takes the row from the outer position parameter.
     */
    public void showOperateMenu(int position){
        // The five icons line up by index with the five labels passed to showBottomList.
        int icons[]=new int[]{R.drawable.ic_baseline_science_24_test_fast,
                R.drawable.ic_baseline_streetview_24_fast_detail, R.drawable.ic_baseline_360_24_tag,R.drawable.ic_baseline_favorite_24_star,
                R.drawable.ic_baseline_delete_forever};
        FunXpopUpUtils.showBottomList(context, "更多操作", new String[]{"去测试", "标签详情", NoteToActionUtils.getNotePastUrlNme(),"收藏","删除标签"}, icons, new OnPopSelectListenser() {
            @Override
            public void onSelect(int Position, String text) {
                if(text.equals("去测试")){
                    Intent toTest=new Intent(context, HomeReviewActivity.class);
                    String imageID=mData.get(position).getId();
                    toTest.putExtra("type", ReviewPresenter.ReviewType.TestTag);
                    toTest.putExtra("data", imageID);
                    mRootView.launchActivity(toTest);
                }else if(text.equals(NoteToActionUtils.getNotePastUrlNme())){
                    Image image=mData.get(position);
                    //转换成标签Action
                    String s =NoteToActionUtils.creatTagAction(image.getId(),image.getImage_path_trans());
                    // The action string, built from the tag id and the tag's translated image
                    // path, is passed to CommonUtils.insertPast with the application context, and
                    // a reminder dialog follows.
                    CommonUtils.insertPast(mApplication,s);
                    NoteToActionUtils.showNoteUrlRemindDia(context);
                }else if(text.equals("删除标签")){
                    Image image=mData.get(position);
                    deleteImage(image);
                }else if(text.equals("收藏")){
                    // Stores a quick action with the fixed value 3L and this tag's id through the
                    // type query, then shows the quick-action reminder.
                    QueryManager.getManager().getTypeQuery().saveFastAction(3L,mData.get(position).getId());
                    new HomeFastSetUtils().showFastActionRemind(context);
                }else {
                    //跳转标签详情
                    Intent toSetting=new Intent(context, NoteTagSettingActivity.class);
                    // Any label not matched above, the detail label included, ends here and opens
                    // the same settings screen as a text click.
                    toSetting.putExtra("imageid",mData.get(position).getId());
                    mRootView.launchActivity(toSetting);
                }
            }
        });
    }
    //删除Image
    public void deleteImage( Image mImage) {

        // addTag uses mode 2 with a numeric body and reads the entered text from the callback
        // message. Here nothing happens unless the positive button is pressed.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("删除标签");
        dialogueUtils.setBody("您确定要删除这个标签吗？");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                // Once the deletion is written, the view's killMyself is called, so confirming
                // also ends this screen.
                deleteImageEx(mImage);
                mRootView.killMyself();
            }
        });
    }

    private  void deleteImageEx(Image image) {
        // The tag is flagged as deleted before deleteImageTag receives it, and then its note links
        // are removed by tag id. Both writes run on the calling thread before the list reloads.
        image.setImage_del(true);
        queryManager.getImageQuery().deleteImageTag(image);
        queryManager.getNoteWithImageQuery().delNoteWithImageByImageID(image.getId());
        initData();
    }
    public void addTag() {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
        dialogueUtils.setTitle("创建标签");
        dialogueUtils.setBody(30);
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
              // The entered text is handed to addTagEx unchanged, with no check for empty or
              // duplicate names here.
              addTagEx(Message);
            }
        });
    }
    private void addTagEx(String message) {
        // The write runs on the calling thread, and initData then reloads the list asynchronously.
        queryManager.getImageQuery().addTagEx(message);
        initData();
    }
}
