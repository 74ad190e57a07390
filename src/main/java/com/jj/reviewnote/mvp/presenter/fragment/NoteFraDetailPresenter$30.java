/*
 * Wraps one JSON string, captured at construction, as an RxJava source. On subscription it parses
 * the string into a NoteTeachEntity with GsonUtils and emits that single value to the subscriber.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import com.jj.reviewnote.app.uientity.NoteTeachEntity;
import com.jj.reviewnote.app.utils.GsonUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class NoteFraDetailPresenter$30
  implements ObservableOnSubscribe<NoteTeachEntity>
{
  final NoteFraDetailPresenter presenter;
  final String data;

  NoteFraDetailPresenter$30(NoteFraDetailPresenter presenter, String data)
  {
    this.presenter = presenter;
    this.data = data;
  }
  
  @Override
  public void subscribe(@NonNull ObservableEmitter<NoteTeachEntity> emitter)
    throws Exception
  {
    // Parsing happens on whichever thread subscribes, once per subscription. An exception thrown
    // here leaves subscribe, and RxJava routes it to the observer's onError.
    emitter.onNext((NoteTeachEntity)GsonUtils.jsonToBean(data, NoteTeachEntity.class));
  }
}
