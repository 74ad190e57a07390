/*
 * Opens the app's popups through the XPopup library. Each static method builds an XPopup.Builder
 * from the caller's Context, sets layout options, adds either a built-in list (bottom or center,
 * with or without icons) or a custom view, and shows it at once. The two model pickers query every
 * Model through QueryManager and turn the models into name and icon arrays. They then reuse the
 * icon bottom-list method and map the chosen position back to a Model for OnPopClickListenser. The
 * list methods and showBackupView set the shadow color through the static XPopup.setShadowBgColor
 * call, which is not tied to a single builder; the other custom-view methods do not set it.
 * Selections and button events reach the caller only through the listener or callback objects
 * passed in.
 */
package com.jj.reviewnote.app.futils.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jj.reviewnote.app.futils.inter.OnHomeSelectCallback;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.inter.ReviewOperateCallback;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.futils.xpopup.view.AddUrlBottom;
import com.jj.reviewnote.app.futils.xpopup.view.BackupView;
import com.jj.reviewnote.app.futils.xpopup.view.CustomPartShadowPopupView;
import com.jj.reviewnote.app.futils.xpopup.view.HomeOperateView;
import com.jj.reviewnote.app.futils.xpopup.view.NoteFilterDrawerView;
import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.jj.reviewnote.app.futils.xpopup.view.RemindMsgBottom;
import com.jj.reviewnote.app.futils.xpopup.view.ReviewLineBottom;
import com.jj.reviewnote.app.futils.xpopup.view.ReviewMoreOperateBottomView;
import com.jj.reviewnote.app.futils.xpopup.view.ReviewOperateView;
import com.jj.reviewnote.app.futils.xpopup.view.ShareGroupBottom;
import com.jj.reviewnote.app.futils.xpopup.view.ShareNoteBottom;
import com.jj.reviewnote.app.futils.xpopup.view.ShareNoteUrlBottom;
import com.jj.reviewnote.app.futils.xpopup.view.TeaPopView;
import com.jj.reviewnote.app.futils.xpopup.view.TypeAddView;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.app.view.flowlayoutview.OnNoteFilterCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Has no fields and no constructor of its own; every member is static, so callers never create an
 * instance.
 */
public class FunXpopUpUtils {

