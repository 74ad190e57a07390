/*
 * Builds popup menus whose content is a vertical RecyclerView list of NoteMenuData rows, inflated
 * from a 200 or 400 layout, and hands each one to PopupWindowUtils.initPopWindow anchored on
 * resView. Every public show method builds the view, stores the returned window in menuPopWindow,
 * and then stores the listener in onPopItemClickInterface. The click handlers read both fields at
 * tap time, so the latest show call on an instance decides which window is dismissed and which
 * listener is told. Menus given as parallel arrays are first turned into rows by getMenuData.
 */
package com.melrovan.review.utils.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.adapter.NoteMenuAdapter;
import com.jj.reviewnote.mvp.ui.adapter.NoteMenuWithHeadAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class PopListViewUtils {
    public PopupWindow menuPopWindow;
    public OnPopItemClickInterface onPopItemClickInterface;

    /**
     * Short form for array menus: it uses the 200 layout and passes no text colors, so every row
     * gets the default text color.
     */
    public void showMenu(final Context context, int[] atts_show, String[] texts_show, View resView, final OnPopItemClickInterface onPopItemClickInterface) {
        showMenu(context, 200, atts_show, texts_show, null, resView, onPopItemClickInterface);
    }

    /**
     * Rows use the head-style adapter, and some clicks are reported with
     * ValueOfConstant.PopListTag appended to the string.
     */
    public void showMenuWithHead(final Context context, int layoutType, List<NoteMenuData> menuData,
                                 View resView, final OnPopItemClickInterface onPopItemClickInterface) {
        View view = creatViewWithHead(context, menuData, layoutType);
        menuPopWindow = new PopupWindowUtils().initPopWindow(view, 2, resView, context);
        this.onPopItemClickInterface = onPopItemClickInterface;
    }
    public void showMenuNoHead(final Context context, int layoutType, List<NoteMenuData> menuData,
                               View resView, final OnPopItemClickInterface onPopItemClickInterface) {
        View view = creatViewNoHead(context, menuData, layoutType);
        menuPopWindow = new PopupWindowUtils().initPopWindow(view, 2, resView, context);
        this.onPopItemClickInterface = onPopItemClickInterface;
    }
    /**
     * Same as showMenuNoHead except that 1 instead of 2 is passed to initPopWindow.
     */
    public void showMenuNoHeadBottom(final Context context, int layoutType, List<NoteMenuData> menuData,
                               View resView, final OnPopItemClickInterface onPopItemClickInterface) {
        View view = creatViewNoHead(context, menuData, layoutType);
        menuPopWindow = new PopupWindowUtils().initPopWindow(view, 1, resView, context);
        this.onPopItemClickInterface = onPopItemClickInterface;
    }

    public void showMenu(final Context context, int layoutType, int[] atts_show, String[] texts_show, int[] texts_color, View resView, final OnPopItemClickInterface onPopItemClickInterface) {
        View view = creatView(context, atts_show, texts_show, texts_color, layoutType);
        menuPopWindow = new PopupWindowUtils().initPopWindow(view, 2, resView, context);
        this.onPopItemClickInterface = onPopItemClickInterface;
    }

    private View creatViewWithHead(Context context, List<NoteMenuData> menuData, int layoutType) {
        View view = getViewLayout(context, layoutType);
        RecyclerView lv_menu = view.findViewById(R.id.lv_menu);
        NoteMenuWithHeadAdapter menuAdapter = new NoteMenuWithHeadAdapter(menuData);
        UiUtils.configRecycleView(lv_menu, new LinearLayoutManager(context));
        lv_menu.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        //点击事件
        handItemWithClick(menuAdapter, menuData);
        return view;
    }

    private View creatViewNoHead(Context context, List<NoteMenuData> menuData, int layoutType) {
        View view = getViewLayout(context, layoutType);
        RecyclerView lv_menu = view.findViewById(R.id.lv_menu);
        NoteMenuAdapter menuAdapter = new NoteMenuAdapter(menuData);
        UiUtils.configRecycleView(lv_menu, new LinearLayoutManager(context));
        lv_menu.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        //点击事件
        handItemClick(menuAdapter, menuData);
        return view;
    }


    private View creatView(Context context, int[] atts_show, String[] texts_show, int[] texts_color, int layoutType) {

        View view = getViewLayout(context, layoutType);
        RecyclerView lv_menu = view.findViewById(R.id.lv_menu);
        List<NoteMenuData> menuData = getMenuData(atts_show, texts_show, texts_color);
        NoteMenuAdapter menuAdapter = new NoteMenuAdapter(menuData);
        UiUtils.configRecycleView(lv_menu, new LinearLayoutManager(context));
        lv_menu.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        //点击事件
        handItemClick(menuAdapter, menuData);
        return view;
    }

    /**
     * Picks the layout by code: 200 and 400 map to their own layouts, and any other value falls
     * back to the 200 layout, e.g. 300 gives menu_pop_list_200. The layout is inflated with no
     * parent, so the popup holds the root view.
     */
    private View getViewLayout(Context context, int layoutType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (layoutType == 200) {
            view = mInflater.inflate(R.layout.menu_pop_list_200, null);
        } else if (layoutType == 400) {
            view = mInflater.inflate(R.layout.menu_pop_list_400, null);
        } else {
            view = mInflater.inflate(R.layout.menu_pop_list_200, null);
        }
        return view;
    }

    private void handItemWithClick(NoteMenuWithHeadAdapter menuAdapter, List<NoteMenuData> menuData) {
        menuAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int position, int childPosit) {
                // Because PopListTag is appended to an int, the first argument becomes a String,
                // e.g. position 2 yields "2" followed by the tag. The second argument carries the
                // child position rather than the row position.
                onPopItemClickInterface.onItemClick(position + ValueOfConstant.PopListTag, childPosit);
                if (menuPopWindow != null) {
                    menuPopWindow.dismiss();
                }
            }

            @Override
            public void onActionClick(int position) {
                NoteMenuData data = menuData.get(position);
                // Action taps report the row text plus the tag, which sets them apart from the
                // untagged texts sent by handItemClick.
                onPopItemClickInterface.onItemClick(data.getShowData() + ValueOfConstant.PopListTag, position);
                // Rows flagged isNoDissMiss leave the popup open after reporting the tap.
                if (menuPopWindow != null && !data.isNoDissMiss) {
                    menuPopWindow.dismiss();
                }
            }
        });
    }

    private void handItemClick(NoteMenuAdapter menuAdapter, List<NoteMenuData> menuData) {
        menuAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // The tapped row is marked clicked and the list is redrawn before the listener
                // runs. When the list came from showMenuNoHead or showMenuNoHeadBottom, this
                // NoteMenuData object is the caller's own, so the flag stays set on it.
                NoteMenuData data = menuData.get(position);
                data.setClicked(true);
                menuAdapter.notifyDataSetChanged();
                // Unlike the head variant, the text is sent with no tag appended.
                onPopItemClickInterface.onItemClick(data.getShowData(), position);
                if (menuPopWindow != null && !data.isNoDissMiss) {
                    menuPopWindow.dismiss();
                }
            }
        });
    }


    /**
     * Builds one row per entry of texts_show, which must not be null; icons and colors are
     * optional parallel arrays that may be null or shorter. E.g. 3 texts with 1 icon and null
     * colors give rows 2 and 3 the default edit icon, and all three rows get R.color.text_color.
     */
    private List<NoteMenuData> getMenuData(int[] atts_show, String[] texts_show, int[] texts_color) {
        List<NoteMenuData> list = new ArrayList<>();
        for (int i = 0; i < texts_show.length; i++) {
            NoteMenuData temp = new NoteMenuData();
            if (atts_show != null && atts_show.length > i) {
                temp.setResIcon(atts_show[i]);
            } else {
                temp.setResIcon(R.drawable.ic_baseline_edit_24_note);
            }
            if (texts_show.length > i) {
                temp.setShowData(texts_show[i]);
            } else {
                temp.setShowData("");
            }
            if (texts_color != null && texts_color.length > i) {
                temp.setDataColor(texts_color[i]);
            } else {
                temp.setDataColor(R.color.text_color);
            }
            list.add(temp);
        }
        return list;
    }

    private NoteMenuData creatNoteMenuData(int resDrawId, String showTextDate, int dataColorId) {
        NoteMenuData temp = new NoteMenuData();
        temp.setResIcon(resDrawId);
        temp.setShowData(showTextDate);
        temp.setDataColor(dataColorId);
        return temp;
    }

    /**
     * Receives the chosen row's text, tagged for head-style clicks, together with a position.
     */
    public interface OnPopItemClickInterface {
        void onItemClick(String item, int position);
    }

    /**
     * Adds an overload that also takes a tag; the menus built here call only the two-argument
     * onItemClick.
     */
    public interface OnPopItemClickTwoInterface extends OnPopItemClickInterface {
        void onItemClick(String item, int position, String tag);
    }

}
