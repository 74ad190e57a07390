/*
 * Shows one Model, given by the "modelId" extra, without editing: its name, tip, Time rows and
 * review-time label. The data loads in refreshUI, called from onResume and not from onCreate, so
 * coming back from CreatModelActivity shows the edited rows. The header's edit action opens
 * CreatModelActivity only when UpdateAccountHelper.checkHasRight allows it, and otherwise shows a
 * dialogue instead.
 */
package com.melrovan.review.activity.model;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.r0adkll.slidr.Slidr;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.activity.helper.ListViewUtils;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.ModelAdapter;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划详情界面
 * 点击进入的界面
 *
 */
public class ModelDetailActivity extends BaseTwoActivity{
    @ViewInject(value = R.id.tv_title)
    private TextView tv_title;
    @ViewInject(value = R.id.tv_tip)
    private TextView tv_tip;
    @ViewInject(value = R.id.tv_review_time)
    private TextView tv_review_time;
    @ViewInject(value = R.id.lv_creat_model)
    private ListView lv_model;
    private List<Time> listTime = new ArrayList<Time>();
    private String modelId;
    private Model model;
    private ModelAdapter adapter;
    private final String mPageName = "ModelDetailActivity";
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, reloading from the database each
        // time.
        refreshUI();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_model_detail);
        inItHead(R.drawable.menu_back_white,"",-1,R.drawable.ic_edit);
        ViewUtils.inject(this);
        modelId = getIntent().getStringExtra("modelId");
        Slidr.attach(this, MyUIUtils.getSliderConfig(this));
    }
    
    public void refreshUI(){
        inItData();
        // A fresh adapter is needed because inItData replaced listTime with a new list object.
        adapter = new ModelAdapter(this, listTime);
        lv_model.setAdapter(adapter);
        /**
         * 动态设置高度
         */
        ListViewUtils listViewUtils = new ListViewUtils();
        listViewUtils.setListViewHeightBasedOnChildren(lv_model);
    }

    @Override
    public void subTitleOne(View view) {
        if (UpdateAccountHelper.checkHasRight()) {
            Intent intent = new Intent(this, CreatModelActivity.class);
            // Passes the id of the loaded Model, which is the modelId this screen received.
            intent.putExtra("modelId", model.getId());
            startActivity(intent);
        } else {
            UpdateAccountHelper.showDialogue(this,InternationalUtils.getString(R.string.update_accoutn_edit_model));
        }
    }

    @Override
    public void subTitleTwo(View view) {

    }

    private void inItData() {
        // 数据的初始化
        model = manager.getModelQuery().getModelById(modelId).list().get(0);
        tv_title.setText(model.getModel_name());
        listTime = manager.getTimeQuery().getTimeListQueryByModelId(modelId).list();
        setReviewTime(listTime);// 设置复习时间
        // A blank tip shows the no-tip string. Any other tip is shown in full after the tip label,
        // with no ten-character cut as in CreatModelActivity.
        String tv_tip_model = model.getModel_tip().trim().length() == 0 ? InternationalUtils.getString(R.string.no_add_tip_model)
                : model.getModel_tip();
        tv_tip.setText(InternationalUtils.getString(R.string.tip_model)+" "+tv_tip_model);
    }

    private void setReviewTime(List<Time> listTime) {
        String review_last_model = InternationalUtils.getString(R.string.review_last_model);
        String countAllCastTime = String.valueOf(DataUtils.countAllCastTime(listTime));// 统计花费的时间
        String base_day_tian = InternationalUtils.getString(R.string.base_day_tian);
        String str = review_last_model + " " + countAllCastTime + " " + base_day_tian;
        // 设置复习时间、
        tv_review_time.setText(str);
    }

}
