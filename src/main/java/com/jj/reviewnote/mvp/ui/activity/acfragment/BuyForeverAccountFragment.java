/*
 * One-off purchase screen: onCreateView inflates the layout, lets xUtils fill the annotated field
 * and click handler, and shows the forever price from ValueOfConstant. A click on the bound view
 * starts a payment with product code "106" through PayExcuterUtils.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;

public class BuyForeverAccountFragment extends BaseFragment {

    public static final BuyForeverAccountFragment newInstance() {
        return new BuyForeverAccountFragment();
    }

    @ViewInject(R.id.tv_pay_percent)private TextView tv_pay_percent ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_account_donate,null);
        // Must run before tv_pay_percent is used, since xUtils fills that field here.
        ViewUtils.inject(this,view);
        tv_pay_percent.setText(ValueOfConstant.Note_Price_Forever);
        return view ;
    }

    @OnClick(2131756212)
    public void payYear(View view){
        PayExcuterUtils.payMoney(getContext(),"106");
    }

}
