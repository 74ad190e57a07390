package com.jj.reviewnote.mvp.presenter.sell;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;

import java.util.List;

/**
 * Callback for a list of sell-note entries that replaces the presenter's rows and ends the loading
 * state.
 */
class HandleDetailPresenterClosure2 implements
    CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>> {
  /**
   * Uses package access to mData and mAdapter and getRootView() to reach the view.
   */
  final HandleDetailPresenter presenter;

  HandleDetailPresenterClosure2(HandleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSuccess(
      BaseResultModel<List<ShowSellNoteEntitys>> baseResultModel) {
    List<ShowSellNoteEntitys> data = baseResultModel.getData();

    // Clear then add so the list is replaced, not appended to.
    presenter.mData.clear();
    presenter.mData.addAll(data);
    presenter.mAdapter.notifyDataSetChanged();
    presenter.getRootView().hideLoading();
  }

  /**
   * Loading is hidden here and the message shown.
   */
  @Override public void onFailed(String msg) {

    presenter.getRootView().hideLoading();
    presenter.getRootView().showMessage(msg);
  }

}
