/*
 * Sets up the shared header of a screen: toolbar icons, the title and the back or menu icon,
 * chosen by which activity class is passed in. setImages first registers a lifecycle callback that
 * clears the static view references when that activity is destroyed. It then runs one setIcon call
 * per known activity class. Each setIcon returns at once unless the class it names matches the
 * running activity; on a match it installs the toolbar as action bar and fills the header views.
 * The header views are kept in public static fields, so they always point at the views of the most
 * recently matched activity.
 */
package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;
import com.jj.reviewnote.mvp.ui.activity.AttachManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeFilterActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountAddInviteCodeActivity;
import com.jj.reviewnote.mvp.ui.activity.account.AccountRegiestAttendActivity;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractAddPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupCreatActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDelMemberActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSettingActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeFastSetActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueHisActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestCreatActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestNoteHisActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;
import com.jj.reviewnote.mvp.ui.activity.note.BlockStyleActivity;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.FastTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteHandShareActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteMusicActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanScanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.HandleDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyCloseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MoneyTodayDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.MySellActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellCloseMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellHomeTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellOrderDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.BuyHisActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MyInviteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetAddUserActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetCheckOutActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetEndTimeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetInviteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetMyShareActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetUserTeaTwoActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingBecomeCreatorActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingLaboratoryActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.UpdateHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.type.DelayRulerListActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TagSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeAnaActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeNoteSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeRulerActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

/**
 * 传递类设置图标，标题
 * 这个工具用来迅速添加一个toolbar，
 * 题目根据各个界面传过来的字符串来变换
 */

public class ToolBarUtils {
    /**
     * Back or menu icon of the last matched activity; only setIcon writes it, just before
     * setBackIamge reads it, and the destroy callback sets it to null.
     */
    public   static ImageView mImageViewBack;
    /**
     * First function icon (iv_head1) of the last matched activity, reassigned on each match and
     * set to null when that activity is destroyed.
     */
    public   static ImageView mImageViewFunction1;
    /**
     * Second function icon (iv_head2); a screen without a second icon gets resource 0 here, which
     * leaves the view without an image.
     */
    public   static ImageView mImageViewFunction2;

    /**
     * Title text view (tv_title); the toolbar's own title is turned off, so this view is the only
     * place the title is shown.
     */
    public  static  TextView mTitle;

