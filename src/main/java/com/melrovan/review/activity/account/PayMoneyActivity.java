/*
 * Runs an in-app payment through Bmob's BP SDK: the screen shows the price, lets the user pick the
 * zhifubao or weixin option, and the pay button routes to payExcuter, which hands the choice to
 * BmobPay.payMoney. A successful payment goes on to CloudManager.payMonth to mark the account, and
 * the screen closes when that succeeds. For the weixin option with ValueTest.IS_BMOB set,
 * checkHasChajian first checks for the com.tencent.mm package and the BP plugin, and may copy the
 * bundled plugin APK from assets to external storage and open the installer. isZhifubao is the
 * flag the selection methods set and the button listener reads.
 */
package com.melrovan.review.activity.account;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.BP;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.worker.CloudManager;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;
import com.melrovan.review.part.bmobutils.BmobPay;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 完成支付逻辑
 */
public class PayMoneyActivity extends BaseTwoActivity {
    @ViewInject(R.id.iv_check_weixin)
    private ImageView iv_check_weixin;
    @ViewInject(R.id.iv_check_zhifubao)
    private ImageView iv_check_zhifubao;
    @ViewInject(R.id.tv_pay)
    private TextView tv_pay;
    @ViewInject(R.id.tv_pay_money)
    private TextView tv_pay_money;
    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;

    int forUpdateCount = 0;
    @ViewInject(R.id.tv_account_type)
    private TextView tv_account_type;

