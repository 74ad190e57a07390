/*
 * The View sets up its header through two inItHead overloads. It takes two MyDragerAdapter setters
 * and one BaseAdapter setter, and launches for a result with an Intent and an int. Refresh loading
 * and a filter action view each have separate hide and show calls, and several other calls take no
 * arguments. The Model works on lists of Note: it filters and sorts them by a FilterSelectModel,
 * fetches shared notes by a tag string, and clears deleted notes, returning an int.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.widget.BaseAdapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;

import de.greenrobot.daoreview.Note;

import java.util.List;

public interface TypeTDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void inItHead(int i, String headId, int section);

        void setAdapter(MyDragerAdapter typeTdetailAdapter);

        void setSelectAdapter(BaseAdapter typeTdetailAdapter);

        void getListPosition();

        void lacunchActivityForResult(Intent intent, int type);

        void showRecycle();

        void onLongClickSetView(boolean clearData);

        void showNoteiceData(boolean showRemind);

        void setNoSortAdapter(MyDragerAdapter myDragerAdapter);

        void initAutoAddBottomView();

        void toPosition();

        void hidRefreshLoading();

        void showREfreshLoading();

        void hidTheThreeView();

        void showFilterActionView();

        void hidFilterActionView();

        void inItHead(int showElement, String headId, int section, int productLevel);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
        //过滤类
        List<Note> getFilter(List<Note> oldList, FilterSelectModel needFilter);

        //获得分享的笔记
        List<Note> getShareNotes(String nedTag);

        //获得删除的没有同步的
        int clearAllDeleteNote();

        //排序
        void sortNoteList(List<Note> oldList, FilterSelectModel sortFilter);
    }
}
