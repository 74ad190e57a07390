/*
 * Dagger component under ActivityScope that joins AttachShowFileModule with AppComponent's
 * bindings, and whose inject method fills an AttachShowFileFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowFileModule.class, dependencies = AppComponent.class)
public interface AttachShowFileComponent {
  void inject(AttachShowFileFragment fragment);
}
