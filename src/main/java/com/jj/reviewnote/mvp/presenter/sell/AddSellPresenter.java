/*
 * Drives the form for creating or updating an item for sale, with a cover image url, title,
 * subtitle, type and price. iniContext must be called first: it stores the context and activity
 * that later methods and click handlers use, and it loads an existing item when the launching
 * intent carries a "data" extra. The setter methods attach click listeners to SettingItemViews;
 * these open dialogs or other screens and write the chosen values into the presenter's fields.
 * insertDta checks those fields, then either updates the loaded item by its id or inserts a new
 * one, and closes the screen on success.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.myutils.common.MoneyUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.AddSellContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellSubEditActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellTypeActivity;
import com.melrovan.review.R;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.InternationalUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddSellPresenter extends BasePresenter<AddSellContract.Model, AddSellContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Null until iniContext runs. The dialog and intent code below reads it.
     */
    private Context context;
    private AppCompatActivity appCompatActivity;
    /**
     * url, title and type start as null, and insertDta treats null as not set.
     */
    private String url, title, type;
    private String subTitle = "";
    /**
     * -1 marks that no price has been chosen; insertDta refuses to submit while price still holds
     * it.
     */
    private int price = -1;

    /**
     * Set to true together with mSellNoteDetail once an existing item loads. It switches insertDta
     * from inserting to updating.
     */
    private boolean isUpdateData;
    private SellNoteDetail mSellNoteDetail;

    @Inject
    public AddSellPresenter(AddSellContract.Model model, AddSellContract.View rootView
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

    /**
     * Must run before the other methods, and it also starts the load of an existing item.
     */
    public void iniContext(Context activity, AppCompatActivity appCompatActivity) {
        this.context = activity;
        this.appCompatActivity = appCompatActivity;
        initContentData();
    }

    /**
     * With no "data" extra the form stays empty and insertDta will insert a new item. Otherwise
     * the extra is used as the item id and its details are fetched.
     */
    public void initContentData() {
        String contentId = appCompatActivity.getIntent().getStringExtra("data");
        if (contentId == null) {
            return;
        }
        ProxyGroupManager.getInstance()
                .GetSellNoteDetail(this, contentId, 0
                        , new CommonInterface<BaseResultModel<SellNoteDetail>>() {
                            @Override
                            public void onSuccess(BaseResultModel<SellNoteDetail> sellNoteDetailBaseResultModel) {
                                //--- 设置数据
                                isUpdateData = true;
                                // Copying each loaded field into the presenter lets insertDta
                                // resubmit the item as it is if the user changes nothing.
                                mSellNoteDetail = sellNoteDetailBaseResultModel.getData();
                                url = mSellNoteDetail.getSellNoteDetailUrl();
                                title = mSellNoteDetail.getSellNoteDetailNmae();
                                subTitle = mSellNoteDetail.getSellNoteDetailSubTitle();
                                price = mSellNoteDetail.getSellNotePrice();

                                mRootView.initContent(sellNoteDetailBaseResultModel.getData());
                                // The type field is filled from the item; its display name is
                                // resolved with a second request.
                                type = mSellNoteDetail.getSellNoteType();
                                initTypeData(sellNoteDetailBaseResultModel.getData().getSellNoteType());
                                // The header switches to the update title and icons only after a
                                // successful load.
                                mRootView.inItHead(R.drawable.menu_back_white, "更新商品", R.drawable.ic_done);
                            }

                            @Override
                            public void onFailed(String message) {
                                mRootView.showMessage(message);
                            }
                        });
    }

    /**
     * A second request that turns the type id into display text for the view. The type field
     * itself is not changed here.
     */
    private void initTypeData(String uuid) {
        ProxyGroupManager.getInstance().GetSellTypeData(this, uuid, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> stringBaseResultModel) {
                mRootView.initTypeContentData(stringBaseResultModel.getData());
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage(message);
            }
        });
    }

    public void selectImage(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicCrop.cropAvatarFromGallery(appCompatActivity);
            }
        });
    }

    /**
     * 上传和显示图片
     */
    public void upLoadImage(Uri uri) {
        // The local file is built from the uri path. On success the returned image name becomes
        // url, which insertDta sends as the cover.
        UploadImageAndFileUtils.uploadImage(new File(uri.getPath()), new IUploadImageStatus() {
            @Override
            public void onSuccess(String nameOfImage) {
                url = nameOfImage;
                showImage(nameOfImage);
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                // The failure path checks for a null view before it hides the loading indicator
                // and shows the message.
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage(message);
                }
            }

            @Override
            public void onProgress(long current) {
            }
        });
    }

    private void showImage(String image) {
        // Emits one value on a computation thread and observes it on the Android main thread, so
        // initSvImage always runs there, whichever thread the upload callback used. The Disposable
        // is handed to addDispose.
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.initSvImage(image);
                    }
                }));
    }


    /**
     * Each click opens a new dialog. The title changes only when the positive button returns text,
     * and the row's subtitle then shows the same text.
     */
    public void setTitle(final SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyDialogueUtils myDia = new MyDialogueUtils(context, 2);
                myDia.setTitle("标题");
                myDia.setBody(20);
                myDia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
                myDia.showDia();
                myDia.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String result) {
                        settingItemView.setSubTitle(result);
                        title = result;
                    }
                });

            }
        });
    }

    public void setSubTitle(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current subtitle goes in as the "data" extra so the edit screen starts from
                // it, and "from" marks this caller.
                Intent intent = new Intent(context, SellSubEditActivity.class);
                intent.putExtra("data", subTitle);
                intent.putExtra("from", "editSell");
                mRootView.launchActivityForResult(intent);
            }
        });
    }

    /**
     * Updates both the row display and the subTitle field that insertDta checks.
     */
    public void setSubTitleData(SettingItemView settingItemView, String data) {
        settingItemView.setSubTitle(data, 2);
        subTitle = data;
    }

    /**
     * Opens a dialog for the summary text and, on confirm, writes it both to the row and to
     * subTitle.
     */
    private void add(final SettingItemView settingItemView) {
        MyDialogueUtils myDia = new MyDialogueUtils(context, 2);
        myDia.setTitle("简介");
        myDia.setBody(600);
        myDia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDia.showDia();
        myDia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String result) {
                settingItemView.setSubTitle(result);
                subTitle = result;
            }
        });
    }

    /**
     * Starts the type picker with request code 1. initSelectData is the method that stores a
     * chosen type into the type field.
     */
    public void selectSellType() {
        Intent intent = new Intent(mApplication, SellTypeActivity.class);
        intent.putExtra("select", "yes");
        appCompatActivity.startActivityForResult(intent, 1);
    }

    public void initSelectData(String data) {
        this.type = data;
    }

    public void setPrice(final SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogueUtils myDia = new MyDialogueUtils(context, 2);
                myDia.setTitle("价格 （单位分）");
                myDia.setBody(4, true);
                myDia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
                myDia.showDia();
                myDia.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String result) {
                        // Input that is not an integer, such as "12.5" or "", leaves both price
                        // and the label unchanged. "1250" sets price to 1250 and shows it
                        // formatted by MoneyUtils.
                        try {
                            price = Integer.parseInt(result);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        settingItemView.setSubTitle(MoneyUtils.getMoneyShowData(result));
                    }

                });

            }
        });
    }


    /**
     * The checks run in a fixed order, and the first missing field stops the submit with its own
     * message. A title of "   " counts as missing because it is trimmed.
     */
    public void insertDta() {
        if (url == null) {
            mRootView.showMessage("请设置一个封面");
            return;
        }

        if (title == null || title.trim().length() == 0) {
            mRootView.showMessage("请添加一个标题");
            return;
        }

        if (subTitle == null || subTitle.trim().length() == 0) {
            mRootView.showMessage("请添加简介");
            return;
        }

        if (type == null) {
            mRootView.showMessage("请设置类别");
            return;
        }

        if (price == -1) {
            mRootView.showMessage("请设置价格");
            return;
        }

        // The update path sends the loaded item's id with the current fields, then returns so the
        // insert below does not also run.
        if (isUpdateData) {
            mRootView.showLoading();
            ProxyGroupManager.getInstance().UpdateSellDataItem(this, url, mSellNoteDetail.getId()
                    , title, subTitle, type, price
                    , new CommonInterface<BaseResultModel<String>>() {
                        @Override
                        public void onSuccess(BaseResultModel<String> o) {
                            mRootView.showMessage("更新成功");
                            mRootView.hideLoading();
                            // The screen closes only on success. On failure the loading indicator
                            // is hidden and the form keeps what was filled in.
                            mRootView.killMyself();
                        }

                        @Override
                        public void onFailed(String message) {
                            mRootView.showMessage(message);
                            mRootView.hideLoading();
                        }
                    });
            return;
        }

        // The insert path, reached when no existing item was loaded.
        mRootView.showLoading();
        ProxyGroupManager.getInstance().insertSellNote(this, url, title, subTitle, type, price
                , new CommonInterface<BaseResultModel<String>>() {
                    @Override
                    public void onSuccess(BaseResultModel<String> stringBaseResultModel) {
                        mRootView.showMessage("插入成功");
                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.showMessage(message);
                        mRootView.hideLoading();
                    }
                });
    }

    private void updateData() {

    }


    @Override
    public void addDispose2(Disposable disposable) {
    }

}
