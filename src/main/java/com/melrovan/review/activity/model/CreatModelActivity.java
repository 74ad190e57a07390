/*
 * Edits the list of Time rows that belong to one Model, loaded by the id passed in the "modelId"
 * extra. Tapping a row opens CreatModelDialogue in edit mode and the add button opens it in add
 * mode; both report back through rightClick, while a long press offers delete or insert-after.
 * Each change updates listTime (which the adapter shows), the Model's model_alltime and
 * model_count, and the database through manager, then rebuilds the review-time label. The tip is
 * edited in AddTipsActivity and comes back through onActivityResult. Leaving through back or the
 * header's first action flags the Model deleted if it has no Time rows left, queues a cloud update
 * message and finishes.
 */
package com.melrovan.review.activity.model;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.activity.helper.CreatModelDialogue;
import com.melrovan.review.adapter.list.ModelAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改计划的界面
 * 点击进入的界面
 * 
 */
public class CreatModelActivity extends BaseTwoActivity implements CreatModelDialogue.BtnClickListenser {
    @ViewInject(value = R.id.tv_title)
    private TextView tv_title;
    @ViewInject(value = R.id.tv_tip)
    private TextView tv_tip;
    @ViewInject(value = R.id.tv_review_time)
    private TextView tv_review_time;
    @ViewInject(value = R.id.lv_creat_model)
    private ListView lv_model;
    /**
     * Rows shown by adapter; inItData replaces this with the database list, so the adapter must be
     * built after that call.
     */
    private List<Time> listTime = new ArrayList<Time>();
    private String modelId;
    private Model model;
    private ModelAdapter adapter;
    /**
     * Current tip text; it is sent to AddTipsActivity and overwritten by what that screen returns.
     */
    private String tip = "";
    /**
     * Row tapped last; rightClick carries no row index, so editTime reads its target row from
     * here.
     */
    private int eidtPosition;
    private final String mPageName = "CreatModelActivity";

    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_creat_model);
        inItHead(-1, "", -1, R.drawable.ic_done);
        // Injection has to come before inItData, which writes into the injected TextViews.
        ViewUtils.inject(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        modelId = getIntent().getStringExtra("modelId");
        // 数据与View都初始化
        inItData();
        adapter = new ModelAdapter(this, listTime);
        lv_model.setAdapter(adapter);
        // 长按点击监听
        lv_model.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                editItem(position);
                // Returning true consumes the long press, so the ordinary item click does not fire
                // as well.
                return true;
            }
        });
        // Read only after inItData has loaded model.
        tip = model.getModel_tip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent, such as a cancelled AddTipsActivity, leaves the tip
        // untouched.
        if (data == null)
            return;
        if (requestCode == 1 && requestCode == 1 && data != null) {
            tip = data.getExtras().getString("tip");
        }
        // Runs for every returned data Intent, saving whichever tip is current and showing it
        // shortened by creatStringOfTip.
        model.setModel_tip(tip);
        manager.getModelQuery().update(model);
        tv_tip.setText(creatStringOfTip((tip)));
    }

    /**
     * 编辑某一项
     * 
     * @param position
     */
    @OnItemClick(value = R.id.lv_creat_model)
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        eidtPosition = position;
        // 1: 编辑样式
        CreatModelDialogue dialogue = new CreatModelDialogue(this, 1);
        dialogue.addClickListenser(this);
        Time time = listTime.get(position);
        // Prefills the dialogue with the row's stored duration and type; the duration is narrowed
        // from long to int.
        dialogue.setViewData((int) time.getTime_during(), time.getTime_type());
        dialogue.showDialogue();

        UmengEvent.addEvent(this, UmengEvent.model_editItem);
    }

    @OnClick(value = R.id.btn_add_time)
    public void addTime(View view) {
        // 0: 添加样式
        CreatModelDialogue dialogue = new CreatModelDialogue(this, 0);
        dialogue.addClickListenser(this);
        dialogue.showDialogue();
    }

    /**
     * 添加笔记
     * 
     * @param view
     */
    @OnClick(value = R.id.btn_add_note)
    public void addTip(View view) {
        Intent intent = new Intent(this, AddTipsActivity.class);
        intent.putExtra("tip", tip);
        startActivityForResult(intent, 1);
        UmengEvent.addEvent(this, UmengEvent.model_addNote);
    }

    /**
     * 完成
     */
    @Override
    public void rightClick(View view, int postion, int time_type, int status, int count) {
        // status tells which dialogue mode was shown: 0 (from addTime(View)) appends count rows, 1
        // (from onItemClick) replaces the row at eidtPosition. postion is the chosen duration
        // value, not a row index.
        if (status == 0) {
            addTime(postion, time_type, count);
        } else if (status == 1) {
            editTime(postion, time_type);
        }

    }

    /**
     * 长按某一项时弹出删除或在其后添加的选择
     * 
     * @param positionClick
     */
    private void editItem(int positionClick) {
        MyDialogueUtils utils = new MyDialogueUtils(this, 3,
                new MyDialogueUtilsListenser() {
                    @Override
                    public void onListViewItemClick(int status, int position, int parentPositon,
                            AlertDialog dia) {
                        // status is the index of the chosen entry in the body set below: 0
                        // deletes, any other value opens the insert-after dialogue.
                        if (status == 0) {
                            deleteTime(positionClick);
                        } else {
                            addTimeNextShow(positionClick);
                        }
                    }

                    @Override
                    public void onDialogueClick(int status, int position, int parentPositon,
                            AlertDialog dia) {

                    }

                    @Override
                    public void onTextChangeListenser(String newText, int TYPE) {
                    }
                });
        String delete_time_item = InternationalUtils.getString(R.string.delete_time_item);
        String add_itme_next = InternationalUtils.getString(R.string.add_itme_next);

        utils.setBody(new String[] {
                delete_time_item, add_itme_next
        });
        utils.clear(true, true);
        utils.showDia();

    }

    /**
     * 修改一项
     * 
     * @param postion
     * @param time_type
     */
    private void editTime(int postion, int time_type) {
        // 修改Model的总时间
        long setModelAllTime = setModelAllTime(time_type, postion, listTime.get(eidtPosition));
        // The total above had to be computed while the row still held its old type and duration,
        // because setModelAllTime subtracts them; the row itself is only changed below.
        model.setModel_alltime(setModelAllTime);
        manager.getModelQuery().update(model);

        // 修改此项
        listTime.get(eidtPosition).setTime_during(postion);
        listTime.get(eidtPosition).setTime_type(time_type);
        Time time = listTime.get(eidtPosition);
        manager.getTimeQuery().update(time);

        // The row object was changed in place, so notifying the existing adapter is enough here.
        adapter.notifyDataSetChanged();
        // 设置复习时间
        setReviewTime(setModelAllTime);
    }

    /**
     * Removes the row at location from the screen and marks it deleted in the database through
     * time_del instead of removing it, then subtracts its duration from model_alltime and sets
     * model_count to the rows left; deleting one of three rows gives a count of 2.
     */
    private void deleteTimeItem(int location) {
        Time time = listTime.get(location);
        // 删除界面
        listTime.remove(location);
        // The adapter is rebuilt over the same list here instead of being notified.
        adapter = new ModelAdapter(this, listTime);
        lv_model.setAdapter(adapter);
        // 删除数据库
        time.setTime_del(true);
        manager.getTimeQuery().update(time);
        // 修改Model 的时间信息 和项目个数信息
        long deleteMyTime = DataUtils.getAllTimeDuring(time.getTime_type(),
                (int) time.getTime_during());
        model.setModel_count(listTime.size());
        model.setModel_alltime(model.getModel_alltime() - deleteMyTime);// 修改Model 时间
        manager.getModelQuery().update(model);
        // 修改复习时间
        setReviewTime(model.getModel_alltime());
        
    }

    /**
     * 删除项目
     * 
     * @param location
     */
    private void deleteTime(int location) {
        // 只剩一项时不能删除
        List<Time> times = manager.getTimeQuery()
                .getTimeListQueryByModelId(model.getId()).list();
        // When the query returns exactly one row nothing happens, so the last row cannot be
        // removed; in every other case a confirmation dialogue is shown.
        if (times.size() != 1) {
            DialogueUtils utils = new DialogueUtils(this, 1);
            String delte = InternationalUtils.getString(R.string.delete_item_remind_model);
            utils.setBody(delte);
            String delete_model = InternationalUtils.getString(R.string.delete_item_model);
            utils.setTitle(delete_model);
            String ho_cancel = InternationalUtils.getString(R.string.ho_cancel);
            String ho_sure = InternationalUtils.getString(R.string.ho_sure);
            utils.setFoot(ho_cancel, ho_sure);
            utils.showDia();
            utils.registerListenser(new DialogueUtils.ClickListenser() {
                @Override
                public void onListViewItemClick(int status, int position, int parentPositon,
                        AlertDialog dia) {

                }

                @Override
                public void onDialogueClick(int status, int position, int parentPositon,
                        AlertDialog dia) {
                    // Only the confirm button leads to deleteTimeItem.
                    if (status == R.id.btn_ok) {// status 就是点击的id
                        deleteTimeItem(location);
                    }
                }

                @Override
                public void onTextChangeListenser(String newText, int TYPE) {

                }
            });
        }
    }

    /**
     * 弹出添加对话框，添加到某一项的后面
     * 
     * @param clickPosition
     */
    private void addTimeNextShow(final int clickPosition) {
        // This dialogue gets its own listener, so its result goes to addTimeNext with the
        // long-pressed row and not to this activity's rightClick.
        CreatModelDialogue dialogue = new CreatModelDialogue(this, 0);
        dialogue.addClickListenser(new CreatModelDialogue.BtnClickListenser() {

            @Override
            public void leftClick(View view, int postion) {
            }

            @Override
            public void rightClick(View view, int postion, int time_type, int stauts, int count) {
                addTimeNext(postion, time_type, clickPosition, count);
            }
        });
        dialogue.showDialogue();
    }

    /**
     * 添加到某一项的后面
     * 
     * @param postion
     * @param time_type
     * @param location
     * @param count
     */
    private void addTimeNext(int postion, int time_type, int location, int count) {
        // The clicked row's creation time is the base for the new rows' time_ctime values.
        Time currentTime = listTime.get(location);
        LogUtils.i("重复次数*****" + count);
        for (int i = 0; i < count; i++) {
            Time time = new Time();
            time.setModel(model);
            // Uses the list size plus one at the moment each row is made, so rows added in one
            // pass get consecutive numbers.
            time.setTime_count(listTime.size() + 1);
            time.setTime_during(postion);
            time.setTime_type(time_type);
            time.setId(UUIDUtils.getUUId());
            // location grows by one per pass, so creation times step by one: with the clicked row
            // at index 2 and time_ctime T, a count of 2 gives T+1002 at index 3 and T+1003 at
            // index 4.
            time.setTime_ctime(currentTime.getTime_ctime() + location + 1000);
            manager.getTimeQuery().insert(time);
            location = location + 1;// 定位接着向下面 添加
            listTime.add(location, time);
            long model_alltime = model.getModel_alltime();// 原来的时间
            // Folds each new row's duration into the running Model total, once per row added.
            long allTime = DataUtils.getAllTime(postion, time_type, model_alltime);
            model.setModel_alltime(allTime);
        }
        adapter.notifyDataSetChanged();
        lv_model.setSelection(location + count);
        int model_count = listTime.size();
        // model_count and the total are saved once after the loop, in a single Model update.
        model.setModel_count(model_count);
        manager.getModelQuery().update(model);
        setReviewTime(model.getModel_alltime());
    }

    /**
     * 添加项目
     * 
     * @param postion
     * @param time_type
     * @param count
     */
    private void addTime(int postion, int time_type, int count) {

        // Appends count identical rows at the end, inserting each into the database and folding
        // its duration into model_alltime; a count of 0 inserts nothing but still saves the Model
        // and rebuilds the label.
        for (int i = 0; i < count; i++) {
            Time time = new Time();
            time.setModel(model);
            time.setTime_count(listTime.size() + 1);
            time.setTime_during(postion);
            time.setTime_type(time_type);
            time.setId(UUIDUtils.getUUId());
            time.setTime_ctime(System.currentTimeMillis());
           
            manager.getTimeQuery().insert(time);
            listTime.add(time);
            long model_alltime = model.getModel_alltime();// 原来的时间
            long allTime = DataUtils.getAllTime(postion, time_type, model_alltime);
            model.setModel_alltime(allTime);
        }

        adapter.notifyDataSetChanged();
        // Scrolls to the end of the list so the new rows are in view.
        lv_model.setSelection(listTime.size());
        int model_count = listTime.size();
        model.setModel_count(model_count);
        manager.getModelQuery().update(model);
        // 设置复习时间
        setReviewTime(model.getModel_alltime());
    }

    /**
     * Expects at least one Model with modelId, takes the first match, loads its Time rows, then
     * fills the title, tip and review-time label.
     */
    private void inItData() {

        // 数据的初始化
        model = manager.getModelQuery().getModelById(modelId).list().get(0);
        tv_title.setText(model.getModel_name());
        listTime = manager.getTimeQuery()
                .getTimeListQueryByModelId(model.getId()).list();
        tv_tip.setText(creatStringOfTip(model.getModel_tip()));
        setReviewTime(model.getModel_alltime());
    }

    /**
     * 设置时间
     * 
     * @param time_type
     * @param postion
     * @param time
     * @return
     */
    private long setModelAllTime(int time_type, int postion, Time time) {
        // Returns the total with one row swapped: for a total of 10, an old row worth 3 and a new
        // choice worth 5, the result is 10 - 3 + 5 = 12, in whatever unit
        // DataUtils.getAllTimeDuring returns.
        long allTime = DataUtils.getAllTimeDuring(time_type, postion);
        long del_alltime = DataUtils.getAllTimeDuring(time.getTime_type(),(int) time.getTime_during());
        return model.getModel_alltime() - del_alltime + allTime;// 原来的时间
    }

    /**
     * The label comes from DataUtils.countAllCastTime over the current listTime, not from the
     * passed total, so the list must already reflect a change before this is called.
     */
    private void setReviewTime(long model_alltime) {

        String review_last_model = InternationalUtils.getString(R.string.review_last_model);// 复习共花费时间
        String countAllCastTime = String.valueOf(DataUtils.countAllCastTime(listTime));// 统计花费的时间
        String base_day_tian = InternationalUtils.getString(R.string.base_day_tian);// 类似于天之前的日期
        String str = review_last_model + " " + countAllCastTime + " " + base_day_tian;
        // 设置复习时间、
        tv_review_time.setText(str);
    }

    /**
     * Length is checked first: a tip over ten characters keeps its first ten plus "...", so
     * "abcdefghijkl" becomes "abcdefghij..."; an empty or blank tip of at most ten characters
     * shows the no-tip string; any other tip is shown as is.
     */
    private String creatStringOfTip(String tip) {
        // 取出tip的字符
        String tv_tip_model = "";
        // 不超过10 字符就全部显示
        if (tip.length() > 10) {
            tv_tip_model = tip.subSequence(0, 10) + "...";
        } else if (tip.trim().length() == 0) {
            tv_tip_model = InternationalUtils.getString(R.string.no_add_tip_model);
        } else {
            tv_tip_model = tip;
        }
        return tv_tip_model;

    }

    @Override
    public void leftClick(View view, int postion) {

    }

    @Override
    public void back() {
        // The back action and the header's first action both leave through delModel, so the sync
        // message is queued either way.
        delModel();
    }

    @Override
    public void subTitleOne(View view) {
        delModel();
    }

    @Override
    public void subTitleTwo(View view) {

    }

    /**
     * 没有时间项时删除该Model，然后同步并退出
     */
    private void delModel() {
        // Checks the database, not listTime, for remaining rows; with none, the Model is flagged
        // deleted instead of being removed.
        List<Time> times = manager.getTimeQuery()
                .getTimeListQueryByModelId(model.getId()).list();
        if (times.size() == 0) {
            model.setModel_del(true);
            manager.getModelQuery().update(model);
            Toast.makeText(this, InternationalUtils.getString(R.string.delete_model_remind), Toast.LENGTH_SHORT)
                    .show();
        }

        // The update message is queued whether or not the Model was just flagged deleted, and the
        // screen closes afterwards.
        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_UPDATE,
                model.getId(), ValueOfCloudMessage.C_MODEL);
        finish();
    }

    private long delItemGetAllTime() {
        return 11L;
    }

}
