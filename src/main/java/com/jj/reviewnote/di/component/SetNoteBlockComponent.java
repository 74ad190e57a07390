/*
 * Dagger component, in activity scope, combining the bindings AppComponent exposes with
 * SetNoteBlockModule; inject fills the @Inject fields of a SetNoteBlockActivity it receives.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SetNoteBlockModule;
import com.jj.reviewnote.mvp.ui.activity.setting.SetNoteBlockActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetNoteBlockModule.class, dependencies = AppComponent.class)
public interface SetNoteBlockComponent {
  void inject(SetNoteBlockActivity activity);
}
