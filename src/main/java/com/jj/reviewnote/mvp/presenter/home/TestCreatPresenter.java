/*
 * Collects the settings for a custom test: a name edited in a dialog, one category picked from a
 * tree and a set of image tags toggled in a popup, with each change pushed to the view's summary
 * rows. toTest shows a message when no category is chosen. toTestRulerId flattens the chosen
 * category and tags into one "###"-separated id string. initContext must run first, since every
 * dialog uses the stored context.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.TestCreatContract;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TestCreatPresenter extends BasePresenter<TestCreatContract.Model, TestCreatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * The default name, shown prefilled in the rename dialog.
     */
    private String curName="测试";
    private Type curSelectType;
    /**
     * Keyed by image id, so a tag cannot be added twice; insertion order sets the order in the
     * summary and in the id string.
     */
    private LinkedHashMap<String, Image> curSelectImage=new LinkedHashMap<>();
    @Inject
    public TestCreatPresenter(TestCreatContract.Model model, TestCreatContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
        this.context=context;
    }

    /**
     * On confirm, the entered text replaces the name as is, with no trimming or empty check, and
     * the view is updated.
     */
    public void reName() {
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,2);
        myDialogueUtils.setTitle("重命名");
        myDialogueUtils.setFoot("取消","确认");
        myDialogueUtils.initEditData(curName,10);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String etText) {
                curName=etText;
                mRootView.initNameSv(curName);
            }
        });
    }

    public void selectType() {
        // Each pick replaces any earlier category.
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView androidTreeView, TreeNode treeNode, Type type) {
                curSelectType=type;
                mRootView.initTypeSv(type.getType_name());
            }
        });
    }

    public void selectTag() {
        // The current map is passed in so the popup can show the existing selection; each select
        // or deselect updates the map and rebuilds the summary.
        FunXpopUpUtils.showSelectImageTag(context, curSelectImage, new NoteTagDetailView.OnImageTagSelect() {
            @Override
            public void onSelectImageTag(Image image) {
                if(!curSelectImage.containsKey(image.getId())){
                    curSelectImage.put(image.getId(),image);
                }
                initTagData();
            }

            @Override
            public void onDeSelectImageTag(Image image) {
                if(curSelectImage.containsKey(image.getId())){
                    curSelectImage.remove(image.getId());
                }
                initTagData();
            }

            @Override
            public void onLongClick(Image image) {

            }
        });
    }
    /**
     * Joins each tag's image_path_trans with a full-width comma, trailing comma included; tags "a"
     * and "b" give "a，b，". Every entry adds a comma that trim does not remove, so "无" appears only
     * when no tag is selected.
     */
    private void initTagData(){
        StringBuilder stringBuilder=new StringBuilder();
        for(Image image:curSelectImage.values()){
            stringBuilder.append(image.getImage_path_trans());
            stringBuilder.append("，");
        }
        if(stringBuilder.toString().trim().length()==0){
            mRootView.initTagSv("无");
            return;
        }
        mRootView.initTagSv(stringBuilder.toString());
    }
    public void toTest() {
        if(curSelectType==null){
            mRootView.showMessage("请选择一个类别");
            return;
        }

    }
    /**
     * Dereferences curSelectType, so a category must already be chosen. Category 5 with tags 7 and
     * 9 gives "custom###type5###tag7###tag9".
     */
    private String toTestRulerId(){
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("custom");
        stringBuilder.append("###");
        stringBuilder.append("type"+curSelectType.getId());
        for(Image image:curSelectImage.values()){
            stringBuilder.append("###");
            stringBuilder.append("tag"+image.getId());
        }
        return stringBuilder.toString();
    }
}
