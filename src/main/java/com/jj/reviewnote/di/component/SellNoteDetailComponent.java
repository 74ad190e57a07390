/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SellNoteDetailModule; its inject method fills the @Inject fields of a SellNoteDetailActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SellNoteDetailModule;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SellNoteDetailModule.class, dependencies = AppComponent.class)
public interface SellNoteDetailComponent {
  void inject(SellNoteDetailActivity activity);
}
