package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AttachLinkModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLinkFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AttachLinkModule.class, dependencies = AppComponent.class)
public interface AttachLinkComponent {
  void inject(AttachLinkFragment fragment);
}
