/*
 * Dagger component under ActivityScope that joins CreatNoteTModule with AppComponent's bindings,
 * and whose inject method fills a NoteCreatTActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreatNoteTModule.class, dependencies = AppComponent.class)
public interface CreatNoteTComponent {
  void inject(NoteCreatTActivity activity);
}
