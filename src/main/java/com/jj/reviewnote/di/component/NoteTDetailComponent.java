/*
 * Dagger component injecting NoteTDetailFragment, joining NoteTDetailModule bindings with the
 * provisions AppComponent exposes; @ActivityScope bindings are held once for each component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NoteTDetailModule.class, dependencies = AppComponent.class)
public interface NoteTDetailComponent {
  void inject(NoteTDetailFragment fragment);
}
