/*
 * Drives a settings screen for one note type's schedule for adding notes: how many days pass
 * between additions, how many notes are added each time, the order they are taken in, an on/off
 * switch and a bound review model. initView loads the type named by the launching intent, or the
 * default type, and fills the shared fields typeRulerEntity and typeSort. The init* methods then
 * attach click handlers that edit those same objects, save them through the model or QueryManager
 * and refresh the view. initContext and initView must run before any handler fires, since every
 * dialog uses context and every handler works on those two fields.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.uientity.TypeRulerEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeRulerPresenter extends BasePresenter<TypeRulerContract.Model, TypeRulerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by initContext and used to open every dialog and popup, so it stays null until that
     * call.
     */
    private Context context;
    /**
     * Labels for the add order; the index picked (0, 1 or 2) is what gets stored, and the icon
     * array in initAddLineRuler lists its icons in the same order.
     */
    public static String[] sortName = {"顺序", "倒序", "乱序"};
    /**
     * Rule for the type now shown; it is replaced whenever another type is picked, and every
     * handler edits and saves this one object.
     */
    private TypeRulerEntity typeRulerEntity;


    @Inject
    public TypeRulerPresenter(TypeRulerContract.Model model, TypeRulerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references once the screen is destroyed; context and the two entity
        // fields are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Per-type record loaded alongside the rule; its ctime field holds the chosen add-order index,
     * and the order picker writes it back.
     */
    Type typeSort;

    public void initView(AppCompatActivity activity) {
        String typeID = activity.getIntent().getStringExtra("typeID");
        Type type = queryManager.getTypeQuery().getTheTypeEntityById(typeID);
        // When the lookup finds nothing, the default type is used so the rest of the method always
        // has a type to work on.
        if (type == null) {
            type = queryManager.getTypeQuery().getDefaultTypeEntity();
        }
        typeSort = queryManager.getTypeQuery().getTypeLineSortType(type.getId());
        mRootView.initSortData(typeSort.getType_ctime());
        // Order matters: the field is assigned before setTypeRulerEntityMoreFr, which saves the
        // field rather than its argument.
        typeRulerEntity = mModel.getTypeRuler(type);
        setTypeRulerEntityMoreFr(typeRulerEntity);
        mRootView.initViewData(typeRulerEntity);
        initBottomMessage(typeRulerEntity);
    }

    //防止0 的初始数据
    private void setTypeRulerEntityMoreFr(TypeRulerEntity typeRulerEntity) {
        // A stored frequency of 0 is raised to 1 and saved at once, so the day estimate is never
        // multiplied by 0; the save goes through the field, which callers point at this same
        // object first.
        if (typeRulerEntity.getAddFrequency() == 0) {
            typeRulerEntity.setAddFrequency(1);
            mModel.updateRuler(this.typeRulerEntity);
        }
    }

    /**
     * Picking another type moves the whole screen over to it: the rule, its sort record, the
     * bottom summary and the bound-model label are all reloaded.
     */
    public void initTypeSelect(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
                    @Override
                    public void onClick(AndroidTreeView androidTreeView, TreeNode node, Type typeEntity) {
                        settingItemView.setSubTitle(typeEntity.getType_name());
                        // The field is reassigned before setTypeRulerEntityMoreFr for the same
                        // reason as in initView.
                        typeRulerEntity = mModel.getTypeRuler(typeEntity);
                        setTypeRulerEntityMoreFr(typeRulerEntity);
                        initBottomMessage(typeRulerEntity);
                        typeSort = queryManager.getTypeQuery().getTypeLineSortType(typeEntity.getId());
                        mRootView.initSortData(typeSort.getType_ctime());
                        mRootView.initViewData(typeRulerEntity);
                        handTypeBindModelData();
                    }
                });
            }
        });
    }

    /**
     * Builds a one-line summary of the form "every N days add M notes, K notes left", plus an
     * estimated number of days when any notes remain.
     */
    private void initBottomMessage(TypeRulerEntity typeRulerEntity) {
        long perCount = typeRulerEntity.getPerCount();
        long addFrequency = typeRulerEntity.getAddFrequency();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("每");
        stringBuilder.append(addFrequency);
        stringBuilder.append("天");
        stringBuilder.append("  ");
        stringBuilder.append("添加");
        stringBuilder.append(perCount);
        stringBuilder.append("条");
        stringBuilder.append("  ");
        stringBuilder.append("剩余");

        // Count of this type's notes still waiting to be added; the estimate below is appended
        // only when it is above 0.
        long count = QueryManager.getManager().getNoteWithImageQuery().getDelayAddLineNotes(typeRulerEntity.getFatherType().getId());
        stringBuilder.append(count);
        stringBuilder.append("条笔记");
        stringBuilder.append("  ");
        if (count > 0) {
            // Integer math: 30 notes left, 10 per addition and every 2 days gives 30 / 10 = 3
            // additions, times 2 = 6 days.
            long counts = count / perCount;
            counts = counts * addFrequency;
            stringBuilder.append("预计");
            stringBuilder.append(counts);
            stringBuilder.append("天完成");
        }


        mRootView.initBottomMessage(stringBuilder.toString());
    }

    /**
     * Asks for the number of days between additions in a number dialog; pressing the confirm
     * button calls onPositiveClick with the typed text.
     */
    public void initFrequency(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
                dialogueUtils.setTitle("每几天添加一次？");
                dialogueUtils.setBody(3, true);
                dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
                dialogueUtils.showDia();
                dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String body) {
                        // Empty or non-numeric text is read as 0, and 0 is rejected; the value is
                        // stored only after that check.
                        long fre;
                        try {
                            fre = Long.parseLong(body);
                        } catch (NumberFormatException e) {
                            fre = 0;
                        }
                        if (fre == 0) {
                            mRootView.showMessage("请输入大于 0 的数字");
                            return;
                        }
                        // The subtitle shows the text as typed, while the parsed number is what
                        // gets saved and fed into the summary.
                        settingItemView.setSubTitle("每" + body + "天 添加一次");
                        typeRulerEntity.setAddFrequency(fre);
                        mModel.updateRuler(typeRulerEntity);
                        initBottomMessage(typeRulerEntity);
                    }
                });
            }
        });
    }

    /**
     * Same flow as initFrequency, but the number is how many notes are added each time; text that
     * does not parse counts as 0 and is turned away before anything is saved.
     */
    public void initPerCount(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
                dialogueUtils.setTitle("每次添加多少条笔记？");
                dialogueUtils.setBody(3, true);
                dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
                dialogueUtils.showDia();
                dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String body) {
                        long fre;
                        try {
                            fre = Long.parseLong(body);
                        } catch (NumberFormatException e) {
                            fre = 0;
                        }
                        if (fre == 0) {
                            mRootView.showMessage("请输入大于 0 的数字");
                            return;
                        }
                        // This handler also turns the subtitle orange, which initFrequency does
                        // not do.
                        settingItemView.setSubTitleColor(R.color.orange);
                        settingItemView.setSubTitle("每次添加" + body + "条笔记");
                        typeRulerEntity.setPerCount(fre);
                        mModel.updateRuler(typeRulerEntity);
                        initBottomMessage(typeRulerEntity);
                    }
                });
            }
        });
    }

    /**
     * Offers the three orders from sortName, each with its icon, in a bottom list.
     */
    public void initAddLineRuler(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] ints = new int[]{R.drawable.ic_baseline_arrow_downwarad_24, R.drawable.ic_baseline_arrow_upward_24, R.drawable.ic_baseline_call_missed_outgoing_24};

                FunXpopUpUtils.showBottomList(context, "选择添加顺序", sortName, ints, new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String sortEntity) {
                        // the chosen sort order is kept in the sort type's ctime field
                        long pos = position;
                        // The position is saved at once and echoed to the view; picking the second
                        // entry, for example, stores 1.
                        typeSort.setType_ctime(pos);
                        queryManager.getTypeQuery().update(typeSort);
                        mRootView.initSortData(pos);
                    }
                });
            }
        });
    }

    /**
     * Flipping the switch saves beginUse on the current rule straight away.
     */
    public void initOpen(SettingItemView settingItemView) {
        settingItemView.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean b) {
                typeRulerEntity.setBeginUse(b);
                mModel.updateRuler(typeRulerEntity);
            }
        });
    }


    // restores review notes deleted in the range from two days ago to four days ahead
    private void recover() {
        long end = System.currentTimeMillis();
        long begin = end - 1000 * 60 * 60 * 24 * 2;
        long future = end + 1000 * 60 * 60 * 24 * 4;
        List<ReviewNote> list = queryManager.getReviewNoteQuery().getReviewNoteDel(begin, future).list();
        for (ReviewNote reviewNote : list) {
            reviewNote.setReviewNote_del(false);
            queryManager.getReviewNoteQuery().updateExcutor(reviewNote);
        }
    }

    /**
     * Shows the name of the model bound to the current type, or the default-mode label when none
     * is found; it is also rerun after a type change.
     */
    public void handTypeBindModelData() {
        Type type = typeRulerEntity.getFatherType();
        Model model = TypeDetailPresenter.getTypeBindModel(type);
        if (model == null) {
            mRootView.setSettingItemViewDta("跟随默认模式");
        } else {
            mRootView.setSettingItemViewDta(model.getModel_name());
        }
    }

    public void setTypeModel(SettingItemView settingItemView) {
        settingItemView.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectModelDia();
            }
        });
    }

    /**
     * MMKV key for the id of the last model picked, stored as the text "null" when none is bound;
     * it is one value for all types, not one per type, and it is handed to the dialog as the
     * current choice.
     */
    private static final String DelaySelectModel = "DelaySelectModel";

    private void showSelectModelDia() {
        String selectModelID = MMKVUtils.getString(DelaySelectModel, "null");
        FunXpopUpUtils.showModel2SelectView(context, selectModelID, new OnPopClickListenser() {
            @Override
            public void onSelectModel(Model model) {
                // A null model means the user cleared the binding.
                if (model == null) {
                    MMKVUtils.saveString(DelaySelectModel, "null");
                    delBindModel();
                } else {
                    MMKVUtils.saveString(DelaySelectModel, model.getId());
                    selectModel(model);
                }
            }
        });
    }

    private void delBindModel() {
        // The binding lives in the type_name field of the first Type returned for the current
        // parent type, with "null" marking no model; if the list is empty nothing is saved, but
        // the label still changes.
        List<Type> list = queryManager.getTypeQuery().getTypeModel(typeRulerEntity.getFatherType().getId());
        MyLog.log(ValueOfTag.Tag_Type_Ruler, list.size() + "", 5);
        if (list.size() > 0) {
            Type type = list.get(0);
            type.setType_name("null");
            queryManager.getTypeQuery().update(type);
        }
        mRootView.setSettingItemViewDta("跟随默认复习模式");
    }

    private void selectModel(Model model) {
        // The label is set first, so it changes even when there is no record to write the model id
        // into.
        mRootView.setSettingItemViewDta(model.getModel_name());
        List<Type> list = queryManager.getTypeQuery().getTypeModel(typeRulerEntity.getFatherType().getId());
        MyLog.log(ValueOfTag.Tag_Type_Ruler, list.size() + "", 5);
        if (list.size() > 0) {
            Type type = list.get(0);
            type.setType_name(model.getId());
            queryManager.getTypeQuery().update(type);
        }
    }
}
