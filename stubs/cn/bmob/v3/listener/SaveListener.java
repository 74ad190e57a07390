// Stand-in for the Bmob SDK's SaveListener: the app overrides either done(result, e) or the older
// onSuccess()/onFailure(code, msg) pair; the local store calls both forms on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {

    public void done(T result, BmobException e) {
    }

    public void onSuccess() {
    }

    public void onFailure(int code, String msg) {
    }
}
