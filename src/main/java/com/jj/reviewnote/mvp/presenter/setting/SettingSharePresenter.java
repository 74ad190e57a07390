/*
 * Runs a screen that imports notes someone else shared. A share code comes from the clipboard or
 * the input field. It is sent to the network layer, which returns a share record. The CSV file
 * that record points to is downloaded into the share directory, the user is asked to confirm, and
 * the file is parsed into notes under the chosen type and then deleted. The chosen type sits in
 * mType and the fetched record in mShareNoteEntity, and later steps in the chain read both. Call
 * initContext before getShareNoteCodeFrom, getShareNote or the confirm dialog, because each of
 * them uses the stored context.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ShareNote.GetShareNoteUtils;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.PathUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingSharePresenter extends BasePresenter<SettingShareContract.Model, SettingShareContract.View> {
    /**
     * Set only by initContext and null until then. It is used to reach the clipboard, the
     * account-limit dialog and the confirm dialog.
     */
    private Context context;
    /**
     * The type that imported notes are saved under. It stays null if initView finds no default
     * type and the user never picks one.
     */
    private Type mType;
    private QueryManager queryManager=QueryManager.getManager();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
   /**
    * The share record from the last successful lookup. showRemindDia reads its author and note
    * count after the download, so it must be set before the download starts.
    */
   ShareNoteEntity mShareNoteEntity;
    @Inject
    public SettingSharePresenter(SettingShareContract.Model model, SettingShareContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are cleared here; context, mType and mShareNoteEntity keep
        // their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context mcontext){
        context=mcontext;
    }

    /**
     * Preselects the default type. If none exists, the label shows an error text and mType keeps
     * whatever value it had before.
     */
    public void initView(){
        Type type=queryManager.getTypeQuery().getDefaultTypeEntity();
        if (type!=null){
            mType=type;
            mRootView.setSelectType(type.getType_name());
        }else{
            mRootView.setSelectType("类别数据出现问题问题");
        }
    }

    /**
     * 从剪贴板中获取分享码
     */
    public void getShareNoteCodeFrom(){
        ClipboardManager cm=(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first clip item is looked at, and only when the clip has at least one item.
        if (clip!=null&&clip.getItemCount()>0){
            ClipData.Item item=clip.getItemAt(0);
            // A clip item with no text returns null from getText, so such clips are ignored
            // instead of throwing.
            if (item==null||item.getText()==null){
                return;
            }
            String shareCode=item.getText().toString();
            // The input field is filled only when MatcherUtils accepts the text as a share code;
            // any other clipboard text is silently skipped.
            if (MatcherUtils.checkShareNodeCode(shareCode)){
                mRootView.initCode(shareCode);
            }
        }

    }

    /**
     * 选择类别
     * @param context
     */
    public void selectType(Context context){
        // A tap both updates the label and replaces mType, so a later save uses the type the user
        // picked.
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView androidTreeView, TreeNode node, Type nodeValue) {
                mRootView.setSelectType(nodeValue.getType_name());
                mType=nodeValue;

            }
        });
    }


    /**
     * 获取分享的笔记
     * @param code
     */
     public void getShareNote(String code){
         // The account-right check comes before the empty-code check, so a user without
         // note-creation right sees the upgrade dialog even when the code is blank. The code
         // passed in must not be null.
         if (!UpdateAccountHelper.checkHasCreatNoteRight()) {
             UpdateAccountHelper.showDialogue(context,"笔记数量已超过100，升级高级会员，和小伙伴一起分享笔记，效率更高！");

             return;
         }
         // trim makes a code of spaces only, such as "   ", count as empty.
         if (code.trim().length()==0){
             mRootView.showMessage("请输入分享码");
             return;
         }
       // The loading indicator stays visible through both the lookup and the download. It is
       // hidden on a lookup failure, or when the download succeeds or fails.
       mRootView.showLoading();
         ProxyNetManager.getInstance().GetShareNoteByCode(code, new CommonInterface<ShareNoteEntity>() {
             @Override
             public void onSuccess(ShareNoteEntity shareNoteEntity) {
                 // Stored before the download starts because the confirm dialog shown after the
                 // download needs its author and size.
                 mShareNoteEntity=shareNoteEntity;
                downlandFile(shareNoteEntity.getUrl());
             }

             @Override
             public void onFailed(String error) {
                 if (mRootView==null){
                     return;
                 }
                 mRootView.hideLoading();
                 mRootView.showMessage(error);
             }
         });



     }


    /**
     * 下载文件到本地
     * 下载下来之后需要弹窗提示  然后解析数据存入数据库   然后将文件删除
     * @param url
     */
    private void downlandFile(String url){
        // Each download gets a name built from get_share, a short UUID and .csv, so repeated
        // imports write to separate files.
        String currrentName="get_share"+UUIDUtils.getShortUUId()+".csv";
        final String filePath=PathUtils.getSharePath()+"/"+currrentName;
        ProxyOssFileManager.getInstance().downLnadFile(url, new File(filePath), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                // Emits once on a computation thread and observes on the Android main thread, so
                // the view and the dialog are touched from the main thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext("success");

                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        // The view may already be detached if the screen closed while the file was
                        // downloading.
                        if (mRootView==null){
                            return;
                        }
                        mRootView.hideLoading();
                        showRemindDia(filePath);
                    }
                });

            }

            @Override
            public void onFailed(String error) {
                if (mRootView==null){
                    return;
                }
                // On a download failure only the loading indicator is hidden; the error text is
                // not passed to the view.
                mRootView.hideLoading();
            }

            @Override
            public void onProgress(long schedule) {

            }
        });

    }

    /**
     * 弹窗确认是否保存下载的笔记
     */
    private void showRemindDia(final String filePath){
        MyDialogueUtils dialogueUtils=new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("获取笔记");
        // The body shows the author and the note count taken from mShareNoteEntity.
        dialogueUtils.setBody("您确定要将  "+mShareNoteEntity.getAuthor()+"  分享的  "+mShareNoteEntity.getSize()+"  条笔记下载到本地吗？");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.setColour(false);
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                // Confirming starts the parse-and-save step, which deletes the file once the save
                // succeeds.
                saveShareNoteToLocal(filePath);
            }

            @Override
            public void onNegetiveClick(String value) {
                // Cancelling deletes the downloaded file, so a declined import leaves no file in
                // the share directory.
                File file=new File(filePath);
                if (file.exists()){
                    file.delete();
                }
            }
        });
        dialogueUtils.showDia();
    }

    private void saveShareNoteToLocal(final String filePath){
        mRootView.showLoading();
        // Parsing and saving run on a computation thread and the result is handled on the main
        // thread. addDispose ties the subscription to the presenter so that it is disposed
        // together with it.
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                GetShareNoteUtils utils=new GetShareNoteUtils();
                // Notes are saved under mType as it stands when the user confirms.
                utils.readFileAndSaveNote(filePath,mType);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String string) throws Exception {
                // The file is deleted only after a successful save; if an error occurs it stays on
                // disk.
                File file=new File(filePath);
                if (file.exists()){
                    file.delete();
                }
                mRootView.hideLoading();
                mRootView.showMessage("存储成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                mRootView.hideLoading();
                mRootView.showMessage("存储失败");
            }
        }));
    }
}
