/*
 * Dagger builds this component to inject EditAccountNewActivity, drawing on EditAccountNewModule
 * and on provision methods of AppComponent, with @ActivityScope bindings kept once per instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.EditAccountNewModule;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EditAccountNewModule.class, dependencies = AppComponent.class)
public interface EditAccountNewComponent {
  void inject(EditAccountNewActivity activity);
}
