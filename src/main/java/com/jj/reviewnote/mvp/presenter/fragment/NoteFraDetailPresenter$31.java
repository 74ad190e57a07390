/*
 * Consumer for parsed NoteTeachEntity values that updates the note detail view. It fills the
 * content view from the static SetTeachPresenter.noteUrlEntity, then asks the presenter to load
 * teaching images from that same entity.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class NoteFraDetailPresenter$31
  implements Consumer<NoteTeachEntity>
{
  final NoteFraDetailPresenter presenter;

  NoteFraDetailPresenter$31(NoteFraDetailPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void accept(@NonNull NoteTeachEntity entity)
    throws Exception
  {
    ((NoteTDetailContract.View)presenter.mRootView).initContentView(SetTeachPresenter.noteUrlEntity.getNote());
    // Reads the shared static noteUrlEntity on SetTeachPresenter, the same object the preceding
    // line drew the note from, so that field must be set before this consumer runs.
    presenter.initTeaImage(SetTeachPresenter.noteUrlEntity);
  }
}
