// Stand-in for MVPArms' App: the Application that holds the app-wide AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
