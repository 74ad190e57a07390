/*
 * Shows the signed-in cloud user's account page: name, start month, plan images, flow usage, price
 * text, head image and review totals. Every onResume re-reads the current BmobUser and refills all
 * views, so changes made in the edit screen show when the user returns. Review totals are counted
 * on a computation thread and posted back to the main thread for display. The free and pay
 * handlers open the plan-information screen with a position extra that picks its starting page.
 */
package com.melrovan.review.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseNoActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 云服务账户信息
 */
public class AccountDetailActivity extends BaseNoActivity{

    /**
     * Bound by ButterKnife.bind in onCreate; these views are null before that call and again after
     * the generated binder unbinds.
     */
    @BindView(R.id.tv_restflow_detail)
    TextView tv_restflow_detail;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.iv_account2)
    ImageView iv_account2;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_begin_use)
    TextView tv_begin_use;
    @BindView(R.id.tv_all_item)
    TextView tv_all_item;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImageCrop;
    @BindView(R.id.tv_all_percent)
    TextView tv_all_percent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        // Must follow setContentView, because binding looks each id up in the inflated layout and
        // throws on a missing one.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled on every resume rather than once in onCreate, so values changed elsewhere, such
        // as in EditAccountActivity, appear when the user comes back.
        inItView();
    }

    @OnClick(R.id.re_back)
    public void back(View view){
        finish();
    }

    @OnClick(R.id.re_edit)
    public void editProfit(View view){
        Intent intent=new Intent(this,EditAccountActivity.class);
        startActivity(intent);
    }


    /**
     * Opens the plan-information screen on its first page; that screen compares the extra with
     * "free" and starts on page one for any other value, such as the "pay" sent by payAccount.
     */
    public void freeAccount(View view){
        Intent intent=new Intent(this,AccountInfomationActivity.class);
        intent.putExtra("position","free");
        startActivity(intent);
    }

    public void payAccount(View view){
        Intent intent=new Intent(this,AccountInfomationActivity.class);
        intent.putExtra("position","pay");
        startActivity(intent);
    }

    private void inItView(){
        // All three fillers below read this one user object, and each dereferences it, so it must
        // be non-null.
        MyUserServer user= BmobUser.getCurrentUser(this,MyUserServer.class);
        setRestFlowDetail(user);
        setChecked(user);
        setPersonDetail(user);
        tv_price.setText(InternationalUtils.getString(R.string.ac_code_money));
        MyImageLoadUtils.getInstance((AccountDetailActivity.this)).displayFromSDCardOptions(
                MyApplication.getAuthor().getImageUrl(),iv_headImageCrop);
    }

    private void setPersonDetail(MyUserServer user) {
        tv_username.setText(user.getUsername());
        // Assumes createdAt starts with a four-digit year, one separator, then a two-digit month,
        // reading characters 0 to 3 and 5 to 6; a string shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        String year=user.getCreatedAt().substring(0,4);
        String month=user.getCreatedAt().substring(5,7);
        tv_begin_use.setText(InternationalUtils.getString(R.string.ac_code_from)+" "+year+"/"+month+" "+
                InternationalUtils.getString(R.string.ac_code_begin_use_note));
        // Counts review items off the main thread: getAllItemCount with argument 1 and with
        // argument 0 give the two parts, their sum is the total, and the share of the first part
        // is the percentage.
        Observable<String[]> observable=Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String[]> e) throws Exception {
                int alldone=manager.getReviewNoteQuery().getAllItemCount(1);
                int allNeedDone=manager.getReviewNoteQuery().getAllItemCount(0);
                int x=alldone+allNeedDone;
                String y=null;
                if(alldone+allNeedDone==0){
                    y="100%";
                }else {
                    // Integer division truncates, so 3 of 4 gives 75% and 1 of 3 gives 33%; an
                    // empty store shows 100%, which avoids dividing by zero.
                    y=alldone*100/(alldone+allNeedDone)+"%";
                }
                String[] strings={x+"",y};
                e.onNext(strings);
            }
        });
        // Views may only be touched on the main thread, so the result is observed there while the
        // counting runs on the computation scheduler.
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(@NonNull String[] s) throws Exception {
                        tv_all_item.setText(s[0]);
                        tv_all_percent.setText(s[1]);
                    }
                });
    }


    private void setChecked(MyUserServer user){
        // Plan images follow flag 0 of the user type: false highlights the first image, true
        // highlights the second; setRestFlowDetail and the plan-information screen test the same
        // flag.
        if(!BinaryUtils.getStatueOfInt(user.getUserType(),0)){
            iv_account.setImageResource(R.drawable.ic_free_ed);
            iv_account2.setImageResource(R.drawable.ic_year);
        }else {
            iv_account.setImageResource(R.drawable.ic_free);
            iv_account2.setImageResource(R.drawable.ic_year_ed);
        }
    }


    private void setRestFlowDetail(MyUserServer user) {
        double use=user.getFlowCount();
        // Rounds the usage to two decimals half up before display, e.g. 3.14159 becomes 3.14,
        // giving text like "<cur_use> 3.14MB/1GB <cloud_flow>".
        BigDecimal bg=new BigDecimal(use);
        double f=bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if(!BinaryUtils.getStatueOfInt(user.getUserType(),0)){
            // INVISIBLE rather than GONE keeps the text's space in the layout when the flag is
            // false.
            tv_restflow_detail.setVisibility(View.INVISIBLE);
        }else {
            tv_restflow_detail.setVisibility(View.VISIBLE);
            tv_restflow_detail.setText(InternationalUtils.getString(R.string.ac_code_cur_use)+" "+f+"MB/"+"1GB "+
                    InternationalUtils.getString(R.string.ac_code_cloud_flow));
        }
    }

}
