// Stand-in for MVPArms' IModel: a model the presenter releases when its screen goes.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
