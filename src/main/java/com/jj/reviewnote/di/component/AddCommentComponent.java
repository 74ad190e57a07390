package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.AddCommentModule;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddCommentModule.class, dependencies = AppComponent.class)
public interface AddCommentComponent {
  void inject(AddCommentActivity activity);
}
