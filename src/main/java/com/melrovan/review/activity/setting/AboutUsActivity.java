/*
 * Builds the about screen: swipe-to-close, the title bar and a version label, then click handlers
 * that open other screens, a web page, this app's store page, a share chooser and an update check.
 * onCreate must call setContentView before ViewUtils.inject and the findViewById calls, or the
 * injected tv_version and the looked-up rows would not be found. The same image answers two
 * gestures: a long press flips a test-mode flag kept through MMKVUtils, and a plain click opens
 * the guide screen.
 */
package com.melrovan.review.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.UpdateUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.UpdateHistoryActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.r0adkll.slidr.Slidr;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;

public class AboutUsActivity extends BaseTwoActivity {

    @ViewInject(R.id.tv_version)
    private TextView tv_version;

    private final String mPageName = "AboutUsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Slidr.attach(this, MyUIUtils.getSliderConfig(this));
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_about_us);

        ViewUtils.inject(this);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.about_us_setting));
        try {
            // The label is the app name plus " V" and the manifest version, so a versionName of
            // 2.3 shows the name followed by " V2.3"; if getVersionName throws, a fixed label is
            // shown instead.
            tv_version.setText(InternationalUtils.getString(R.string.app_name) + " V" + getVersionName());
        } catch (Exception e) {
            tv_version.setText("艾宾浩斯复习笔记  V2.0");
            e.printStackTrace();
        }

        findViewById(R.id.re_update_his).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, UpdateHistoryActivity.class);
                startActivity(intent);
            }
        });
        // Flips the stored flag: when checkIsTest is true it shows a message and saves false,
        // otherwise it shows the other message and saves true.
        findViewById(R.id.iv_1).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (MMKVUtils.checkIsTest()) {
                    ToastyUtils.toastLongInfo(AboutUsActivity.this, "测试模式已关闭");
                    MMKVUtils.updateTest(false);
                } else {
                    ToastyUtils.toastLongInfo(AboutUsActivity.this, "测试模式已开启");
                    MMKVUtils.updateTest(true);

                }
                // Returning true consumes the long press, so the click listener set on the same
                // image below does not also fire and open the guide.
                return true;
            }
        });
        findViewById(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, HomeGuiderActivity.class);
                startActivity(intent);

            }
        });
        findViewById(R.id.re_secret).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an http URI hands the page to whatever app the system picks to
                // handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.notes-site.example:801/web/secret.html"));
                startActivity(intent);

            }
        });
    }

    /**
     * 给好评
     *
     * @param view
     */
    @OnClick(R.id.tv_review)
    public void vote(View view) {
        // Opens this app's page through the market scheme; with no store app installed
        // startActivity throws ActivityNotFoundException, which is caught and shown as a message.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            ToastyUtils.toastLongInfo(AboutUsActivity.this, "未找到应用市场");
        }
    }

    /**
     * 分享
     *
     * @param view
     */
    @OnClick(R.id.tv_share)
    public void share(View view) {
        // Sends a plain-text subject and body; wrapping the intent in createChooser, titled with
        // this activity's title, makes the user pick the target app each time.
        Intent textInt = new Intent(Intent.ACTION_SEND);
        textInt.setType("text/plain");
        textInt.putExtra(Intent.EXTRA_SUBJECT, "分享一个帮助记忆的软件");
        textInt.putExtra(Intent.EXTRA_TEXT, "小伙伴再也不用担心记不住了!\n"
                + "用【艾宾浩斯复习笔记】，科学管理自己的复习时间，实时提醒复习！快来试试吧~ 。\n"
                + "各大应用市场查找【艾宾浩斯复习笔记】，就可以找到了！\n"
                + "或者点击以下链接下载：\n"
                + "http://downloads.notes-site.example/PrivateData/ReviewData/review.apk");
        textInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(textInt, getTitle()));
    }

    @OnClick(R.id.tv_update)
    public void checkUpdate(View view) {
        // A new UpdateUtils is made on each tap and given this activity to run its check from.
        UpdateUtils updateUtils = new UpdateUtils();
        updateUtils.checkUpdate(this);
    }

    /**
     * Both title-bar callbacks override the base activity and are left empty because this screen
     * has no title-bar actions.
     */
    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }
    public void register(View v) {

    }
    /**
     * Asks PackageManager for this app's own package with no extra flags and returns its manifest
     * versionName; any exception goes up to onCreate, which shows the fallback label.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }
}
