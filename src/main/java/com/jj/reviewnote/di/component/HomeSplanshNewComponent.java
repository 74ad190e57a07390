/*
 * Dagger builds this component to inject HomeSplanshNewActivity, drawing on HomeSplanshNewModule
 * and AppComponent provisions, and reuses each @ActivityScope binding within one instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HomeSplanshNewModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSplanshNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeSplanshNewModule.class, dependencies = AppComponent.class)
public interface HomeSplanshNewComponent {
  void inject(HomeSplanshNewActivity activity);
}
