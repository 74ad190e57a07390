/*
 * Fills MyInviteDetailActivity's @Inject fields through Dagger, drawing on MyInviteDetailModule
 * together with AppComponent provisions, with @ActivityScope bindings reused within one component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyInviteDetailModule;
import com.jj.reviewnote.mvp.ui.activity.setting.MyInviteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyInviteDetailModule.class, dependencies = AppComponent.class)
public interface MyInviteDetailComponent {
  void inject(MyInviteDetailActivity activity);
}
