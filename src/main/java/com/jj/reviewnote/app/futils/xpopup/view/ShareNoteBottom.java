/*
 * Shows a share code in a bottom sheet, together with HTML usage notes rendered into a TextView.
 * The button handler runs three steps in order: it notifies the OnPopClickListenser, copies the
 * code to the clipboard, and dismisses. After that it opens the system share chooser, with the
 * code as plain text.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.PastUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

public class ShareNoteBottom extends BottomPopupView {
    /**
     * HTML usage and caution text, converted with Html.fromHtml in onCreate. Its font colors and
     * paragraph breaks are what show in tv_content_review_line.
     */
    String data = "<p style=\"line-height: 1;\"><font color=\"#6c6565\">使用方法：</font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">1. 将分享码发送给朋友；</font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">2. 朋友到设置&gt;&gt; 获取分享 ，即可获取笔记；</font></p><p style=\"line-height: 1;\"><span style=\"color: rgb(108, 101, 101);\">3. 您可以到设置&gt;&gt; 我的分享找到该分享码。</span><font color=\"#6c6565\"><br></font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\"><br></font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">注意事项：</font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">1. 请确定分享的笔记不包含个人隐私信息；</font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">2. 笔记被分享之后，也可以被二次分享；</font></p><p style=\"line-height: 1;\"><font color=\"#6c6565\">3. 确保分享内容符合法律规定。</font></p><p style=\"line-height: 1;\"><br></p>";
    private String code;
    private OnPopClickListenser onPopClickListenser;

    /**
     * The code set here is shown, copied and sent, so all three uses see the same value.
     */
    public ShareNoteBottom(@NonNull Context context, String code, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.code = code;
        this.onPopClickListenser = onPopClickListenser;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_share_note;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_share_code = (TextView) findViewById(R.id.tv_share_code);
        tv_share_code.setText(code);
        TextView tvContent = (TextView) findViewById(R.id.tv_content_review_line);
        Button btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the clipboard copy, and the share chooser opens only
                // after dismiss. The copied code is therefore already on the clipboard when the
                // chooser appears.
                onPopClickListenser.onClick();
                PastUtils.setClipboard(code);
                dismiss();
                open();

            }
        });
        tvContent.setText(Html.fromHtml(data));
    }

    private void open() {
        // 1. 获取想要传送数据的对象
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 2. 指定传送的类型
        intent.setType("text/plain");
        // 指定发送的主题
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享笔记");
        // 3. 设置传送的分享码文本
        intent.putExtra(Intent.EXTRA_TEXT, code);
        // 4. 传送到目标Activity

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // createChooser always shows an app picker titled with the app's name, instead of using a
        // default target, and it is started from the popup's own context.
        getContext().startActivity(Intent.createChooser(intent, "艾宾浩斯复习笔记"));
    }
}
