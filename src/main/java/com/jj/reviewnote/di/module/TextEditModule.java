/*
 * Dagger module that hands the TextEdit screen's view and model to anything depending on the
 * TextEditContract types. The view is fixed when the module is built, while the model is supplied
 * by the graph.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.model.TextEditModel;

import dagger.Provides;

@dagger.Module
public class TextEditModule {
    private TextEditContract.View view;

    /**
     * 构建TextEditModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TextEditModule(TextEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TextEditContract.View provideTextEditView() {
        return view;
    }


    @ActivityScope
    @Provides
    TextEditContract.Model provideTextEditModel(TextEditModel model) {
        // A TextEditModel requested as TextEditContract.Model is returned unchanged, which binds
        // the interface to that class.
        return model;
    }
}
