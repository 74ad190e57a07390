/*
 * Drives the home-screen bar for the delayed review queue: a popup menu whose choices hide the bar
 * for today, open the settings or queue screens, or move today's queued notes into review. The
 * static checkShowBottomOperate reads a global setting plus the MMKV time and switch that the hide
 * dialog writes. Loading runs addNoteExcutor on a computation thread and reports back on the main
 * thread through OnFeedDownCallback, which must be set with setCallback before the load item is
 * chosen. showAutoAddOperate must run first because it stores the Context used by the dialog and
 * the result popup.
 */
package com.jj.reviewnote.app.functionUtils.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.HomeTModel;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingLaboratoryActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.pop.PopListViewUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FNeedDoneUtils {
    /**
     * MMKV key holding the time in milliseconds when the bar was hidden for today.
     */
    public static String Value_Home_Bottom_Operate = "Value_Home_Bottom_Operate";
    /**
     * MMKV key whose value 100 marks that a hide-for-today choice has been made.
     */
    public static String Value_Home_Bottom_Operate_Switch = "Value_Home_Bottom_Operate_Switch";

    /**
     * Host hooks: onLoading runs before work starts, onFinish runs after the result popup, and
     * addDisposable takes ownership of the background subscription.
     */
    public interface OnFeedDownCallback {
        void addDisposable(Disposable disposable);

        void onLoading();

        void onFinish();
    }

    /**
     * Set from the anchor view in showAutoAddOperate and read later by the dialog and by the
     * result consumer.
     */
    private Context context;
    public OnFeedDownCallback onFeedDownCallback;

    public void showAutoAddOperate(View view) {
        context = view.getContext();

        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        NoteMenuData noteMenuData2 = new NoteMenuData();
        noteMenuData2.setShowData("现在添加<延时队列笔记>任务");
        noteMenuData2.setResIcon(R.drawable.ic_outline_add_location_alt_24_auto_add);
        noteMenuData2.setDataColor(R.color.black);
        noteMenuDataList.add(noteMenuData2);

        NoteMenuData noteMenuData5 = new NoteMenuData();
        noteMenuData5.setShowData("查看延时队列任务");
        noteMenuData5.setResIcon(R.drawable.ic_outline_sms_24_check_delay_detail);
        noteMenuData5.setDataColor(R.color.black);
        noteMenuDataList.add(noteMenuData5);

        NoteMenuData noteMenuData4 = new NoteMenuData();
        noteMenuData4.setShowData("延时队列的设置");
        noteMenuData4.setResIcon(R.drawable.ic_outline_settings_applications_24_home_setting);
        noteMenuData4.setDataColor(R.color.black);
        noteMenuDataList.add(noteMenuData4);

        NoteMenuData noteMenuData3 = new NoteMenuData();
        noteMenuData3.setShowData("今天不显示");
        noteMenuData3.setResIcon(R.drawable.ic_baseline_close_24_no_show_today);
        noteMenuData3.setDataColor(R.color.black);
        noteMenuDataList.add(noteMenuData3);

        // Clicks are routed by comparing the key with the labels set above, so changing a label's
        // text means changing the matching branch too.
        new PopListViewUtils().showMenuNoHeadBottom(view.getContext(), 400, noteMenuDataList, view, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String key, int position) {
                if (key.equals("今天不显示")) {
                    showRemindDia(view);
                } else if (key.equals("延时队列的设置")) {
                    Intent intent = new Intent(view.getContext(), SettingLaboratoryActivity.class);
                    view.getContext().startActivity(intent);
                } else if (key.equals("查看延时队列任务")) {
                    Intent intent = new Intent(view.getContext(), TypeLineActivity.class);
                    view.getContext().startActivity(intent);
                } else if (key.equals("现在添加<延时队列笔记>任务")) {
                    //开启任务

                    onLoadDelayData();
                }
            }
        });


    }

    private void showRemindDia(View view) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("今天首页不显示该提示！");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String dialogBackInfo) {
                // Saving both the timestamp and the switch makes checkShowBottomOperate return
                // true for the rest of this calendar day; the view is also hidden at once.
                MMKVUtils.saveLong(Value_Home_Bottom_Operate, System.currentTimeMillis());
                MMKVUtils.saveLong(Value_Home_Bottom_Operate_Switch, 100);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true when the global sv_auto_add_home_remind setting is nonzero, or when the switch
     * is 100 and the saved time falls on today's day string; otherwise it returns false. Example:
     * hidden at 09:00, a check at 21:00 the same day gives true, and a check the next morning
     * gives false even though the switch is still 100.
     */
    public static boolean checkShowBottomOperate() {
        MyLog.log(Value_Home_Bottom_Operate, "check", 5);
        boolean opShow = ShareSaveUtils.getIntFromTable("sv_auto_add_home_remind", "setting") == 0;
        if (!opShow) {
            MyLog.log(Value_Home_Bottom_Operate, "check - 全局不显示false", 5);
            return true;
        }
        MyLog.log(Value_Home_Bottom_Operate, "check - 全局显示true", 5);
        if (MMKVUtils.getLong(Value_Home_Bottom_Operate_Switch) == 100) {
            MyLog.log(Value_Home_Bottom_Operate, "check---100", 8);
            String oldShowTime = TimeUtilsNew.getDayStringByLong(MMKVUtils.getLong(Value_Home_Bottom_Operate));
            String nowShowTime = TimeUtilsNew.getDayStringByLong(System.currentTimeMillis());
            if (oldShowTime.equals(nowShowTime)) {
                MyLog.log(Value_Home_Bottom_Operate, "check---true", 10);
                return true;//数字在今天表示不显示
            }
        }
        MyLog.log(Value_Home_Bottom_Operate, "check---false", 15);
        return false;
    }


    private void onLoadDelayData() {
        // onLoading fires on the caller's thread before subscription; the count is computed on the
        // computation scheduler and delivered on the main thread, where the popup shows it and
        // onFinish runs.
        onFeedDownCallback.onLoading();
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(addNoteExcutor());
                emitter.onComplete();
            }
        });
        Consumer<Integer> consumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String teaStr = "延时队列的 " + integer + " 条笔记开始复习";
                FunXpopUpUtils.showTeaMessage(context, teaStr);
                onFeedDownCallback.onFinish();
            }
        };
        Disposable disposable = observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
        // The callback owns the disposable, so the host can dispose of the background work.
        onFeedDownCallback.addDisposable(disposable);
    }

    /**
     * 加载今天类型复习对象信息
     *
     * @return 添加的笔记数量
     */
    private int addNoteExcutor() {
        QueryManager manager = QueryManager.getManager();
        List<Note> notes = TypeLineTimeModel.laodTodayPlan();
        MyLog.log(ValueOfTag.Tag_Auto_Add_Home, "need load data ___ " + notes.size(), 1);
        // An empty plan returns 0 at once, so nothing is written.
        if (notes.size() == 0) {
            return 0;
        }
        // The map keeps notes in plan order keyed by id, and the model list follows the same
        // order; a repeated id keeps one map entry while the returned count still uses
        // notes.size().
        LinkedHashMap<String, Note> notePlanMap = new LinkedHashMap<>();
        List<Model> models = new ArrayList<>();
        notePlanMap.clear();
        for (int i = 0; i < notes.size(); i++) {
            Note note = notes.get(i);
            notePlanMap.put(note.getId(), note);
            Model model = HomeTModel.getReviewModelByNote(note);
            // A note without a review model ends the whole batch with 0 before addReviewAutoDelay
            // runs, so no note in the batch is changed.
            if (model == null) {
                return 0;
            }
            MyLog.log(ValueOfTag.Tag_Auto_Add_Home, "model name ___ " + model.getModel_name(), 1);
            MyLog.log(ValueOfTag.Tag_Auto_Add_Home, "model name size___ " + model.getTimes().size(), 1);
            models.add(model);
        }
        // Review plans are added first; only then is the auto-add image line removed from each
        // note in the map.
        new ReviewPlanManagerUtils().addReviewAutoDelay(models, notePlanMap);

        Image autoAddLine = manager.getImageQuery().getAutoAddImage();
        for (Map.Entry<String, Note> mapEntry : notePlanMap.entrySet()) {
            Note note = mapEntry.getValue();
            manager.getNoteWithImageQuery().removeAutoAddLine(note.getId(), autoAddLine);
        }
        return notes.size();
    }

    public void setCallback(OnFeedDownCallback onFeedDownCallback) {
        this.onFeedDownCallback = onFeedDownCallback;
    }
}
