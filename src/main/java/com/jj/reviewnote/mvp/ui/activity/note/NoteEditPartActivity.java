/*
 * Hosts a rich-text editor view for editing note content and saves it automatically. initData
 * gives the presenter this activity and lets it fill the editor from the launching intent. It also
 * posts a message that, ten seconds later, asks the presenter to save the editor; another save is
 * scheduled only when autoSave is called. onPause also saves and updates images. The editor's
 * settings button opens SettingCustomRichActivity, and onActivityResult refreshes the editor's
 * buttons or reloads its rich tool from shared template data, depending on what comes back.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.inter.EditPartMoreActionCallback;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerNoteEditPartComponent;
import com.jj.reviewnote.di.module.NoteEditPartModule;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.presenter.note.NoteEditHistoryPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class NoteEditPartActivity extends MyBaseActivity<NoteEditPartPresenter> implements NoteEditPartContract.View {
    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteEditPartComponent
                .builder()
                .appComponent(appComponent)
                .noteEditPartModule(new NoteEditPartModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_edit_part;
    }

    /**
     * Every message is handled the same way whatever its what value, so one delayed message yields
     * one autosave; the null check skips the save if the presenter is gone when the message
     * arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mPresenter != null) {
                mPresenter.autoSaveData(lin_edit_content);
            }
        }
    };

    @Override
    public void initData() {
        mPresenter.initContext(this, this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        // Runs after initContext, so the presenter already holds this activity when it reads the
        // intent and fills the editor.
        mPresenter.initContent(getIntent(), lin_edit_content);
        // 10 * 1000 ms gives a ten-second delay before the first autosave.
        handler.sendEmptyMessageDelayed(0, 10 * 1000);
        lin_edit_content.addSettingListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoteEditPartActivity.this, SettingCustomRichActivity.class);
                // Request code 230 is matched in onActivityResult, where it makes the editor
                // refresh its action buttons on return from settings.
                startActivityForResult(intent, 230);
            }
        });
        lin_edit_content.addMoreActionListenser(new EditPartMoreActionCallback() {
            @Override
            public void onMoreAction() {
                mPresenter.showMoreActionView();
            }
        });
    }


    @Override
    protected void onPause() {
        // Saving on every pause, not only on exit, gives the presenter a chance to save whenever
        // this screen leaves the foreground.
        super.onPause();
        if (mPresenter != null) {
            mPresenter.autoSaveData(lin_edit_content);
            mPresenter.updateImage();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
        finish();
    }

    @Override
    public void autoSave() {
        // Posts one more delayed message, so each call buys exactly one more autosave ten seconds
        // later; several calls close together queue several saves.
        handler.sendEmptyMessageDelayed(0, 10 * 1000);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent: request 230 refreshes the buttons whatever the result
        // code, and the history result code reloads the rich tool whatever the request.
        if (requestCode == 230) {
            lin_edit_content.refreshActionButton();
        }
        if (resultCode == NoteEditHistoryPresenter.NoteEditHistoryResultCode) {//////历史记录刷新
            // Reads the shared ValueOfConstant.noteEditModelData, so whatever the returning screen
            // left there is what the rich tool loads.
            lin_edit_content.initRichTool(this,ValueOfConstant.noteEditModelData);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default close does not happen here; a back press only
        // asks the editor for its HTML data.
        lin_edit_content.getHtmlData();
    }
}
