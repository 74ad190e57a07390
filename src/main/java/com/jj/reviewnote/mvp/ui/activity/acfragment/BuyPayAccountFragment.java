/*
 * Subscription purchase screen with two price buttons. xUtils fills the views and click handlers
 * in onCreateView, and every onResume rewrites the six- and twelve-month price labels and reads
 * the current user's type. Each button click hands its own product code to PayExcuterUtils, and
 * onAttach keeps a reference to the host Activity.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.utils.BinaryUtils;

public class BuyPayAccountFragment extends BaseFragment {

    public static final BuyPayAccountFragment newInstance() {
        return new BuyPayAccountFragment();
    }

    @ViewInject(R.id.tv_pay_mon)
    private TextView tv_pay_mon;
    @ViewInject(R.id.tv_pay_year)
    private TextView tv_pay_year;
    private Activity context;
    @ViewInject(R.id.lin_pay)
    private LinearLayout lin_pay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout attributes in fragn_account_pay are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragn_account_pay, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are rewritten on every resume, so they are current each time the user comes back
        // to this screen.
        inItView();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each click handler passes a different fixed product code: "101" for the month button and
     * "102" for the year button.
     */
    @OnClick(R.id.tv_pay_mon)
    public void payMonth(View view){
        PayExcuterUtils.payMoney(getContext(), "101");
    }

    @OnClick(R.id.tv_pay_year)
    public void payYear(View view){
        PayExcuterUtils.payMoney(getContext(), "102");
    }

    private void inItView() {
        tv_pay_mon.setText(ValueOfConstant.Note_Price_6Mon);
        tv_pay_year.setText(ValueOfConstant.Note_Price_12Mon);
        // Assumes a logged-in user: getCurrentUser must not return null here, or onResume throws.
        int vipType = ProxyNetUerManager.getInstance().getCurrentUser().getUserType() ;
        BinaryUtils.getStatueOfInt(vipType , 0) ;
    }

    private void hidTheMonView() {
        tv_pay_mon.setEnabled(false);
        tv_pay_mon.setClickable(true);
        changeActivity();
    }

    private void changeActivity() {
        ((UpdateAccountActivity)getActivity()).inItCirclekView(1);
    }
}
