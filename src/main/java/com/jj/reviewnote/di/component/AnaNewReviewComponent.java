package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AnaNewReviewModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AnaNewReviewModule.class, dependencies = AppComponent.class)
public interface AnaNewReviewComponent {
  void inject(AnaNewReviewFragment fragment);
}
