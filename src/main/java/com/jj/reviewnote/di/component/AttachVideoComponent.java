/*
 * Dagger component under ActivityScope that joins AttachVideoModule with AppComponent's bindings,
 * and whose inject method fills an AttachVideoFragment's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachVideoModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachVideoModule.class, dependencies = AppComponent.class)
public interface AttachVideoComponent {
  void inject(AttachVideoFragment fragment);
}
