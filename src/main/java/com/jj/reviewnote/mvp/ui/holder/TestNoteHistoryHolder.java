/*
 * Shows one row of test history from an Image record: the 1-based attempt number, the formatted
 * timestamp, and a passed or failed label coloured by the stored result.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;

public class  TestNoteHistoryHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    public  OnItemMutiClickListenser listenser;
    /**
     * The item view is kept only for its context, which is used to resolve colours.
     */
    private View view;

    public TestNoteHistoryHolder(View itemView) {
        super(itemView);
        view=itemView;
    }


    @Override
    public void setData(Image data, int position) {
        // Adapter position 0 shows as "1".
        tv_times.setText((position+1)+"");
        tv_date.setText(TimeUtilsNew.getAllStringTimelByLong(data.getImage_time()));
        // The image path field carries the test outcome. Only the exact string "success" counts as
        // passed; any other value shows the failed label in orange.
        String result=data.getImage_path();
        if (result.equals("success")){
            tv_statue.setText("测试通过");
            tv_statue.setTextColor(view.getContext().getResources().getColor(R.color.green));
        }else {
            tv_statue.setText("测试失败");
            tv_statue.setTextColor(view.getContext().getResources().getColor(R.color.orange));
        }
    }

    /**
     * The listener is only stored here; setData does not use it.
     */
    public void setOnItemClickListenser( OnItemMutiClickListenser listener) {
        this.listenser=listener;
    }

}
