/*
 * Builds and refreshes one type row in AndroidTreeView, with note counts as subtitles.
 * createNodeView inflates the row and colors the title from the type's stored color, or orange for
 * default types. It sets the expand area's visibility and then picks the subtitle by id. Fixed ids
 * read their counts at once on the calling thread. Any other type counts its notes on a
 * computation thread and writes the text back on the main thread. toggle relies on curNode and
 * curIconItem stored by createNodeView.
 */
package com.jj.reviewnote.app.view.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.jess.arms.utils.UiUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;
import com.unnamed.b.atv.model.TreeNode;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TypeTreeItemHolder extends TreeNode.BaseNodeViewHolder<TreeViewItem> {
    private TextView tvValue;
    private TextView tvSubValue;
    private PrintView arrowView;
    private RelativeLayout leftReHolder;
    private TreeNode curNode;
    private TreeViewItem curIconItem;

    public TypeTreeItemHolder(Context context) {
        super(context);
    }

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
                tView.toggleNode(node);
            }
        });
        Type type = BaseDao.manager.getTypeQuery().getTypeColor(typeItem.type);
        if (type != null) {
            // The color is kept in the type's sort field as a long; the cast keeps its low 32 bits
            // as the color int.
            int color = (int)type.getType_sort().longValue(); //颜色
            tvValue.setTextColor(color);
        } else {
            tvValue.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // Runs after the stored-color branch so that default types always show orange.
        if (typeItem.type.getType_default()) {
            tvValue.setTextColor(context.getResources().getColor(R.color.orange));
        }
        if (node.getChildren().size() == 0) { //无子类隐藏打开关闭按钮
            // A childless type with uuid "uuid" keeps its expand area visible, while every other
            // childless type hides it.
            if (curIconItem.type.getType_uuid() != null && curIconItem.type.getType_uuid().equals("uuid")) {

            } else {
                hiddenArrView();
            }
        } else {
            leftReHolder.setVisibility(View.VISIBLE);
        }
        handSubTitle(typeItem);
        return view;
    }

    /**
     * "autoAdd" gets a link icon, a green title and its auto-added note count. "allNote" gets the
     * total note count. "delete" gets the delete icon, a gray title and the deleted count. The
     * first three test the type's id, while "rootNodeMove" tests the item's own id and shows a
     * fixed move-to-root hint. Anything else is counted in the background.
     */
    private void handSubTitle(TreeViewItem typeItem) {
        if (typeItem.type.getId().equals("autoAdd")) {
            tvValue.setTextColor(context.getResources().getColor(R.color.green));
            arrowView.setIconText(context.getResources().getString(R.string.ic_link));
            int size = BaseDao.manager.getNoteWithImageQuery().getAutoAddNote().size();
            String text = size+"笔记";
            tvSubValue.setText(text);
        } else if (typeItem.type.getId().equals("allNote")) {
            long size = BaseDao.manager.getNoteQuery().getAllNotesTimeDesorderCount();
            String text = size+ InternationalUtils.getString(R.string.note_type);
            tvSubValue.setText(text);
        } else if (typeItem.type.getId().equals("delete")) {
            tvValue.setTextColor(context.getResources().getColor(R.color.text_gray));
            int padding = UiUtils.dip2px(context,14);
            arrowView.setPadding(padding,padding,padding,padding);
            arrowView.setIconText(context.getResources().getString(R.string.ic_delete));
            arrowView.setIconColor(R.color.green);
            long count = BaseDao.manager.getNoteQuery().getDeletedNoteCount();
            String text = count+InternationalUtils.getString(R.string.note_type);
            tvSubValue.setText(text);
        } else if (typeItem.getId().equals("rootNodeMove")) {
            tvSubValue.setText("我是根目录，选我移动到根目录");
        } else  {
            calcutNoteCount(typeItem.type);
        }
    }

    /**
     * The query runs off the main thread and the text is set on it. The result is the count plus
     * the note label, with five spaces and "N类别" added when the node has children. For example, 7
     * notes and 3 children give "7<label>     3类别".
     */
    private void calcutNoteCount(final Type type) { //显示本身的数字+子类有的数字
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                long count = BaseDao.manager.getNoteQuery().getAllTypeNoteCount(type.getId());
                String text = count+ InternationalUtils.getString(R.string.note_type);
                e.onNext(""+text);
            }
        }).subscribeOn(Schedulers.computation())//计算运行在计算线程
                .observeOn(AndroidSchedulers.mainThread())//线程切换
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String count) throws Exception {
                        String size = "";
                        // curNode is read when the result arrives, not when the query starts.
                        if (curNode.size() > 0) {
                            size = curNode.size()+"类别";
                        }
                        tvSubValue.setText(count+ "     " +size);
                    }
                });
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
     * a node with children shows a down arrow in orange when active, or a right arrow in green
     * when not.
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
     * Hides the whole left holder, which removes the arrow and its click target together.
     */
    private void hiddenArrView() {
        leftReHolder.setVisibility(View.GONE);
    }
}
