/*
 * Builds and refreshes one row of a type tree for AndroidTreeView. createNodeView inflates the row
 * and colors the title, from the type's stored color or orange for default types. It then shows or
 * hides the expand area and fills the subtitle with task counts. Those counts come from the shared
 * HomeFilerData map keyed by type id, with one taken off each non-empty list, and descendant
 * counts are summed by a recursive walk into childSize. toggle and the rename/recolor methods use
 * the views and node stored by createNodeView, so that method must run first.
 */
package com.jj.reviewnote.app.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.uientity.HomeSortEntity;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.R;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;
import com.unnamed.b.atv.model.TreeNode;

import java.util.Collection;
import java.util.List;

import de.greenrobot.daoreview.Type;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

//没有子类 隐藏切换按钮
//没有子类 部分条目特殊标记 如 所有任务
public class HomeTypeTreeItemHolder extends TreeNode.BaseNodeViewHolder<TreeViewItem> {
    private TextView tvValue;
    /**
     * Package-visible, not private, so NoteCountWriter can write the subtitle through the holder.
     */
    TextView tvSubValue;
    private PrintView arrowView;
    private RelativeLayout leftReHolder;
    private TreeViewItem curIconItem;
    TreeNode curNode;
    /**
     * Running total of descendant task counts. getAllChildTasks adds into it and handSubTitle
     * reads it after the walk.
     */
    private int childSize;

    public HomeTypeTreeItemHolder(Context context) {
        super(context);
    }

