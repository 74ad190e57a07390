/*
 * Dagger component under ActivityScope that joins AttachShowTextModule with AppComponent's
 * bindings, and whose inject method fills an AttachShowTextFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowTextModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowTextModule.class, dependencies = AppComponent.class)
public interface AttachShowTextComponent {
  void inject(AttachShowTextFragment fragment);
}
