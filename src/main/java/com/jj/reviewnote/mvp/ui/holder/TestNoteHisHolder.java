package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Time;

/**
 * One test run: the test's name, how many notes passed and failed, the day, and the pass rate.
 * A tap asks for the notes of that run.
 */
public class TestNoteHisHolder extends MyBaseHolder<Time> {
    @BindView(R.id.tv_test_title)
    TextView tv_test_title;
    @BindView(R.id.tv_sub_test)
    TextView tv_sub_test;
    @BindView(R.id.tv_sub_test_2)
    TextView tv_sub_test_2;
    @BindView(R.id.tv_sub_test_time)
    TextView tv_sub_test_time;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_percent_per)
    TextView tv_percent_per;

    public OnItemMutiClickListenser listenser;

    public TestNoteHisHolder(View itemView) {
        super(itemView);
    }

    /**
     * time_count holds the passes and time_type the failures of the run.
     */
    @Override
    public void setData(Time data, int position) {
        // Total notes in the run: passes plus failures.
        int all = data.getTime_count() + data.getTime_type();
        tv_test_title.setText(data.getModel().getModel_name());
        tv_sub_test.setText("通过 " + data.getTime_count());
        tv_sub_test_2.setText("未通过 " + data.getTime_type());
        tv_sub_test_time.setText(TimeUtilsNew.getAllStringTimelByLong(data.getTime_ctime()));
        // The percentage is an integer, rounded down: 2 passes out of 3 give 200 / 3 = 66. A run
        // with no notes shows 0 instead of dividing by zero.
        tv_percent.setText((all == 0 ? 0 : data.getTime_count() * 100 / all) + "");
        tv_percent_per.setText("%");
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    /**
     * Bound to re_type_item by Butter Knife; requires setOnItemClickListenser to have been called.
     */
    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {
        listenser.onImageUrlClick(getAdapterPosition());
    }
}
