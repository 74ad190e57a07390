/*
 * Dagger component under ActivityScope that joins AttachShowImageModule with AppComponent's
 * bindings, and whose inject method fills an AttachShowImageFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowImageModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowImageModule.class, dependencies = AppComponent.class)
public interface AttachShowImageComponent {
  void inject(AttachShowImageFragment fragment);
}
