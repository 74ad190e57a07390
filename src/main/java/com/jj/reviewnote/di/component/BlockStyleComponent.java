/*
 * Dagger component under ActivityScope that joins BlockStyleModule with AppComponent's bindings,
 * and whose inject method fills a BlockStyleActivity's injected fields.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.BlockStyleModule;
import com.jj.reviewnote.mvp.ui.activity.note.BlockStyleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BlockStyleModule.class, dependencies = AppComponent.class)
public interface BlockStyleComponent {
  void inject(BlockStyleActivity activity);
}
