/*
 * Dagger component under ActivityScope that joins CustomWebViewModule with AppComponent's
 * bindings, and whose inject method fills a CustomWebViewActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.CustomWebViewModule;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomWebViewModule.class, dependencies = AppComponent.class)
public interface CustomWebViewComponent {
  void inject(CustomWebViewActivity activity);
}
