/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetInviteDetailModule; its inject method fills the @Inject fields of a SetInviteDetailActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetInviteDetailModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetInviteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetInviteDetailModule.class, dependencies = AppComponent.class)
public interface SetInviteDetailComponent {
  void inject(SetInviteDetailActivity activity);
}
