/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * ReviewModule; inject fills the @Inject fields of a HomeReviewActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewModule.class, dependencies = AppComponent.class)
public interface ReviewComponent {
  void inject(HomeReviewActivity activity);
}