    /**
     * Keeps the node and item in fields for later toggle calls before building the view, since
     * toggle reads both.
     */
    @Override
    public View createNodeView(final TreeNode node, TreeViewItem typeItem) {
        curNode = node;
        curIconItem = typeItem;
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_tree_layout_icon_node, null, false);
        tvValue = (TextView) view.findViewById(R.id.node_value);
        tvSubValue = (TextView) view.findViewById(R.id.node_value_2);
        tvValue.setText(typeItem.text);
        arrowView = (PrintView) view.findViewById(R.id.arrow_icon);
        leftReHolder = (RelativeLayout) view.findViewById(R.id.re_icon_holder);
        leftReHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the left icon area expands or collapses this node through the tree view
                // the holder belongs to.
                tView.toggleNode(node);
            }
        });
        Type type = BaseDao.manager.getTypeQuery().getTypeColor(typeItem.type);
        if (type != null) {
            // The color is stored in the type's sort field as a long and cast to a color int,
            // keeping the low 32 bits. For example, 4294901760L becomes -65536, which is
            // 0xFFFF0000.
            int color = (int)type.getType_sort().longValue(); //颜色
            tvValue.setTextColor(color);
        } else {
            tvValue.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // Placed after the stored-color branch so that default types always end up orange.
        if (typeItem.type.getType_default()) {
            tvValue.setTextColor(context.getResources().getColor(R.color.orange));
        }
        if (node.getChildren().size() == 0) { //无子类隐藏打开关闭按钮
            // The "showAllTask" row returns early with the total over every map entry, so
            // handSubTitle never overwrites that total.
            if (curIconItem.type.getType_uuid() != null && curIconItem.type.getType_uuid().equals("showAllTask")) {
                tvSubValue.setText(getAllTaskSize()+"任务");
                hiddenArrView();
                return view;
            }
            hiddenArrView();
        } else {
            leftReHolder.setVisibility(View.VISIBLE);
        }
        handSubTitle(node, typeItem);
        return view;
    }

    /**
     * Sums the note list sizes of every HomeFilerData entry, taking one off each non-empty list.
     * For example, lists of 3, 0 and 1 give 2 + 0 + 0 = 2.
     */
    private int getAllTaskSize() {
        int size = 0;
        Collection<HomeSortEntity> d = ValueOfConstant.HomeFilerData.values();
        for (HomeSortEntity data : d) {
            int c = data.getContentReviewNote().size();
            if (c > 0) {
                c--;
            }
            size += c;
        }
        return size;
    }

    /**
     * The own count has one taken off when above zero. With own notes 4 and descendant lists 3 and
     * 2, this gives selfTask 3 and childSize 2 + 1 = 3, so the text is "3任务   6总任务". With
     * childSize 0, only the own count is shown.
     */
    private void handSubTitle(TreeNode curNode,TreeViewItem typeItem) {
        int selfTask = getTypeTreeItemCount(typeItem.type);
        if (selfTask > 0) {
            selfTask--;
        }
        getAllChildTasks(curNode);
        if (childSize == 0) {
            tvSubValue.setText(selfTask+"任务");
        } else {
            tvSubValue.setText(selfTask+"任务" + "   "+(childSize+selfTask)+"总任务");
        }

    }

    /**
     * Depth-first walk over every descendant. It adds each one's count, less one when non-empty,
     * into childSize instead of returning a value.
     */
    private void getAllChildTasks(TreeNode curNode) {
        List<TreeNode> allChild = curNode.getChildren();
        for (TreeNode childType : allChild) {
            TreeViewItem item = (TreeViewItem) childType.getValue();
            int task = getTypeTreeItemCount(item.type);
            if (task > 0) {
                task--;
            }
            childSize += task;
            if (childType.getChildren().size() > 0) {
                getAllChildTasks(childType);
            }
        }
    }

    private int getTypeTreeItemCount(Type type) {
        // A type with no entry in the map counts as zero.
        HomeSortEntity data = ValueOfConstant.HomeFilerData.get(type.getId());
        if (data != null) {
            return data.getContentReviewNote().size();
        } else {
            return 0;
        }
    }

    private void handSubTitle(TreeViewItem typeItem) {
        if (typeItem.type.getId().equals("autoAdd")) {
            tvValue.setTextColor(context.getResources().getColor(R.color.green));
            arrowView.setIconText(context.getResources().getString(R.string.ic_link));
            int size = BaseDao.manager.getNoteWithImageQuery().getAutoAddNote().size();
            String text = size+"笔记";
            tvSubValue.setText(text);
        } else if (typeItem.type.getId().equals("delete")) {
            tvValue.setTextColor(context.getResources().getColor(R.color.text_gray));
            int padding = UiUtils.dip2px(context,14);
            arrowView.setPadding(padding,padding,padding,padding);
            arrowView.setIconText(context.getResources().getString(R.string.ic_delete));
            arrowView.setIconColor(R.color.green);
            long count = BaseDao.manager.getNoteQuery().getDeletedNoteCount();
            String text =count+ InternationalUtils.getString(R.string.note_type);
            tvSubValue.setText(text);
        } else if (typeItem.getId().equals("rootNodeMove")) {
            tvSubValue.setText("我是根目录，选我移动到根目录");
        } else  {
            calcutNoteCount(typeItem.type);
        }
    }

    private void calcutNoteCount(Type type) {
        HomeSortEntity data = ValueOfConstant.HomeFilerData.get(type.getId());
        if (data == null) {
            tvSubValue.setText("0任务");
        } else {
            tvSubValue.setText(data.getContentReviewNote().size()+"任务");
        }
    }

    public void reName(String name) {
        tvValue.setText(name);
    }
    public void reColor(int color) {
        tvValue.setTextColor(color);
    }
    /**
     * clearDefault and resetDefault reapply the gray and orange that createNodeView uses for
     * non-default and default types.
     */
    public void clearDefault() {
        tvValue.setTextColor(context.getResources().getColor(R.color.text_gray));
    }
    public void resetDefault() {
        tvValue.setTextColor(context.getResources().getColor(R.color.orange));
    }

    /**
     * Receives the expanded state as active. A type with uuid "uuid" is left unchanged. Otherwise
     * a childless node hides its expand area. A node with children shows a down arrow in orange
     * when active, or a right arrow in green when not.
     */
    @Override
    public void toggle(boolean active) {
        if (curIconItem.type.getType_uuid() != null && curIconItem.type.getType_uuid().equals("uuid")) {
            return;
        }
        if (curNode.getChildren().size() == 0) { //无子类隐藏打开关闭按钮
            hiddenArrView();
        } else {
            arrowView.setVisibility(View.VISIBLE);
            int padding = UiUtils.dip2px(context,12);
            arrowView.setPadding(padding,padding,padding,padding);
            arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
            if (active) {
                arrowView.setIconColor(R.color.orange);
            } else {
                arrowView.setIconColor(R.color.green);
            }
        }
    }

    /**
     * Hides the whole left holder, which removes both the arrow and its click target.
     */
    private void hiddenArrView() {
        leftReHolder.setVisibility(View.GONE);
    }

    /**
     * Emits one subtitle string: the note count for the type's id, followed by the localized note
     * label.
     */
    static class NoteCountSource implements ObservableOnSubscribe<String> {
        final Type type;
        final HomeTypeTreeItemHolder holder;

        NoteCountSource(HomeTypeTreeItemHolder holder, Type type) {
            this.holder = holder;
            this.type = type;
        }

        @Override
        public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
            long count = BaseDao.manager.getNoteQuery().getAllTypeNoteCount(type.getId());
            String text =count + InternationalUtils.getString(R.string.note_type);
            e.onNext(text);
        }
    }

    /**
     * Writes the emitted count into the holder's subtitle. When curNode.size() is above zero, it
     * adds five spaces and that number with 类别, for example "5<label>     2类别".
     */
    static class NoteCountWriter implements Consumer<String> {
        final HomeTypeTreeItemHolder holder;

        NoteCountWriter(HomeTypeTreeItemHolder holder) {
            this.holder = holder;
        }

        @Override
        public void accept(@NonNull String count) throws Exception {
            String size = "";
            if (holder.curNode.size() > 0) {
                size = holder.curNode.size() + "类别";
            }
            holder.tvSubValue.setText(count + "     " +size);
        }
    }
}
