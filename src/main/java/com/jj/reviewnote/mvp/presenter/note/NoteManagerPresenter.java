/*
 * Drives a paged viewer for note content. The intent's type picks one of six loaders, and that
 * loader fills mData with Image records; notes are wrapped as text Images before the list goes to
 * the view. handImageToFragment maps each Image to a display fragment and appends a closing
 * AttachLastFragment, and the ViewPager listener keeps curPosition in step with the visible page.
 * Most bottom-bar handlers and public actions act on mFragments.get(curPosition), casting it to
 * the text or image fragment type. initContext must run before any dialog is shown, and
 * initAppActivity or initAppCom must run before fragments are built.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import androidx.annotation.RequiresApi;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.Comparetor.Image2Comparator;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TextReviewView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLastFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class NoteManagerPresenter extends BasePresenter<NoteManagerContract.Model, NoteManagerContract.View> {
    /**
     * Used by both list dialogs; it stays null until initContext is called.
     */
    private Context context;
    /**
     * Values of the NOTEMANAGER_TYPE intent extra. initView's switch matches them as the literals
     * 0 to 5, so changing a value here also means changing the case labels.
     */
    public static final int ATTACH_TEXT = 0;
    public static final int ATTAH_IMAGE = 1;
    public static final int ATTAH_MUSIC = 2;
    public static final int ATTAH_VEDIO = 3;
    public static final int NOTE_SHOW = 4;
    public static final int NOTE_TEA = 5;
    /**
     * Image records shown by the pager, filled by whichever loader initView chose. A page index at
     * or past its size is the trailing last page.
     */
    private List<Image> mData = new ArrayList<>();
    /**
     * Index of the visible page, set by onPageSelected and reset by showNextNote. The click
     * handlers read the fragment at this index.
     */
    private int curPosition = 0;
    private NoteManagerActivity appCompatActivity;
    /**
     * Built by handImageToFragment as one fragment per non-null Image plus one AttachLastFragment.
     * With 3 images it holds 4 entries, and index 3 is the last page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private QueryManager manager;
    /**
     * -2 means initView has not run yet. initView replaces it with the intent's type, which is
     * also the tag given to image fragments and to type-0 media fragments.
     */
    private int mCurType = -2;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Intent extra keys read by initView for the start page and the data type.
     */
    public static String NOTEMANAGER_POSITION = "NOTEMANAGER_POSITION";
    public static String NOTEMANAGER_TYPE = "NOTEMANAGER_TYPE";

    @Inject
    public NoteManagerPresenter(NoteManagerContract.Model model, NoteManagerContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader loader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = appManager;
        // Supplies the database query objects used by the loaders.
        manager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup so they are not held past
        // destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化view
     *
     * @param appCompatActivity
     */
    public void initView(AppCompatActivity appCompatActivity) {
        // Makes initView run only once. The loaders append to mData, so a second run would
        // duplicate entries.
        if (mCurType != -2) {
            return;
        }
        Intent intent = appCompatActivity.getIntent();
        // A missing type defaults to ATTACH_TEXT (0), and a missing position defaults to 0.
        mCurType = intent.getIntExtra(NOTEMANAGER_TYPE, ATTACH_TEXT);//获得数据的类型
        int curPosition = intent.getIntExtra(NOTEMANAGER_POSITION, 0);                                                                  //获得数据的位置
        this.curPosition = curPosition;
        switch (mCurType) {
            case 0:
                initShowTextFragment(curPosition);
                break;
            case 1:
                initShowImageFragment(curPosition);
                break;
            case 2:
                initShowMusicFragment(curPosition);
                break;
            case 3:
                initShowVedioFragment(curPosition);
                break;
            case 4:
                // Types 4 and 5 also read the "data" extra: for type 4 it is passed as a note id,
                // and for type 5 it is parsed as NoteTeachEntity JSON.
                initNoteDetailView(intent.getStringExtra("data"), curPosition);
                break;
            case 5:
                initNoteTeaDetailView(intent.getStringExtra("data"), curPosition);
            default:
        }
    }

    /**
     * Event-bus handler for the "Ev_ShowContentClick" tag. The payload is ignored, and each event
     * asks the view to switch its tool visibility.
     */
    @Subscriber(tag = "Ev_ShowContentClick")
    public void bigImageClick(String data) {
        mRootView.switchToolViewVisibleBigImage();
    }

    /**
     * Keeps presenter state in step with the pager; only page selection is handled.
     */
    public void setViewPagerData(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // curPosition must be stored first, because initBottomToolView's refresh and
                // initTextFragEdit both read it.
                curPosition = i;
                initBottomToolView(i);
                initTextFragEdit();
                // Only the first page unlocks the slider; any other page locks it.
                if (i == 0) {
                    mRootView.isLockSlider(false);
                } else {
                    mRootView.isLockSlider(true);
                }
                // With 3 images mFragments has 4 entries, so selecting index 3 marks the trailing
                // last page.
                if (i == mFragments.size() - 1) {
                    mRootView.switchLastFragment(true);
                } else {
                    mRootView.switchLastFragment(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化文本编辑框
     */
    private void initTextFragEdit() {
        // Shows the edit button only while a text fragment is current; image, media, file and last
        // pages hide it.
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            mRootView.switchEditImageView(true);

        } else {
            mRootView.switchEditImageView(false);
        }
    }

    /**
     * 检查下侧面板
     */
    public void initBottomToolView(int position) {
        // Chooses the bottom bar from the type HolderUtils gives the page's Image; position
        // indexes mData, not mFragments. With no data the only page is the last one, so both the
        // last-page layout and a cleared tool view are set.
        if (mData == null || mData.size() == 0) {//如果展示区域不存在任何数据
            mRootView.initAttachLast();
            if (mRootView != null) {
                mRootView.initClearToolView();
            }
            return;
        }
        // The trailing last page has no Image behind it; with 3 entries in mData, position 3 lands
        // here.
        if (position >= mData.size()) {//最后没有数据的界面
            mRootView.initAttachLast();
            return;
        }
        int imageType = HolderUtils.getImageTypeByImage(mData.get(position));
        switch (imageType) {
            // Type 4 gets one of the text bottoms chosen from its saved status, plus voice click
            // and switch mode. Type 5 gets the image tools, and any other type gets a cleared bar.
            case 4:
                refreshBottomView();
                mRootView.isUserVoicClick(true);
                mRootView.switchShowSwitchMode(true);
                break;
            case 5:
                mRootView.isUserVoicClick(false);
                mRootView.switchShowSwitchMode(false);
                mRootView.initImageToolView();
                break;
            default:
                mRootView.switchShowSwitchMode(false);
                mRootView.isUserVoicClick(false);
                mRootView.initClearToolView();

        }
    }

    /**
     * 获得当前fragment的容量
     *
     * @return
     */
    public int getCurFragmentBlockSize() {
        // Returns 0 unless the current page is an image fragment.
        int count = 0;
        if (mFragments.get(curPosition) instanceof AttachShowImageFragment) {
            count = ((AttachShowImageFragment) mFragments.get(curPosition)).getBlockSize();
        }
        return count;
    }

    /**
     * 如果当前正在展示的是文本Fragment
     * 将会正常影藏行数显示
     */
    public void hidLast() {
        // Does nothing unless the current page is a text fragment.
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            ((AttachShowTextFragment) mFragments.get(curPosition)).hidLast();
        }
    }


    /**
     * 刷新底部的view
     */
    private void refreshBottomView() {
        // Checked against mFragments, which includes the trailing last page; past its end the
        // last-page layout is shown instead.
        if (curPosition >= mFragments.size()) {
            mRootView.initAttachLast();
            return;
        }
        // The saved status from getTextStatue picks the bar: 0 normal, 1 block, 2 write, 3 the
        // voice view.
        switch (getTextStatue(mData.get(curPosition))) {
            case 0:
                mRootView.initNormalTextBottom();
                break;
            case 1:
                mRootView.initTextBlockBottom();
                break;
            case 2:
                mRootView.initWriteBottom();
                break;
            case 3:
                mRootView.initVoiceView();
            default:
                break;
        }
    }

    /**
     * Reads the int stored under the Image's id in the "TextStatue" table through ShareSaveUtils.
     * A stored -1 is mapped to 0, so such an item gets the normal text bottom.
     */
    public static int getTextStatue(Image image) {
        int textStatue = ShareSaveUtils.getIntFromTable(image.getId(), "TextStatue");//获得当前item保存的状态
        MyLog.log(ValueOfTag.Tag_NoteWrite, "textStatue" + textStatue, 6);
        if (textStatue == -1) {
            textStatue = 0;
        }
        return textStatue;
    }


    public void openEditTextActivity(AppCompatActivity appCompatActivity) {
        // This cast makes the method valid only while the current page is a text fragment; on any
        // other page it throws ClassCastException.
        AttachShowTextFragment attachShowTextFragment = (AttachShowTextFragment) mFragments.get(curPosition);
        mRootView.switchToolViewVisible();
        Intent intent = new Intent(appCompatActivity, TextEditActivity.class);
        Image image = mData.get(curPosition);
        // Note-backed Images carry ADD_TEXT + "note" in image_md5, set by the text and note
        // loaders. isNote is therefore true for them and false for plain text attachments.
        if (image.getImage_md5().contains("note")) {
            intent.putExtra("isNote", true);
        } else {
            intent.putExtra("isNote", false);
        }
        intent.putExtra("imageID", image.getId());
        // Request code 1 identifies this edit when the result comes back to the activity.
        appCompatActivity.startActivityForResult(intent, 1);
    }

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * 初始化普通文本bottom view的点击事件
     *
     * @param toolBottomBarView
     */

    public void initTextSizeBottomClick(ToolBottomBarView toolBottomBarView) {
        // Normal text bar: item one re-shows the normal text bottom, and items two to four call
        // setNormal, bigText and smallText on the current text fragment.
        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mRootView.initNormalTextBottom();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).setNormal();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).bigText();
            }

            @Override
            public void onItemFourClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).smallText();
            }
        });
    }

    /**
     * 初始化文本块的点击事件
     *
     * @param toolBottomBarView
     */
    public void initBlockTextSizeBottomClick(ToolBottomBarView toolBottomBarView) {
        // Block-mode bar: item one re-shows the block bottom, items two and three resize the text,
        // and item four opens the rule picker.
        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mRootView.initTextBlockBottom();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).bigText();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).smallText();

            }

            @Override
            public void onItemFourClick() {

                showRulerDialogue();
            }

        });
    }


    public void showRulerDialogue() {
        // Each entry is passed unchanged to initRuler and picked by its list position, so the
        // order here is the order the user sees.
        final String[] mRules = {"A*"
                , "A**"
                , "A***"
                , "A****"
                , "A*****"
                , "A******"
                , "*A"
                , "**A"
                , "***A"
                , "****A"
                , "*****A"
                , "S*"
                , "S**"
                , "S***"
                , "*S"
                , "**S"
                , "***S"};
        // Relies on initContext having set context beforehand.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(mRules);
        myDialogueUtils.clear(false, true);
        myDialogueUtils.setTitle("选择一个  系统填空规则");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        // Each click calls initRuler on whichever fragment is current at click time, using the
        // clicked index into mRules.
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int foot_id, int id, AlertDialog alertDialog) {
                ((AttachShowTextFragment) mFragments.get(curPosition)).initRuler(mRules[position]);
            }
        });
    }

    /**
     * showNormal, showSysBlock and showWrite each switch the current text fragment's mode and then
     * show the matching bar, the same pairs used by initSelectBottomClick.
     */
    public void showNormal() {
        ((AttachShowTextFragment) mFragments.get(curPosition)).showNormal();
        mRootView.initNormalTextBottom();
    }

    public void showSysBlock() {
        ((AttachShowTextFragment) mFragments.get(curPosition)).showBlock();
        mRootView.initTextBlockBottom();
    }

    public void showWrite() {
        ((AttachShowTextFragment) mFragments.get(curPosition)).showWriteView();
        mRootView.initWriteBottom();
    }

    /**
     * Only opens the fragment's TTS view; the bottom bar is left unchanged.
     */
    public void showVoiceView(AppCompatActivity appCompatActivity) {
        ((AttachShowTextFragment) mFragments.get(curPosition)).showTTsView(appCompatActivity);

    }

    public void refreshTTs() {
        ((AttachShowTextFragment) mFragments.get(curPosition)).refrehTTS();
        MyLog.log(ValueOfTag.Tag_TTS, "noteManager pre ref", 1);
    }

    /**
     * 图片块的的点击事件
     *
     * @param blockBottomBarView
     */
    public void initImageBlockBottomClick(ToolBottomBarView blockBottomBarView) {
        // Image tools in block mode: saveImage, activityTurnImage and switchBlock on the current
        // image fragment. saveImage is marked as requiring API level 29.
        blockBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @RequiresApi(api = 29)
            @Override
            public void onItemOneClick() {
                ((AttachShowImageFragment) mFragments.get(curPosition)).saveImage();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowImageFragment) mFragments.get(curPosition)).activityTurnImage();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowImageFragment) mFragments.get(curPosition)).switchBlock();
            }
        });
    }

    /**
     * 选择文本点击事件
     *
     * @param selectBottomBarView
     */
    public void initSelectBottomClick(ToolBottomBarView selectBottomBarView) {
        // Mode picker: each item changes the fragment mode and the bar together, so the two stay
        // in step.
        selectBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).showNormal();
                mRootView.initNormalTextBottom();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).showBlock();
                mRootView.initTextBlockBottom();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).showWriteView();
                mRootView.initWriteBottom();
            }
        });
    }

    /**
     * 默写文本点击事件
     *
     * @param toolBottomBarView
     */
    public void initWriteBottomClick(ToolBottomBarView toolBottomBarView) {
        // Write-mode bar: item one lists the lines to be written, and items two and three call
        // writeCheck and writeDel.
        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                AttachShowTextFragment attachShowTextFragment = (AttachShowTextFragment) mFragments.get(curPosition);
                String[] writeLins = attachShowTextFragment.getWriteLins();
                showNeedWriteLine(writeLins, attachShowTextFragment);
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).writeCheck();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).writeDel();
            }
        });
    }

    /**
     * 显示需要填入的数文字
     */
    private void showNeedWriteLine(String[] writeLins, AttachShowTextFragment attachShowTextFragment) {
        // List dialog of the given lines. Clicking one moves the fragment to that index with
        // skipToPosition and hides the top status bar.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(writeLins);
        myDialogueUtils.setCloseVisiable();
        myDialogueUtils.setFoot("关闭");
        myDialogueUtils.setTitle("默写列表");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int foot_id, int id, AlertDialog alertDialog) {
                attachShowTextFragment.skipToPosition(position);
                mRootView.hidTopStatueBar();
            }
        });
    }

    /**
     * Plain image bar: the same save and turn actions as the block bar, without switchBlock.
     */
    public void initImageBottomClick(ToolBottomBarView imageBottomBarView) {
        imageBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @RequiresApi(api = 29)
            @Override
            public void onItemOneClick() {
                ((AttachShowImageFragment) mFragments.get(curPosition)).saveImage();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowImageFragment) mFragments.get(curPosition)).activityTurnImage();
            }
        });
    }

    /**
     * Default text bar: item one opens the text-size bar, and the rest call switchAll, hidLast and
     * showNext on the current text fragment.
     */
    public void initDefTextBottomClick(ToolBottomBarView viewById, int mType) {
        viewById.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mRootView.initTextSizeBottom();
            }

            @Override
            public void onItemTwoClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).switchAll();
            }

            @Override
            public void onItemThreeClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).hidLast();
            }

            @Override
            public void onItemFourClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).showNext();
            }
        });
    }


    /**
     * 更多文本操作
     *
     * @param moreTextBottomBarView
     * @param mType
     */
    public void initTextBottomClick(ToolBottomBarView moreTextBottomBarView, int mType) {
        // Extended text bar with five items: the rule picker, the block text-size bar, then
        // switchAll, hidLast and showNext.
        moreTextBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                showRulerDialogue();
            }

            @Override
            public void onItemTwoClick() {
                mRootView.initBlockTextSizeBottom();
            }

            @Override
            public void onItemThreeClick() {

                ((AttachShowTextFragment) mFragments.get(curPosition)).switchAll();
            }

            @Override
            public void onItemFourClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).hidLast();
            }

            @Override
            public void onItemFiveClick() {
                ((AttachShowTextFragment) mFragments.get(curPosition)).showNext();
            }
        });
    }

    /**
     * 编辑当前文本项
     */
    public void editNoteImage() {
        // editNoteImage, updateFragmentAfterEditImage, showNext and updateCurentFragment check the
        // fragment type first, so on image, media, file or last pages they do nothing.
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            ((AttachShowTextFragment) mFragments.get(curPosition)).editItem();
        }
    }

    public void updateFragmentAfterEditImage() {
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            ((AttachShowTextFragment) mFragments.get(curPosition)).updateContent();
        }
    }

    /**
     * 跳转到下一界面
     */
    public void showNext() {
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            ((AttachShowTextFragment) mFragments.get(curPosition)).showNext();
        }
    }

    /**
     * initAppActivity and initAppCom both store the activity. It must be set before
     * handImageToFragment runs, because text fragments and the last fragment receive it.
     */
    public void initAppActivity(NoteManagerActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }


    /**
     * 将Image 处理为对应的Fragment
     *
     * @param datas
     */
    @SuppressLint("CheckResult")
    public void handImageToFragment(List<Image> datas, int curPosition) {
        // Clearing first makes a rebuild replace the list rather than extend it.
        mFragments.clear();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on a computation thread. Null Images are skipped, and AttachLastFragment is
                // always appended, so an empty input still yields one page.
                for (Image image : datas) {
                    if (image == null) {
                        continue;
                    }
                    Fragment fragment = getFragmentByImage(image);
                    mFragments.add(fragment);
                }
                AttachLastFragment fragment = new AttachLastFragment();
                fragment.setNoteManagerActivity(appCompatActivity);
                mFragments.add(fragment);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Back on the main thread. curPosition here is the parameter, not the field, and a
                // start index at or past the fragment count stops once the list is handed to the
                // view.
                mRootView.initFragmentData(mFragments, curPosition);
                if (curPosition >= mFragments.size()) {
                    return;
                }
                Fragment fragment = mFragments.get(curPosition);
                // A media fragment shown first starts playing at once; any start page within range
                // also gets its bottom bar set.
                if (fragment instanceof AttachShowMediaFragment) {
                    ((AttachShowMediaFragment) fragment).playMedia();
                }
                initBottomToolView(curPosition);
            }
        };
        addDispose(observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    /**
     * 刷新界面文字
     */
    public void updateCurentFragment() {
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            ((AttachShowTextFragment) mFragments.get(curPosition)).updateCurentFragment();
        }
    }


    /**
     * 分别加载不同类型的数据
     * 文本data   目录
     */
    @SuppressLint("CheckResult")
    private void initShowTextFragment(int postion) {
        // Builds the text list off the main thread. It takes text attachments from the Image query
        // plus every non-deleted note whose content is non-empty once HTML is stripped and the
        // result trimmed.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                mData.addAll(manager.getImageQuery().getAttachList(CreatNoteTPresenter.ADD_TEXT));
                List<Note> noDelAllNote = manager.getNoteQuery().getNoDelAllNote();
                for (int i = 0; i < noDelAllNote.size(); i++) {
                    Note note = noDelAllNote.get(i);
                    if (MatcherUtils.filterHtmlCode(note.getNote_content()).trim().length() > 0) {//如果同含有内容的话
                        // Marking a note's Image with ADD_TEXT + "note" makes getFragmentByImage
                        // give it a text fragment. The note id is copied into the Image id.
                        Image image = new Image();
                        image.setImage_path_trans(note.getNote_content());
                        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
                        image.setId(note.getId());
                        image.setImage_time(note.getNote_time());
                        mData.add(image);
                    }

                }
                // Attachments and notes are sorted together by Image2Comparator, so the requested
                // position indexes the sorted order.
                Collections.sort(mData, new Image2Comparator());
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Hands the loaded list and the requested start position to the view on the main
                // thread.
                mRootView.initListData(mData, postion);
            }
        };
        addDispose(observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }


    private void initShowImageFragment(int position) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Every image module is loaded, then entries whose image_md5 holds the
                // FILE_PATHTAG marker are removed.
                List<Image> imageModules = manager.getImageQuery().getAllImageModules();
                mData.addAll(imageModules);
                // Walks backwards so that a removal does not shift indices not yet checked.
                for (int i = mData.size() - 1; i >= 0; i--) {
                    if (imageModules.get(i).getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
                        mData.remove(i);
                    }
                }
                MyLog.log(ValueOfTag.Tag_Home, "sieze__" + mData.size(), 4);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, position);
            }
        };
        addDispose(observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    private void initShowMusicFragment(int postion) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Keeps only file modules whose path HolderUtils.getFileType reports as type 1.
                List<Image> fileModules = manager.getImageQuery().getAllFileModules();
                List<Image> musicImage = new ArrayList<>();
                for (int i = 0; i < fileModules.size(); i++) {
                    if (i >= fileModules.size()) {
                        break;
                    }
                    Image image = fileModules.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                    if (HolderUtils.getFileType(image.getImage_path_trans()) == 1) {
                        musicImage.add(image);
                    }
                }
                mData.addAll(musicImage);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, postion);
            }
        };
        addDispose(observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }


    private void initShowVedioFragment(int postion) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<Image> fileModules = manager.getImageQuery().getAllFileModules();
                List<Image> musicImage = new ArrayList<>();
                for (int i = 0; i < fileModules.size(); i++) {
                    Image image = fileModules.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                    // Same as the music loader, but keeps file type 0.
                    if (HolderUtils.getFileType(image.getImage_path_trans()) == 0) {
                        musicImage.add(image);
                    }
                }
                mData.addAll(musicImage);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, postion);
            }
        };
        // Runs on a computation thread with the result delivered on the main thread, like the
        // other loaders.
        observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 添加展示的note数据
     *
     * @param noteEntityById
     */
    private void initNoteDetailView(String noteEntityById, int position) {
        // Runs synchronously on the caller's thread and replaces mData. The note's own text comes
        // first if present, then its linked Images in the order getNoteShowData returns.
        mData.clear();
        Note note = manager.getNoteQuery().getNoteEntityById(noteEntityById);
        // No trim() here, unlike the text loader, so whitespace-only content still produces a text
        // page.
        if (MatcherUtils.filterHtmlCode(note.getNote_content()).length() > 0) {
            Image image = new Image();
            image.setId(note.getId());
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
            image.setImage_path_trans(note.getNote_content());
            mData.add(image);
        }
        List<NotewithImage> noteShowData = manager.getNoteWithImageQuery().getNoteShowData(noteEntityById);
        for (NotewithImage notewithImage : noteShowData) {
            mData.add(notewithImage.getImage());
        }
        mRootView.initListData(mData, position);
    }

    /**
     * 添加展示的notetea数据
     *
     * @param json
     * @param position
     */
    private void initNoteTeaDetailView(String json, int position) {
        // Parses the intent JSON into a NoteTeachEntity. The note's text, if non-empty without
        // HTML, becomes the first page, and the entity's image list follows.
        NoteTeachEntity noteTeachEntity = GsonUtils.jsonToBean(json, NoteTeachEntity.class);
        MyNote note = noteTeachEntity.getNote();
        if (MatcherUtils.filterHtmlCode(note.getContent()).length() > 0) {
            Image image = new Image();
            image.setId(note.getId());
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
            image.setImage_path_trans(note.getContent());
            mData.add(image);
        }
        // mData is not cleared here; this runs only from initView, whose once-only guard means the
        // list is still empty.
        mData.addAll(noteTeachEntity.getImageUrls());
        mRootView.initListData(mData, position);
    }

    public void initAppCom(NoteManagerActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * 切换到默写界面
     */
    private void switchToWriteView(String text, AttachShowTextFragment attachShowTextFragment) {
        // Reached from a text fragment's write callback: the fragment enters write view with the
        // given text, and the bar switches to write mode.
        attachShowTextFragment.showWriteView(text);
        mRootView.initWriteBottom();
    }

    /**
     * Reloads mData for the given note starting at index 0 and stores the passed position in
     * ValueOfConstant. It then resets curPosition to 0 so handlers address the note's first page.
     */
    public void showNextNote(Note note, int position) {
        initNoteDetailView(note.getId(), 0);
        int curPosition = position;
        ValueOfConstant.setCurPosition(curPosition);
        this.curPosition = 0;
    }

    /**
     * 通过Image类型得到对应的fragment
     *
     * @param image
     * @return
     */
    private Fragment getFragmentByImage(Image image) {
        // Checked in this order: text marker, URL marker, file-path marker, and anything else
        // becomes an image page. An image_md5 holding several markers takes the first match.
        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
            MyLog.log(ValueOfTag.Tag_Attach, "send_fragment" + image.getImage_path_trans(), 3);
            final AttachShowTextFragment attachShowTextFragment = new AttachShowTextFragment();
            attachShowTextFragment.initAppCompat(appCompatActivity);
            // The write callback lets the fragment move both itself and the bottom bar into write
            // mode through switchToWriteView.
            attachShowTextFragment.gotoWite(new TextReviewView.ToBlockCallback() {
                @Override
                public void gotoWrite(String text) {
                    switchToWriteView(text, attachShowTextFragment);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", image);
            attachShowTextFragment.setArguments(bundle);
            return attachShowTextFragment;
        }
        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
            Fragment attachShowURLFragment = new AttachShowFileFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", image);
            attachShowURLFragment.setArguments(bundle);
            return attachShowURLFragment;
        }
        Fragment fragment = null;
        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            // File type 0 gets a media fragment tagged with mCurType, type 1 an untagged media
            // fragment, and any other type a generic file fragment.
            switch (HolderUtils.getFileType(image.getImage_path_trans())) {
                case 0:
                    fragment = new AttachShowMediaFragment();
                    ((AttachShowMediaFragment) fragment).addTag(mCurType);
                    break;
                case 1:
                    fragment = new AttachShowMediaFragment();
                    break;
                default:
                    fragment = new AttachShowFileFragment();
            }
        } else {
            // Non-file Images become image fragments tagged with the current data type.
            fragment = new AttachShowImageFragment();
            ((AttachShowImageFragment) fragment).addTag(mCurType);
        }
        // Every fragment receives its Image as a parcelable under the "data" key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", image);
        fragment.setArguments(bundle);
        return fragment;
    }


}
