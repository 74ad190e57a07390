/*
 * Dagger component under ActivityScope that joins AttachShowMediaModule with AppComponent's
 * bindings, and whose inject method fills an AttachShowMediaFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachShowMediaModule.class, dependencies = AppComponent.class)
public interface AttachShowMediaComponent {
  void inject(AttachShowMediaFragment fragment);
}