    /**
     * Call after the activity's layout is set, because every later step looks views up with
     * findViewById. An activity whose class is not listed below only gets the destroy callback
     * registered; its header is left unchanged. All title arguments are evaluated on every call,
     * even for the entries that do not match, so each getString lookup runs once per call.
     */
    public static void setImages(Activity activity) {
        // Registered before any lookup, so the static references taken below are released when
        // this activity is destroyed. Each call of setImages adds one more callback, and each
        // callback removes itself once it has run.
        clearOnDestroy(activity);

        // This overload takes two icons: the first goes to iv_head1 and the second to iv_head2.
        // With a nonzero second icon the second button area stays clickable.
        setIcon(activity, DelayRulerListActivity.class, R.drawable.ic_menu_add, R.mipmap.ic_clear,"\u5ef6\u65f6\u961f\u5217\u89c4\u5219");





        // The three-argument form passes 0 as the second icon, so iv_head2 is left empty and its
        // area re-subTitleTwo is made unclickable.
        setIcon(activity, HomeItemViewActivity.class, R.mipmap.ic_clear,"\u9996\u9875\u6761\u76ee\u89c6\u56fe\u914d\u7f6e");
        setIcon(activity, TagSortActivity.class, R.mipmap.ic_clear,"\u6807\u7b7e\u6392\u5e8f");
        setIcon(activity, TypeItemViewActivity.class, R.mipmap.ic_clear,"\u7c7b\u522b\u6761\u76ee\u89c6\u56fe\u8bbe\u7f6e");
        setIcon(activity, AuthorSellListActivity.class, R.mipmap.ic_clear, "\u4f5c\u8005\u5546\u54c1");
        setIcon(activity, MallCommentListActivity.class, R.mipmap.ic_clear, "\u8bc4\u8bba\u5217\u8868");

        setIcon(activity, BuyHisActivity.class, R.mipmap.ic_clear, "\u8d2d\u4e70\u8bb0\u5f55");

        setIcon(activity, AddCommentActivity.class, R.mipmap.ic_clear, "\u6dfb\u52a0\u8bc4\u4ef7");
        setIcon(activity, SetUserTeaTwoActivity.class, R.mipmap.ic_clear, "\u4f7f\u7528\u6559\u7a0b");


        setIcon(activity, NoteTtsPersonActivity.class, R.mipmap.ic_clear, "\u53d1\u97f3\u4eba\u8bbe\u7f6e");
        setIcon(activity, TypeNoteSortActivity.class, R.mipmap.ic_clear, "\u7b14\u8bb0\u624b\u52a8\u6392\u5e8f");
        setIcon(activity, SetFeadBackActivity.class, R.drawable.ic_baseline_person_pin_24_help, "\u95ee\u9898\u53cd\u9988");

        setIcon(activity, TypeAnaActivity.class, R.drawable.ic_baseline_open_in_new_24_type_ana, "\u7c7b\u522b\u6570\u636e\u5206\u6790");
        setIcon(activity, HomeFastSetActivity.class, R.mipmap.ic_clear, "\u5feb\u6377\u65b9\u5f0f");




        //设置
        setIcon(activity, UpdateHistoryActivity.class, R.mipmap.ic_clear, "\u5386\u53f2\u7248\u672c");
        setIcon(activity, SettingShareActivity.class, R.drawable.ic_shopping_basket_black_24dp, "\u83b7\u53d6\u5206\u4eab\u7b14\u8bb0");
        setIcon(activity, SetCheckOutActivity.class, R.mipmap.ic_clear, "\u5bfc\u51fa\u7b14\u8bb0");
        setIcon(activity, NoteEditHistoryActivity.class, R.mipmap.ic_clear, "\u5386\u53f2\u7248\u672c");
        setIcon(activity, BlockStyleActivity.class, R.mipmap.ic_clear, "\u586b\u7a7a\u8bbe\u7f6e");
        setIcon(activity, CustomWebViewActivity.class, R.drawable.ic_baseline_more_vert_24_web, "\u6d4f\u89c8");


        setIcon(activity, TestNoteHisActivity.class,R.mipmap.ic_clear,"\u6d4b\u8bd5\u8bb0\u5f55");
        setIcon(activity, TestCreatActivity.class,R.mipmap.ic_clear,"\u65b0\u5efa\u6d4b\u8bd5\u89c4\u5219");
//金钱系列
        setIcon(activity, MoneyHomeActivity.class,R.mipmap.ic_clear,"\u6211\u7684\u6536\u5165");
        // SellHomeTwoActivity is listed again further down with the same icon and title, so for
        // that screen the full setup runs twice and ends in the same state.
        setIcon(activity, SellHomeTwoActivity.class,R.mipmap.ic_clear,"\u63a2\u7d22");
        setIcon(activity, SetAddUserActivity.class,R.mipmap.ic_clear,"\u9080\u8bf7\u597d\u53cb");

        setIcon(activity, SetInviteDetailActivity.class,R.mipmap.ic_clear,"\u9080\u8bf7\u8bb0\u5f55");
        setIcon(activity, AccountAddInviteCodeActivity.class,R.mipmap.ic_clear,"\u8f93\u5165\u9080\u8bf7\u7801\uff08\u9009\u586b\uff09");

setIcon(activity, MyStatueDetailActivity.class,R.mipmap.ic_clear,"\u6211\u7684\u52a8\u6001");
        setIcon(activity, MyStatueHisActivity.class,R.mipmap.ic_clear,"\u6211\u7684\u72b6\u6001");
        setIcon(activity, SellHomeTwoActivity.class,R.mipmap.ic_clear, "\u63a2\u7d22");

        setIcon(activity, NoteHandShareActivity.class,R.mipmap.ic_clear,"\u83b7\u53d6\u5206\u4eab\u6570\u636e");
        setIcon(activity, AccountRegiestAttendActivity.class,R.mipmap.ic_clear,"\u7b7e\u5230\u5f97\u4f1a\u5458");
        setIcon(activity, NoteMusicActivity.class,R.mipmap.ic_clear,"\u5b8c\u6210\u63d0\u793a\u97f3");
        setIcon(activity, NotePlanScanActivity.class,R.mipmap.ic_clear,"\u9884\u89c8\u590d\u4e60\u8ba1\u5212");
        setIcon(activity, HandleDetailActivity.class,R.mipmap.ic_clear,"\u8be6\u60c5");
        setIcon(activity, TypeSortActivity.class,R.mipmap.ic_clear,"\u7c7b\u522b\u6392\u5e8f");
        setIcon(activity, MyInviteDetailActivity.class,R.mipmap.ic_clear,"\u9080\u8bf7\u8be6\u60c5");


        // An empty title string leaves the title view blank for this screen.
        setIcon(activity, SettingBecomeCreatorActivity.class, R.mipmap.ic_clear,"");

        setIcon(activity, PayMoneyNewActivity.class,R.mipmap.ic_clear,"\u7ed3\u7b97");

        setIcon(activity, SellCloseMessageActivity.class,R.mipmap.ic_clear,"\u7ed3\u7b97\u4fe1\u606f");
        setIcon(activity, BuyNoteActivity.class,R.mipmap.ic_clear,"\u8d2d\u4e70\u7684\u7b14\u8bb0");
        setIcon(activity, MoneyCloseDetailActivity.class,R.mipmap.ic_clear,"\u7ed3\u7b97\u8bb0\u5f55");
        setIcon(activity, SellOrderDetailActivity.class,R.mipmap.ic_clear,"\u8ba2\u5355\u8be6\u60c5");
        setIcon(activity, MoneyTodayDetailActivity.class,R.mipmap.ic_clear,"\u6536\u5165\u660e\u7ec6");
        setIcon(activity, MoneyHistoryActivity.class,R.mipmap.ic_clear,"\u5386\u53f2\u6536\u5165");
        setIcon(activity, MoneyCloseAccountActivity.class,R.mipmap.ic_clear,"\u7ed3\u7b97\u7ba1\u7406");
        setIcon(activity, SellTypeActivity.class,R.mipmap.ic_clear,"\u5206\u7c7b");
        setIcon(activity, SetMyShareActivity.class,R.mipmap.ic_clear,"\u6211\u7684\u5206\u4eab");
        // A drawable icon here, rather than ic_clear, puts a visible action in the first function
        // slot.
        setIcon(activity, SellHomeActivity.class,R.drawable.ic_view_compact_black_24dp,"\u63a2\u7d22");
        // Titles from string resources are resolved through the activity on every call, before
        // setIcon checks whether the class matches.
        setIcon(activity, ContractActivity.class, R.drawable.ic_person_outline_white_24dp, activity.getString(R.string.title_message));
        setIcon(activity, ContractPersonActivity.class, R.drawable.ic_person_add_white_24dp,activity.getString(R.string.title_contract_person));
        setIcon(activity, ContractDetailActivity.class, R.mipmap.ic_clear,activity.getString(R.string.title_contract_person));
        setIcon(activity, ContractAddPersonActivity.class, R.mipmap.ic_clear,activity.getString(R.string.contract_add_person_title));
        setIcon(activity, ContractRequestDetailActivity.class, R.mipmap.ic_clear,activity.getString(R.string.title_contract_request));

        setIcon(activity, MySellActivity.class,R.drawable.ic_menu_add,"\u6211\u7684\u5c0f\u5e97");
        setIcon(activity, SetEndTimeActivity.class,R.drawable.ic_menu_add,"\u8bbe\u7f6e\u590d\u4e60\u622a\u6b62\u65f6\u95f4");

        setIcon(activity, AddSellActivity.class,R.drawable.ic_done,"\u521b\u5efa\u5546\u54c1");
        setIcon(activity, SetBackDatabaseDetailActivity.class,R.mipmap.ic_clear,"\u6062\u590d\u6570\u636e\u5907\u4efd");

        // Here the title comes from InternationalUtils instead of the activity's own resources,
        // and it is also computed on every call.
        setIcon(activity, FileImageManagerActivity.class,R.mipmap.ic_clear, InternationalUtils.getString(R.string.image_command_title));
        setIcon(activity, SetExcelActivity.class,R.mipmap.ic_clear,"\u4eceExcel\u5bfc\u5165\u7b14\u8bb0");
        setIcon(activity, FileUploadManagerActivity.class,R.mipmap.ic_clear,activity.getString(R.string.uploadfilecommand));
        //设置
        setIcon(activity, MySettingActivity.class,R.mipmap.ic_clear,"\u8bbe\u7f6e");
        setIcon(activity, MySetingNoticeActivity.class,R.mipmap.ic_clear,"\u63d0\u9192\u8bbe\u7f6e");
        setIcon(activity, MySettingCustomActivity.class,R.mipmap.ic_clear,"\u4e2a\u6027\u5316\u8bbe\u7f6e");
        setIcon(activity, SetReviewActivity.class,R.mipmap.ic_clear,"\u590d\u4e60\u76f8\u5173\u8bbe\u7f6e");
        setIcon(activity, SettingCustomRichActivity.class,R.mipmap.ic_clear,"\u5bcc\u6587\u672c\u7f16\u8f91\u8bbe\u7f6e");
        setIcon(activity, PlayMediaActivity.class,R.mipmap.ic_clear,activity.getString(R.string.mediaplayer));

        // The titles from here on are plain string literals rather than escaped ones; setIcon
        // treats both the same way.
        setIcon(activity, AttachManagerActivity.class,R.mipmap.ic_clear,"模块");


        setIcon(activity, TypeFilterActivity.class,R.drawable.ic_done_all_white_36dp,"忽略显示类别");
        // Two-icon entry: an add icon in the first slot and a save icon in the second, with the
        // title read from resources.
        setIcon(activity, ModelTActivity.class,R.drawable.ic_menu_add,R.mipmap.baseline_save_alt_white_36dp,activity.getString(R.string.title_model));
        setIcon(activity, FastTypeActivity.class,R.drawable.ic_menu_add,R.drawable.ic_baseline_contact_support_24_help,"类别快捷键设置");

        // Two-icon entry whose second icon is the ic_clear resource, so the second area stays
        // clickable even though it shows that icon.
        setIcon(activity, AnalyseTActivity.class,R.drawable.ic_date_range_white, R.mipmap.ic_clear,InternationalUtils.getString(R.string.ho_ana));

        setIcon(activity, GroupListActivity.class,R.drawable.ic_menu_add,"小组");
        setIcon(activity, GroupCreatActivity.class,R.drawable.ic_done_white,"创建小组");

        setIcon(activity, GroupManagerActivity.class,R.mipmap.ic_clear,"管理小组");
        setIcon(activity, GroupSettingActivity.class,R.mipmap.ic_clear,"小组信息");
        setIcon(activity, GroupDelMemberActivity.class,R.mipmap.ic_clear,"删除成员");

        setIcon(activity, EditAccountNewActivity.class,R.mipmap.ic_clear,"编辑个人信息");
        setIcon(activity, NoteTagSettingActivity.class, R.mipmap.outline_delete_white_24dp,"\u6807\u7b7e\u8bbe\u7f6e");
        setIcon(activity, SettingLaboratoryActivity.class, R.mipmap.ic_clear,"\u5ef6\u65f6\u961f\u5217\u8bbe\u7f6e");
        setIcon(activity, TypeRulerActivity.class, R.mipmap.ic_clear,"延时队列添加规则");
        // Last entry. Because every entry is checked in turn, the order of the list only matters
        // when more than one class matches the same activity, and then the last match wins.
        setIcon(activity, FileSelectTActivity.class, R.drawable.ic_hourglass_empty_white_36dp,activity.getString(R.string.select_file_aarm));
    }

