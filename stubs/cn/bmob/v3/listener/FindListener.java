// Stand-in for the Bmob SDK's FindListener: receives the rows a BmobQuery found in the local store,
// on the main thread. The row class is read from the listener's type argument.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {

    public abstract void done(List<T> result, BmobException e);
}
