/*
 * Shows one guide page: an image loaded from a resource id, with a top caption and a bottom
 * caption. onCreateView reads res, topMessage and bottomMessage once. setImage must therefore be
 * called before the view is created, because a later call does not refresh a view that is already
 * shown.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class GuiderFragment extends Fragment {

    private ImageView iv_item;
    private int res;
    private  String topMessage;
    private  String bottomMessage;
    private  TextView topMessageView;
    private  TextView bottomMessageView;

    /**
     * The fragment comes back without an image or captions; setImage is what supplies them.
     */
    public static GuiderFragment newInstance(int res) {

        return new GuiderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so the layout params of the aarm_fragment_item root are not
        // applied against the container.
        View view = inflater.inflate(R.layout.aarm_fragment_item, null);
        iv_item = (ImageView) view.findViewById(R.id.iv_item);
        topMessageView = (TextView) view.findViewById(R.id.tv_top_message);
        bottomMessageView = (TextView) view.findViewById(R.id.tv_bottom_message);
        // Captions that are still null, because setImage was not called, leave both TextViews
        // empty.
        topMessageView.setText(topMessage);
        bottomMessageView.setText(bottomMessage);


        //创建请求配置对象
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存源图片和处理过的图片，多次加载可以加快速度
          // Loads with the application context rather than the fragment, so the request is not
          // bound to this fragment's lifecycle.
          Glide.with(MyApplication.getContext()).load(res).apply(options).into(iv_item);
        return view;

    }


    /**
     * Only stores the values, so it has an effect only if it runs before onCreateView.
     */
    public void setImage(int res,String topMessage,String bottomMessage) {
        this.res = res;
        this.topMessage=topMessage;
        this.bottomMessage=bottomMessage;


    }
}
