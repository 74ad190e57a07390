/*
 * Runs the end-time rules screen. It lists the saved rules, deletes one after the user confirms,
 * and leads the user through a warning dialog, a date picker and a type picker to create or update
 * the rule for a type. Rules are kept as Image rows through QueryManager. Saving a rule also flags
 * as deleted the review plans of that type's notes that fall after the chosen time; this runs on a
 * background thread while the view shows loading. initContext must run before any dialog opens,
 * and setAdapter must run before laodData, because each depends on a field those calls set.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.SetEndTimeContract;
import com.jj.reviewnote.mvp.ui.adapter.EndTimeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mirko.android.datetimepicker.date.DatePickerDialog;

@ActivityScope
public class SetEndTimePresenter extends BasePresenter<SetEndTimeContract.Model, SetEndTimeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Backing list for the adapter; laodData and row removal change it in place.
     */
    private List<Image> data = new ArrayList<>() ;
    private EndTimeAdapter adapter;
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Stored in each rule's md5 column to mark the row as an end-time rule.
     */
    public static final String SET_END_TIME = "SET_END_TIME" ;
    @Inject
    public SetEndTimePresenter(SetEndTimeContract.Model model, SetEndTimeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops these references after the base teardown, so the presenter must not be used again
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only the first call creates the adapter, hands it to the view and wires the click; later
     * calls just reload the rows.
     */
    public void setAdapter() {
        if (adapter == null) {
            adapter = new EndTimeAdapter(data);
            mRootView.setAdapter(adapter);
            addItemClick();
        }
        laodData();
    }

    /**
     * Clears and refills the list in place, then redraws every row; it needs adapter to be set
     * already.
     */
    public void laodData() {
        data.clear();
        List<Image> allEndTieData = queryManager.getImageQuery().getAllEndTieData();
        data.addAll(allEndTieData);
        adapter.notifyDataSetChanged();
    }

    private void addItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int groupPosition, int position) {
                // Only the row position is used; groupPosition is ignored.
                removeItemWithMessage(position);
            }
        });
    }

    /**
     * The rule row is kept and only flagged with setImage_hastrans(true); saving a new rule for
     * the same type clears that flag again.
     */
    private void removeItemWithMessage(final int position ) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("您确定要删除该截止时间吗？");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                Image image = data.get(position);
                image.setImage_hastrans(true);
                queryManager.getImageQuery().updateBlock(image);
                // Removing by the position captured at click time animates just that one row
                // instead of reloading the list.
                data.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Warns that plans past the end date will be deleted; only the positive button goes on to the
     * date picker, and cancel ends the flow.
     */
    public void addTheEndTimeRuler() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示（必看 必看 必看）");
        myDialogueUtils.setBody("给一个类别设置了截止日期之后，该类别里面的所有笔记超过截止日期的复习计划，都将会被【删除】，并且不可恢复。\n\n新建的笔记，将【不会】在截止日期之后安排复习计划。");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                selectData();
            }
        });
    }

    private void selectData() {
        PickTimeUtils.showDayDia(context, getCurCalendar(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // Saving the picked values lets getCurCalendar open the next picker on the same
                // date.
                ShareSaveUtils.saveIntInTable("set_end_year", year);
                ShareSaveUtils.saveIntInTable("set_end_month", monthOfYear);
                ShareSaveUtils.saveIntInTable("set_end_day", dayOfMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Hour and minute are set to 0, so the end time falls at the start of the chosen
                // day, not at the current time of day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                selectType(calendar) ;
            }
        });
    }

    /**
     * Treats -1 in all three saved values as "nothing saved" and returns the current time;
     * otherwise the saved year, month and day are applied as stored, since the month came straight
     * from the picker and goes straight back into Calendar.MONTH.
     */
    private Calendar getCurCalendar() {
        int year = ShareSaveUtils.getIntFromTable("set_end_year");
        int month = ShareSaveUtils.getIntFromTable("set_end_month");
        int day = ShareSaveUtils.getIntFromTable("set_end_day");
        Calendar calendar = Calendar.getInstance();
        if (year == -1 && month == -1 && day == -1) {
            calendar = Calendar.getInstance();
        }else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        return calendar;
    }

    private void selectType(final Calendar calendar){
        // The calendar is captured as final, so the chosen type and date reach saveEndTimeRuler
        // together.
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView tView, TreeNode node, Type type) {
                saveEndTimeRuler(calendar,type) ;
            }
        });
    }

    // End-time rules are stored as Image records: path holds the type id, md5 marks the record kind
    private void saveEndTimeRuler(final Calendar calendar, final Type type) {
        // Looks up the existing rule for this type first, so the same row is reused rather than
        // adding a second rule for the type.
        Image image = queryManager.getImageQuery().getEndTimeOfTypeEntity(type.getId());
        if(image != null){
            // Reactivates a rule that may have been removed earlier, and replaces its end time and
            // its save timestamp.
            image.setImage_hastrans(false);
            image.setImage_path_trans(TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis()));
            image.setImage_time(calendar.getTimeInMillis());
            queryManager.getImageQuery().updateBlock(image);
        } else {
            image = new Image() ;
            image.setImage_del(true);
            image.setImage_path(type.getId());
            image.setImage_path_trans(TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis()));
            image.setImage_md5(SET_END_TIME);
            image.setImage_time(calendar.getTimeInMillis());
            // A new rule gets a fresh UUID as its key and the type id as its path, so
            // getEndTimeOfTypeEntity can find it on later saves.
            image.setId(UUIDUtils.getUUId());
            queryManager.getImageQuery().insert(image);
        }
        // The list is reloaded before the background work starts, so the new or updated rule shows
        // up at once.
        laodData();
        mRootView.showLoading();
        // The plan deletion runs on the computation scheduler, and the result is delivered on the
        // main thread so the view can be touched; addDispose registers the subscription with the
        // presenter.
        addDispose(Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        delTheTypePlan(type,calendar.getTimeInMillis());
                        e.onNext("success");
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable t) throws Exception {
                        // Errors only end the loading state; nothing reports the failure, and
                        // plans already flagged stay flagged.
                        mRootView.hideLoading();
                    }
                })
        );
    }

    // Marks every review plan of the type's notes scheduled after endTime as deleted
    private void delTheTypePlan(Type type,long endTime) {
        // For each note of the type, fetches only the plans after endTime and saves each one's
        // flag with its own update call.
        List<Note> allTypeNote = queryManager.getNoteQuery().getAllTypeNote(type.getId()).list();
        for (Note note:allTypeNote) {
            List<ReviewNote> reviewNoteAndReviewPlanNotes = queryManager.getReviewNoteQuery().getAllReviewNoteGtEndTime(note.getId(),endTime);
            for (ReviewNote reviewNote:reviewNoteAndReviewPlanNotes) {
                reviewNote.setReviewNote_del(true);
                queryManager.getReviewNoteQuery().update(reviewNote);
            }
        }
    }
}
