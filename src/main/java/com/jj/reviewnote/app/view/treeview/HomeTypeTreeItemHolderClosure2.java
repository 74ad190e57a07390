package com.jj.reviewnote.app.view.treeview;

import com.melrovan.review.R;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Type;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Emits the note count text for one type, including notes of its child types, followed by the
 * localized note label.
 */
class HomeTypeTreeItemHolderClosure2 implements ObservableOnSubscribe<String> {
    final Type type;
    final HomeTypeTreeItemHolder holder;

    HomeTypeTreeItemHolderClosure2(HomeTypeTreeItemHolder holder, Type type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
        long count = BaseDao.manager.getNoteQuery().getAllTypeNoteCount(type.getId());
        String text =count + InternationalUtils.getString(R.string.note_type);
        // Emits a single item and never calls onComplete.
        e.onNext(text);
    }
}
