/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetReviewModule; inject fills the @Inject fields of a SetReviewActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetReviewModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetReviewModule.class, dependencies = AppComponent.class)
public interface SetReviewComponent {
  void inject(SetReviewActivity activity);
}
