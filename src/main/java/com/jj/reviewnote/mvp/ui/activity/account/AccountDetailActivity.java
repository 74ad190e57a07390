/*
 * Shows the signed-in user's account page: name and join month, head image, membership icons and
 * status text, plus the total number of review items and a percentage. onCreate binds the views
 * and fills them, and onResume fills them again, so edits made in other screens appear on return.
 * inItView reads the user from MyApplication.getAuthor() and hands that one object to three
 * setters. Item counts are queried on a background scheduler and written to the views on the main
 * thread. freeAccount and payAccount open UpdateAccountActivity, passing "free" or "payMonth6" as
 * the position extra.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseNoActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class AccountDetailActivity extends BaseNoActivity {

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
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_account_detail);
        // bind must follow setContentView because it looks up ids in the inflated layout, and
        // inItView needs the bound fields.
        ButterKnife.bind(this);
        // onResume runs after onCreate, so on first display inItView runs twice and starts two
        // count queries.
        inItView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        inItView();
    }

    @OnClick(R.id.re_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.re_edit)
    public void editProfit(View view) {
        startActivity(new Intent(this, EditAccountNewActivity.class));
    }

    /**
     * 免费体验
     * @param view
     */
    public void freeAccount(View view) {
        Intent intent = new Intent(this,UpdateAccountActivity.class);
        intent.putExtra("position","free");
        startActivity(intent);
    }

    /**
     * 开启全部功能
     * @param view
     */
    public void payAccount(View view) {
        Intent intent = new Intent(this,UpdateAccountActivity.class);
        intent.putExtra("position","payMonth6");
        startActivity(intent);
    }

    private void inItView() {
        // The same user object feeds all three setters; the head image URL is read from a second
        // getAuthor() call.
        MyUserServer user = MyApplication.getAuthor();
        setRestFlowDetail(user);
        setChecked(user);
        setPersonDetail(user);

        MyImageLoadUtils.getInstance(this).disPlayHeadView(MyApplication.getAuthor().getImageUrl(),iv_headImageCrop);
    }

    /**
     * 设置名字，加入时间
     * @param user
     */
    private void setPersonDetail(MyUserServer user) {
        tv_username.setText(user.getUsername());
        String dataSting = user.getUserCreatedAt();
        // Characters 0–3 are taken as the year and 5–6 as the month, so a value shaped
        // "YYYY-MM-..." is shown as "YYYY/MM" between two localized strings.
        if(dataSting!=null && dataSting.length()>2){
            String year =  user.getUserCreatedAt().substring(0,4);
            String month =  user.getUserCreatedAt().substring(5,7);
            tv_begin_use.setText(InternationalUtils.getString(R.string.ac_code_from)+" "+year+"/"+month+" "+InternationalUtils.getString(R.string.ac_code_begin_use_note));
        }
        // The two count queries run on the computation scheduler, and only the resulting strings
        // cross to the main thread to update the views.
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String[]> emitter) throws Exception {
                // The counts for arguments 1 and 0 are summed as the total. The percent is the
                // share for 1, using integer division: 3 and 1 give 4 and "75%", and 1 and 2 give
                // 3 and "33%".
                int planCount = manager.getReviewNoteQuery().getAllItemCount(1);
                int noPlanCount = manager.getReviewNoteQuery().getAllItemCount(0);
                int all = planCount+noPlanCount;
                String percent;
                // With no items, the result is fixed at "100%", so the division never runs with a
                // zero divisor.
                if(all==0)percent = "100%";
                else percent =  ((planCount*100)/all)+"%";
                String[] result = new String[]{""+all,percent};
                // Emits a single array: index 0 holds the total and index 1 holds the percent,
                // which the consumer below reads by position.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String[] all) throws Exception {
                        tv_all_item.setText(all[0]);
                        tv_all_percent.setText(all[1]);
                    }
                });

    }

    /**
     * 设置选中状态
     * @param user
     */
    private void setChecked(MyUserServer user) {
        // Flag 0 of userType, read through BinaryUtils.getStatueOfInt, decides which icon of the
        // pair is highlighted. When it is unset, ic_free_ed and ic_year are shown; when it is set,
        // ic_free and ic_year_ed are shown.
        if(!BinaryUtils.getStatueOfInt(user.getUserType(),0)){
            //未开通云同步
            iv_account.setImageResource(R.drawable.ic_free_ed);
            iv_account2.setImageResource(R.drawable.ic_year);
        }else {
            iv_account.setImageResource(R.drawable.ic_free);
            iv_account2.setImageResource(R.drawable.ic_year_ed);
        }
    }

    /**
     * 设置会员状态说明
     *
     * @param user
     */
    private void setRestFlowDetail(MyUserServer user) {
        double flow = user.getFlowCount();
        BigDecimal bigDecimal = new BigDecimal(flow);
        double per = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // There are three cases. If flag 0 is unset, the text is hidden. If flag 4 is set, the
        // text is shown with the end time from getEndTime() formatted by TimeUtilsNew. Otherwise
        // the text is set but its visibility is left as it already was.
        if (!BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
            //未开通云同步
            tv_restflow_detail.setVisibility(View.INVISIBLE);
        }  else  if (BinaryUtils.getStatueOfInt(user.getUserType(), 4)) {
            //限期会员，显示到期时间
            tv_restflow_detail.setVisibility(View.VISIBLE);
            String time = TimeUtilsNew.getStringTimeByLong(MyApplication.getAuthor().getEndTime().longValue(),"yyyy年MM月dd日 HH:mm");
            tv_restflow_detail.setText("会员到期时间："+time);
        }else{
            tv_restflow_detail.setText("永久高级会员");
        }

    }
}
