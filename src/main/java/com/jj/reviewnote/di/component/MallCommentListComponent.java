/*
 * Dagger injects MallCommentListActivity through this component, combining MallCommentListModule
 * bindings with AppComponent provisions and caching @ActivityScope bindings once per component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MallCommentListModule;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MallCommentListModule.class, dependencies = AppComponent.class)
public interface MallCommentListComponent {
  void inject(MallCommentListActivity activity);
}