    /**
     * Single-icon form: it passes 0 as the second icon, which turns off the second button area.
     */
    private static void setIcon(Activity activity,  Class<?> tClass, int imageId, String title) {
        // Zero is the sentinel that setIcon tests to make re_subTitleTwo unclickable and to clear
        // iv_head2.
        setIcon(activity, tClass, imageId, 0, title);
    }

    /**
     * The parameter emptysize is the drawable id of the second icon, not a size; 0 means no second
     * icon. A match is tested with activity.getClass().isAssignableFrom(tClass), which holds when
     * tClass is the activity's class or a subclass of it. For example, for a running
     * TagSortActivity the TagSortActivity entry matches, and another entry would match only if its
     * class extends TagSortActivity.
     */
    private static void setIcon(Activity activity,  Class<?> tClass, int imageId,  int emptysize, String title) {
        // Returning early keeps the views of a non-matching activity untouched, so only entries
        // for this screen write the static fields.
        if (!activity.getClass().isAssignableFrom(tClass)) {

            return;
        }

        // The toolbar is installed only in layouts that contain lin_tool; the views found below
        // are still looked up in any layout.
        if (activity.findViewById(R.id.lin_tool) != null) {
            // AppCompat activities need the support Toolbar and setSupportActionBar. The default
            // title is hidden so that it does not duplicate tv_title.
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);

            } else {

                // Activity.setActionBar exists only from API 21, so a plain Activity on an older
                // device keeps its own action bar and only the header views are filled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // This branch casts to the platform Toolbar, so it expects a framework Toolbar
                    // under the toolbar id rather than the support one.
                    activity.setActionBar(( android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }

            }
        }

