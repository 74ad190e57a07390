/*
 * Dagger component whose inject call fills NoteDetailMsgNewFragment's @Inject fields from
 * NoteDetailMsgNewModule bindings and AppComponent provision methods, sharing each @ActivityScope
 * binding within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteDetailMsgNewModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteDetailMsgNewFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NoteDetailMsgNewModule.class, dependencies = AppComponent.class)
public interface NoteDetailMsgNewComponent {
  void inject(NoteDetailMsgNewFragment fragment);
}
