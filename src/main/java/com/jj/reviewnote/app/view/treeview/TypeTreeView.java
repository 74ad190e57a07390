/*
 * Builds a tree of note categories (Type records) and shows it in an AndroidTreeView inside this
 * layout, sending taps and long presses on nodes to callbacks supplied by the caller. The public
 * initView and initTypeView overloads store the callbacks, pick a type list and a mode, and then
 * call the private initView. That method builds the TreeNodes on a computation thread, nesting
 * each type under the type whose id equals its type_uuid with CHILD_TAG removed, and adds fixed
 * extra nodes that depend on the mode. On the main thread the root is wrapped in a new
 * AndroidTreeView and added to the container. rootNode, listNode, defaultTreeNode and tView are
 * only filled in by a finished load, so the public helpers that use them need one first.
 */
package com.jj.reviewnote.app.view.treeview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeTreeView extends RelativeLayout {
    /**
     * The re_container child of the inflated layout. Each load appends a new tree view here, which
     * is why the reLoad methods clear it first.
     */
    private ViewGroup containerView;
    /**
     * Set only by the private initView that reads every type from the database.
     * getTreeNodeByTypeID pairs its indexes with listNode.
     */
    private List<Type> listType;
    /**
     * Starts false, so the first expendOrFold call expands every node.
     */
    private boolean isexpendAll;
    /**
     * Same order as the list the tree was built from: entry i is the node for dataList.get(i).
     */
    private List<TreeNode> listNode;
    /**
     * The last type in build order whose getType_default is true. resetDefaultTreeNode later
     * replaces it.
     */
    private TreeNode defaultTreeNode;
    private TypeTreeItemClickCallback typeTreeItemClickCallback;
    private TypeTreeItemClickCallback typeTreeItemLongClickCallback;
    private static int HomeFilterType = 1;
    /**
     * Equals HomeFilterType only after the initView overload that takes a dataList, and nothing
     * sets it back. Later reloads on this instance therefore keep the show-all node and the home
     * holder.
     */
    private int curType = 0;
    /**
     * Marker inside type_uuid that flags a child type. Removing it leaves the parent's id, so
     * "Tag_Child42" points to the type with id "42".
     */
    public static String CHILD_TAG = "Tag_Child";
    public AndroidTreeView tView;//变成公共项
    private TypeLoadCallback typeLoadCallback;
    private TreeNode rootNode;
    private ScrollerListenser scrollerListenser;

    public interface ScrollerListenser {
        /**
         * Receives true only when the tree view's vertical scroll is at 0.
         */
        void isEnable(boolean isTop);
    }

    public TypeTreeView(Context context, AttributeSet attrs) {
        // The layout is inflated into this view itself. Nothing is shown until an initView call
        // finishes a load.
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_type_tree, this);
        containerView = v.findViewById(R.id.re_container);
    }

    /**
     * 类型目录绑定用
     *
     * @param context
     * @param typeTreeItemClickCallback
     */
    public void initView(final Context context, TypeTreeItemClickCallback typeTreeItemClickCallback, TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        // Leaves typeLoadCallback as it was, loads every type from the database and adds no extra
        // nodes.
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
        initView(context, false);
    }

    public void initView(final Context context, TypeLoadCallback typeLoadCallback, TypeTreeItemClickCallback typeTreeItemClickCallback, TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        this.typeLoadCallback = typeLoadCallback;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
        initView(context, false);
    }

    public void initView(final Context context, List<Type> dataList, TypeLoadCallback typeLoadCallback, TypeTreeItemClickCallback typeTreeItemClickCallback, TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        // Home mode: the tree is built from the caller's list and shows the show-all node at the
        // top.
        curType = HomeFilterType;
        this.typeLoadCallback = typeLoadCallback;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
        initView(context, false, dataList, null);
    }


    /**
     * 新建时类型目录绑定用
     *
     * @param context
     * @param typeTreeItemClickCallback
     */
    public void initTypeView(final Context context, IAddDisPose disPose, TypeLoadCallback typeLoadCallback, TypeTreeItemClickCallback typeTreeItemClickCallback, TypeTreeItemClickCallback typeTreeItemLongClickCallback) {
        this.typeLoadCallback = typeLoadCallback;
        this.typeTreeItemClickCallback = typeTreeItemClickCallback;
        this.typeTreeItemLongClickCallback = typeTreeItemLongClickCallback;
        // The only entry point that passes a disposer, so only this load's subscription can be
        // disposed from outside.
        List<Type> typeList = QueryManager.getManager().getTypeQuery().getAllType().list();
        initView(context, true, typeList, disPose);
    }

    public void reLoadNode(Context context) {
        // Removing the old tree first keeps a second tree from stacking under it when the new one
        // is added.
        containerView.removeAllViews();
        initView(context, true);
    }

    public void reLoadNodeNoFilter(Context context) {
        containerView.removeAllViews();
        initView(context, false);
    }

    private void initView(final Context context, boolean isAdd2Node) {
        listType = QueryManager.getManager().getTypeQuery().getAllType().list();
        initView(context, isAdd2Node, listType, null);
    }

    private void initView(final Context context, boolean isAdd2Node, List<Type> dataList, IAddDisPose disPose) {
        // Runs synchronously on the calling thread, before any background work starts.
        if (typeLoadCallback != null) {
            typeLoadCallback.onBeginLoad();
        }
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                TreeNode root = TreeNode.root();//根目录，代码目录结构，不显示出来
                rootNode = root;
                // Home mode adds only the show-all node. Otherwise isAdd2Node adds the
                // delayed-review and all-notes nodes. The recycle-bin node below comes after the
                // real types, so it always sits last.
                if (curType == HomeFilterType) {
                    addShowAllTask(root);
                } else if (isAdd2Node) {
                    //延时复习队列、所有笔记
                    addTwoNode(root);
                }
                // Every pair i<j is checked once in both directions. Example: A (id "1", uuid "a")
                // goes to the root, and B (uuid "Tag_Child1") is skipped by addRootChild, then
                // attached under A in handTwoTypeRelation. A child whose parent id matches no
                // listed type is attached nowhere and is not shown.
                listNode = gtNodes(dataList);
                for (int i = 0; i < listNode.size(); i++) {
                    TreeNode nodeI = listNode.get(i);
                    addRootChild(nodeI, dataList.get(i), root);
                    for (int j = i + 1; j < listNode.size(); j++) {
                        TreeNode nodeJ = listNode.get(j);
                        handTwoTypeRelation(nodeI, nodeJ);
                    }
                }
                if (isAdd2Node) {
                    addDelNode(root);
                }
                // One emission is enough to start the main-thread step. Its payload is ignored.
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Reads the rootNode field set in subscribe; observeOn makes this run
                        // after the build.
                        initTreeView(context, rootNode);
                        if (typeLoadCallback != null) {
                            typeLoadCallback.onLoadFinish();
                        }
                    }
                });
        if (disPose != null) {
            disPose.addDispose2(disposable);
        }

    }

    private void initTreeView(final Context context, TreeNode root) {
        tView = new AndroidTreeView(context, root);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        // The holder class depends on curType, so the home and normal trees render items
        // differently.
        tView.setDefaultViewHolder(gettype());
        tView.setUse2dScroll(false);
        // With auto-toggle off, tapping a node does not expand or collapse it; only the click
        // callback runs.
        tView.setUseAutoToggle(false);
        tView.setDefaultNodeClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object value) {
                // The click callback is called without a null check, so it must be set before the
                // tree is shown.
                typeTreeItemClickCallback.onClick(tView, node, ((TreeViewItem) value).type);
            }
        });
        tView.setDefaultNodeLongClickListener(new TreeNode.TreeNodeLongClickListener() {
            @Override
            public boolean onLongClick(TreeNode node, Object value) {
                if (typeTreeItemLongClickCallback != null) {
                    typeTreeItemLongClickCallback.onClick(tView, node, ((TreeViewItem) value).type);
                }
                // Returning true consumes the long press even when no long-press callback is set.
                return true;
            }
        });
        View view = tView.getView();
        addScrollerListenser(view);
        containerView.addView(view);
    }

    private void addScrollerListenser(View view) {
        // setOnScrollChangeListener exists only from API 23. Below that the listener gets a single
        // false here, and only if it was registered before the load finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollerListenser != null) {
                        scrollerListenser.isEnable(scrollY == 0);
                    }
                }
            });
        } else {
            if (scrollerListenser != null) {
                scrollerListenser.isEnable(false);
            }
        }

    }

    public void addScrollerListenser(ScrollerListenser scrollerListenser) {
        this.scrollerListenser = scrollerListenser;
    }

    private Class<? extends TreeNode.BaseNodeViewHolder> gettype() {
        // Must match the cast in resetDefaultTreeNode, which expects TypeTreeItemHolder.
        if (curType == HomeFilterType) {
            return HomeTypeTreeItemHolder.class;
        } else {
            return TypeTreeItemHolder.class;
        }
    }

    /**
     * 显示所有任务
     */
    private void addShowAllTask(TreeNode root) {
        //全部任务
        Type type = new Type();
        type.setType_name("显示所有任务");
        // These fixed ids and uuids let callbacks tell extra nodes from real types. The
        // delayed-review node shares "autoAdd" with the show-all node but has a different uuid.
        type.setId("autoAdd");
        type.setType_uuid("showAllTask");
        TreeNode node = new TreeNode(new TreeViewItem(R.string.ic_photo, type.getType_name(), type.getId(), type.getType_uuid(), type));
        root.addChild(node);
    }

    /**
     * 增加两个节点：延时复习队列、所有笔记
     */
    private void addTwoNode(TreeNode root) {
        //延时复习
        Type type = new Type();
        type.setType_name("延时复习队列");
        type.setId("autoAdd");
        type.setType_uuid("uuid");
        TreeNode node = new TreeNode(new TreeViewItem(R.string.ic_photo, type.getType_name(), type.getId(), type.getType_uuid(), type));
        root.addChild(node);
        //所有笔记
        Type type2 = new Type();
        type2.setType_name("所有笔记");
        type2.setId("allNote");
        type2.setType_uuid("allNoteUuid");
        TreeNode nodeTwo = new TreeNode(new TreeViewItem(R.string.ic_schedule, type2.getType_name(), type2.getId(), type2.getType_uuid(), type2));
        root.addChild(nodeTwo);

    }

    private void addDelNode(TreeNode root) {
        //笔记回收站
        Type type = new Type();
        type.setType_name("笔记回收站");
        type.setId("delete");
        type.setType_uuid("uuid");
        TreeNode node = new TreeNode(new TreeViewItem(R.string.ic_photo, type.getType_name(), type.getId(), type.getType_uuid(), type));
        root.addChild(node);
    }

    /**
     * 把移动到根目录节点加进来
     */
    public void addTypeRootNode() {
        // Goes into the live tree through tView.addNode, so it appears without a reload, but it
        // needs tView and rootNode from a finished load.
        Type type = new Type();
        type.setType_name("移动到根目录");
        type.setId("rootNodeMove");
        type.setType_uuid("uuid");
        TreeViewItem treeViewItem = new TreeViewItem(R.string.ic_photo, type.getType_name(), type.getId(), type.getType_uuid(), type);
        TreeNode node = new TreeNode(treeViewItem);
        tView.addNode(rootNode, node);
    }

    public TreeNode getTreeNodeByTypeID(Type type) {
        // Returns null before the first database load and when no id matches.
        if (listType == null) {
            return null;
        }
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).getId().equals(type.getId())) {
                // Relies on listType and listNode having the same order and length.
                return listNode.get(i);
            }
        }
        return null;
    }


    /**
     * 生成treeNodes
     *
     * @param allTypes
     * @return
     */
    private List<TreeNode> gtNodes(List<Type> allTypes) {
        List<TreeNode> listNodes = new ArrayList<>();
        for (Type type : allTypes) {
            TreeNode nodeS;
            TreeViewItem treeViewItem = new TreeViewItem(R.string.ic_photo, type.getType_name(), type.getId(), type.getType_uuid(), type);
            nodeS = new TreeNode(treeViewItem);
            if (type.getType_default()) {
                defaultTreeNode = nodeS;
            }
            listNodes.add(nodeS);
        }
        return listNodes;
    }

    /**
     * 重新设置默认的treeNode
     *
     * @param defaultTreeNode
     */
    public void resetDefaultTreeNode(TreeNode defaultTreeNode) {
        // The old holder is cleared only if its view was created. The new node must already have a
        // holder.
        if (this.defaultTreeNode != null && this.defaultTreeNode.getViewHolder() != null) {
            ((TypeTreeItemHolder) this.defaultTreeNode.getViewHolder()).clearDefault();
        }
        this.defaultTreeNode = defaultTreeNode;
        ((TypeTreeItemHolder) defaultTreeNode.getViewHolder()).resetDefault();
    }


    public void expendOrFold() {
        // Switches state after each call: collapse everything if expanded, otherwise expand
        // everything.
        if (isexpendAll) {
            tView.collapseAll();
            isexpendAll = false;
        } else {
            tView.expandAll();
            isexpendAll = true;
        }
    }

    /**
     * 处理两个节点的父子关系（type_uuid去掉CHILD_TAG后为父节点id）
     *
     * @param nodeI
     * @param nodeJ
     */
    private void handTwoTypeRelation(TreeNode nodeI, TreeNode nodeJ) {
        Type iType = ((TreeViewItem) (nodeI.getValue())).type;
        Type jType = ((TreeViewItem) (nodeJ.getValue())).type;
        // replace removes every occurrence of the marker. A null type_uuid never makes a type a
        // child.
        if (iType.getType_uuid() != null && iType.getType_uuid().replace(CHILD_TAG, "").equals(jType.getId())) {//j是i的父节点
            nodeJ.addChild(nodeI);
        } else if (jType.getType_uuid() != null && jType.getType_uuid().replace(CHILD_TAG, "").equals(iType.getId())) {//i是j的父节点
            nodeI.addChild(nodeJ);
        }
    }

    /**
     * 把根目录节点加进去
     *
     * @param nodeI
     * @param typeI
     */
    private void addRootChild(TreeNode nodeI, Type typeI, TreeNode root) {
        // Types whose uuid is null or lacks the marker are top-level entries.
        if (typeI.getType_uuid() == null || !typeI.getType_uuid().contains(CHILD_TAG)) {//不是子节点，挂到根目录
            root.addChild(nodeI);
        }
    }


}
