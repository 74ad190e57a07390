/*
 * Dagger component that injects FileUploadManagerActivity from FileUploadManagerModule and the
 * provision methods of AppComponent, caching @ActivityScope bindings once per component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FileUploadManagerModule.class, dependencies = AppComponent.class)
public interface FileUploadManagerComponent {
  void inject(FileUploadManagerActivity activity);
}
