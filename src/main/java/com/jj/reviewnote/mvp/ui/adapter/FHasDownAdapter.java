/*
 * Lists ReviewData entries as a header row plus detail rows. getItemViewType maps an entry with
 * type 0 to HEAD_ITEM and any other entry to NORMAL_ITEM. getLayoutId and getHolder then choose
 * the header or detail layout and holder from that view type, and onCreateViewHolder gives each
 * holder the OnHomeItemClickListener. Set that listener before the list first lays out.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneHeadHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.home.FHasDoneNormalHolder;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;

import java.util.ArrayList;
import java.util.List;

public class FHasDownAdapter extends MyDefaultAdapter<ReviewData> {
    /**
     * View-type codes shared by getItemViewType, getHolder, getLayoutId and onCreateViewHolder;
     * they must stay distinct.
     */
    private static int HEAD_ITEM = 1;
    private static int NORMAL_ITEM = 2;
    private static int NORMAL_COUNT_ITEM = 3;
    private List<ReviewData> listData = new ArrayList<>();
    private OnHomeItemClickListener listener;

    public FHasDownAdapter(List<ReviewData> listData) {
        super(listData);
        this.listData = listData;
    }


    @Override
    public MyBaseHolder<ReviewData> getHolder(View v, int viewType) {
        if (viewType == HEAD_ITEM)
            return new FNeedDoneHeadHolder(v);
        // NORMAL_COUNT_ITEM and every other non-head type get the same FHasDoneNormalHolder.
        if(viewType==NORMAL_COUNT_ITEM){
            return new FHasDoneNormalHolder(v);
        }
        return new FHasDoneNormalHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Entries with types [0, 5, 1] map to view types [1, 2, 2], so only type-0 entries become
        // header rows.
        if (listData.get(position).getType() == 0)
            return HEAD_ITEM;
        else
            return NORMAL_ITEM;
    }

    @Override
    public MyBaseHolder<ReviewData> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            FNeedDoneHeadHolder headHolder = (FNeedDoneHeadHolder) getHolder(view, viewType);
            // Header rows are made non-clickable and detail rows clickable before each holder
            // receives the listener.
            view.setClickable(false);
            headHolder.setOnItemClickListenser(listener);
            return headHolder;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setClickable(true);
        // This cast holds because getHolder returns an FHasDoneNormalHolder for every non-head
        // view type.
        FHasDoneNormalHolder normalHolder = (FHasDoneNormalHolder) getHolder(view, viewType);
        normalHolder.setOnItemClickListenser(listener);
        return normalHolder;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than HEAD_ITEM, including NORMAL_COUNT_ITEM, uses the detail layout.
        if (viewType == HEAD_ITEM)
            return R.layout.aarm_recycle_home_has_head;
        return R.layout.aarm_recycle_home_has_detail;
    }

    /**
     * Only holders created after this call get the new listener; both header and detail holders
     * receive it.
     */
    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }
}
