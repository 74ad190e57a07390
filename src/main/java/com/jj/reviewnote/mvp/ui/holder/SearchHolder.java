/*
 * Binds one search result row, choosing the source shown from the result's numeric type: a note
 * title (1), a note's title and body (2), a category name (3) or an image's translated path
 * labelled as a tag (4). Every title goes through Html.fromHtml, so markup inside the stored
 * strings is rendered. Taps on the row, and on the more-operations area for type 4 only, go to the
 * listener given through setOnItemClickListenser, which must be set before any tap arrives.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class SearchHolder extends MyBaseHolder<SearchResultModel> {

    @BindView(R.id.tv_type_conten)
    TextView title;
    @BindView(R.id.tv_type_sub_content)
    TextView content;
    @BindView(R.id.re_more_operate)
    RelativeLayout re_more_operate;
    public OnItemMutiClickListenser listenser;

    public SearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SearchResultModel data, int position) {

        // A type value outside 1 to 4 changes nothing, so a recycled row keeps the text and
        // more-area visibility of its previous bind.
        if (data.getType() == 1) {
            title.setText(Html.fromHtml(data.getSearchNote().getNote_title()));
            content.setText("来自 笔记标题  (" + data.getSearchNote().getType().getType_name() + ")");
            re_more_operate.setVisibility(View.GONE);
        } else if (data.getType() == 2) {
            // Type 2 puts the note title in bold with a line break before the body, so title "A"
            // with content "x" renders a bold "A" above "x".
            String content1 = "<b>" + data.getSearchNote().getNote_title() + "</b><br/>";
            title.setText(Html.fromHtml(content1 + data.getSearchNote().getNote_content()));
            content.setText("来自 笔记内容  (" + data.getSearchNote().getType().getType_name() + ")");
            re_more_operate.setVisibility(View.GONE);
        } else if (data.getType() == 3) {
            title.setText(Html.fromHtml(data.getSearchType().getType_name()));
            content.setText("来自 类别");
            // Types 1 to 3 hide the more area so that a row recycled from a type-4 result does not
            // keep showing it.
            re_more_operate.setVisibility(View.GONE);
        } else if (data.getType() == 4) {
            title.setText(Html.fromHtml(data.getSearchImage().getImage_path_trans()));
            content.setText("来自 标签");
            re_more_operate.setVisibility(View.VISIBLE);
            // A new click listener is attached on every type-4 bind. It reads getAdapterPosition
            // at click time, so it reports the row's current position rather than the bound one.
            re_more_operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenser.onActionClick(getAdapterPosition());
                }
            });

        }
    }

    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {
        // Passes 0 as the item index along with the current adapter position, and throws
        // NullPointerException if no listener was set.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
