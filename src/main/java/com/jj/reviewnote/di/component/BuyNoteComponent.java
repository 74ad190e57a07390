/*
 * Dagger component under ActivityScope that joins BuyNoteModule with AppComponent's bindings, and
 * whose inject method fills a BuyNoteActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BuyNoteModule;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyNoteModule.class, dependencies = AppComponent.class)
public interface BuyNoteComponent {
  void inject(BuyNoteActivity activity);
}
