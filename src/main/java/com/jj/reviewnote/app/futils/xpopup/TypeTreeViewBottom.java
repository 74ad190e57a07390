/*
 * Bottom popup that lists the note types in a TypeTreeView so the caller can pick one. A tap
 * passes the node and its Type to the click callback and closes the popup. A long press does the
 * same only when a long-click callback was given. The progress bar shows until onLoadFinish. That
 * callback then wires the expand and close icons and, when an operateType was passed, drops that
 * type's node from the tree. With isWithFast set, extra buttons open FastTypeActivity or create a
 * new type in the database and reload the tree.
 */
package com.jj.reviewnote.app.futils.xpopup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.view.treeview.TypeLoadCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.ui.activity.note.FastTypeActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

public class TypeTreeViewBottom extends BottomPopupView {
    private Context context;
    /**
     * The long-click callback stays null in the constructors that omit it, and the long-press
     * wrapper checks for that.
     */
    private TypeTreeItemClickCallback typeTreeItemClickCallback,typeTreeItemLongClickCallback;
    private ProgressBar progressBar;
    private TypeTreeView typeTreeView;
    private TextView tv_title_select_type;
    /**
     * Type whose own node is removed from the tree once loading finishes, and only the first
     * constructor sets it.
     */
    private Type operateType;//当前
    private boolean isWithFast=false;

    public TypeTreeViewBottom(@NonNull Context context, Type operateType, TypeTreeItemClickCallback typeTreeItemClickCallback) {
        super(context);
        this.operateType = operateType;
        this.context = context;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
    }

    /**
     * Default heading, which only the title constructor replaces.
     */
    private String title="选择类别";

    public TypeTreeViewBottom(@NonNull Context context, TypeTreeItemClickCallback typeTreeItemClickCallback) {
        super(context);
        this.context = context;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
    }
    public TypeTreeViewBottom(@NonNull Context context, TypeTreeItemClickCallback typeTreeItemClickCallback,TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        super(context);
        this.context = context;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
    }
    /**
     * isWithFast makes onCreate show the fast-type and new-type buttons.
     */
    public TypeTreeViewBottom(@NonNull Context context,boolean isWithFast, TypeTreeItemClickCallback typeTreeItemClickCallback,TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        super(context);
        this.context = context;
        this.isWithFast=isWithFast;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
    }

    public TypeTreeViewBottom(@NonNull Context context, String title, TypeTreeItemClickCallback typeTreeItemClickCallback) {
        super(context);
        this.context = context;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.title=title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        typeTreeView = findViewById(R.id.ttv_show_type);
        progressBar = findViewById(R.id.progress_bar);
        tv_title_select_type = findViewById(R.id.tv_title_select_type);
        tv_title_select_type.setText(title);
        if(isWithFast){
            findViewById(R.id.tv_fast).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_fast).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, FastTypeActivity.class);
                    // The popup stays open while FastTypeActivity runs.
                    context.startActivity(intent);
                }
            });
            findViewById(R.id.tv_new_type).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_new_type).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addNewType();
                }
            });

        }
        // laodOtherView runs from onLoadFinish rather than here, so the node lookup for
        // operateType happens on a tree that has finished loading.
        typeTreeView.initView(context, new TypeLoadCallback() {
            @Override
            public void onBeginLoad() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFinish() {
                progressBar.setVisibility(View.GONE);
                laodOtherView();
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView tView, TreeNode node, Type type) {
                // Every constructor sets the click callback, so it is called without a null check,
                // and the popup closes after it returns.
                typeTreeItemClickCallback.onClick(tView, node, type);
                dismiss();
            }
        },new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView tView, TreeNode node, Type type) {
                // Without a long-click callback a long press is ignored, and the popup stays open.
                if(typeTreeItemLongClickCallback!=null){
                    typeTreeItemLongClickCallback.onClick(tView, node, type);
                    dismiss();
                }
            }
        });

    }
    public void addNewType(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        myDialogueUtils.setBody(38);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String name) {

                // The new Type gets two separate UUIDs for its id and its type_uuid. It also gets
                // the current time in milliseconds as both sort key and creation time, read twice,
                // so the two values can differ slightly.
                Type mtype=new Type();
                mtype.setId(UUIDUtils.getUUId());
                mtype.setType_update(false);
                mtype.setType_del(false);
                mtype.setType_name(name);
                mtype.setType_sort(System.currentTimeMillis());
                mtype.setType_uuid(UUIDUtils.getUUId());
                mtype.setType_ctime(System.currentTimeMillis());
                // After the insert the tree reloads so the new type appears in the list.
                QueryManager.getManager().getTypeQuery().insert(mtype);
                typeTreeView.reLoadNodeNoFilter(context);
            }
        });
    }

    /**
     * Called once the tree has loaded, so the expand and fold icon acts on the built tree.
     */
    private void laodOtherView() {
        findViewById(R.id.iv_switch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                typeTreeView.expendOrFold();
            }
        });
        findViewById(R.id.iv_switch_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_help).setVisibility(View.GONE);
        //移动笔记 需要把自己从列表去掉
        if (operateType != null && (typeTreeView != null && typeTreeView.tView != null)) {
            // This runs only when an operateType was given and the tree view and its tView exist.
            // The node for operateType is looked up and removed, so that type cannot be picked.
            TreeNode node = typeTreeView.getTreeNodeByTypeID(operateType);
            TreeNode removeNode = node;
            typeTreeView.tView.removeNode(removeNode);
            if(operateType!=null && operateType.getType_uuid()!=null){
                // If the removed type's uuid contains TypeTreeView.CHILD_TAG, addTypeRootNode is
                // also called on the tree.
                if( operateType.getType_uuid().contains(TypeTreeView.CHILD_TAG)){
                    typeTreeView.addTypeRootNode();
                }
            }

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_type_select;
    }
}
