/*
 * Binds one deadline row: the name of the type whose id the Image carries, looked up in the
 * database on every bind, and the day of its deadline. The delete button reports the row's
 * position to the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

/**
 * 类说明：类别截止时间的holder（image_path 为类别id，image_time 为截止时间），点击删除
 */
public class EndTimeHolder extends MyBaseHolder<Image> {

    TextView tv_title;
    TextView tv_time;
    View iv_del;
    private OnItemMutiClickListenser listenser;

    public EndTimeHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        iv_del = itemView.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before setOnItemClickListenser are ignored.
                if (listenser != null)
                    listenser.onPositionOneClick(v, 0, getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(Image x, int position) {
        // This runs one database query per bind. An id with no matching type leaves the title
        // empty instead of failing.
        Type type = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(x.getImage_path());
        tv_title.setText(type == null ? "" : type.getType_name());
        // TimeUtilsNew formats the stored long as a day string.
        tv_time.setText(TimeUtilsNew.getDayStringByLong(x.getImage_time()));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
