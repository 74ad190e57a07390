/*
 * A bottom popup on the home screen that shows the type tree built from a supplied list and lets
 * the user pick a type or switch the sort order. onCreate binds the views, wires the close, help,
 * settings and sort buttons, and starts TypeTreeView.initView. The load callbacks of initView
 * toggle the progress bar; when loading ends they call laodOtherView, which wires the fold button
 * and removes operateType's node if one is set. Tap, long-press and sort events go to the
 * callbacks passed to the constructor, and the popup dismisses after forwarding each one.
 */
package com.jj.reviewnote.app.futils.xpopup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.inter.OnHomeSelectCallback;
import com.jj.reviewnote.app.view.treeview.TypeLoadCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

import java.util.List;

public class HomeTypeTreeViewBottom extends BottomPopupView {
    private Context context;
    private ImageView iv_switch_sort;
    private TextView tv_title_select_type;
    private TypeTreeView typeTreeView;
    /**
     * Fixed heading that onCreate writes into tv_title_select_type; nothing in this class changes
     * it.
     */
    private String title = "选择类别";
    private ProgressBar progressBar;
    private TypeTreeItemClickCallback typeTreeItemClickCallback;
    private TypeTreeItemClickCallback typeTreeItemLongClickCallback;
    private OnHomeSelectCallback onHomeSelectCallback;
    /**
     * When non-null once the tree has loaded, its node is removed from the tree; it is read only
     * in laodOtherView.
     */
    private Type operateType;
    List<Type> typeList;
    /**
     * Current sort choice. The sort button flips it and reports the new value to
     * onHomeSelectCallback.
     */
    private boolean isOriginSort;
    /**
     * Only stores the arguments. The views do not exist until XPopup inflates the layout from
     * getImplLayoutId, so they are bound in onCreate.
     */
    public HomeTypeTreeViewBottom(@NonNull Context context, List<Type> typeList, boolean isOriginSort, TypeTreeItemClickCallback typeTreeItemClickCallback, TypeTreeItemClickCallback typeTreeItemLongClickCallback, OnHomeSelectCallback onHomeSelectCallback) {
        super(context);
        this.context=context;
        this.typeTreeItemClickCallback=typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback=typeTreeItemLongClickCallback;
        this.onHomeSelectCallback=onHomeSelectCallback;
        this.typeList=typeList;
        this.isOriginSort=isOriginSort;
    }

    /**
     * Shows a one-button help dialog that explains tap versus long-press on an entry; the
     * registered listener overrides nothing.
     */
    private void showRemindMessage() {
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("点击条目\n首页显示当前类别及其子类别的任务\n\n长按条目\n首页仅显示当前类别任务");
        myDialogueUtils.setFoot("知道了");
        myDialogueUtils.setColour(true);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
        });
    }
    /**
     * Chooses the icon from isOriginSort. It needs iv_switch_sort to be bound first, which is why
     * onCreate calls it only after the findViewById calls.
     */
    private void initSortIcon(){
        if (isOriginSort){
            iv_switch_sort.setImageResource(R.drawable.ic_baseline_format_list_numbered_24_sort_origin);
        }else {
            iv_switch_sort.setImageResource(R.drawable.ic_baseline_format_list_bulleted_24_sort);
        }
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        typeTreeView = findViewById(R.id.ttv_show_type);
        progressBar = findViewById(R.id.progress_bar);
        tv_title_select_type = findViewById(R.id.tv_title_select_type);
        iv_switch_sort = findViewById(R.id.iv_switch_sort);
        tv_title_select_type.setText(title);
        initSortIcon();
        findViewById(R.id.tv_view_set).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,HomeItemViewActivity.class);
                context.startActivity(intent);
            }
        });
        findViewById(R.id.iv_help).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemindMessage();
            }
        });
        findViewById(R.id.re_close_dia).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        iv_switch_sort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, reports it, refreshes the icon and closes. For example, starting
                // from false, one tap sends true to onSortClick.
                isOriginSort=!isOriginSort;
                onHomeSelectCallback.onSortClick(isOriginSort);
                initSortIcon();
                dismiss();
            }
        });
        // Passes three callbacks in order: load progress, tap, and long-press.
        typeTreeView.initView(context, typeList, new TypeLoadCallback() {
            @Override
            public void onBeginLoad() {
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadFinish() {
                progressBar.setVisibility(View.GONE);
                laodOtherView();
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView androidTreeView, TreeNode node, Type type) {
                typeTreeItemClickCallback.onClick(androidTreeView,node,type);
                dismiss();
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView androidTreeView, TreeNode node, Type type) {
                // A long-press is forwarded, and closes the popup, only when a long-press callback
                // was given; otherwise it does nothing.
                if (typeTreeItemLongClickCallback != null) {
                    typeTreeItemLongClickCallback.onClick(androidTreeView,node,type);
                    dismiss();
                }
            }
        });
    }

    /**
     * Runs from onLoadFinish, so tView and the tree nodes already exist when the fold button and
     * the node removal below use them.
     */
    private void laodOtherView() {
        findViewById(R.id.iv_switch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                typeTreeView.expendOrFold();
                ToastyUtils.toastSuccess(context,"折叠或展开类别");
            }
        });
        if (operateType != null) {
            // Removal needs the loaded tView. After the node is removed, addTypeRootNode is called
            // if the type's uuid contains TypeTreeView.CHILD_TAG.
            if (typeTreeView!=null&&typeTreeView.tView!=null){
                TreeNode deleteNode=typeTreeView.getTreeNodeByTypeID(operateType);
                typeTreeView.tView.removeNode(deleteNode);
                if (operateType!=null&&operateType.getType_uuid()!=null){
                    if (operateType.getType_uuid().contains(TypeTreeView.CHILD_TAG)){
                        typeTreeView.addTypeRootNode();
                    }
                }
            }
        }

    }

    /**
     * XPopup inflates this layout for the popup; it must hold every id that onCreate and
     * laodOtherView look up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_type_select_home;
    }
}
