// Stand-in for the Bmob SDK's UpdateListener: done(e) or onSuccess()/onFailure(code, msg), called
// on the main thread by the local store.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {

    public void done(BmobException e) {
    }

    public void onSuccess() {
    }

    public void onFailure(int code, String msg) {
    }
}
