/*
 * Feeds a RecyclerView from a list of ReviewData using the same three row kinds and the same rule
 * for picking them as PageOneAdapter, and reports clicks through PageOneAdapter's
 * OnItemClickLitener. It differs in appearance: the header text gets a fixed color when its holder
 * is created, each plain row shows a fixed checked icon, and count rows format their time with
 * getCountTime instead of getCountTimeNoSecond. getItemViewType picks the kind, onCreateViewHolder
 * inflates the layout and caches its child views, and onBindViewHolder fills in text and attaches
 * callbacks.
 */
package com.melrovan.review.adapter.rccycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

public class PageTwoAdapter extends RecyclerView.Adapter<ViewHolder> {

	/**
	 * View-type codes shared by getItemViewType and onCreateViewHolder; they only need to differ
	 * from one another.
	 */
	private static int HEAD_ITEM = 1;
	private static int NORMAL_ITEM = 2;
	private static int NORMAL_COUNT_ITEM = 3;
	
	    private LayoutInflater mInflater;
	    private List<String> mDatas;
	    /**
	     * Starts empty, so the one-argument constructor gives zero items; the two-argument
	     * constructor keeps the caller's list by reference.
	     */
	    private List<ReviewData> listData = new ArrayList<ReviewData>();
	    private Context context;
	    
		/**
		 * Uses PageOneAdapter's interface, so one listener object can serve both adapters.
		 */
		private PageOneAdapter.OnItemClickLitener listenser;


	    public PageTwoAdapter(Context context) {
	        this.context = context;
	        mInflater = LayoutInflater.from(context);
	    }
	    
	    public PageTwoAdapter(Context context,List<ReviewData> listData) {
	        this.context = context;
	        mInflater = LayoutInflater.from(context);
	        this.listData = listData;
	    }

/**
 * 设置监听器
 * @param listenser
 */
public void setOnItemClickListenser(PageOneAdapter.OnItemClickLitener listenser) {
		// Only rows bound after this call get callbacks, since onBindViewHolder attaches listeners
		// only while this field is non-null.
		this.listenser = listenser;
	}

/**
 * 返回item类别
 */
@Override
	public int getItemViewType(int position) {
		ReviewData reviewData = listData.get(position);
		if(reviewData.getType() == 0){			
			return HEAD_ITEM;
		}
		else{			
			// The kind depends on a strict comparison with the start of the current day from
			// getTimeBeginOfDay: with boundary T, judgeTime T+1 and a positive noteTime give
			// NORMAL_COUNT_ITEM, while judgeTime T or noteTime 0 gives NORMAL_ITEM.
			if(reviewData.getJudgeTime() > TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) 
					&& reviewData.getNoteTime()>0){
				return NORMAL_COUNT_ITEM;
			}
			else{				
				return NORMAL_ITEM;
			}
		}
	}

	@Override
	public int getItemCount() {
		return listData.size();
	}

	/**
	 * 加载不同类型item
	 */
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == HEAD_ITEM){
            View view = mInflater.inflate(R.layout.list_home_to_do_new_head, parent,
                    false);
            HeadViewHolder holder = new HeadViewHolder(view);
            holder.mTxt = (TextView) view.findViewById(R.id.text_two);
            // The color is set once at creation; holders are reused only for rows of the same view
            // type, so each header keeps it across rebinds.
            holder.mTxt.setTextColor(context.getResources().getColor(R.color.text_nbg));
            return holder;			
		}
        else if(viewType == NORMAL_COUNT_ITEM){
            View view = mInflater.inflate(R.layout.list_home_to_do_new, parent,
                    false);
            NormalCountViewHolder holder = new NormalCountViewHolder(view);
            holder.mTxt = (TextView) view.findViewById(R.id.text_two);
            holder.mTimeCount = (TextView) view.findViewById(R.id.text_time);
            return holder;			        	
        	
        }
        else{        	
            View view = mInflater.inflate(R.layout.list_home_to_do_new_normal, parent,
                    false);
            NormalViewHolder holder = new NormalViewHolder(view);
            holder.mTxt = (TextView) view.findViewById(R.id.text);
            holder.imageClick = (RelativeLayout) view.findViewById(R.id.click_remove);
            // Cached here so that onBindViewHolder can set the checked icon without a lookup.
            holder.imageShow = (ImageView)view.findViewById(R.id.iv_image);
            return holder;
        }
		
	}

	/**
	 * 绑定不同类型viewholder
	 */
	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int position) {
		// The holder class follows the view type, so the last else branch can only receive a
		// NormalCountViewHolder.
		if(viewHolder instanceof HeadViewHolder){
			((HeadViewHolder)viewHolder).mTxt.setText(listData.get(position).getShowName());
		}
		else if(viewHolder instanceof NormalViewHolder){
			((NormalViewHolder)viewHolder).mTxt.setText(listData.get(position).getShowName());
			((NormalViewHolder)viewHolder).imageShow.setImageResource(R.drawable.ic_home_checked);
	        // Header rows never get click handling, and while no listener is set the other rows
	        // get none either.
	        if (listenser != null) {
	        	((NormalViewHolder)viewHolder).imageClick.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						listenser.onImageitemClick(v, viewHolder);
						
					}
				});
				viewHolder.itemView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						listenser.onItemDetailClick(v, viewHolder);
						
					}
				});
	           

	        }
		}
		else{
			((NormalCountViewHolder)viewHolder).mTxt.setText(listData.get(position).getShowName());
			((NormalCountViewHolder)viewHolder).mTimeCount.setText(TimeUtilsNew.getCountTime(
					listData.get(position).getNoteTime()));
	        // Count rows have only the whole-row tap and no image tap area.
	        if (listenser != null) {
				viewHolder.itemView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						listenser.onItemDetailClick(v, viewHolder);
						
					}
				});
	           

	        }
		}
		
	}	
	
	public static class HeadViewHolder extends ViewHolder {
		TextView mTxt;

		public HeadViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Holds the plain row's text, icon and image tap area, looked up once in onCreateViewHolder.
	 */
	public static class NormalViewHolder extends ViewHolder {
		TextView mTxt;
		 ImageView imageShow;
		 RelativeLayout imageClick;
		public NormalViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * mTimeCount receives the getCountTime text for the entry's note time on each bind.
	 */
	public static class NormalCountViewHolder extends ViewHolder {
		TextView mTxt;
		TextView mTimeCount;
		public NormalCountViewHolder(View view) {
			super(view);
		}
	}

}
