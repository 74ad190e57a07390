/*
 * Responds to a choice in a popup list for ReviewPresenter by comparing the chosen label text
 * exactly. One label starts custom review planning, another asks the view to swipe right with a
 * null argument, and any other label does nothing.
 */
package com.jj.reviewnote.mvp.presenter.home;

import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;

class ReviewPresenterClosure12 implements OnPopSelectListenser {
    final ReviewPresenter presenter;

    ReviewPresenterClosure12(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelect(int position, String msg) {
        if (msg.equals("修改计划"))
            presenter.cusomReview();
        else if (msg.equals("记住"))
            presenter.mRootView.swipeRight(null);
    }
}