    /**
     * 一次性选择卡片模板-跟随默认复习模式
     */
    public static void showModel2SelectView(Context context, String model_id, OnPopClickListenser pop_listenser) {
        // The listener below captures this same list, so the position-to-model mapping matches
        // what was displayed.
        List<Model> models = QueryManager.getManager().getModelQuery().getAllModel().list();
        String[] datas = new String[models.size()+1];
        int [] icons=new int[models.size()+1];
        for (int i = 0; i < models.size(); i++) {
            Model model=models.get(i);
            datas[i+1] =model.getModel_name();
            // Only a model whose id equals model_id gets the selected check icon; every other
            // model gets the unselected one.
            if (model.getId().equals(model_id)) {
                icons[i+1]=R.drawable.ic_round_check_circle_24_select_model;
            }else{
                icons[i+1]=R.drawable.ic_round_check_circle_24_no_select_model;
            }

        }
        datas[0] = "跟随默认复习模式";
        // The first entry is marked selected only when model_id is the literal string "null";
        // otherwise icons[0] keeps the array default 0.
        if (model_id.equals("null")) {
            icons[0]=R.drawable.ic_round_check_circle_24_select_model;
        }

        showBottomList(context, "选择复习模式", datas, icons,new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                // Undoes the one-slot shift. With three models the list has four entries: tapping
                // position 2 yields models.get(1), and tapping position 0 passes null to
                // onSelectModel.
                if (position == 0) {
                    pop_listenser.onSelectModel(null);
                }else{
                    pop_listenser.onSelectModel(models.get(position-1));
                }
            }
        });
    }
    /**
     * Returns an array of the given size with every slot set to the same model drawable; a size of
     * 0 gives an empty array.
     */
    private static int[] getModeICons(int size){
        int [] icons=new int[size];
        for (int i = 0; i < icons.length; i++) {
            icons[i]=R.drawable.ic_baseline_games_24_model;
        }
        return icons;
    }
    /**
     * Works like showModel2SelectView without the extra first entry, so position i maps straight
     * to models.get(i).
     */
    public static void showModelSelectView(Context context, String model_id, OnPopClickListenser pop_listenser) {
        List<Model> models = QueryManager.getManager().getModelQuery().getAllModel().list();
        String[] datas = new String[models.size()];
        int [] icons=new int[models.size()];
        for (int i = 0; i < models.size(); i++) {
            Model model=models.get(i);
            datas[i] =model.getModel_name();
            if (model.getId().equals(model_id)) {
                icons[i]=R.drawable.ic_round_check_circle_24_select_model;
            }else{
                icons[i]=R.drawable.ic_round_check_circle_24_no_select_model;
            }

        }

        showBottomList(context, "选择复习模式", datas, icons,new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                pop_listenser.onSelectModel(models.get(position));
            }
        });
    }

    /**
     * moveUpToKeyboard(false) keeps XPopup from shifting the view when the soft keyboard opens;
     * most custom-view methods below use the same setting.
     */
    public static void showShareGroupNoteView(Context context, OnPopClickListenser pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ShareGroupBottom(context,pop_listenser))
                .show();
    }

    /**
     * Sets the shadow color before building, then turns on both the status-bar shadow and the
     * background shadow for this view.
     */
    public static void showBackupView(Context context, OnPopClickListenser pop_listenser) {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));

        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)

                .asCustom(new BackupView(context, pop_listenser))
                .show();
    }

    public static void showShareNoteUrlDia(Context context, OnPopClickListenser pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ShareNoteUrlBottom(context, pop_listenser))
                .show();
    }

    public static void showAddUrlView(Context context, OnPopClickListenser pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new AddUrlBottom(context, pop_listenser))
                .show();
    }

    /**
     * Overload that also hands currentData to AddUrlBottom; the version above builds the view
     * without it.
     */
    public static void showAddUrlView(Context context, String currentData, OnPopClickListenser pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new AddUrlBottom(context,currentData, pop_listenser))
                .show();
    }

    public static void showTypeAddView(Context context, TypeAddView.OnClickInterface oci) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new TypeAddView(context, oci))
                .show();
    }

    public static void showShareNoteView(Context context, String shareString, OnPopClickListenser pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ShareNoteBottom(context, shareString, pop_listenser))
                .show();
    }

    /**
     * 选择后不自动消失的对话框
     *
     * @param context
     * @param title   标识
     * @param datas   显示的数据
     */
    public static void showBottomListNoDis(Context context, String title, String[] datas, OnPopSelectListenser listenser) {
        // Uses the clear color resource for the shadow. autoDismiss(false) keeps the list open
        // after a tap, so the listener can fire several times for one popup.
        XPopup.setShadowBgColor(context.getResources().getColor(R.color.clear));
        new XPopup.Builder(context)
                .autoDismiss(false)
                .asBottomList(title, datas, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        listenser.onSelect(position, text);
                    }
                })
                .show();
    }

    /**
     * Plain bottom list that closes after a tap; the position and text pass unchanged to the
     * OnPopSelectListenser.
     */
    public static void showBottomList(Context context, String title, String[] datas, OnPopSelectListenser listenser) {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        new XPopup.Builder(context)
                .autoDismiss(true)
                .asBottomList(title, datas, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        listenser.onSelect(position, text);
                    }
                })
                .show();
    }
    /**
     * atView anchors the popup at the given view rather than a screen edge, and autoOpenSoftInput
     * asks XPopup to open the keyboard on show; the shadow color is not set here.
     */
    public static void showPartView(Context context, View view, List<SellTypeEntity> sellTypes, CustomPartShadowPopupView.OnTypeItemSelectCallback callback) {

        new XPopup.Builder(context)
                .atView(view)
                .autoOpenSoftInput(true)
                .asCustom(new CustomPartShadowPopupView(context,sellTypes,callback))
                .show();

    }
    /**
     * Center-screen counterpart of the text-only showBottomList.
     */
    public static void showCenterList(Context context, String title, String[] datas, OnPopSelectListenser listenser) {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        new XPopup.Builder(context)
                .autoDismiss(true)
                .asCenterList(title, datas, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        listenser.onSelect(position, text);
                    }
                })
                .show();
    }

    /**
     * icons goes to asBottomList alongside datas, so each entry is paired with the icon at the
     * same index; the model pickers above build both arrays with the same length.
     */
    public static void showBottomList(Context context, String title, String[] datas, int[] icons, OnPopSelectListenser listenser) {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        new XPopup.Builder(context)
                .autoDismiss(true)
                .asBottomList(title, datas, icons, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        listenser.onSelect(position, text);
                    }
                })
                .show();
    }

    /**
     * Center-screen counterpart of the icon bottom list, with the same pairing of datas and icons
     * by index.
     */
    public static void showCenterList(Context context, String title, String[] datas, int[] icons, OnPopSelectListenser listenser) {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        new XPopup.Builder(context)
                .autoDismiss(true)
                .asCenterList(title, datas, icons, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        listenser.onSelect(position, text);
                    }
                })
                .show();
    }

    /**
     * The showTypeSelectDia overloads differ in which TypeTreeViewBottom constructor they call: no
     * extra argument, an item id, or a second callback.
     */
    public static void showTypeSelectDia(Context context, TypeTreeItemClickCallback pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new TypeTreeViewBottom(context, pop_listenser))
                .show();
    }

    /**
     * This overload shows HomeTypeTreeViewBottom instead, passing the type list, the current sort
     * flag, the tap and long-press callbacks, and the home callback that receives sort toggles.
     */
    public static void showTypeSelectDia(Context context, List<Type> types, boolean isOriginSort, TypeTreeItemClickCallback clickCallback, TypeTreeItemClickCallback longClickCallback, OnHomeSelectCallback onHomeSelectCallback) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new HomeTypeTreeViewBottom(context, types,isOriginSort,clickCallback, longClickCallback, onHomeSelectCallback))
                .show();
    }

    public static void showHandReviewDia(Context context, Note operate_note, ReviewOperateCallback pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ReviewMoreOperateBottomView(context, operate_note, pop_listenser))
                .show();
    }

    public static void showHomeOperateDia(Context context, HomeOperateView.OnClickInterface oci) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new HomeOperateView(context, oci))
                .show();
    }

    public static void showReviewTestOperateDia(Context context, ReviewOperateView.OnReviewModelClickInterface ormci) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ReviewOperateView(context, ormci))
                .show();
    }

    public static void showTypeSelectDia(Context context, String item_ID, TypeTreeItemClickCallback pop_listenser) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new TypeTreeViewBottom(context, item_ID, pop_listenser))
                .show();
    }

    /**
     * Builds the TypeTreeViewBottom around a Type object rather than an id, then shows it with the
     * usual keyboard setting.
     */
    public static void showTypeSelectDiaForType(Context context, Type item_type, TypeTreeItemClickCallback pop_listenser) {
        TypeTreeViewBottom typeTreeViewBottom = new TypeTreeViewBottom(context, item_type, pop_listenser);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(typeTreeViewBottom)
                .show();
    }

    public static void showTypeSelectDia(Context context, TypeTreeItemClickCallback pop_listenser, TypeTreeItemClickCallback pop_listenser1) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new TypeTreeViewBottom(context, pop_listenser, pop_listenser1))
                .show();
    }

    /**
     * Same as the two-callback overload, but passes true as an extra constructor argument.
     */
    public static void showTypeSelectDiaWithFast(Context context, TypeTreeItemClickCallback pop_listenser, TypeTreeItemClickCallback pop_listenser1) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new TypeTreeViewBottom(context, true, pop_listenser, pop_listenser1))
                .show();
    }

    public static void showNoteMsgDia(Context context, AppCompatActivity appCompatActivity, Note noteE) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new NoteMessageBottom(context, appCompatActivity, noteE))
                .show();
    }

    /**
     * The three SelectTagBottom variants pass either nothing extra, a true flag, or the previously
     * selected map of images keyed by string.
     */
    public static void showSelectImageTag(Context context, NoteTagDetailView.OnImageTagSelect imageTagSelect) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new SelectTagBottom(context, imageTagSelect))
                .show();
    }

    public static void showSelectImageTagSingle(Context context, NoteTagDetailView.OnImageTagSelect imageTagSelect) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new SelectTagBottom(context, true, imageTagSelect))
                .show();
    }

    public static void showSelectImageTag(Context context, LinkedHashMap<String, Image> lastSelect, NoteTagDetailView.OnImageTagSelect imageTagSelect) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new SelectTagBottom(context, lastSelect, imageTagSelect))
                .show();
    }

    /**
     * Passes line_test to ReviewLineBottom; showNoteReviewLine below uses the constructor without
     * text.
     */
    public static void showCustomTeaView(Context context, String line_test) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ReviewLineBottom(context, line_test))
                .show();
    }

    public static void showNoteReviewLine(Context context) {
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new ReviewLineBottom(context))
                .show();
    }

    /**
     * offsetY(300) moves the popup down, and the popup slides in from the left instead of using
     * the default animation.
     */
    public static void showTeaMessage(Context context, String tip_message) {
        new XPopup.Builder(context)
                .offsetY(300)
                .popupAnimation(PopupAnimation.TranslateFromLeft)
                .asCustom(new TeaPopView(context, tip_message))
                .show();
    }

    /**
     * Opens NoteFilterDrawerView as a drawer from the right edge with a status-bar shadow; the
     * filter model and callback go straight to the view.
     */
    public static void showRightDrawerView(Context context, FilterSelectModel filterSelectModel, OnNoteFilterCallback onNoteFilterCallback) {
        new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right) //右边
                .hasStatusBarShadow(true)
                .asCustom(new NoteFilterDrawerView(context, filterSelectModel, onNoteFilterCallback))
                .show();
    }

    /**
     * Shows RemindMsgBottom with the given title and message.
     */
    public static void showNotice(Context context,String title, String msg){
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new RemindMsgBottom(context, title, msg))
                .show();
    }
}
