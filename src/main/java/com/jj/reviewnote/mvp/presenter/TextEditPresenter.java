/*
 * Lets the user edit the text of either a note or an image record, looked up by the intent's
 * "imageID" extra. initFastEditView picks the record type from the "isNote" extra, loads the
 * current text into the rich editor, and wires save and cancel. The save callback reaches
 * updateText, which writes the HTML back to that record through QueryManager and closes the
 * screen. The chosen record and isNote are shared between these two methods, so initFastEditView
 * must succeed before any save arrives.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextEditPresenter extends BasePresenter<TextEditContract.Model, TextEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;

    /**
     * Only one of curNote and curImage is set per screen, matching isNote; isNote stays false
     * unless the note branch runs.
     */
    private Note curNote;
    private Image curImage;
    private boolean isNote;

    @Inject
    public TextEditPresenter(TextEditContract.Model model, TextEditContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initFastEditView(FastEditContenView fastEditContenView, AppCompatActivity activity) {
        String imageID = activity.getIntent().getStringExtra("imageID");
        // A missing extra defaults to true, so the id is then treated as a note id.
        boolean isNoteExtra= activity.getIntent().getBooleanExtra("isNote",true);
        // Without an id, or further on when the record is not found, the method returns before
        // initRichTool, so no text is loaded and no listener is attached.
        if(imageID==null)return;
        String noteTextContent="";
        if(isNoteExtra){
            isNote=true;
            curNote=queryManager.getNoteQuery().getNoteEntityById(imageID);
            if(curNote==null)return;
            noteTextContent = curNote.getNote_content();
        }else{
            curImage=queryManager.getImageQuery().getImageById(imageID);
            if(curImage==null)return;
            // image text is stored with the ADD_TEXT marker, strip it for editing
            noteTextContent=curImage.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT,"");
        }
        String finalNoteTextContent = noteTextContent;
        fastEditContenView.initRichTool(activity, finalNoteTextContent);
        // Saving goes through this callback: the editor delivers its current HTML, and updateText
        // persists it.
        fastEditContenView.addGetHtmlDataListenser(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                updateText(html);
            }
        });
        fastEditContenView.addCancelClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without writing anything back.
                mRootView.killMyself();
            }
        });
    }

    private void updateText(String html) {
        if(isNote){
            curNote.setNote_content(html);
            queryManager.getNoteQuery().update(curNote);
        }else{
            // Image text keeps the ADD_TEXT suffix in storage, so the marker stripped on load is
            // appended again; e.g. html "<p>hi</p>" is saved as "<p>hi</p>" followed by ADD_TEXT.
            curImage.setImage_path_trans(html+CreatNoteTPresenter.ADD_TEXT);
            queryManager.getImageQuery().update(curImage);
        }
        mRootView.killSelfActivity();
    }
}
