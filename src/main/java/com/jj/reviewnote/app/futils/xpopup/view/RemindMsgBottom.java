/*
 * Bottom popup that shows a title and a message in the tv_title and tv_msg views of the
 * view_pop_remind_msg layout when the popup is created.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

 //提示信息的view
public class RemindMsgBottom extends BottomPopupView {

    private OnPopClickListenser onPopClickListenser;
    private String title,msg;
    public RemindMsgBottom(@NonNull Context context,OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser=onPopClickListenser;
    }

    public RemindMsgBottom(@NonNull Context context) {
        super(context);
    }

    public RemindMsgBottom(@NonNull Context context,String title,String msg) {
        super(context);
        this.title=title;
        this.msg=msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView_msg=findViewById(R.id.tv_msg);
        TextView tv_title=findViewById(R.id.tv_title);
        // Only the title/message constructor sets these fields; with the other two, both stay null
        // and the text views show nothing.
        textView_msg.setText(msg);
        tv_title.setText(title);
    }
    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_remind_msg;
    }
}
