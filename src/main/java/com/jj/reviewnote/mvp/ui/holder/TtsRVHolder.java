/*
 * Renders one line of a read-aloud list. It shows the text of a TtsRvModel, colours the entry that
 * is currently being spoken, and forwards taps on the row to a listener along with the adapter
 * position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.view.ttsview.TtsRvModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class TtsRVHolder extends MyBaseHolder<TtsRvModel> {
    Context context;
    @BindView(R.id.tv_item_data)
    TextView tv_item_data;
    public OnItemMutiClickListenser listenser;

    public TtsRVHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(TtsRvModel data, int position) {
        tv_item_data.setText(data.getShowData());
        if (data.isSpeaking()){
            // Speaking entries use the test colour and all others use gray, so rebinding a row
            // after its state changes moves the highlight.
            tv_item_data.setTextColor(context.getResources().getColor(R.color.test));
        }else {
            tv_item_data.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listener) {
        this.listenser = listener;
    }


    /**
     * setOnItemClickListenser must be called before the first tap, because the listener is used
     * without a null check. The listener receives 0 as the click kind and the holder's current
     * adapter position.
     */
    @OnClick(R.id.lin_content)
    public void onContentClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }
}
