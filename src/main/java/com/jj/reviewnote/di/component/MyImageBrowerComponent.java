/*
 * Dagger component whose inject call fills MyImageBrowerFragment's @Inject fields from
 * MyImageBrowerModule and AppComponent provisions, sharing @ActivityScope bindings per component
 * instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyImageBrowerModule.class, dependencies = AppComponent.class)
public interface MyImageBrowerComponent {
  void inject(MyImageBrowerFragment fragment);
}
