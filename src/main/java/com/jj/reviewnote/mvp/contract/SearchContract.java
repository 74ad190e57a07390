package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import java.util.List;

/**
 * Contract for search.
 */
public interface SearchContract {
    /**
     * Screen callbacks for search. The bottom bar takes four texts that are already formatted.
     * setText and iniFilterText both receive the current filter string.
     */
    interface View extends IView {
        /**
         * 初始化底部栏
         *
         * @param textTotal
         * @param textNote
         * @param textCount
         * @param textWriter
         */
        void initToolBottomBarView(String textTotal, String textNote, String textCount, String textWriter);

        /**
         * 设置Adapter
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 切换搜索的Holder
         */
        void switchSearchHolder(boolean show);

        /**
         * 设置文字
         */
        void iniFilterText(String filterStr);

        /**
         * 初始化EdText
         *
         * @param searchHint
         */
        void initEtText(String searchHint);

        /**
         * 初始化Tag列表
         */
        void initTagListView(List<TagEntity> tagEntityList);

        /**
         * 切换显示 FilterView
         *
         * @param show
         */
        void switchFilterView(boolean show);

        /**
         * 隐藏视图
         */
        void hidView();

        /**
         * 切换显示底部View
         *
         * @param show
         */
        void switchBottomView(boolean show);

        /**
         * 设置EdText
         *
         * @param filterStr
         */
        void setText(String filterStr);
    }

    /**
     * Each query returns SearchResultModel rows. Matching is done on the whole text, on the type
     * or on the tag, in that order of methods.
     */
    interface Model extends IModel {

        /**
         * 获取结果
         *
         * @param filterStr
         * @return
         */
        List<SearchResultModel> getSearchResult(String filterStr);

        /**
         * 获取类型的结果
         *
         * @param filterStr
         * @return
         */
        List<SearchResultModel> getSearchTypeResult(String filterStr);

        /**
         * 获取Tag的结果
         *
         * @param filterStr
         * @return
         */
        List<SearchResultModel> getSearchTagResult(String filterStr);
    }
}