    /**
     * Starts true and is set to true again in inItView, so zhifubao is the default; weixinPay and
     * zhifubaoPay flip it.
     */
    private boolean isZhifubao = true;
    /**
     * Picks what inItView shows: true gives ACCOUNT_PRICE_MONTH with the permanent-unlock label,
     * false gives ACCOUNT_PRICE_YEAR with the yearly label.
     */
    private boolean isMon = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_monty);
        inItHead(R.drawable.ic_back_light, "在线支付");
        ViewUtils.inject(this);

        // BP is initialized with the pay ID before inItView and before any payment or plugin query
        // on this screen.
        BP.init(StaticValue.getBmobPayID());
        inItView();


        SharedPreferencesUtils.saveInfo(this, "dasb", "001", "dasb");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferencesUtils.saveInfo(this, "dasb", "001", "dasb");
    }

    public void subTitleOne(View v) {

    }

    public void subTitleTwo(View v) {

    }

    private void inItView() {
        progressBar1.setVisibility(View.INVISIBLE);
        iv_check_weixin.setVisibility(View.INVISIBLE);
        iv_check_zhifubao.setVisibility(View.VISIBLE);
        isZhifubao = true;
        //选择支付内容;
        if (isMon) {
            tv_pay_money.setText("¥" + StaticValue.ACCOUNT_PRICE_MONTH);
            tv_account_type.setText("永久解锁付费功能");
        } else {
            tv_pay_money.setText("¥" + StaticValue.ACCOUNT_PRICE_YEAR);
            tv_account_type.setText("年费会员");
        }
        //支付事件提交;
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so whichever option was tapped last decides the
                // route.
                if (isZhifubao) {
                    payMoneyZhifubao();
                } else {
                    payMoneyWeixin();
                }
            }
        });
    }

    ///选择好支付方式,在进行付款;
    public void weixinPay(View v) {
        iv_check_weixin.setVisibility(View.VISIBLE);
        iv_check_zhifubao.setVisibility(View.INVISIBLE);
        isZhifubao = false;
    }

    public void zhifubaoPay(View v) {
        iv_check_weixin.setVisibility(View.INVISIBLE);
        iv_check_zhifubao.setVisibility(View.VISIBLE);
        isZhifubao = true;
    }

    public void payMoneyZhifubao() {
        progressBar1.setVisibility(View.VISIBLE);
        // Disabling the button blocks repeat taps until payExcuter's onError enables it again.
        tv_pay.setClickable(false);
        payExcuter();
    }

    public void payMoneyWeixin() {
        // Only with IS_BMOB set does the weixin path check the plugin and disable the button;
        // payExcuter runs in both cases, right after any install or plugin launch has been
        // started.
        if (ValueTest.IS_BMOB) {
            checkHasChajian();
            progressBar1.setVisibility(View.VISIBLE);
            tv_pay.setClickable(false);
        }
        payExcuter();
    }


    private void payExcuter() {
        // On error the progress bar is hidden, the button enabled again and the SDK message
        // appended to the toast; on success control passes to payMonthSuccess.
        BmobPay.payMoney(isZhifubao, new BmobPay.BmobPayListenser() {
            @Override
            public void onSuccess() {
                payMonthSuccess();
            }

            @Override
            public void onError(String massage) {
                progressBar1.setVisibility(View.INVISIBLE);
                tv_pay.setClickable(true);
                toast("支付失败" + massage);
            }
        }, this);
    }

    /**
     * Minimum BP plugin version; checkHasChajian compares the installed version against it.
     */
    int PLUGINVERSION = 7;

    private void checkHasChajian() {
        // 检查微信是否安装，若安装则进一步检查支付插件是否安装,若没有安装则安装
        if (checkPackageInstalled("com.tencent.mm", "http://weixin.qq.com")) {
            // 检查本机支付插件，若没有安装，则安装。
            int pluginVersion = BP.getPluginVersion(this);
            // An installed version of 0 gets the not-installed message and 5 the outdated message,
            // and both then install the bundled "bp.db" asset; 7 or higher launches the plugin's
            // activity directly.
            if (pluginVersion < PLUGINVERSION) {
                Toast.makeText(
                        this,
                        pluginVersion == 0 ? "监测到本机尚未安装支付插件,无法进行支付,请先安装插件(无流量消耗)" : "监测到本机的支付插件不是最新版,最好进行更新,请先更新插件(无流量消耗)",
                        Toast.LENGTH_SHORT).show();
                installApk("bp.db");
            } else {
                // 可以直接调用支付插件页面。
                try {
                    // Any failure starting the plugin activity is caught and only printed.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName("com.bmob.app.sport",
                            "com.bmob.app.sport.wxapi.BmobActivity");
                    intent.setComponent(cn);
                    startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code passed with the storage permission request.
     */
    private static final int REQUESTPERMISSION = 0x65;

    /**
     * Without write-storage permission this only requests it and returns, so nothing is installed
     * on that call; with permission it installs at once.
     */
    private void installApk(String fileName) {
        //6.0动态申请权限
        //先判断有没有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUESTPERMISSION);
        } else {
            //已有存储权限,直接安装
            installBmobPayPlugin(fileName);
        }
    }

    /**
     * 安装assets里的apk文件
     */
    private void installBmobPayPlugin(String fileName) {
        try {
            InputStream is = getAssets().open(fileName);
            // The copy goes to the external storage root with ".apk" appended, so "bp.db" becomes
            // "bp.db.apk"; an existing file is deleted first so the copy starts empty.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + fileName + ".apk");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // Copies in 1024-byte chunks until read returns no more bytes.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 监测某个app是否安装了
    private boolean checkPackageInstalled(String packageName, String browserUrl) {
        // Returns true when the package is found; otherwise it tries the market page, then the
        // browser URL, then a toast, and returns false whichever of these worked.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装，尝试打开应用市场
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(intent);
            } catch (Exception e1) {
                // 没有应用市场，尝试用浏览器打开
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(browserUrl));
                    startActivity(intent);
                } catch (Exception e2) {
                    Toast.makeText(this, "您的手机上没有没有应用市场也没有浏览器，我也是醉了，你去想办法安装支付宝/微信吧", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }
        return true;
    }

    //月支付成功
    private void payMonthSuccess() {
        // Runs after a successful payment; the screen closes only when the cloud update succeeds,
        // and on failure it stays open with a toast.
        CloudManager.getInstance().payMonth(new PayWorker.PayStatueListenser() {
            @Override
            public void onSuccess() {
                toast("已经成功为您开通会员！");
                finish();
            }

            @Override
            public void onFailed() {
                toast("网络原因开通账号失败，请联系开发者！");
            }
        });


    }
}
