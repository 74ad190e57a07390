/*
 * Shows one note's title, content and image list as the view side of NoteFraDetailPresenter.
 * Dagger injects the presenter, and the presenter calls back into initContentView, setAdapter,
 * showMenu and the progress methods. The first visible row and its pixel offset are remembered on
 * scroll and restored after refreshData reloads the note. The enclosing activity is signalled over
 * EventBus with the "Ev_KillAddNoteActivity" and "Ev_ShowOperateBar" tags.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.SlideInAnimation;
import com.easyandroidanimations.library.SlideOutAnimation;
import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.selectfiles.MyProgressDialogueUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerNoteTDetailComponent;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.PopupWindowUtils;

import org.simple.eventbus.EventBus;

public class NoteTDetailFragment extends BaseFragment<NoteFraDetailPresenter> implements NoteTDetailContract.View {

    private String noteId;
    private LinearLayoutManager mLayoutManager;

    /**
     * Adapter position of the first attached row and that row's top offset in pixels, captured
     * when scrolling changes state; both start at 0, so toPosition scrolls to the top until a
     * scroll has happened.
     */
    private int listViewShowPosition;
    private int top;
    private MyProgressDialogueUtils dialogueUtils;
    private View firstView;
    @BindView(R.id.tv_detail_content)TextView tv_detail_content;
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.lv_images)RecyclerView lv_images;
    @BindView(R.id.et_edit_content) EditText et_edit_content;
    @BindView(R.id.re_show_menu) RelativeLayout re_show_menu;
    @BindView(R.id.lin_edit_content) LinearLayout lin_edit_content;
    @BindView(R.id.iv_down_menu) ImageView iv_down_menu;

    public static NoteTDetailFragment newInstance() {
        return new NoteTDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter,
        // which stays null until this completes.
        DaggerNoteTDetailComponent
                .builder()
                .appComponent(appComponent)
                .noteTDetailModule(new NoteTDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_frago_note_detail, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refreshData(String id) {
        noteId = id;
        // Reloads the note, then restores the saved scroll; toPosition does nothing unless
        // setAdapter has already created mLayoutManager.
        mPresenter.initLocalNoteDetailView(noteId);
        toPosition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that initData can pass it to the presenter; the arguments must contain
        // "noteId".
        noteId = getArguments().getString("noteId");
    }

    @Override
    public void initData() {
        mPresenter.initContentView(this,noteId);
        // Attaches the scroll tracker only if setAdapter has already run by this point; otherwise
        // no positions are recorded.
        getListPosition();
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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
        // Does not close anything itself; it posts the event that the activity's subscriber uses
        // to finish.
        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
    }

    @OnClick(R.id.re_menu_home)
    public void killSellf(View view){

        EventBus.getDefault().post("success","Ev_KillAddNoteActivity");
    }

    @OnClick(R.id.lin_menu)
    public void selectType(View view) {
        mPresenter.menuButtonClick(getContext());
    }

    @Override
    public void initContentView(MyNote note) {
        tv_title.setText(note.getTitle());
        tv_detail_content.setText(note.getContent());
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
            // A new layout manager is created on each call; the scroll listener reads the field,
            // so it always uses the latest one.
            mLayoutManager=new LinearLayoutManager(getContext());
            UiUtils.configRecycleView(lv_images,mLayoutManager);
        lv_images.setAdapter(adapter);
    }

    @Override
    public void showMenu(BaseAdapter adapter) {

        View popView=LayoutInflater.from(getContext()).inflate(R.layout.pop_type,null);
        ListView listView= (ListView) popView.findViewById(R.id.lv_pop_type);

        listView.setAdapter(adapter);
        // Held final so the item listener can dismiss the popup after handling a choice.
        final PopupWindow pop=PopupWindowUtils.initPopWindow(popView, 2, re_show_menu,getContext());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions must match the menu adapter's order: 0 edit, 1 delete dialog, 2 stop
                // review, 3 switch review mode, 4 review plan. Any other position only dismisses
                // the popup.
                switch (position){
                    case 0:
                        mPresenter.editNote();
                        break;
                    case 1:
                        mPresenter.showDelNoteDialogue(getContext());
                        break;
                    case 2:
                        mPresenter.stopNoteReview(getContext());
                        break;
                    case 3:
                        mPresenter.switchReviewMode(getContext());
                        break;
                    case 4:
                        mPresenter.checkReviewPlan();
                        break;
                }
                pop.dismiss();
            }
        });
    }

    @Override
    public void setDownOrMenuImage(boolean isDown) {
        // Only false changes the icon; true leaves whatever image the layout set.
        if(!isDown){

            iv_down_menu.setImageResource(R.drawable.list_menu);
        }
    }

    @Override
    public void showHoriDia() {
        // A new dialog is created on each call; setDiaProgress uses this instance, so showHoriDia
        // must be called first.
        dialogueUtils=new MyProgressDialogueUtils();
        dialogueUtils.showProgressDialogue(getContext());
    }

    @Override
    public void setDiaProgress(long byteCount) {
        MyLog.log(ValueOfTag.Tag_ImageComand,"uploadProgress_3_"+byteCount,8);
        MyLog.log(ValueOfTag.Tag_ImageComand,""+byteCount,6);
        dialogueUtils.setProgress(byteCount);
    }

    @Override
    public void showEditContentView(String content) {
        // Hides the operate bar while the edit panel is open; cancel and confirm post true to show
        // it again.
        EventBus.getDefault().post(false, "Ev_ShowOperateBar");
        new SlideInAnimation(lin_edit_content)
                .setDuration(300)
                .setDirection(2)
                .animate();
        et_edit_content.setText(content);
    }

    @OnClick(R.id.tv_cancel)
    public void cancelEditContent(View v){
        EventBus.getDefault().post(true, "Ev_ShowOperateBar");
        new FadeOutAnimation(lin_edit_content)
                .setDuration(200)
                .animate();
    }
    @OnClick(R.id.tv_sure)
    public void sureEditContentView(View v){

        EventBus.getDefault().post(true, "Ev_ShowOperateBar");
        new SlideOutAnimation(lin_edit_content)
                .setDuration(100)
                .setDirection(2)
                .animate();
        // The text is read after the slide-out starts; the animation does not clear the EditText,
        // so the edited content is still there.
        mPresenter.editImageText(et_edit_content.getText().toString());
    }

    @Override
    public void getListPosition() {
        if (mLayoutManager==null) {
            return;
        }
        lv_images.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Uses the first attached child, so the list must hold at least one laid-out row
                // when scrolling stops.
                View childAt=recyclerView.getChildAt(0);
                top = childAt.getTop();
                // Example: if row 5 is first and its top is at -40 px, this stores 5 and -40, and
                // toPosition later places row 5 40 px above the list's top edge.
                listViewShowPosition=mLayoutManager.getPosition(childAt);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }




    @Override
    public void toPosition() {
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(listViewShowPosition, top);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
