/*
 * Fills FileImageManagerActivity's @Inject fields through Dagger, using ImageManagerModule and
 * AppComponent provisions; @ActivityScope bindings are cached per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ImageManagerModule;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImageManagerModule.class, dependencies = AppComponent.class)
public interface ImageManagerComponent {
  void inject(FileImageManagerActivity activity);
}
