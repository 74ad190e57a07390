/*
 * Feeds a RecyclerView from a list of ReviewData and draws each entry as one of three row kinds: a
 * header, a plain row with a separate tap area for its image, or a row that also shows a time
 * text. getItemViewType picks the kind from the entry's type and times. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder tells the holders apart with
 * instanceof to fill in text and attach click callbacks. Clicks go to an OnItemClickLitener, an
 * interface that PageTwoAdapter also uses.
 */
package com.melrovan.review.adapter.rccycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

public class PageOneAdapter extends RecyclerView.Adapter<ViewHolder> {

	/**
	 * View-type codes that getItemViewType returns and onCreateViewHolder matches; they only need
	 * to differ from one another.
	 */
	private static int HEAD_ITEM = 1;
	private static int NORMAL_ITEM = 2;
	private static int NORMAL_COUNT_ITEM = 3;
	
	    private LayoutInflater mInflater;
	    private List<String> mDatas;
	    /**
	     * Starts empty, so the one-argument constructor gives an adapter with zero items; the
	     * two-argument constructor replaces it with the caller's list, kept by reference.
	     */
	    private List<ReviewData> listData = new ArrayList<ReviewData>();
	    private Context context;
	    
		private OnItemClickLitener listenser;


	    public PageOneAdapter(Context context) {
	        this.context = context;
	        mInflater = LayoutInflater.from(context);
	    }
	    
	    public PageOneAdapter(Context context,List<ReviewData> listData) {
	        this.context = context;
	        mInflater = LayoutInflater.from(context);
	        this.listData = listData;
	    }

/**
 * 设置监听器
 * @param listenser
 */
public void setOnItemClickListenser(OnItemClickLitener listenser) {
		// Only rows bound after this call get click callbacks, because listeners are attached in
		// onBindViewHolder and only when this field is non-null.
		this.listenser = listenser;
	}

/**
 * 返回item类别
 */
@Override
	public int getItemViewType(int position) {
		ReviewData reviewData = listData.get(position);
		// Type 0 makes a header whatever the entry's times are.
		if(reviewData.getType() == 0){			
			return HEAD_ITEM;
		}
		else{			
			// The time text is shown only when the judge time is strictly later than the boundary
			// getTimeBeginOfDay returns for now and the note time is positive. With boundary T,
			// judgeTime T+1 and noteTime 5 give NORMAL_COUNT_ITEM, while judgeTime exactly T, or
			// noteTime 0, gives NORMAL_ITEM. The clock is read on each call, so an entry can
			// change kind the next time it is laid out.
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
            // attachToRoot is false: the RecyclerView attaches the view itself, while parent still
            // supplies the layout parameters.
            View view = mInflater.inflate(R.layout.list_home_to_do_new_head, parent,
                    false);
            HeadViewHolder holder = new HeadViewHolder(view);
            holder.mTxt = (TextView) view.findViewById(R.id.text_two);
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
            // Any view type other than the two above gets the plain row layout.
            View view = mInflater.inflate(R.layout.list_home_to_do_new_normal, parent,
                    false);
            NormalViewHolder holder = new NormalViewHolder(view);
            holder.mTxt = (TextView) view.findViewById(R.id.text);
            holder.imageClick = (RelativeLayout) view.findViewById(R.id.click_remove);
            return holder;
        }
		
	}

	/**
	 * 绑定不同类型viewholder
	 */
	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int position) {
		// The holder class follows the view type from getItemViewType, so the last else branch can
		// only receive a NormalCountViewHolder.
		if(viewHolder instanceof HeadViewHolder){
			((HeadViewHolder)viewHolder).mTxt.setText(listData.get(position).getShowName());
		}
		else if(viewHolder instanceof NormalViewHolder){
			((NormalViewHolder)viewHolder).mTxt.setText(listData.get(position).getShowName());
	        // Header rows get no click handling, and while no listener is set the other rows get
	        // none either.
	        if (listenser != null) {
	        	((NormalViewHolder)viewHolder).imageClick.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The bound position is not captured here; the callback receives only the
						// clicked view and the holder.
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
			((NormalCountViewHolder)viewHolder).mTimeCount.setText(TimeUtilsNew.getCountTimeNoSecond(
					listData.get(position).getNoteTime()));
	        // Count rows have only the whole-row tap and no separate image tap area.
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
	
	/**
	 * Each holder keeps the child views looked up in onCreateViewHolder, so binding calls no
	 * findViewById.
	 */
	public static class HeadViewHolder extends ViewHolder {
		TextView mTxt;

		public HeadViewHolder(View view) {
			super(view);
		}
	}

	public static class NormalViewHolder extends ViewHolder {
		TextView mTxt;
		 RelativeLayout imageClick;
		public NormalViewHolder(View view) {
			super(view);
		}
	}

	public static class NormalCountViewHolder extends ViewHolder {
		TextView mTxt;
		TextView mTimeCount;
		public NormalCountViewHolder(View view) {
			super(view);
		}
	}
	
	 /**
     * item点击事件监听器
     */
    public interface OnItemClickLitener {
    	/**
    	 * Called for a tap on the image area of a plain row.
    	 */
    	void onImageitemClick(View view, ViewHolder viewHolder);
    	/**
    	 * Called for a tap anywhere on a plain row or a count row.
    	 */
    	void onItemDetailClick(View view, ViewHolder viewHolder);
    }

}
