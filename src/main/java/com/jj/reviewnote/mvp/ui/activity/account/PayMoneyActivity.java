/*
 * Payment screen that shows a price and lets the user pick one of two options, marked by check
 * icons, with isZhifubao recording the choice. onCreate injects the views, then inItView fills in
 * the price and plan text and connects the pay button to the handler for the chosen option. The
 * zhifubao handler only shows the spinner and disables the button. When ValueTest.IS_BMOB is set,
 * the weixin handler checks that a required package is installed. It then either copies a plugin
 * APK from assets to external storage and opens the installer, or launches a fixed component.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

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

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 在线支付页面
 */
public class PayMoneyActivity extends BaseTwoActivity {
    @ViewInject(R.id.tv_pay_money)
    private TextView tv_pay_money;
    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;
    @ViewInject(R.id.tv_pay)
    private TextView tv_pay;
    @ViewInject(R.id.tv_account_type)
    private TextView tv_account_type;
    @ViewInject(R.id.iv_check_zhifubao)
    private ImageView iv_check_zhifubao;
    @ViewInject(R.id.iv_check_weixin)
    private ImageView iv_check_weixin;
    int forUpdateCount = 0;

    /**
     * When true, the pay button calls payMoneyZhifubao; when false, it calls payMoneyWeixin. It is
     * always changed together with which check icon is visible.
     */
    private boolean isZhifubao = true;
    /**
     * This is the request code sent with the storage permission request in installApk.
     */
    private static final int REQUESTPERMISSION = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_pay_monty);
        inItHead(R.drawable.ic_back_light, "在线支付");
        ViewUtils.inject(this);
        // This runs after inject because inItView touches the injected views.
        inItView();
        // The same key and value are written both here and in onDestroy.
        SharedPreferencesUtils.saveInfo(PayMoneyActivity.this, "dasb", "001", "dasb");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferencesUtils.saveInfo(this, "dasb", "001", "dasb");
    }

    private void inItView() {
        progressBar1.setVisibility(View.INVISIBLE);
        iv_check_weixin.setVisibility(View.INVISIBLE);
        iv_check_zhifubao.setVisibility(View.VISIBLE);
        isZhifubao = true;
        // isMon is set only by its initializer (true), so the monthly price and the
        // permanent-unlock label are the ones shown.
        if (isMon) {
            tv_pay_money.setText("¥" + StaticValue.ACCOUNT_PRICE_MONTH);
            tv_account_type.setText("永久解锁付费功能");
        } else {
            tv_pay_money.setText("¥" + StaticValue.ACCOUNT_PRICE_YEAR);
            tv_account_type.setText("年费会员");
        }
        // isZhifubao is read at click time, so a later weixinPay or zhifubaoPay choice decides
        // which handler runs.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZhifubao) {
                    payMoneyZhifubao();
                } else {
                    payMoneyWeixin();
                }
            }
        });
    }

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

    /**
     * 付款方法
     */
    public void payMoneyZhifubao() {
        progressBar1.setVisibility(View.VISIBLE);
        // Making the button non-clickable blocks a second tap while the spinner is showing.
        tv_pay.setClickable(false);
    }

    public void payMoneyWeixin() {
        // Bmob 有微信支付
        if (ValueTest.IS_BMOB) {
            checkHasChajian();
            // The spinner and the disabled button follow the check whether or not the package was
            // found.
            progressBar1.setVisibility(View.VISIBLE);
            tv_pay.setClickable(false);
        }
    }

    private void checkHasChajian() {
        // If the package is missing, checkPackageInstalled has already opened a store or web page
        // and returned false, so only a toast is added here.
        if (checkPackageInstalled("com.tencent.mm", "http://weixin.qq.com")) {
            // PLUGINVERSION starts at 7, so the install branch runs unless the field has been set
            // to 0 or below.
            if (PLUGINVERSION > 0) {
                Toast.makeText(this, "监测到本机尚未安装支付插件,无法进行支付,请先安装插件(无流量消耗)",
                        Toast.LENGTH_SHORT).show();
                // The asset name "bp.db" is written out as bp.db.apk by installBmobPayPlugin.
                installApk("bp.db");
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName("com.bmob.app.sport",
                            "com.bmob.app.sport.wxapi.BmobActivity");
                    intent.setComponent(cn);
                    startActivity(intent);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }

        } else {
            Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();

        }
    }

    private void installApk(String apkName) {
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(PayMoneyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without write permission, the request is made and the method returns without installing
        // anything in this call.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PayMoneyActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTPERMISSION);
        } else {
            installBmobPayPlugin(apkName);
        }

    }

    /**
     * Returns true when the package is installed. Otherwise it tries a market details page, then
     * the given url in a browser, then a toast, and returns false in every one of those cases.
     */
    private boolean checkPackageInstalled(String packageName, String url) {
        try {
            PackageManager pm = getPackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception drives the fallback path.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                //打开应用市场
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(marketIntent);
            } catch (Exception ee) {
                //没有market就跳到浏览器
                try {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    startActivity(webIntent);
                } catch (Exception eee) {
                    Toast.makeText(this, "您的手机上没有没有应用市场也没有浏览器，我也是醉了，你去想办法安装支付宝/微信吧",
                            Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }

    }

    /**
     * bmob提供安装插件的功能
     */
    private void installBmobPayPlugin(String filename) {
        try {
            InputStream is = getAssets().open(filename);
            // The target path is the external storage root plus the name plus ".apk", for example
            // <root>/bp.db.apk.
            File file = new File(
                    Environment.getExternalStorageDirectory() + File.separator
                            + filename + ".apk");
            // Any earlier copy is removed so the file is created fresh before writing.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // The file is copied in chunks of up to 1024 bytes. read returns -1 at end of stream,
            // which ends the loop.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the installer start as a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * checkHasChajian compares this with 0 to choose between installing the plugin and launching
     * the component.
     */
    int PLUGINVERSION = 7;
    private boolean isMon = true;//是不是购买月付款，否则是年付款


    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void subTitleOne(View v) {

    }
}