        // Looked up on every match; if the layout has no iv_head1 or iv_head2, findViewById
        // returns null and setImageResource below throws a NullPointerException.
        mImageViewFunction1 = (ImageView) activity.findViewById(R.id.iv_head1);
        mImageViewFunction2 = (ImageView) activity.findViewById(R.id.iv_head2);



        // The title view must exist too, because setText is called on it without a null check.
        mTitle = (TextView) activity.findViewById(R.id.tv_title);
        // no second icon: the second button area is not clickable
        if (emptysize == 0)
            activity.findViewById(R.id.re_subTitleTwo).setClickable(false);
        //本界面
        if (activity.getClass().isAssignableFrom(tClass)) {
            // The back or menu icon view is read only on this path, so mImageViewBack keeps its
            // earlier value until a match occurs.
            mImageViewBack = (ImageView) activity.findViewById(R.id.iv_head0);
            // An imageId of ic_clear puts that resource into the first slot; it is a real
            // drawable, not an empty one.
            mImageViewFunction1.setImageResource(imageId);
            // setImageResource(0) sets no drawable, so a single-icon screen shows an empty second
            // slot.
            mImageViewFunction2.setImageResource(emptysize);
            mTitle.setText(title);
            // Must come after mImageViewBack is assigned, because setBackIamge writes to that
            // field without checking it.
            setBackIamge( activity,tClass);

        }

    }

    /**
     * Drops the static view references that belong to the activity once it is destroyed.
     */
    private static void clearOnDestroy(final Activity activity) {
        // The Application is captured once so that the callback can unregister itself from the
        // same object it was registered on.
        final Application application = activity.getApplication();
        // The callback hears about every activity in the process; only the destroy event is used,
        // and the other methods are empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // The identity check ignores every other activity's destruction, so only the
                // activity passed to setImages clears the fields.
                if (a != activity) return;
                // A field is cleared only if it still holds this activity's view. Suppose activity
                // A fills the fields, then activity B fills them, and then A is destroyed: A's
                // iv_head0 is not B's, so B's references are kept.
                if (mImageViewBack == a.findViewById(R.id.iv_head0)) mImageViewBack = null;
                if (mImageViewFunction1 == a.findViewById(R.id.iv_head1)) mImageViewFunction1 = null;
                if (mImageViewFunction2 == a.findViewById(R.id.iv_head2)) mImageViewFunction2 = null;
                if (mTitle == a.findViewById(R.id.tv_title)) mTitle = null;
                // Removing the callback after its first use stops callbacks from piling up across
                // many screens. The callback's reference to the activity is dropped along with it.
                application.unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    /**
     * Chooses the icon for iv_head0 from the activity class alone: HomeTActivity, or any
     * superclass of it, gets the menu drawable, and every other activity gets the white back
     * arrow.
     */
    private static void setBackIamge( Activity activity,Class<?> tClass) {
        // Uses the same isAssignableFrom direction as setIcon, with HomeTActivity.class as the
        // argument.
        if (activity.getClass().isAssignableFrom(HomeTActivity.class)) {

            // This needs mImageViewBack to have been set by setIcon for this same activity just
            // before.
            mImageViewBack.setImageResource(R.drawable.ic_menu_menu);
        } else
            mImageViewBack.setImageResource(R.drawable.menu_back_white);
    }

}
