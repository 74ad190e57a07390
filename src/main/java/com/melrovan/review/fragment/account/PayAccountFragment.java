/*
 * Shows the account payment screen: two text entries priced from a localized money label, with the
 * month entry starting a payment. Views are bound by xUtils injection in onCreateView, and the
 * texts are refreshed on every onResume. A tap on the month entry reads the online config value
 * "isAiBei" and chooses between the in-app IPayHelper flow and PayMoneyActivity. The host activity
 * is kept from onAttach and serves as the Context for config lookup, user lookup and intents.
 */
package com.melrovan.review.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.account.AccountInfomationActivity;
import com.melrovan.review.activity.account.PayMoneyActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.value.StaticValue;
import com.umeng.onlineconfig.OnlineConfigAgent;

public class PayAccountFragment extends BaseFragment {
    @ViewInject(R.id.lin_pay)
    private LinearLayout lin_pay;
    @ViewInject(R.id.tv_pay_mon)
    private TextView tv_pay_mon;
    @ViewInject(R.id.tv_pay_year)
    private TextView tv_pay_year;
    private Activity context;

    public static final PayAccountFragment newInstance() {

        PayAccountFragment fragment = new PayAccountFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_account_pay, null);
        // Binds the @ViewInject fields and @OnClick methods to this view; without it the TextViews
        // stay null and inItView would throw.
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        inItView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored for later use as Context; it is set before onCreateView and onResume, so inItView
        // can rely on it.
        context = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_pay_mon)
    public void payMonth(View view) {
        String isAiBei = OnlineConfigAgent.getInstance().getConfigParams(context, "isAiBei");
        // Only the exact value "200" selects the IPayHelper flow; any other value falls back to
        // PayMoneyActivity.
        if (isAiBei.equals("200")) {
            new IPayHelper().pay(getActivity());
        } else {
            Intent intent = new Intent(context, PayMoneyActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_pay_year)
    public void payYear(View view) {

    }

    private void inItView() {
        tv_pay_mon.setText(InternationalUtils.getString(R.string.ac_code_money));
        // The year entry shows the same money label followed by StaticValue.ACCOUNT_PRICE_YEAR,
        // e.g. label plus "…" concatenated with no separator.
        tv_pay_year.setText(InternationalUtils.getString(R.string.ac_code_money) + StaticValue.ACCOUNT_PRICE_YEAR);
        // Reads the signed-in user as MyUserServer; a null user would throw at getUserType below,
        // so this screen assumes someone is signed in.
        MyUserServer user = BmobUser.getCurrentUser(context, MyUserServer.class);

        if (BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
        }

    }

    private void hidTheMonView() {
        // Disables the month entry, then tells the host to change its indicator view.
        tv_pay_mon.setEnabled(false);
        tv_pay_mon.setClickable(true);
        changeActivity();
    }

    private void changeActivity() {
        ((AccountInfomationActivity) getActivity()).inItCirclekView(1);
    }
}
