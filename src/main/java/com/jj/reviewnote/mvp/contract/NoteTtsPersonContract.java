/*
 * Declares a View that shows the chosen speech person, voice and speed as strings; the Model is
 * empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NoteTtsPersonContract {
    interface View extends IView {

        void initPerson(String person);

        void initPersonVoice(String voice);

        void initPersonSpeed(String speed);
    }

    interface Model extends IModel {

    }
}
