package com.melrovan.review.adapter.rccycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrovan.review.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.util.List;

/**
 * Horizontal strip of a note's images (uris such as "file://..." or "http..."), followed by one
 * extra cell at position mDatas.size() that shows the add icon. Taps on any cell go to the
 * OnItemClickLitener; the caller tells the add cell by its position.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private MyImageLoadUtils imageLoadUtils;
    private LayoutInflater mInflater;
    /**
     * The caller's list is held, not copied. Notify the adapter after changing it.
     */
    private List<String> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public GalleryAdapter(Context context, List<String> mDatas) {
        this.imageLoadUtils = MyImageLoadUtils.getInstance(context);
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, ViewHolder holder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.id_index_gallery_item_image);
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add icon, so an empty list still shows one cell: the add cell at
        // position 0.
        return mDatas.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.activity_index_gallery_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position == mDatas.size()) {
            // A recycled cell may still be loading an image; that load must not land on the add cell.
            ImageLoader.getInstance().cancelDisplayTask(holder.mImg);
            holder.mImg.setImageResource(R.drawable.pic_add);
        } else {
            imageLoadUtils.disPlayNormalView(mDatas.get(position), holder.mImg);
        }
        // The listener is set again on every bind and passes the holder, not the bound position.
        // Read holder.getAdapterPosition() at tap time and compare it with mDatas.size() to find
        // the add cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder);
                }
            }
        });
    }
}
