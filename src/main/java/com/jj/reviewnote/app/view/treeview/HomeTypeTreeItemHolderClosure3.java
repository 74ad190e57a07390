package com.jj.reviewnote.app.view.treeview;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Writes the emitted count to the holder's sub-title, followed by the number of child categories
 * when there are any.
 */
class HomeTypeTreeItemHolderClosure3 implements Consumer<String> {
    final HomeTypeTreeItemHolder holder;

    HomeTypeTreeItemHolderClosure3(HomeTypeTreeItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(@NonNull String count) throws Exception {
        String size = "";
        // Uses the holder's curNode, so the holder must already have created its view.
        if (holder.curNode.size() > 0) {
            size = holder.curNode.size() + "类别";
        }
        holder.tvSubValue.setText(count + "     " +size);
    }
}
