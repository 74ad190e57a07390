/*
 * Concrete listener with empty default methods, so subclasses override only the events they need,
 * such as a finished URL with its length or a chosen Model.
 */
package com.jj.reviewnote.app.futils.inter;

import de.greenrobot.daoreview.Model;

public class OnPopClickListenser {
    public void onDisMiss(){

    };
    public void onClick(){

    };
    public void onUrlComplete(String url, int length){

    };
    public void onUrlCompleteTwo(String url, int length){

    };
    public void onSelectModel(Model type) {

    }
}
