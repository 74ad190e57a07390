/*
 * Shows a search hit whose title and summary have every occurrence of the query wrapped in a
 * colored font tag and are rendered as HTML. setQueryCondition must run before setData, since a
 * null query makes the highlighting throw. A tap reports the adapter position through
 * onImageUrlClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class GroupSearchHolder extends MyBaseHolder<GroupEntity> {

    public OnItemMutiClickListenser listenser;

    @BindView(R.id.tv_group_title)
    TextView tv_group_title;

    /**
     * Kept per holder; changing it does not affect text that is already bound until setData runs
     * again.
     */
    private String queryCondition;


    @BindView(R.id.tv_group_content)
    TextView tv_group_content;

    public GroupSearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GroupEntity typeInfos, int position) {

        tv_group_title.setText(Html.fromHtml(setColor(typeInfos.getTitle())));
        tv_group_content.setText(Html.fromHtml(setColor(typeInfos.getScrip())));


    }


    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;


    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    // 高亮显示搜索关键字
    private String setColor(String title) {

        // Pattern.quote matches the query literally, and quoteReplacement keeps a $ or \ in it
        // from being read as a group reference. For example, query "ab" on "xaby" gives "x<font
        // color=\"#f0693a\" >ab</font>y". Matching is case-sensitive.
        return title.replaceAll(Pattern.quote(queryCondition), Matcher.quoteReplacement("<font color=\"#f0693a\" >"
                + queryCondition + "</font>"));
    }


    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {

        // Throws NullPointerException if setOnItemClickListenser was never called.
        listenser.onImageUrlClick(getAdapterPosition());


    }


}
