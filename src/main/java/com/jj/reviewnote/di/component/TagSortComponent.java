/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * TagSortModule; inject fills the @Inject fields of a TagSortActivity.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TagSortModule;
import com.jj.reviewnote.mvp.ui.activity.type.TagSortActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TagSortModule.class, dependencies = AppComponent.class)
public interface TagSortComponent {
  void inject(TagSortActivity activity);
}
