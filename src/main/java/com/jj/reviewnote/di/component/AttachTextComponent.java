/*
 * Dagger component under ActivityScope that joins AttachTextModule with AppComponent's bindings,
 * and whose inject method fills an AttachTextFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachTextModule.class, dependencies = AppComponent.class)
public interface AttachTextComponent {
  void inject(AttachTextFragment fragment);
}
