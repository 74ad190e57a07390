/*
 * Drives a screen that edits the text part of one stored image record in a rich-text editor.
 * initContext must run first to supply the activity and context. initContent then loads the record
 * named by the intent's "data" extra, fills the editor, wires its cancel and finish callbacks and
 * starts auto-saving. Finishing writes the HTML back through QueryManager and sets an activity
 * result, or flags the record deleted when no text remains. Auto-save stores each HTML snapshot
 * locally and backs it up to the server at most once every three minutes, and a bottom menu opens
 * the history or template screen or saves the text as a named template.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditHistoryActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteEditPartPresenter extends BasePresenter<NoteEditPartContract.Model, NoteEditPartContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppCompatActivity activity;
    private Context context;
    /**
     * Local data access obtained once in the constructor and used by every read and write of the
     * edited record.
     */
    QueryManager queryManager;
    /**
     * The record being edited, loaded in initContent; the save, menu and upload methods all read
     * it, so they depend on initContent having run.
     */
    private Image curImage;

    @Inject
    public NoteEditPartPresenter(NoteEditPartContract.Model model, NoteEditPartContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager=QueryManager.getManager();
    }

    /**
     * Releases the injected helpers after the base teardown; the activity, context and record
     * fields keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(AppCompatActivity activity,Context context){
        this.activity=activity;
        this.context=context;
    }


    public void saveNote(){

    }

    /**
     * Asks before leaving because the cancel path writes nothing back; only the positive button
     * closes the screen.
     */
    public void showRemindDia(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("您是否要关闭当前界面，关闭之后，编辑的内容将不会被保存！");
        myDialogueUtils.setFoot(InternationalUtils.getString( R.string.ho_cancel),InternationalUtils.getString( R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String desc) {
                mRootView.killMyself();
            }
        });
    }

    public void initContent(Intent intent, FastEditContenView lin_edit_content) {
        String id = intent.getStringExtra("data");
        // Without an id there is no record to edit, so the screen closes at once and none of the
        // editor wiring or auto-save is set up.
        if(id==null){
            mRootView.killMyself();
            return;
        }
        curImage = queryManager.getImageQuery().getImageById(id);
        // The editor is seeded with the text part that HolderUtils derives from the stored field,
        // not the raw field value.
        String editNoteTextPart = HolderUtils.getEditNoteTextPart(curImage.getImage_path_trans());
        lin_edit_content.setVisibility(View.VISIBLE);
        lin_edit_content.initRichTool(activity,editNoteTextPart);
        lin_edit_content.addCancelClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemindDia();
            }
        });
        lin_edit_content.addGetHtmlDataListenser(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                // This intent carries no extras, so the caller learns the outcome only from the
                // result code.
                Intent intent = new Intent();
                String imagePath=html;
                // The filtered copy is used only to test for emptiness; the value stored on the
                // record is the unfiltered html.
                imagePath = MatcherUtils.filterHtmlCode(imagePath);
                int length = imagePath.trim().length();
                MyLog.log(ValueOfTag.Tag_Note,"begin__"+imagePath+"___"+length,19);
                // Example: HTML that filters down to blanks trims to length 0, so the record is
                // flagged deleted and saved, and the result is 1110 instead of RESULT_OK.
                if(length==0) {
                    curImage.setImage_del(true);
                    queryManager.getImageQuery().update(curImage);
                    activity.setResult(1110, intent);
                }else {
                    activity.setResult(Activity.RESULT_OK, intent);
                    curImage.setImage_path_trans(html);
                    queryManager.getImageQuery().update(curImage);
                }
                // Hides the keyboard before the activity finishes so it is not left open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(activity);
                mRootView.killMyself();
            }
        });
        // Auto-save starts only after the editor is built and both listeners are attached, because
        // its callback uses the same view.
        autoSaveData(lin_edit_content);
    }

    public void showMoreActionView() {
        // 菜单
        int[] icons={R.drawable.ic_baseline_history_toggle_off_24_edit
                ,R.drawable.ic_baseline_architecture_24_edit
                ,R.drawable.ic_baseline_save_alt_24_edit};
        FunXpopUpUtils.showBottomList(context, "更多操作", new String[]{"历史版本", "使用模板", "存储为模板"}
            , icons, new OnPopSelectListenser() {
                @Override
                public void onSelect(int pos,String text) {
                    // Branches match on the label text, so these strings must stay identical to
                    // the array above; the template-saving branch uses contains, the other two
                    // equals.
                    if(text.contains("存储为模板")){
                        saveToNoteEditModel();
                    }else if(text.equals("使用模板")){
                        // Opened without an id, unlike the history branch, under request code
                        // 34343, the same value as
                        // NoteEditHistoryPresenter.NoteEditHistoryResultCode.
                        Intent intent = new Intent(context, NoteEditHistoryActivity.class);
                        mRootView.launchActivityForResult(intent,34343);
                    }else if(text.equals("历史版本")){
                        Intent intent = new Intent(context, NoteEditHistoryActivity.class);
                        // The history branch passes the current record's id under "data" and uses
                        // request code 2892.
                        intent.putExtra("data", curImage.getId());
                        mRootView.launchActivityForResult(intent,2892);
                    }
                }
            });

    }

    /**
     * The title typed into the dialogue reaches onPositiveClick as desc and becomes the template
     * title.
     */
    private void saveToNoteEditModel(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("设置存储标题");
        myDialogueUtils.setFoot("取消","确定");
        myDialogueUtils.setBody(38);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String desc) {
                saveModelToServer(desc);
            }
        });
    }

    private void saveModelToServer(String title){
        // Sends the literal "model" where autoSaveToServer sends the record id, together with the
        // HTML currently stored on the record rather than unsaved editor content.
        ProxyGroupManager.getInstance().insertNoteEditModel(this, "model"
                ,title, curImage.getImage_path_trans(), new CommonInterface<BaseResultModel<String>>() {
                    /**
                     * 成功回调
                     *
                     * @param data
                     */
                    @Override
                    public void onSuccess(BaseResultModel<String> data) {

                    }

                    /**
                     * 失败回调
                     *
                     * @param errorMsg
                     */
                    @Override
                    public void onFailed(String errorMsg) {
                        // Only failures are reported to the user; a successful save shows nothing.
                        mRootView.showMessage("存储失败"+errorMsg);
                    }
                });
    }

    /**
     * Writes curImage exactly as it stands; callers must change its fields before calling this.
     */
    public void updateImage() {
        queryManager.getImageQuery().update(curImage);
    }

    public void autoSaveData(FastEditContenView fastEditContenView){
        // The emitter never completes: each time the editor's listener delivers HTML, the record
        // is updated and one value is emitted, so the subscriber runs once per snapshot.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                MyLog.log(ValueOfTag.Tag_Note,"html___begin",4);
                fastEditContenView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
                    @Override
                    public void getHtml(String html) {
                        // Clears the deleted flag, so a record flagged when the text was emptied
                        // comes back once the editor produces HTML again.
                        curImage.setImage_del(false);
                        curImage.setImage_path_trans(html);
                        // Local writes here go through updateExcutor, not the update call used
                        // when finishing.
                        queryManager.getImageQuery().updateExcutor(curImage);
                        e.onNext("success");
                    }
                });
            }
        });

        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription is added to the presenter's disposables so it ends together with the
        // presenter.
        Disposable subscribe = observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String value) throws Exception {
                // Reads the HTML just stored so the server backup matches the local copy.
                autoSaveToServer(curImage.getImage_path_trans());
                MyLog.log(ValueOfTag.Tag_Note,"auto save",3);
                mRootView.autoSave();
            }
        });
        addDispose(subscribe);
    }

    private void autoSaveToServer(String htmlString){
        // The time of the last upload is kept in ShareSaveUtils under "autosave", outside this
        // presenter, so the limit applies across presenter instances.
        long longFromTable = ShareSaveUtils.getLongFromTable("autosave");
        // 1000*60*3 is 180000 ms. With the last upload at 1,000,000 ms and now at 1,100,000 ms,
        // the gap is 100,000, under the limit, so nothing is sent; at 1,200,000 ms the gap is
        // 200,000 and the upload proceeds.
        if(System.currentTimeMillis()-longFromTable<1000*60*3){
            return;
        }
        // The timestamp is written before the request is sent, so a failed upload still holds off
        // the next attempt for three minutes.
        ShareSaveUtils.saveLongInTable("autosave",System.currentTimeMillis());
        ProxyGroupManager.getInstance().insertNoteEditModel(this, curImage.getId()
                ,"数据网络备份", htmlString, new CommonInterface<BaseResultModel<String>>() {
                    /**
                     * 成功回调
                     *
                     * @param data
                     */
                    @Override
                    public void onSuccess(BaseResultModel<String> data) {

                    }

                    /**
                     * 失败回调
                     *
                     * @param errorMsg
                     */
                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }

    /**
     * Hands the disposable to BasePresenter.addDispose, which is not public, so the network calls
     * passed this can register their work.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
