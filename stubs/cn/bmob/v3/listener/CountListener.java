// Stand-in for the Bmob SDK's CountListener: receives the number of matching rows in the local store.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CountListener {

    public abstract void done(Integer count, BmobException e);
}
